/*
 * Feeds a RecyclerView nine fixed operation tiles, each an icon plus a localized label, built once
 * in the constructor from resources. getItemCount and onBindViewHolder read unitList by position.
 * Each bound tile reports taps as its position to the listener given through
 * setOnItemClickListener. The AI tile can also show a hint image, depending on a stored flag read
 * at bind time.
 */
package com.lordefen.device.ui.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordefen.device.R;
import com.lordefen.module_base.base_common.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class RxAapterNewA4Operation extends RecyclerView.Adapter<RxAapterNewA4Operation.UnitViewHolder> {
    private Context mContext;
    /**
     * Filled only in the constructor, so positions are fixed: index 0 is the DIY tile and index 8
     * the AI tile, and these are the indices listeners receive.
     */
    private List<Unit> unitList = new ArrayList<>();
    private RxAapterNewA4Operation.OnItemClickListener mOnItemClickListener;

    /**
     * Resolves every label string right away, so the Context must already have its resources
     * available, and labels follow the locale in effect at construction.
     */
    public RxAapterNewA4Operation(Context context) {
        mContext = context;
        unitList.add(new Unit(R.mipmap.ic_a4_diy, mContext.getResources().getString(R.string.string_diy)));
        unitList.add(new Unit(R.mipmap.ic_a4_graphic, mContext.getResources().getString(R.string.string_graphic)));
        unitList.add(new Unit(R.mipmap.ic_a4_print_web, mContext.getResources().getString(R.string.string_print_web)));
        unitList.add(new Unit(R.mipmap.ic_a4_micro_txt, mContext.getResources().getString(R.string.string_micro_text)));
        unitList.add(new Unit(R.mipmap.ic_a4_scan_image, mContext.getResources().getString(R.string.string_scan_image)));
        unitList.add(new Unit(R.mipmap.ic_a4_ocr, mContext.getResources().getString(R.string.string_image_to_text)));
        unitList.add(new Unit(R.mipmap.toolbox_ic_a4_banner, mContext.getResources().getString(R.string.toolbox_banner)));
        unitList.add(new Unit(R.mipmap.ic_a4_scan_code, mContext.getResources().getString(R.string.string_scan_code)));
        unitList.add(new Unit(R.mipmap.ic_a4_ai, mContext.getResources().getString(R.string.string_ai)));
    }

    @NonNull
    @Override
    public RxAapterNewA4Operation.UnitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The
        // layout is the same item layout the Pdq2 operation adapter uses.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdq2_operation, parent, false);
        return new RxAapterNewA4Operation.UnitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RxAapterNewA4Operation.UnitViewHolder holder, final int position) {
        Unit unit = unitList.get(position);
        // The AI tile is found by comparing its display text with the same string resource, so the
        // check still matches if tiles are reordered. Any tile sharing that label would also
        // qualify.
        if (unit.getUnitName().equals(mContext.getResources().getString(R.string.string_ai))) {
            // The hint is shown when the "click_ai" flag from SPUtils reads true; true is passed
            // alongside the key.
            if (SPUtils.get().getBooleanValue("click_ai", true)) {
                holder.ivHint.setVisibility(View.VISIBLE);
            }
        }
        holder.unitImage.setImageResource(unit.getImageResource());
        holder.unitText.setText(unit.getUnitName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Reports the position captured when this holder was bound, which is the index
                    // into unitList.
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    public void setOnItemClickListener(RxAapterNewA4Operation.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return unitList.size();
    }

    public class Unit {
        private int imageResource;
        private String unitName;

        public Unit(int imageResource, String unitName) {
            this.imageResource = imageResource;
            this.unitName = unitName;
        }

        public int getImageResource() {
            return imageResource;
        }

        public String getUnitName() {
            return unitName;
        }
    }

    public static class UnitViewHolder extends RecyclerView.ViewHolder {
        ImageView unitImage;
        ImageView ivHint;
        TextView unitText;

        public UnitViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHint = itemView.findViewById(R.id.iv_hint);
            unitImage = itemView.findViewById(R.id.unitImage);
            unitText = itemView.findViewById(R.id.unitText);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
