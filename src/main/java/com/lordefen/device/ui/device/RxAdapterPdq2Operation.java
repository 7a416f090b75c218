/*
 * Feeds a RecyclerView nine fixed operation tiles, each an icon plus a localized label, built once
 * in the constructor. onBindViewHolder looks each tile up by position and shows a hint image on
 * three of them according to stored flags. It also wires a click that reports the position to the
 * listener from setOnItemClickListener. The holder caches the three child views so binding repeats
 * no lookups.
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

public class RxAdapterPdq2Operation extends RecyclerView.Adapter<RxAdapterPdq2Operation.UnitViewHolder> {
    private Context mContext;
    /**
     * Order here defines the positions delivered to onItemClick: 0 is print file, 6 preschool, 7
     * tags and 8 AI. Inserting a tile shifts every later position seen by callers.
     */
    private List<Unit> unitList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public RxAdapterPdq2Operation(Context context) {
        mContext = context;
        unitList.add(new Unit(R.mipmap.ic_pdq2_print_file, mContext.getResources().getString(R.string.string_print_file)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_print_web, mContext.getResources().getString(R.string.string_print_web)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_micro_txt, mContext.getResources().getString(R.string.string_micro_text)));

        unitList.add(new Unit(R.mipmap.ic_pdq2_ocr, mContext.getResources().getString(R.string.string_ocr_type)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_toolbox, mContext.getResources().getString(R.string.string_toolbox)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_graphic, mContext.getResources().getString(R.string.string_graphic)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_preschool, mContext.getResources().getString(R.string.string_preschool)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_tags, mContext.getResources().getString(R.string.string_tags)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_ai, mContext.getResources().getString(R.string.string_ai)));
    }


    @NonNull
    @Override
    public UnitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The shared item_pdq2_operation layout must contain iv_hint, unitImage and unitText for
        // UnitViewHolder to find them.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdq2_operation, parent, false);
        return new UnitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UnitViewHolder holder, final int position) {
        Unit unit = unitList.get(position);
        // The three hint checks match tiles by display text against their string resources, so
        // each applies regardless of position. Each flag is read through SPUtils with true passed
        // next to its key. The preschool key is spelled "click_preshool" here, and any code
        // writing that flag has to use the same spelling.
        if (unit.getUnitName().equals(mContext.getResources().getString(R.string.string_ai))) {
            if (SPUtils.get().getBooleanValue("click_ai", true)) {
                holder.ivHint.setVisibility(View.VISIBLE);
            }
        }
        if (unit.getUnitName().equals(mContext.getResources().getString(R.string.string_preschool))) {
            if (SPUtils.get().getBooleanValue("click_preshool", true)) {
                holder.ivHint.setVisibility(View.VISIBLE);
            }
        }
        if (unit.getUnitName().equals(mContext.getResources().getString(R.string.string_tags))) {
            if (SPUtils.get().getBooleanValue("click_tags", true)) {
                holder.ivHint.setVisibility(View.VISIBLE);
            }
        }
        holder.unitImage.setImageResource(unit.getImageResource());
        holder.unitText.setText(unit.getUnitName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // position is the bind-time index into unitList.
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Always nine, since unitList is only filled in the constructor.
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

        /**
         * Looks the child views up once per holder, so onBindViewHolder can reuse them for every
         * row recycled into this holder.
         */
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
