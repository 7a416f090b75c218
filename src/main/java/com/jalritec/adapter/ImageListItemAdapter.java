/*
 * Displays in-memory bitmaps, one ImageView per row, in the order of the list passed in. Binding
 * only sets the bitmap. Any exception while reading or setting it is caught and logged, so a
 * failing entry leaves that row's view unchanged instead of ending the bind with an error.
 */
package com.jalritec.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;

import java.util.List;

/**
 * @description: 选择图片显示列表
 */

public class ImageListItemAdapter extends RecyclerView.Adapter<ImageListItemAdapter.ViewHolder> {

    /**
     * Bitmaps held by reference; changes the caller makes to this list appear only after an
     * adapter notification.
     */
    private List<Bitmap> images;

    public ImageListItemAdapter(List<Bitmap> images) {
        this.images = images;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            Bitmap bitmap = images.get(position);
            holder.ivImg.setImageBitmap(bitmap);
        } catch (Exception e) {
            Log.e("ImageListItemAdapter", "  error:" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Holds the row's image view, looked up once when the row is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.item_image);
        }
    }
}
