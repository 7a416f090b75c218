/*
 * Binds AddressInfo items into address list rows. Each row shows a name, a contact line, a
 * combined location string, a default badge and a selection tick, driven by the item's flags. Taps
 * on the edit, copy and delete icons are registered as child clicks, so the hosting activity's
 * child-click listener receives them with the row position.
 */
package com.quanoza.module_shopping.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.AddressInfo;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.base_util.ResourceUtil;
import com.welvovio.module_shopping.R;

public class RxAdapterAddressList extends BaseQuickAdapter<AddressInfo, BaseViewHolder> {

    public RxAdapterAddressList(int layoutResId) {
        super(layoutResId);
        // Only icons registered here report through onItemChildClick; an icon left out would never
        // reach the activity's listener.
        addChildClickViewIds(R.id.iv_edit);
        addChildClickViewIds(R.id.iv_copy);
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressInfo addressInfo) {

        // Example: city "Austin", state "TX", country "US" and line1 "1 Main St" give
        // "Austin/TX/US 1 Main St". A null part is printed as "null" by string concatenation.
        holder.setText(R.id.tv_name, addressInfo.getName())
                .setText(R.id.tv_phone, addressInfo.getPhone())
                .setText(R.id.tv_street_city_state,
                        addressInfo.getCityLocality() + "/" +
                                addressInfo.getStateProvince() + "/" +
                                addressInfo.getCountry() + " " +
                                addressInfo.getAddressLine1()
                );

        LinearLayout llAddressList = holder.getView(R.id.ll_address_list);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPhone = holder.getView(R.id.tv_phone);
        TextView tvStreet = holder.getView(R.id.tv_street_city_state);
        ImageView ivEdit = holder.getView(R.id.iv_edit);

        // The contact line prefers email over phone. When both are empty, the phone text set above
        // is left in place.
        if (!TextUtils.isEmpty(addressInfo.getEmail())) {
            tvPhone.setText(addressInfo.getEmail());
        } else if (!TextUtils.isEmpty(addressInfo.getPhone())) {
            tvPhone.setText(addressInfo.getPhone());
        }

        TextView tvDefault = holder.findView(R.id.tv_default);
        ImageView ivSelect = holder.findView(R.id.iv_select);
        tvDefault.setTextColor(ResourceUtil.getResourceColor(this.getContext()));
        tvDefault.setBackground(ResourceUtil.getRoundBtnLineBg(this.getContext(),6));

        // Only defFlag equal to 1 shows the badge. Rows are recycled, so both branches set
        // visibility to clear state left by an earlier item.
        if(addressInfo.getDefFlag() == 1){//是否设置默认地址
            tvDefault.setVisibility(View.VISIBLE);
        }else{
            tvDefault.setVisibility(View.GONE);
        }

        // The tick image is loaded only for selected items. Unselected rows hide the view rather
        // than clearing its image.
        if(addressInfo.isSelect()){//设置选中地址
            GlideUtil.getInstance().loadImage(ivSelect, ResourceUtil.getResourceIvCheckBox());
            ivSelect.setVisibility(View.VISIBLE);
        }else{
            ivSelect.setVisibility(View.GONE);
        }
    }
}
