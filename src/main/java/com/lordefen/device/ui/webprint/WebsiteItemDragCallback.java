/*
 * Drives dragging for WebsiteIconAdapter and saves the result. getMovementFlags and onMove keep
 * the add cell out of every drag. An accepted move sets mMoved, which clearView reads at the end
 * of the gesture. If the flag is set, clearView renumbers the bookmarks and rewrites the table off
 * the main thread, so a drag that moved nothing writes nothing.
 */
package com.lordefen.device.ui.webprint;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 书签拖动排序：“添加”格不能拖动也不能作为目标；松手后按新顺序写回数据库。
 */
public class WebsiteItemDragCallback extends AbsDragAdapter.ItemDragCallback {

    /**
     * Set by each accepted move and cleared only by clearView once it starts a save.
     */
    private boolean mMoved = false;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        WebsiteIconAdapter adapter = (WebsiteIconAdapter) recyclerView.getAdapter();
        if (adapter == null || adapter.isAddPosition(viewHolder.getAdapterPosition())) {
            // Zero flags means no drag or swipe; a missing adapter is treated the same way.
            return 0;
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        WebsiteIconAdapter adapter = (WebsiteIconAdapter) recyclerView.getAdapter();
        if (adapter == null || adapter.isAddPosition(target.getAdapterPosition())) {
            return false;
        }
        mMoved = true;
        // The move itself is left to the parent callback.
        return super.onMove(recyclerView, viewHolder, target);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The parent runs first so the dragged view's look is restored even when nothing is saved.
        super.clearView(recyclerView, viewHolder);
        WebsiteIconAdapter adapter = (WebsiteIconAdapter) recyclerView.getAdapter();
        if (!mMoved || adapter == null) {
            return;
        }
        mMoved = false;
        // 列表按 id 顺序读出：把原有的 id 从小到大重新分给新顺序的书签，再整体写回
        final List<WebIconDo> list = new ArrayList<>(adapter.getDataSource());
        List<Integer> ids = new ArrayList<>();
        for (WebIconDo item : list) {
            ids.add(item.id);
        }
        // Example: items ordered with ids [9, 4, 7] after a drag get 4, 7 and 9 in that order. The
        // ArrayList copy is shallow, so these ids change on the adapter's own objects.
        Collections.sort(ids);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).id = ids.get(i);
        }
        final AppDatabase db = AppDatabase.getInstance(recyclerView.getContext());
        // Inside one transaction every row is removed, then the whole list is inserted with its
        // new ids. The result is not observed, so the screen never waits on the write.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            db.runInTransaction(() -> {
                for (WebIconDo item : list) {
                    db.webIconDao().delete(item);
                }
                db.webIconDao().insertAll(list);
            });
            emitter.onNext(true);
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
