/*
 * Holds a RecyclerView item and looks up its bannerTitle TextView once, so binding can set text
 * without repeated searches.
 */
package com.quanoza.module_shopping.details.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvovio.module_shopping.R;

public class TitleHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TitleHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.bannerTitle);
    }
}
