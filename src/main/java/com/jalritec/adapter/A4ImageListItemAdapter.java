/*
 * Shows chosen files as square thumbnails in a RecyclerView, each with a delete icon. Binding
 * loads the image from the bean's file path and sets up two actions. The delete icon opens a
 * yes/no confirmation that removes the file from disk, from HistoryBeanUtils and from the list. A
 * tap on the row goes to the item listener. The list given to the constructor is edited in place
 * by addAllData, addDataToFirst and deletion, and each of these then redraws all rows with
 * notifyDataSetChanged.
 */
package com.jalritec.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;
import com.jalritec.widget.SquareImageView;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.widget.CustomProgress;

import java.io.File;
import java.util.List;

/**
 * @description: A4 图片 显示
 */

public class A4ImageListItemAdapter extends RecyclerView.Adapter<A4ImageListItemAdapter.ViewHolder> {
    /**
     * Backing list, held by reference rather than copied; getFileBeans hands out this same object.
     */
    private List<ChooseFileBean> fileBeans;

    private OnItemClickListener mOnItemClickListener;

    public A4ImageListItemAdapter(List<ChooseFileBean> fileBeans) {
        this.fileBeans = fileBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_a4_image, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtil.getInstance().loadImage(holder.imageView, fileBeans.get(position).getFilePath());
        //删除
        holder.deleteIcon.setOnClickListener(v -> {
            CustomProgress customProgress = new CustomProgress(v.getContext());
            customProgress.show(v.getContext().getResources().getString(R.string.string_dialog_del_hint), v.getContext().getString(R.string.string_no), v.getContext().getString(R.string.string_yes), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customProgress.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs on the yes button. The history record and list entry are dropped only
                    // when the file existed and File.delete returned true. Otherwise the list is
                    // left as it was, but it is still redrawn and the dialog is still closed.
                    File file = new File(fileBeans.get(position).getFilePath());
                    if (file.exists()) {
                        if (file.delete()) {
                            HistoryBeanUtils.removeChooseFileByName(fileBeans.get(position).getFileName());
                            fileBeans.remove(fileBeans.get(position));
                        }
                    }
                    notifyDataSetChanged();
                    customProgress.dismiss();
                }
            }, true, null);
        });
        // The row click is wired only if a listener is already set at bind time, so
        // setOnItemClickListener must be called before rows are bound, or be followed by a
        // refresh.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public int getItemCount() {
        return fileBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public SquareImageView imageView;
        public ImageView deleteIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            deleteIcon = itemView.findViewById(R.id.delete_icon);
        }
    }

    /**
     * Replaces the contents of the held list, not the reference itself; a null argument leaves the
     * list empty.
     */
    public void addAllData(List<ChooseFileBean> data) {
        fileBeans.clear();
        if (data != null) {
            fileBeans.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Moves a bean to the front after removing earlier entries with the same path and size. i--
     * steps back after each removal because later elements shift left. For [P, Q, P] and a new P:
     * index 0 is removed, index 0 is checked again and holds Q, then index 1 (P) is removed,
     * giving [P, Q].
     */
    public void addDataToFirst(ChooseFileBean fileBean) {
        Log.e("ItemFileAdapter", "fileBean-FilePath:" + fileBean.getFilePath() + " FileName:" + fileBean.getFileSize());
        for (int i = 0; i < fileBeans.size(); i++) {
            ChooseFileBean beanF = fileBeans.get(i);
            if (beanF.getFilePath().equals(fileBean.getFilePath()) && beanF.getFileSize().equals(fileBean.getFileSize())) {
                fileBeans.remove(beanF);
                Log.e("ItemFileAdapter", "remove-FilePath:" + fileBean.getFilePath() + " FileName:" + fileBean.getFileSize());
                i--;
            }
        }
        fileBeans.add(0, fileBean);
        Log.e("ItemFileAdapter", "fileBeanSize:" + fileBeans.size());
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public List<ChooseFileBean> getFileBeans() {
        return fileBeans;
    }
}
