/*
 * Shows a list of FileBean documents in a RecyclerView. Each row shows the name, a type label and
 * icon, the date and time, the size, a selection checkbox, and a divider on every row but the
 * last. Selection lives in each bean's select flag: the checkbox and the bulk select methods write
 * it, and getSelectedFiles, isSelectAll and deleteSelectItem read it. Deleting, either by long
 * press on one row or through deleteSelectItem for all selected rows, asks for confirmation first.
 * It then deletes the file from storage, drops its history entry by name and removes the bean
 * before refreshing. The constructor stores the caller's list itself, so the caller sees every
 * add, remove and clear made here.
 */
package com.jalritec.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritec.R;
import com.lordefen.module_base.base_common.FileBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.widget.CustomProgress;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ItemFileAdapter extends RecyclerView.Adapter<ItemFileAdapter.ViewHolder> {

    private boolean is_in_action_mode = true;
    /**
     * Backing list for every row. Each mutating method edits it in place and then calls
     * notifyDataSetChanged, so every visible row rebinds.
     */
    private List<FileBean> fileBeans;

    public ItemFileAdapter(List<FileBean> fileBeans1) {
        fileBeans = fileBeans1;
    }

    /**
     * Null until setOnItemClickListener is called. Binding and the checkbox handler both check for
     * null before calling it.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        /**
         * Called after the row's bean has already taken the new checked state.
         */
        void onItemCheck(View view, boolean isCheck);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params without attaching
        // it; RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pdf_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Any exception in binding is only logged, and the rest of the bind for that row is
        // skipped. For example, a lastModified value with no space makes data[1] throw, so that
        // row keeps the type, checkbox and listeners from its earlier binding.
        try {
            FileBean itemBean = fileBeans.get(position);
            String name = itemBean.getFileName();
            String type = itemBean.getFileType();
            String time = itemBean.getLastModified();
            String size = itemBean.getFileSize();
            viewHolder.tvName.setText(name);
            // lastModified is split at spaces: the part before the first space goes to tvTime and
            // the next part to tvTime2.
            String[] data = time.split(" ");
            viewHolder.tvTime.setText(data[0]);
            viewHolder.tvTime2.setText(data[1]);
            viewHolder.tvSize.setText(size);
            // Only the Pdf match ignores case; the other types must match exactly. Any other
            // value, including null, falls through to the image label and icon.
            if ("Pdf".equalsIgnoreCase(type)) {
                viewHolder.tvType.setText(R.string.string_pdf);
                viewHolder.ivImg.setImageResource(R.mipmap.ic_print_history_pdf);
            } else if ("PowerPoint".equals(type)) {
                viewHolder.tvType.setText(R.string.string_ppt);
                viewHolder.ivImg.setImageResource(R.mipmap.ic_print_history_ppt);
            } else if ("Excel".equals(type)) {
                viewHolder.tvType.setText(R.string.string_excel);
                viewHolder.ivImg.setImageResource(R.mipmap.ic_print_history_exel);
            } else if ("Text".equals(type)) {
                viewHolder.tvType.setText(R.string.string_txt);
                viewHolder.ivImg.setImageResource(R.mipmap.ic_print_history_txt);
            } else if ("Word".equals(type)) {
                viewHolder.tvType.setText(R.string.string_word);
                viewHolder.ivImg.setImageResource(R.mipmap.ic_print_history_word);
            } else {
                viewHolder.tvType.setText(R.string.string_image);
                viewHolder.ivImg.setImageResource(R.mipmap.ic_print_history_img);
            }
            // Rows rebind after each notifyDataSetChanged, so after a removal the new last row
            // hides its divider.
            if (position == fileBeans.size() - 1) {
                viewHolder.line.setVisibility(View.GONE);
            } else {
                viewHolder.line.setVisibility(View.VISIBLE);
            }

            // Set on every bind, so a recycled checkbox reports to the current item. The checked
            // state is restored from the bean before the listener is attached.
            viewHolder.cbSelect.setOnCheckedChangeListener(null);
            viewHolder.cbSelect.setChecked(itemBean.isSelect());
            // The lambda captures this row's bean and writes the new state into it, so the
            // selection survives when the view is recycled for another item.
            viewHolder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                itemBean.setSelect(isChecked);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemCheck(buttonView, isChecked);
                }
            });

            // The click handler is only attached if a listener exists at bind time; a listener set
            // later takes effect once rows rebind. It reports the position captured when the row
            // was bound.
            if (mOnItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                    }
                });
            }

            // Attached on every bind whether or not a click listener is set.
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // The first handler given to show only closes the dialog; the second one
                    // performs the deletion.
                    final CustomProgress customProgress = new CustomProgress(v.getContext());
                    customProgress.show(v.getContext().getString(R.string.string_dialog_del_hint),
                            v.getContext().getString(R.string.string_no),
                            v.getContext().getString(R.string.string_yes),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customProgress.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The history entry and the bean are removed only when the
                                    // file exists and File.delete succeeds. Otherwise the list is
                                    // unchanged, though it still refreshes and the dialog still
                                    // closes.
                                    File file = new File(itemBean.getFilePath());
                                    if (file.exists()) {
                                        boolean isok = file.delete();
                                        if (isok) {
                                            HistoryBeanUtils
                                                    .removeDataByName("HistoryBeanUtils", itemBean.getFileName());
                                            // List.remove(Object) drops the first element that
                                            // equals this bean.
                                            fileBeans.remove(itemBean);
                                        }
                                    }
                                    notifyDataSetChanged();
                                    customProgress.dismiss();
                                }
                            }, true, null);
                    // Returning true consumes the long press so no regular click follows.
                    return true;
                }
            });
        } catch (Exception e) {
            Log.e("ItemFileAdapter", "  error:" + e.getMessage());
        }
    }

    /**
     * Builds a HistoryBean from the file's name, path, update time and type, and asks
     * HistoryBeanUtils to remove that entry under the HistoryBeanUtils key.
     */
    private void removeHistory(FileBean fileBean) {
        HistoryBean bean = new HistoryBean();
        bean.setName(fileBean.getFileName());
        bean.setPath(fileBean.getFilePath());
        bean.setLastUpdateTime(fileBean.getLastUpdateTime());
        bean.setType(fileBean.getFileType());
        HistoryBeanUtils.removeData("HistoryBeanUtils", bean);
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void abelCheckbox(boolean is_in_action_mode1) {
        is_in_action_mode = is_in_action_mode1;
        notifyDataSetChanged();
    }

    /**
     * Deletes every selected file after the user confirms. Cancel only closes the dialog.
     */
    public void deleteSelectItem(Context context) {
        final CustomProgress customProgress = new CustomProgress(context);
        customProgress.show(
                context.getResources().getString(R.string.string_dialog_del_hint),
                context.getString(R.string.string_no),
                context.getString(R.string.string_yes),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customProgress.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Arrays.asList over a new array gives a fixed-size list of nulls, and
                        // Collections.copy fills it, making a snapshot to iterate. Removing from
                        // fileBeans while indexing fileBeans itself would skip items. Example:
                        // with [A, B, C] and A and B selected, removing A shifts B to index 0. The
                        // snapshot still holds B at index 1, so B is found and deleted too.
                        List<FileBean> temp = Arrays.asList(new FileBean[fileBeans.size()]);
                        Collections.copy(temp, fileBeans);
                        int len = temp.size();
                        if (fileBeans != null && len > 0) {
                            Log.e("lily1-----", "this.fileBeans.size()=" + fileBeans.size());
                            // Each selected item is handled on its own: a missing file or a failed
                            // delete leaves that bean, still selected, in the list.
                            for (int i = 0; i < len; i++) {
                                FileBean fileBean = temp.get(i);
                                if (fileBean.isSelect()) {
                                    File file = new File(fileBean.getFilePath());
                                    if (file.exists()) {
                                        boolean isok = file.delete();
                                        if (isok) {
                                            HistoryBeanUtils
                                                    .removeDataByName("HistoryBeanUtils", fileBean.getFileName());
                                            fileBeans.remove(fileBean);
                                        }
                                    }
                                }
                            }
                            // One refresh after all deletions. When the list is empty, nothing is
                            // refreshed but the dialog still closes.
                            notifyDataSetChanged();
                        }
                        customProgress.dismiss();
                    }
                }, true, null);
    }

    @Override
    public int getItemCount() {
        return fileBeans.size();
    }

    /**
     * Sets the flag on every bean and rebinds, so each checkbox takes its state from its bean.
     */
    public void setSelectAll() {
        for (FileBean fileBean : fileBeans) {
            fileBean.setSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the flag on every bean and rebinds all rows.
     */
    public void setUnSelectAll() {
        for (FileBean fileBean : fileBeans) {
            fileBean.setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Stops at the first unselected bean. An empty list returns true.
     */
    public boolean isSelectAll() {
        for (FileBean fileBean : fileBeans) {
            if (!fileBean.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at the first selected bean. An empty list also returns true, so with no items both
     * checks report true.
     */
    public boolean isUnSelectAll() {
        for (FileBean fileBean : fileBeans) {
            if (fileBean.isSelect()) {
                return false;
            }
        }
        return true;
    }


    /**
     * Removes every entry whose path and size strings both equal the new bean's, then appends the
     * new bean at the end. After a removal, i-- keeps the index on the element that slid into the
     * freed slot. Example: with [X, Y] where X matches, X is removed, i goes from 0 to -1 and back
     * to 0, and Y is then checked.
     */
    public void addData(FileBean fileBean) {
        for (int i = 0; i < fileBeans.size(); i++) {
            FileBean fileBean1 = fileBeans.get(i);
            if (fileBean1.getFilePath().equals(fileBean.getFilePath()) && fileBean1.getFileSize()
                    .equals(fileBean.getFileSize())) {
                fileBeans.remove(fileBean1);
                i--;
            }
        }
        fileBeans.add(fileBean);
        notifyDataSetChanged();
    }

    /**
     * Same duplicate removal by path and size as addData, but inserts at index 0 so the added file
     * shows on top.
     */
    public void addDataToFirst(FileBean fileBean) {
        Log.e("ItemFileAdapter",
                "fileBean-" + "FilePath:" + fileBean.getFilePath() + " FileName:" + fileBean.getFileSize());
        for (int i = 0; i < fileBeans.size(); i++) {
            FileBean fileBean1 = fileBeans.get(i);
            if (fileBean1.getFilePath().equals(fileBean.getFilePath()) && fileBean1.getFileSize()
                    .equals(fileBean.getFileSize())) {
                fileBeans.remove(fileBean1);
                Log.e("ItemFileAdapter",
                        "remove-" + "FilePath:" + fileBean.getFilePath() + " FileName:" + fileBean.getFileSize());
                i--;
            }
        }

        fileBeans.add(0, fileBean);
        Log.e("ItemFileAdapter", "fileBeanSize:" + fileBeans.size());
        notifyDataSetChanged();
    }

    /**
     * Sorts the given list in place by getLastUpdateTime divided by 1000, smaller values first.
     * Times within the same second compare equal: 5000 and 5999 both give 5. Because
     * Collections.sort is stable, such items keep their relative order.
     */
    public void sortByLastModifiedDescending(List<FileBean> array) {
        Collections.sort(array, new Comparator<FileBean>() {
            public int compare(FileBean o1, FileBean o2) {
                return (int) (o1.getLastUpdateTime() / 1000 - o2.getLastUpdateTime() / 1000);
            }
        });
    }

    /**
     * Sorts in place with the operands swapped from the method above, so larger update times come
     * first. Times are compared in whole seconds.
     */
    public void sortByLastModifiedAscending(List<FileBean> array) {
        Collections.sort(array, new Comparator<FileBean>() {
            public int compare(FileBean o1, FileBean o2) {
                return (int) (o2.getLastUpdateTime() / 1000 - o1.getLastUpdateTime() / 1000);
            }
        });
    }

    /**
     * 获取指定日期到1970年1月1日所过的毫秒值
     */
    public static long getSecondByDate(String oldTime) {
        // Parses with the pattern yyyy/MM/dd in the default locale and time zone, so the result is
        // that day's midnight in device time. Text that does not parse leaves the result at 0.
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date date = sdf.parse(oldTime);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    // 查询包含输入内容的文件
    public List<FileBean> searchFiles(String content) {
        // A null query returns an empty list. contains is case sensitive, and an empty query
        // matches every file. The returned list is new but holds the same bean objects.
        List<FileBean> files = new ArrayList<>();
        if (content != null) {
            for (FileBean file : fileBeans) {
                if (file.getFileName().contains(content)) { // 使用contains方法而不是equals方法
                    files.add(file);

                }
            }
        }
        return files;
    }

    /**
     * Replaces the contents in place; a null argument just empties the list. The argument must not
     * be this adapter's own list, because clear() runs first and would empty it before addAll.
     */
    public void addAllData(List<FileBean> fileBeanList) {
        fileBeans.clear();
        if (fileBeanList != null) {
            fileBeans.addAll(fileBeanList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the selected beans in list order, in a new list.
     */
    public List<FileBean> getSelectedFiles() {
        List<FileBean> list = new ArrayList<>();
        for (FileBean file : fileBeans) {
            if (file.isSelect()) {
                list.add(file);
            }
        }
        return list;
    }

    /**
     * Clears the selection flag on every bean, PDF or not, without refreshing rows. It keeps only
     * a type of exactly Pdf, unlike the case-insensitive check used when binding.
     */
    public List<FileBean> filterPdf() {
        List<FileBean> list = new ArrayList<>();
        for (FileBean file : fileBeans) {
            file.setSelect(false);
            if ("Pdf".equals(file.getFileType())) {
                list.add(file);
            }
        }
        return list;
    }

    /**
     * Also clears every bean's selection. It keeps only a type of exactly Image, while binding
     * shows any unmatched type as an image.
     */
    public List<FileBean> filterImage() {
        List<FileBean> list = new ArrayList<>();
        for (FileBean file : fileBeans) {
            file.setSelect(false);
            if ("Image".equals(file.getFileType())) {
                list.add(file);
            }
        }
        return list;
    }

    /**
     * Returns the live backing list, so changes made through it skip notifyDataSetChanged.
     */
    public List<FileBean> getFileBeans() {
        return fileBeans;
    }

    /**
     * Looks up the row's child views once, when the row is inflated, so binding does not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox cbSelect;
        TextView tvName;
        TextView tvType;
        TextView tvSize;
        TextView tvTime;
        TextView tvTime2;
        ImageView ivImg;
        View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line);
            ivImg = itemView.findViewById(R.id.img);
            cbSelect = itemView.findViewById(R.id.cb_select);
            tvName = itemView.findViewById(R.id.tv_name);
            tvType = itemView.findViewById(R.id.tv_type);
            tvSize = itemView.findViewById(R.id.tv_size);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTime2 = itemView.findViewById(R.id.tv_time2);
        }
    }
}
