/*
 * Shows a list of items with a single row layout: each row view is inflated from getLayoutId and
 * filled by bindData with the item at its position. The adapter holds the list it was given, or an
 * empty one for null, and refresh swaps in a new list and then redraws every row.
 */
package com.lordefen.module_base.base_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：子类给出条目布局 getLayoutId() 并在 bindData 中填充一条数据
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseRecycleAdapter.BaseViewHolder> {
    protected Context context;
    protected List<T> dataList;

    public BaseRecycleAdapter(List<T> dataList) {
        // The caller's list is kept, not copied, so changes made to it later show on the next
        // notify call.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    protected abstract int getLayoutId();

    protected abstract void bindData(BaseViewHolder holder, T item, int position);

    /**
     * 用新数据替换列表并刷新
     */
    public void refresh(List<T> list) {
        dataList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    public List<T> getDatas() {
        return dataList;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context stays null until the first row is created, so getContext returns null before
        // that.
        context = parent.getContext();
        return new BaseViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindData(holder, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 条目的 ViewHolder，按 id 缓存子 View
     */
    public static class BaseViewHolder extends com.lordefen.module_base.base_adapter.BaseViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
