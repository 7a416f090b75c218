/*
 * Shows the bookmark list in a RecyclerView, followed by one extra add cell. Positions 0 to size-1
 * read from mList, and position size is the add cell. Taps go to the OperatorListener, except in
 * manage mode, where a tap opens the edit dialog and the delete badge is shown. An edit writes the
 * database on the io thread, then swaps the changed object into mList on the main thread. The same
 * list object is handed out by getDataSource, so the drag callback reorders and re-ids the very
 * items this adapter shows.
 */
package com.lordefen.device.ui.webprint;

import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordefen.device.R;
import com.lordefen.device.databinding.WebprintRecyclerItemWebsiteBinding;
import com.lordefen.module_base.base_util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 网站书签适配器：书签之后固定一个“添加”格；管理模式下显示删除角标，点击书签可修改其地址和名称。
 */
public class WebsiteIconAdapter extends AbsDragAdapter<WebsiteIconAdapter.ViewHolder, WebIconDo> {

    /**
     * Stored as given, not copied, so the caller, this adapter and getDataSource's users share one
     * list; each change made here is followed by a notify call so rows stay in step.
     */
    private final List<WebIconDo> mList;
    /**
     * May be null: every call site checks it, so taps then do nothing, but the manage-mode edit
     * dialog still works because it needs no listener.
     */
    private OperatorListener mOperatorListener;

    public WebsiteIconAdapter(List<WebIconDo> list) {
        mList = list;
    }

    public void setOperatorListener(OperatorListener operatorListener) {
        mOperatorListener = operatorListener;
    }

    /**
     * 最后一格为添加按钮
     */
    public boolean isAddPosition(int position) {
        // Example: with 3 bookmarks, positions 0–2 are bookmarks and position 3 is the add cell.
        return position == mList.size();
    }

    @Override
    public int getItemCount() {
        // The +1 is the add cell, so an empty list still shows one cell.
        return mList.size() + 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(WebprintRecyclerItemWebsiteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WebprintRecyclerItemWebsiteBinding b = holder.binding;
        // Holders are recycled, so the add cell resets the icon, title, badge and click listener
        // that a bookmark may have left on this holder.
        if (isAddPosition(position)) {
            b.ibWebsiteIcon.setImageResource(R.drawable.webprint_ic_add);
            b.tvWebsiteTitle.setText("");
            b.ibDelete.setVisibility(View.GONE);
            b.layout.setOnClickListener(v -> {
                if (mOperatorListener != null) {
                    mOperatorListener.onAddWebsite();
                }
            });
            return;
        }
        final WebIconDo item = mList.get(position);
        // A non-zero imgUrlLocal is used directly as a drawable resource; zero means the icon must
        // come from imgUrl.
        if (item.imgUrlLocal != 0) {
            b.ibWebsiteIcon.setImageResource(item.imgUrlLocal);
        } else {
            // 网站图标从网络加载，断网时显示默认图标，联网后列表刷新会重新加载
            Glide.with(b.ibWebsiteIcon).load(item.imgUrl).placeholder(R.mipmap.ic_pdq2_print_web)
                    .error(R.mipmap.ic_pdq2_print_web).into(b.ibWebsiteIcon);
        }
        b.tvWebsiteTitle.setText(item.message);
        // Visibility is read only here at bind time, so a change of manage mode shows only after
        // rows are rebound.
        b.ibDelete.setVisibility(isManageMode() ? View.VISIBLE : View.GONE);
        b.ibDelete.setOnClickListener(v -> {
            if (mOperatorListener != null) {
                mOperatorListener.onRemoveWebsite(item);
            }
        });
        // The mode is checked when tapped, not when bound, so a tap follows the current mode even
        // before a rebind.
        b.layout.setOnClickListener(v -> {
            if (isManageMode()) {
                showEditDialog(v, item);
            } else if (mOperatorListener != null) {
                mOperatorListener.onClickWebsite(item);
            }
        });
    }

    /**
     * 修改书签：同一 id 先删后插，列表顺序不变
     */
    private void showEditDialog(View v, final WebIconDo item) {
        final MultiInputDialog dialog = new MultiInputDialog((android.app.Activity) v.getContext());
        dialog.setFirstHint(R.string.string_web_type_link);
        dialog.setSecondHint(R.string.string_web_type_name);
        dialog.setFirstContent(item.url);
        dialog.setSecondContent(item.message);
        // link comes from the first field (address) and tag from the second (name).
        dialog.setInputListener((link, tag) -> {
            String url = link.trim();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            // An invalid address returns before dismiss, so the dialog stays open for another try.
            if (!Patterns.WEB_URL.matcher(url).matches()) {
                ToastUtils.showShort(v.getResources().getString(R.string.webprint_please_enter_the_correct_url));
                return;
            }
            final String newUrl = url;
            Observable.create((ObservableOnSubscribe<WebIconDo>) emitter -> {
                WebIconDao dao = AppDatabase.getInstance(v.getContext()).webIconDao();
                WebIconDo edited = WebIconDo.newInstance(item.imgUrl, tag, newUrl);
                // Keeping the old id keeps the bookmark in the same slot of the id-ordered list.
                edited.id = item.id;
                edited.imgUrlLocal = newUrl.equals(item.url) ? item.imgUrlLocal : 0;
                if (edited.imgUrlLocal == 0 && !newUrl.equals(item.url)) {
                    edited.imgUrl = new java.net.URL(newUrl).getProtocol() + "://" + new java.net.URL(newUrl).getHost() + "/favicon.ico";
                }
                // Delete and insert run in one transaction, so a failure between them rolls back
                // instead of leaving the bookmark missing.
                AppDatabase.getInstance(v.getContext()).runInTransaction(() -> {
                    dao.delete(item);
                    dao.insert(edited);
                });
                emitter.onNext(edited);
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(edited -> {
                    // Runs on the main thread after the write. If the old object is no longer in
                    // the list, the screen is left unchanged although the database holds the edit.
                    int index = mList.indexOf(item);
                    if (index >= 0) {
                        mList.set(index, edited);
                        notifyItemChanged(index);
                    }
                })
                .subscribe();
            // Dismissed right away, before the background write has finished.
            dialog.dismiss();
        });
        dialog.show();
    }

    public void addItem(WebIconDo item) {
        mList.add(item);
        // The new bookmark takes index size-1, where the add cell was, and the add cell moves down
        // to index size.
        notifyItemInserted(mList.size() - 1);
    }

    public void removeItem(WebIconDo item) {
        // Only the first equal item is removed; an item not in the list is ignored.
        int index = mList.indexOf(item);
        if (index >= 0) {
            mList.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public List<WebIconDo> getDataSource() {
        // Returns the live list, not a copy.
        return mList;
    }

    /**
     * Badge taps only report through onRemoveWebsite; the list changes only when removeItem is
     * called.
     */
    public interface OperatorListener {
        void onAddWebsite();

        void onRemoveWebsite(WebIconDo website);

        void onClickWebsite(WebIconDo website);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final WebprintRecyclerItemWebsiteBinding binding;

        ViewHolder(WebprintRecyclerItemWebsiteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
