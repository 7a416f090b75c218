// Stand-in for LoadSir 1.3.8 (com.kingja.loadsir, not served): a load state (loading, empty, ...)
// whose view covers the registered content while it is shown.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    private View rootView;

    /** The layout of this state. */
    protected abstract int onCreateView();

    /** Inflates the state's view once; a tap on it asks the listener to reload. */
    public View getRootView(Context context, OnReloadListener listener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            // Every tap goes straight to the listener, whereas LoadSir first lets the state's
            // onReloadEvent consume it.
            rootView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onReload(v);
                }
            });
        }
        return rootView;
    }

    /** A fresh copy for one registered target, so targets do not share views. */
    public Callback copy() {
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
