/*
 * Shows a fixed set of nine operation entries, each an icon with a localized label, and reports
 * taps to one listener by position. The entries are built once in the constructor, so their order
 * there defines the positions callers receive. Binding also shows a hint badge on three entries
 * while their SPUtils flags read true, and true is also the default when a flag is unset.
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

public class RxAapterJd24BlackOperation extends RecyclerView.Adapter<RxAapterJd24BlackOperation.UnitViewHolder> {

    private Context mContext;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private List<Unit> unitList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    // 构造函数
    public RxAapterJd24BlackOperation(Context mContext) {
        // The Context is kept because onBindViewHolder looks up the same string resources again to
        // recognise entries by their label.
        this.mContext = mContext;
        // Order matters: index 0 is the string_file entry and index 8 the string_ai entry, and the
        // click listener receives these indexes.
        unitList.add(new Unit(R.mipmap.ic_pdq2_print_file, mContext.getResources().getString(R.string.string_file)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_print_web, mContext.getResources().getString(R.string.string_print_web)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_micro_txt, mContext.getResources().getString(R.string.string_micro_text)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_ocr, mContext.getResources().getString(R.string.string_image_to_text)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_toolbox, mContext.getResources().getString(R.string.string_toolbox)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_graphic, mContext.getResources().getString(R.string.string_graphic)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_preschool, mContext.getResources().getString(R.string.string_preschool)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_tags, mContext.getResources().getString(R.string.string_tags)));
        unitList.add(new Unit(R.mipmap.ic_pdq2_ai, mContext.getResources().getString(R.string.string_ai)));
    }

    @NonNull
    @Override
    public UnitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdq2_operation, parent, false);
        return new UnitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UnitViewHolder holder, int position) {
        Unit unit = unitList.get(position);
        // Entries are matched by their label text. Each flag defaults to true, so the hint stays
        // visible until false is stored under click_ai, click_preshool or click_tags.
        if (unit.getUnitName().equals(mContext.getResources().getString(R.string.string_ai))&&SPUtils.get().getBooleanValue("click_ai",true)){
            holder.ivHint.setVisibility(View.VISIBLE);
        }
        if (unit.getUnitName().equals(mContext.getResources().getString(R.string.string_preschool))&&SPUtils.get().getBooleanValue("click_preshool",true)){
            holder.ivHint.setVisibility(View.VISIBLE);
        }
        if (unit.getUnitName().equals(mContext.getResources().getString(R.string.string_tags))&&SPUtils.get().getBooleanValue("click_tags",true)){
            holder.ivHint.setVisibility(View.VISIBLE);
        }
        holder.unitImage.setImageResource(unit.getImageResource());
        holder.unitText.setText(unit.getUnitName());

        // The listener is given the position passed to this bind. With no listener set, taps are
        // ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return unitList.size();
    }

    /**
     * Declared as an inner class, so each Unit holds a reference to its adapter. It pairs a mipmap
     * id with a label and exposes no setters.
     */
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
        ImageView ivHint, unitImage;
        TextView unitText;

        public UnitViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the three views once per holder, so binding does not search the view tree
            // again.
            ivHint = itemView.findViewById(R.id.iv_hint);
            unitImage = itemView.findViewById(R.id.unitImage);
            unitText = itemView.findViewById(R.id.unitText);
        }
    }
}
