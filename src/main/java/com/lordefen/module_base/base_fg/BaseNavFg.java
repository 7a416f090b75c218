/*
 * Fragment base that inflates its layout only once and returns the same root view each time
 * onCreateView runs, detaching it first from any earlier parent. Subclasses supply the layout id
 * and may override initViews, which runs on every onCreateView call, including when the cached
 * view is reused. The context field is set only in onActivityCreated, so it is still null during
 * the first initViews call.
 */
package com.lordefen.module_base.base_fg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lordefen.module_base.base_util.LogUtils;

public abstract class BaseNavFg extends Fragment {
    private View view;
    private ViewGroup parent;
    protected Context context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("--------" + (view == null));
        // Keeping the inflated view across view destruction means later onCreateView calls reuse
        // it and keep its state.
        if (view == null) {
            view = inflater.inflate(getLayoutId(),container,false);
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        initViews();
        return view;
    }
    protected abstract int getLayoutId();
    protected void initViews() {

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getContext();
    }


    /***
     * 获取当前view
     */
    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
