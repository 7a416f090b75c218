/*
 * Shows a list of Bitmaps, one per row, each in a PhotoView, and reports the tapped bitmap to an
 * optional listener. The bitmap list is kept by reference. It is indexed by position both when a
 * row is bound and again when the row is tapped.
 */
package com.jalritec.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalritec.R;

import java.util.List;

/**
 * @desc 图片预览列表
 */
public class ReviewImageAdapter extends RecyclerView.Adapter<ReviewImageAdapter.ImageViewHolder> {
    private List<Bitmap> bitmaps;
    private OnItemClickListener mOnItemClickListener;

    public ReviewImageAdapter(List<Bitmap> bitmaps) {
        this.bitmaps=bitmaps;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_image, parent, false);
        return new ReviewImageAdapter.ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.photoView.setImageBitmap(bitmaps.get(position));

        // The listener field is checked when the tap happens, so a listener set after binding
        // still receives clicks. The bitmap is looked up again by the position captured at bind
        // time.
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(view,bitmaps.get(position));
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener=mOnItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, Bitmap bitmap);
    }


    /**
     * Holds the PhotoView, found once for each inflated row.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        PhotoView photoView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_view);
        }
    }


    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

}
