/*
 * Binds each stored search history entry to a row showing its search text; the entry's time value
 * is not displayed.
 */
package com.quanoza.module_shopping.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvovio.module_shopping.R;

public class RxAdapterSearchHistory extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {

    public RxAdapterSearchHistory(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean item) {
        helper.setText(R.id.tv_name, item.getSearchContent());
    }
}
