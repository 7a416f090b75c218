/*
 * Shows material images whose items are drawable resource ids, and reports which id was tapped.
 * Views are inflated with the context given at construction. If a listener is set, it receives the
 * tapped image view and its resource id.
 */
package com.jalritec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;

import java.util.List;

/**
 * @description: diy label 素材图片adapter
 */

public class DIYMaterialAdapter extends RecyclerView.Adapter<DIYMaterialAdapter.ImageViewHolder> {

    private Context context;
    /**
     * Drawable resource ids, each applied directly with setImageResource.
     */
    private List<Integer> images;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Integer image);
    }

    public DIYMaterialAdapter(Context context, List<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_diy_material, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Integer image = images.get(position);
        holder.imageView.setImageResource(image);
        // The listener is read at click time, so it may be set after binding; the id is captured
        // when the row is bound.
        holder.imageView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.imageView, image);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Holds the single image view, which both shows the material and receives the click.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.diy_material_to_item_view);
        }
    }

}
