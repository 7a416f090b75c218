/*
 * Multi-item adapter for ShoppingType items. Its convert leaves every bound row unchanged.
 */
package com.quanoza.module_shopping;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RxAdapterShoppingType extends BaseMultiItemQuickAdapter<ShoppingType, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ShoppingType item) {


    }

}
