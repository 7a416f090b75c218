// Stand-in for LoadSir 1.3.8 (com.kingja.loadsir, not served): the registered target, moved into a
// frame where the state views are laid over it.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

public class LoadService {
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener onReloadListener;
    private final List<Callback> callbacks;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, List<Callback> callbacks) {
        this.onReloadListener = onReloadListener;
        this.callbacks = callbacks;
        ViewGroup parent;
        View content;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
        } else {
            content = (View) target;
            parent = (ViewGroup) content.getParent();
        }
        loadLayout = new FrameLayout(parent.getContext());
        ViewGroup.LayoutParams params = content != null ? content.getLayoutParams()
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int index = content != null ? parent.indexOfChild(content) : 0;
        if (content != null) {
            parent.removeView(content);
            loadLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        parent.addView(loadLayout, index, params);
    }

    /** Shows the state of that class over the content. */
    public void showCallback(Class<? extends Callback> callback) {
        // A class that was never registered hides every state and shows none in its place, where
        // LoadSir throws IllegalArgumentException.
        for (Callback c : callbacks) {
            View view = c.getRootView(loadLayout.getContext(), onReloadListener);
            if (c.getClass() == callback) {
                if (view.getParent() == null) {
                    loadLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /** Hides every state: the content shows. */
    public void showSuccess() {
        for (Callback c : callbacks) {
            c.getRootView(loadLayout.getContext(), onReloadListener).setVisibility(View.GONE);
        }
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }
}
