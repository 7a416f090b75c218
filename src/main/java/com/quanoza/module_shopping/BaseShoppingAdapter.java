/*
 * Binds BannerCustomBean pages into the banner view using item_shopping_banner_layout.
 */
package com.quanoza.module_shopping;

import android.widget.ImageView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.welvovio.module_shopping.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BaseShoppingAdapter extends BaseBannerAdapter<BannerCustomBean> {

    @Override
    protected void bindData(BaseViewHolder<BannerCustomBean> holder, BannerCustomBean data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        // The string imgUrlString takes priority. Only when it is null or empty does the int
        // imgUrl overload of loadImage run instead.
        if(TextUtils.isEmpty(data.imgUrlString)){
            GlideUtil.getInstance().loadImage(imageView,data.imgUrl);
        }else {
            GlideUtil.getInstance().loadImage(imageView,data.imgUrlString);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_shopping_banner_layout;
    }

}
