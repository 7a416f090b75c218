/*
 * Pager adapter over a fixed list of fragments collected with Buider, plus titles given at build
 * time. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen, and the other pages
 * stay started.
 */
package com.lordefen.module_base.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：用 Buider 依次 add 页面，build 时传入各页标题
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    private BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is stored for the position yet;
        // later visits reuse the one the FragmentManager kept.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than pages, or none: three fragments with titles [A, B] give
        // A, B and null for the third page.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }

    public static class Buider {
        private final FragmentManager fragmentManager;
        private final Context context;
        /**
         * Pages appear in the order they were added.
         */
        private final List<Fragment> fragments = new ArrayList<>();

        public Buider(FragmentManager fragmentManager, Context context) {
            this.fragmentManager = fragmentManager;
            this.context = context;
        }

        public Buider add(Fragment fragment) {
            fragments.add(fragment);
            return this;
        }

        public BaseFragmentPagerAdapter build(List<String> titles) {
            // The title list is kept as given and may be null.
            return new BaseFragmentPagerAdapter(fragmentManager, fragments, titles);
        }
    }
}
