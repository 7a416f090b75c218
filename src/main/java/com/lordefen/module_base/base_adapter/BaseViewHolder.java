/*
 * RecyclerView holder that finds child views by id and caches them in a map, so repeated getView
 * calls for the same id skip findViewById. setOnClickListener looks views up through getView and
 * returns the holder so calls can be chained.
 */
package com.lordefen.module_base.base_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 封装RecyclerView的ViewHolder,只用做convertView的容器，提供子View的相关操作
 *
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
	private Map<Integer, View> mViewMap;

	public BaseViewHolder(View itemView) {
		super(itemView);
		mViewMap = new HashMap<>();
	}

	public View getItemView() {
		return this.itemView;
	}

	/**
	 * 通过viewId获取控件
	 */
	public <T extends View> T getView(int viewId) {
		// A missing key, or a stored null, falls back to findViewById. The cast is unchecked, so
		// asking for the wrong view type fails at the caller, not here.
		View view = mViewMap.get(viewId);
		if (view == null) {
			view = itemView.findViewById(viewId);
			mViewMap.put(viewId, view);
		}
		return (T) view;
	}

	/**
	 * 给View设置 setOnClickListener
	 */
	public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
		View view = getView(viewId);
		// The id must resolve to a view inside itemView, or view is null at this point.
		view.setOnClickListener(listener);

		return this;
	}
}
