/*
 * Callback that is handed the adapter position of the clicked item.
 */
package com.lordefen.module_base.base_adapter;

public interface OnItemClickListener {
	void onItemClick(int position);
}
