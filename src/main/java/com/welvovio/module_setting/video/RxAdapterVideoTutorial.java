/*
 * Rows are kept as untyped objects. field reads a key from a row that is a Map, and convert uses
 * it to fill each row's title. VideoTutorialActivity reuses field to read the url and title when a
 * row is tapped.
 */
package com.welvovio.module_setting.video;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvovio.module_setting.R;

import java.util.Map;

/**
 * One tutorial per row: its title beside the play icon.
 */
public class RxAdapterVideoTutorial extends BaseQuickAdapter<Object, BaseViewHolder> {

    public RxAdapterVideoTutorial(int layoutResId) {
        super(layoutResId);
    }

    /**
     * A row's field as text; rows come as JSON objects, read as maps.
     */
    public static String field(Object row, String name) {
        // A non-Map row, a missing key or a null value all give "". For example, the row {"title":
        // null} shows an empty title.
        Object value = row instanceof Map ? ((Map<?, ?>) row).get(name) : null;
        return value == null ? "" : value.toString();
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        holder.setText(R.id.tv_hint, field(item, "title"));
    }
}
