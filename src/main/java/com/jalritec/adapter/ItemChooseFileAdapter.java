/*
 * Shows a list of ChooseFileBean entries in a RecyclerView, using the row layout and view holder
 * from ItemFileAdapter, and keeps each entry's selection flag in step with its row's checkbox. The
 * adapter holds the caller's list itself, so its add, remove, select and delete methods change
 * that list in place and then call notifyDataSetChanged to rebind every row. A shared mode flag
 * decides whether rows show checkboxes, and a single listener receives row clicks and checkbox
 * changes. Deleting asks for confirmation in a dialog, removes confirmed files from disk and from
 * the list, then posts an event on LiveDataBus.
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

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jalritec.R;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.FileBean;
import com.lordefen.module_base.base_common.history.HistoryBean;
import com.lordefen.module_base.base_common.history.HistoryBeanUtils;
import com.lordefen.module_base.base_manage.LiveDataBus;
import com.lordefen.module_base.widget.CustomProgress;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择文件适配器
 */
public class ItemChooseFileAdapter extends RecyclerView.Adapter<ItemFileAdapter.ViewHolder> {
    /**
     * The caller's list, kept without copying; every method here reads or changes it directly, so
     * the caller sees the same edits.
     */
    private List<ChooseFileBean> fileBeans;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Starts true, so checkboxes are shown until abelCheckbox(false) hides them.
     */
    private boolean is_in_action_mode = true;


    /**
     * The list must not be null, since getItemCount and the other methods call it without a check.
     */
    public ItemChooseFileAdapter(List<ChooseFileBean> fileBeans) {
        this.fileBeans = fileBeans;
    }

    public interface OnItemClickListener {
        //点击事件
        void onItemClick(View view, int position);

        //选择事件
        void onItemCheck(View view, boolean isCheck);
    }

    /**
     * Only rows bound after this call get a click listener, because onBindViewHolder attaches it
     * only when the listener is already set.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mOnItemClickListener = clickListener;
    }

    @Override
    public ItemFileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemFileAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemFileAdapter.ViewHolder viewHolder, int position) {
        // Any exception in binding is caught and logged, leaving the rest of that row's views as
        // the reused holder last had them.
        try {
            ChooseFileBean bean = fileBeans.get(position);
            String filename = bean.getFileName();
            String type = bean.getFileType();
            String time = bean.getLastModified();
            String size = bean.getFileSize();
            viewHolder.tvName.setText(filename);
            viewHolder.tvType.setText(type);
            // lastModified is split at spaces into date and time; a value with no space makes
            // temp[1] throw, which the catch below logs, skipping the rest of the binding.
            String [] temp =time.split(" ");
            viewHolder.tvTime.setText(temp[0]);
            viewHolder.tvTime2.setText(temp[1]);
            viewHolder.tvSize.setText(size);
            // Only the Pdf test ignores case; the other type names must match exactly, and any
            // unmatched type, including null, falls through to the image icon and label.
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

            // 复用的视图上仍挂着上一项的监听，先移除，避免 setChecked 改动别的数据
            viewHolder.cbSelect.setOnCheckedChangeListener(null);
            if (!is_in_action_mode) {
                viewHolder.cbSelect.setVisibility(View.GONE);
            } else {
                viewHolder.cbSelect.setVisibility(View.VISIBLE);
                // The listener was just cleared, so restoring the saved state here does not call
                // back into any bean.
                viewHolder.cbSelect.setChecked(bean.isSelect());
            }
            // The divider is hidden only on the last row and shown again otherwise, since a
            // recycled holder may carry either state.
            if (position==fileBeans.size()-1) {
                viewHolder.line.setVisibility(View.GONE);
            }else{
                viewHolder.line.setVisibility(View.VISIBLE);
            }
            // Attached after setChecked so only user taps, or later programmatic changes, write
            // the new state into this row's bean and notify the listener.
            viewHolder.cbSelect.setOnCheckedChangeListener((compoundButton, aBoolean) -> {
                bean.setSelect(aBoolean);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemCheck(compoundButton, aBoolean);
                }
            });
            if (mOnItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured at bind time, not one read when the click
                        // happens.
                        mOnItemClickListener.onItemClick(viewHolder.itemView, position);

                    }
                });

            }

        } catch (Exception e) {
            Log.e("ItemFileAdapter", "" + "  error:" + e.getMessage());
        }


    }

    /**
     * Builds a HistoryBean from the file's name, path, update time and type and passes it with the
     * key "HistoryBeanUtils" to HistoryBeanUtils.removeData.
     */
    private void removeHistory(FileBean fileBean) {
        HistoryBean historyBean = new HistoryBean();
        historyBean.setName(fileBean.getFileName());
        historyBean.setPath(fileBean.getFilePath());
        historyBean.setLastUpdateTime(fileBean.getLastUpdateTime());
        historyBean.setType(fileBean.getFileType());
        HistoryBeanUtils.removeData("HistoryBeanUtils", historyBean);
    }

    /**
     * Looks up the row's image, checkbox, text views and divider once by id so binding does not
     * search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvType;
        TextView tvSize;
        CheckBox cbSelect;
        TextView tvTime;
        TextView tvTime2;
        View line;
        public ViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line);
            ivImg = (ImageView) itemView.findViewById(R.id.img);
            cbSelect = (CheckBox) itemView.findViewById(R.id.cb_select);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            tvSize = (TextView) itemView.findViewById(R.id.tv_size);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvTime2 = (TextView) itemView.findViewById(R.id.tv_time2);
        }
    }


    /**
     * 显示和隐藏复选框
     *
     * @param isChecked
     */
    public void abelCheckbox(boolean isChecked) {
        // The mode simply takes the value of isChecked; every row is then rebound to show or hide
        // its checkbox.
        if (!isChecked) {
            is_in_action_mode = false;
        } else {
            is_in_action_mode = true;
        }
        this.notifyDataSetChanged();
    }

    /**
     * 删除所有选中的文件
     */
    public void deleteSelectItem(Context context) {
        // Nothing is deleted until the confirm button is pressed; the cancel button only dismisses
        // the dialog.
        CustomProgress customProgress = new CustomProgress(context);
        customProgress.show(context.getResources().getString(R.string.string_dialog_del_hint),
                context.getString(R.string.string_no),
                context.getString(R.string.string_yes),
                new View.OnClickListener() {//取消点击事件
                    @Override
                    public void onClick(View view) {
                        customProgress.dismiss();
                    }
                }, new View.OnClickListener() {//确定
                    @Override
                    public void onClick(View view) {
                        // Copies the list into a fixed-size array-backed list so that removing
                        // entries from fileBeans during the loop does not shift the indexes being
                        // walked.
                        List<ChooseFileBean> temp = Arrays.asList(new ChooseFileBean[fileBeans.size()]);
                        Collections.copy(temp, fileBeans);
                        int size = temp.size();
                        if (fileBeans != null && size > 0) {
                            for (int i = 0; i < size; i++) {
                                ChooseFileBean fileBean = temp.get(i);
                                if (fileBean.isSelect()) {
                                    File file = new File(fileBean.getFilePath());
                                    // An entry leaves the list only when its file existed and was
                                    // deleted; if the delete fails, the entry stays and stays
                                    // selected.
                                    if (file.exists() && file.delete()) {// 在删除之前先判断文件是否存在
                                        String filename = fileBean.getFileName();
                                        // The companion file at pdfFilePath is removed only when
                                        // that path is non-empty and exists, and its own delete
                                        // result is not checked.
                                        if (!TextUtils.isEmpty(fileBean.getPdfFilePath())) {
                                            File file2 = new File(fileBean.getPdfFilePath());
                                            if (file2.exists()) {
                                                file2.delete();
                                            }
                                        }
                                        HistoryBeanUtils.removeChooseFileByName(filename);
                                        fileBeans.remove(fileBean);
                                    }
                                }
                            }
                            notifyDataSetChanged();
                        }
                        // Posted after every confirmation, whether or not anything was deleted.
                        LiveDataBus.get().with("delect_item").postValue(null);
                        customProgress.dismiss(); // 关闭dialog
                    }
                }, true, null);
    }


    @Override
    public int getItemCount() {
        return fileBeans.size();
    }

    /**
     * 全选
     */
    public void setSelectAll() {
        // Marks every entry, including ones hidden by a filter elsewhere, because it walks the
        // whole held list.
        for (ChooseFileBean bean : fileBeans) {
            bean.setSelect(true);
        }
        this.notifyDataSetChanged();
    }

    /**
     * 全不选
     */
    public void setUnSelectAll() {
        for (ChooseFileBean bean : fileBeans) {
            bean.setSelect(false);
        }
        this.notifyDataSetChanged();
    }

    /**
     * 是否全选
     */
    public boolean isSelectAll() {

        // Returns true for an empty list, as there is no unselected entry to find.
        for (ChooseFileBean bean : fileBeans) {
            if (!bean.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 选中项是否全为同一类型的 pdf 或图片
     */
    public boolean isSelectPdfOrImg() {
        // True only when at least one entry is selected and all selected entries share one type.
        // The first selected entry must be "Pdf" in any case or exactly "Image", and later ones
        // are compared to it ignoring case. For example, selected types Pdf and PDF give true;
        // Image then Pdf gives false; nothing selected gives false.
        if (fileBeans != null && fileBeans.size() > 0) {
            String s_tag = "";
            boolean sTag = false;
            for (ChooseFileBean bean : fileBeans) {
                if (bean.isSelect()) {
                    sTag = true;
                    if (TextUtils.isEmpty(s_tag)) {
                        if ("Pdf".equalsIgnoreCase(bean.getFileType()) || "Image".equals(bean.getFileType())) {
                            s_tag = bean.getFileType();
                        } else {
                            return false;
                        }
                    } else {
                        if (!s_tag.equalsIgnoreCase(bean.getFileType())) {
                            return false;
                        }
                    }
                }
            }
            return sTag;
        }
        return false;
    }

    /**
     * 是否还有选中
     */
    public boolean isUnSelectAll() {

        // Also returns true for an empty list, so an empty adapter is both all selected and all
        // unselected.
        for (ChooseFileBean bean : fileBeans) {
            if (bean.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 添加新的数据
     */
    public void addData(ChooseFileBean fileBean) {
        // Drops every entry whose path and size both equal the new one's; i is decremented so the
        // entry that moves into the freed slot is checked too. The new bean then goes at the end.
        for (int i = 0; i < fileBeans.size(); i++) {
            ChooseFileBean fileBean_1 = fileBeans.get(i);
            if (fileBean_1.getFilePath().equals(fileBean.getFilePath()) && fileBean_1.getFileSize().equals(fileBean.getFileSize())) {
                fileBeans.remove(fileBean_1);
                i--;
            }
        }
        fileBeans.add(fileBean);
        notifyDataSetChanged();
    }

    /**
     * 添加新的数据到第一项
     */
    public void addDataToFirst(ChooseFileBean fileBean) {
        Log.e("ItemFileAdapter", "fileBean-FilePath:" + fileBean.getFilePath() + " FileName:" + fileBean.getFileSize());
        // Same duplicate removal by path and size as addData, but the new bean is inserted at
        // index 0 so it becomes the first row.
        for (int i = 0; i < fileBeans.size(); i++) {
            ChooseFileBean fileBean_1 = fileBeans.get(i);
            if (fileBean_1.getFilePath().equals(fileBean.getFilePath()) && fileBean_1.getFileSize().equals(fileBean.getFileSize())) {
                fileBeans.remove(fileBean_1);
                Log.e("ItemFileAdapter", "remove-FilePath:" + fileBean.getFilePath() + " FileName:" + fileBean.getFileSize());
                i--;
            }
        }
        fileBeans.add(0, fileBean);
        Log.e("ItemFileAdapter", "fileBeanSize:" + fileBeans.size());
        notifyDataSetChanged();
    }

    /**
     * 根据时间排序
     */
    public void sortByLastModifiedDescending(List<ChooseFileBean> fileBeanList) {

        // Sorts the given list, not the held one, and does not notify. Times are cut to whole
        // seconds: 5500 ms against 3200 ms gives 5 - 3 = 2, so the earlier entry comes first;
        // entries within the same second compare equal and keep their order, since
        // Collections.sort is stable.
        Collections.sort(fileBeanList, new Comparator<ChooseFileBean>() {
            @Override
            public int compare(ChooseFileBean o1, ChooseFileBean o2) {
                // 按秒比较更新时间，时间早的排在前面
                return (int) (o1.getLastUpdateTime() / 1000 - o2.getLastUpdateTime() / 1000);
            }
        });

    }

    /**
     * 根据时间排序
     */
    public void sortByLastModifiedAscending(List<ChooseFileBean> fileBeanList) {

        // Operands are swapped relative to the method above: 5500 ms against 3200 ms gives 3 - 5 =
        // -2, so the later entry comes first. The list passed in is sorted in place and the
        // adapter is not notified.
        Collections.sort(fileBeanList, new Comparator<ChooseFileBean>() {
            @Override
            public int compare(ChooseFileBean o1, ChooseFileBean o2) {
                // 返回值为int类型，大于0表示正序，小于0表示逆序，这里降序排序。
                return (int) (o2.getLastUpdateTime() / 1000 - o1.getLastUpdateTime() / 1000);
            }
        });

    }


    /**
     * 将年月日转换为毫秒，解析失败时返回 0
     **/
    public static long getSecondByDate(String s) {
        // Parses with the pattern year/month/day in the default time zone and returns milliseconds
        // since the epoch; text that does not parse is logged and gives 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        long sum = 0;
        try {
            sum = sdf.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * 根据内容搜索子项
     */
    public List<ChooseFileBean> searchFiles(String context) {
        // Matching is a case-sensitive substring test on the file name; an empty string matches
        // every entry and null yields an empty list. The result is a new list and the adapter's
        // data is left as is.
        List<ChooseFileBean> searchFiles = new ArrayList<>();
        if (context != null) {
            for (ChooseFileBean bean : fileBeans) {
                if (bean.getFileName().contains(context)) {
                    searchFiles.add(bean);
                }
            }
        }
        return searchFiles;
    }

    /**
     * 用新的数据替换全部数据
     */
    public void addAllData(List<ChooseFileBean> files) {
        // The held list is cleared before copying, so the argument must be a different list;
        // passing the one from getFileBeans would leave the adapter empty. A null argument just
        // empties it.
        this.fileBeans.clear();
        if (files != null) {
            fileBeans.addAll(files);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选择的文件
     */
    public List<ChooseFileBean> getSelectedFiles() {
        // Builds a new list in display order; the beans in it are the same objects the adapter
        // holds.
        List<ChooseFileBean> selected = new ArrayList<>();
        for (ChooseFileBean bean : fileBeans) {
            if (bean.isSelect()) {
                selected.add(bean);
            }
        }
        return selected;
    }

    /**
     * pdf 筛选
     */
    public List<ChooseFileBean> filterPdf() {
        // Clears the selection of every entry, matching or not, and keeps only entries whose type
        // is exactly "Pdf". Neither the held list nor the rows are updated.
        List<ChooseFileBean> selected = new ArrayList<>();
        for (ChooseFileBean bean : fileBeans) {
            bean.setSelect(false);
            if ("Pdf".equals(bean.getFileType())) {
                selected.add(bean);
            }
        }
        return selected;
    }

    /**
     * 图片 筛选
     */
    public List<ChooseFileBean> filterImage() {
        // Works like filterPdf for the exact type "Image": every selection is cleared, matches go
        // into a new list, and no rebind is requested.
        List<ChooseFileBean> selected = new ArrayList<>();
        for (ChooseFileBean bean : fileBeans) {
            bean.setSelect(false);
            if ("Image".equals(bean.getFileType())) {
                selected.add(bean);
            }
        }
        return selected;
    }

    /**
     * 获取当前数据集合
     */

    public List<ChooseFileBean> getFileBeans() {
        // Returns the live list; changes made through it show on screen only after the adapter is
        // notified.
        return fileBeans;
    }
}
