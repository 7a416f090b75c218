/*
 * Fills a tab host with one tab per fragment class. bindFragment prepares the host with the
 * activity's fragment manager and content container. It then builds an indicator view for each tab
 * from a title and an icon, and adds the tab together with its fragment class. titles and images
 * are read at the same index as the fragment array, so each must hold at least as many entries.
 */
package com.jalritec.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalritec.R;

public class FragmentTabManager {

    private Class[] mFragments;
    private FragmentTabHostManager mFragmentTabHost;
    private FragmentActivity mContext;

    public FragmentTabManager(FragmentActivity context, FragmentTabHostManager fragmentTabHost, Class[] fragments) {
        this.mContext = context;
        this.mFragmentTabHost = fragmentTabHost;
        this.mFragments = fragments;
    }

    /**
     * 与fragment绑定
     *
     * @param titles  标签标题
     * @param content 内容容器id
     * @param images  标签图标
     */
    public void bindFragment(String[] titles, int content, int[] images) {
        mFragmentTabHost.setup(mContext, mContext.getSupportFragmentManager(), content);
        // 新建tabSpec
        for (int i = 0; i < mFragments.length; i++) {
            // The title also serves as the tab's tag.
            TabHost.TabSpec spec = mFragmentTabHost.newTabSpec(titles[i])
                    .setIndicator(getView(titles[i], images[i]));
            mFragmentTabHost.addTab(spec, mFragments[i], null);
        }

        //去除分割线
        mFragmentTabHost.getTabWidget().setDividerDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 创建标签视图
     *
     * @param txt 标签标题
     * @param id  标签图标
     * @return 标签视图
     */
    private View getView(String txt, int id) {
        // The layout's root is cast to RelativeLayout, so it must be one. The text gets the white
        // color state list and the icon comes from the given resource id.
        RelativeLayout view = (RelativeLayout) View.inflate(mContext, R.layout.view_tab_host, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        TextView textView = (TextView) view.findViewById(R.id.tv);
        textView.setText(txt);
        textView.setTextColor(mContext.getResources().getColorStateList(R.color.white));
        imageView.setImageResource(id);
        return view;
    }

}
