/*
 * Stores search history as one JSON array of SearchHistoryBean under a single key in SPUtils
 * storage, reading and rewriting the whole list with Gson on each call. Adding removes any older
 * entry with the same text and appends the new one, so the latest search is last. Reading returns
 * a fresh list, and clearing stores an empty array. getSearchHistory returns three fixed presets
 * rather than anything stored.
 */
package com.quanoza.module_shopping.search;

import android.util.Log;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class SearchHistoryUtils {
    private static final String SEARCH_HISTORY_KEY = "SearchHistoryUtils";//搜索历史记录key值
    private static Gson GSON = new Gson();

    public static void addSearchHistoryBean(SearchHistoryBean addBean) {
        try {
            String json = SPUtils.get().getString(SEARCH_HISTORY_KEY);
            // With nothing stored yet, the history becomes a one-entry list.
            if (!TextUtils.isEmpty(json)) {
                List<SearchHistoryBean> list = new ArrayList<>();
                List<SearchHistoryBean> oldBeanlist = GSON.fromJson(json, new TypeToken<List<SearchHistoryBean>>() {
                }.getType());
                // The latch is counted down once per old entry on this same thread, so its count
                // is zero by the time await is reached.
                CountDownLatch countDownLatch = new CountDownLatch(oldBeanlist.size());
                for (SearchHistoryBean oldBean : oldBeanlist) {
                    // Matching is by exact text: history [a, b] plus a new a becomes [b, a].
                    if (!addBean.getSearchContent().equals(oldBean.getSearchContent())) {
                        list.add(oldBean);
                    }
                    countDownLatch.countDown();
                }
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                list.add(addBean);
                String jsonString = GSON.toJson(list);
                SPUtils.get().putString(SEARCH_HISTORY_KEY, jsonString);
            } else {
                List<SearchHistoryBean> list = new ArrayList<>();
                list.add(addBean);
                String jsonString = GSON.toJson(list);
                SPUtils.get().putString(SEARCH_HISTORY_KEY, jsonString);
            }
        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
    }

    public static List<SearchHistoryBean> getSearchHistoryList() {
        List<SearchHistoryBean> list = new ArrayList<>();
        String json = SPUtils.get().getString(SEARCH_HISTORY_KEY);
        if (TextUtils.isEmpty(json)) {
            return list;
        } else {
            // Unlike adding, parsing here has no try, so unparsable stored JSON throws to the
            // caller.
            List<SearchHistoryBean> oldBeanlist = GSON.fromJson(json, new TypeToken<List<SearchHistoryBean>>() {
            }.getType());
            List<SearchHistoryBean> getList = new ArrayList<>();
            for (SearchHistoryBean oldBean : oldBeanlist) {
                getList.add(oldBean);
            }
            return getList;
        }
    }

    public static void upSearchHistoryList(List<SearchHistoryBean> list) {
        List<SearchHistoryBean> newBeanlist = new ArrayList<>();
        List<SearchHistoryBean> oldBeanlist = new ArrayList<>();
        String json = SPUtils.get().getString(SEARCH_HISTORY_KEY);
        // With nothing stored, the passed list is saved as the whole history.
        if (TextUtils.isEmpty(json)) {
            String jsonString = GSON.toJson(list);
            SPUtils.get().putString(SEARCH_HISTORY_KEY, jsonString);
        } else {
            oldBeanlist = GSON.fromJson(json, new TypeToken<List<SearchHistoryBean>>() {
            }.getType());
        }
        // oldBeanlist stays empty when nothing was stored, so this block runs only for a stored,
        // non-empty list.
        if (oldBeanlist.size() > 0) {
            CountDownLatch countDownLatch = new CountDownLatch(oldBeanlist.size());
            for (SearchHistoryBean oldBean : oldBeanlist) {
                newBeanlist.add(oldBean);
                countDownLatch.countDown();
            }
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            String jsonString = GSON.toJson(newBeanlist);
            SPUtils.get().putString(SEARCH_HISTORY_KEY, jsonString);
        }
    }

    public static void delSearchHistoryList() {
        // An empty JSON array is stored rather than removing the key, and reading it back gives an
        // empty list.
        SPUtils.get().putString(SEARCH_HISTORY_KEY, GSON.toJson(new ArrayList<UnitSizeBean>()));
    }

    /**
     * Fixed presets with time 0, independent of stored history.
     */
    public static List<SearchHistoryBean> getSearchHistory(){
        List<SearchHistoryBean> list = new ArrayList<>();
        list.add(new SearchHistoryBean("D11 pro",0L));
        list.add(new SearchHistoryBean("4“X6”",0L));
        list.add(new SearchHistoryBean("PD-A4",0L));
        return list;
    }
}
