/*
 * Carries a view type for BaseQuickAdapter multi-type lists; getItemType returns the type field.
 */
package com.quanoza.module_shopping;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShoppingType implements MultiItemEntity {

    private int type;
    private String title;

    @Override
    public int getItemType() {
        return type;
    }
}
