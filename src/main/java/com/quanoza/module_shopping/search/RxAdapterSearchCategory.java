/*
 * Binds each category to a row that shows only its name, with no click targets or state of its
 * own.
 */
package com.quanoza.module_shopping.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordefen.module_base.base_api.res_data.CategoryBean;
import com.welvovio.module_shopping.R;

public class RxAdapterSearchCategory extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public RxAdapterSearchCategory(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }

}
