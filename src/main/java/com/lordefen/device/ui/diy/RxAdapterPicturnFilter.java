/*
 * Shows filter thumbnails in rows whose views are built in code rather than inflated from a
 * layout. Seven filters come from a fixed table built once in the constructor, and mSelectedIndex
 * marks which row gets the highlighted name band. A tap moves the highlight, redraws the old and
 * new rows, and reports the filter id through onFilterSelected. setSelectedFilter moves the
 * highlight from outside without calling that method.
 */
package com.lordefen.device.ui.diy;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.device.utils.ScreenUtil;

public abstract class RxAdapterPicturnFilter extends RecyclerView.Adapter<RxAdapterPicturnFilter.FilterHolder> {
    private Context mContext;
    // 索引值
    private int mSelectedIndex;
    // 特效对象
    private FilterItem[] mFilterItems;

    /**
     * mContext must be stored before getFilters runs, because the first entry's label is read from
     * a string resource. mSelectedIndex is not set here, so it starts at 0 and the first filter is
     * highlighted until another is chosen.
     */
    public RxAdapterPicturnFilter(Context pContext) {
        this.mContext = pContext;
        mFilterItems = getFilters();
    }

    // 设置哪个特效被选中，若不是有效特效，则设置为当前无
    public void setSelectedFilter(int pFilterID) {
        // The old row is redrawn first, so its highlight goes away even when pFilterID matches
        // nothing. In that case mSelectedIndex stays -1, which no position equals.
        int tmpLastIndex = mSelectedIndex;
        mSelectedIndex = -1;
        notifyItemChanged(tmpLastIndex);

        // Searches from the end of the table. The ids are 0 to 6 in order, so id 3 selects index
        // 3.
        for (int i = mFilterItems.length - 1; i >= 0; i--) {
            if (mFilterItems[i].id == pFilterID) {
                mSelectedIndex = i;
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConstraintLayout tmpContainer = new ConstraintLayout(parent.getContext());
        ViewGroup.LayoutParams tmpLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ScreenUtil.dp2px(92));
        int tmpLeftPadding = ScreenUtil.dp2px(6);
        tmpContainer.setPadding(tmpLeftPadding, 0, tmpLeftPadding, 0);
        tmpContainer.setLayoutParams(tmpLayoutParams);

        ImageView tmpPreview = new ImageView(parent.getContext());
        // A generated id is needed because the name label's constraints refer to the preview by
        // id.
        int tmpPreviewID = View.generateViewId();
        tmpPreview.setId(tmpPreviewID);
        // With adjustViewBounds and match-parent height, the preview's width follows the image's
        // aspect ratio at the 92dp row height.
        tmpPreview.setAdjustViewBounds(true);
        tmpPreview.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT));
        tmpContainer.addView(tmpPreview);

        TextView tmpName = new TextView(parent.getContext());
        tmpName.setTextColor(Color.WHITE);
        tmpName.setTextSize(10);
        tmpName.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        int tmpTextPadding = ScreenUtil.dp2px(3);
        tmpName.setPadding(0, tmpTextPadding, 0, tmpTextPadding);
        // Width 0 together with the left and right constraints makes the label exactly as wide as
        // the preview. The bottom constraint lays it over the preview's lower edge.
        ConstraintLayout.LayoutParams tmpTxtParams = new ConstraintLayout.LayoutParams(0,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        tmpTxtParams.leftToLeft = tmpPreviewID;
        tmpTxtParams.rightToRight = tmpPreviewID;
        tmpTxtParams.bottomToBottom = tmpPreviewID;
        tmpContainer.addView(tmpName, tmpTxtParams);

        FilterHolder viewHolder = new FilterHolder(tmpContainer);
        viewHolder.ivPreview = tmpPreview;
        viewHolder.tvName = tmpName;
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        FilterItem tmpItem = mFilterItems[position];

        // nameStringId holds the label text itself, so the CharSequence overload of setText is
        // used here.
        holder.tvName.setText(tmpItem.nameStringId);
        holder.ivPreview.setImageResource(tmpItem.drawableId);

        // Both colours are set on every bind, so a recycled holder never keeps the highlight from
        // another position.
        if (position == mSelectedIndex) {
            holder.tvName.setBackgroundColor(0x99FB7CA5);
        } else {
            holder.tvName.setBackgroundColor(0x99000000);
        }

        // The captured position stays valid because the filter table never changes size or order
        // after construction.
        holder.itemView.setOnClickListener(v -> {
            int tmpLastIndex = mSelectedIndex;
            mSelectedIndex = position;

            // Tapping the row that is already selected redraws it twice and still reports its id.
            notifyItemChanged(tmpLastIndex);
            notifyItemChanged(mSelectedIndex);

            onFilterSelected(mFilterItems[mSelectedIndex].id);
        });
    }

    @Override
    public int getItemCount() {
        return mFilterItems.length;
    }

    private FilterItem[] getFilters() {
        return new FilterItem[]{
                new FilterItem(0, R.mipmap.filter_icon_original, mContext.getString(R.string.string_original)),
                new FilterItem(1, R.mipmap.filter_icon_threshold, "P1"),
                new FilterItem(2, R.mipmap.filter_icon_outline, "P2"),
                new FilterItem(3, R.mipmap.filter_icon_sketch, "P3"),
                new FilterItem(4, R.mipmap.filter_icon_gray, "P4"),
                new FilterItem(5, R.mipmap.filter_icon_negative, "P5"),
                new FilterItem(6, R.mipmap.filter_icon_nostalgia, "P6")
        };
    }

    /**
     * Called after every tap, once the highlight has moved, with the tapped filter's id.
     */
    public abstract void onFilterSelected(int pFilterID);

    private class FilterItem {
        int id;
        int drawableId;
        String nameStringId;

        public FilterItem(int pId, int pDrawableID, String pNameStringID) {
            id = pId;
            drawableId = pDrawableID;
            nameStringId = pNameStringID;
        }
    }

    /**
     * ivPreview and tvName are filled by onCreateViewHolder right after construction and are null
     * before that.
     */
    public class FilterHolder extends RecyclerView.ViewHolder {
        private ImageView ivPreview;
        private TextView tvName;

        public FilterHolder(View itemView) {
            super(itemView);
        }
    }
}
