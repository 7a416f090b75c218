/*
 * Keeps per-device lists of paper widths (UnitSizeBean) and heights (UnitScaleBean) in SPUtils as
 * JSON strings, each under a key made of the device address followed by a fixed suffix. The
 * methods read the stored JSON, decode it with Gson into a list, work on that list and, when they
 * write, encode the whole list and store it back. Entries are matched by the pair of id and
 * bleAddress. The width and height groups follow the same pattern and differ only in bean type and
 * key suffix; the paper-size screen uses the width group.
 */
package com.lordefen.device.ui.papersizelist;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordefen.module_base.base_common.UnitScaleBean;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class RollPaperSizeUtils {

    /**
     * One Gson instance serves every method; each decode passes a TypeToken so the JSON turns into
     * a List of the right bean type.
     */
    private static Gson GSON = new Gson();

    /**
     * Suffixes added after the address: for address "X", widths are stored under
     * "XRollPaperSizeUtils" and heights under "XRollHeightUtils".
     */
    private static final String ROLL_PAPERSIZE_KEY = "RollPaperSizeUtils";
    private static final String ROLL_HEIGHT_KEY = "RollHeightUtils";

    //添加缓存
    public static void addRollWithSizeBean(UnitSizeBean data) {
        // Appends the bean to the list under its own address key, or starts a one-element list
        // when nothing is stored. There is no duplicate check, so adding the same bean twice
        // stores it twice. Any exception, for example from a null bean or undecodable JSON, is
        // logged and swallowed before the write, so storage stays as it was.
        try {
            String json = SPUtils.get().getString(data.getBleAddress() + ROLL_PAPERSIZE_KEY);
            if (!TextUtils.isEmpty(json)) {
                List<UnitSizeBean> cacheList = GSON.fromJson(json, new TypeToken<List<UnitSizeBean>>() {
                }.getType());
                cacheList.add(data);
                json = GSON.toJson(cacheList);
                SPUtils.get().putString(data.getBleAddress() + ROLL_PAPERSIZE_KEY, json);
            } else {
                List<UnitSizeBean> cacheList = new ArrayList<>();
                cacheList.add(data);
                json = GSON.toJson(cacheList);
                SPUtils.get().putString(data.getBleAddress() + ROLL_PAPERSIZE_KEY, json);
            }
        } catch (Exception e) {
            android.util.Log.e("DataSaveUtils", "save error");
        }
    }

    //修改缓存
    public static void upRollWithSizeData(UnitSizeBean data) {
        // Copies width, height and inch onto each stored entry with the same id and address; with
        // no match, the list is written back unchanged. When nothing is stored, the bean itself is
        // saved as a one-element list. A stored entry with a null id throws in the loop, which
        // ends in a log line and no write.
        try {
            String json = SPUtils.get().getString(data.getBleAddress() + ROLL_PAPERSIZE_KEY);
            if (!android.text.TextUtils.isEmpty(json)) {
                List<UnitSizeBean> cacheList = GSON.fromJson(json, new TypeToken<List<UnitSizeBean>>() {
                }.getType());
                for (UnitSizeBean dataBean : cacheList) {
                    if (dataBean.getId().equals(data.getId()) && dataBean.getBleAddress().equals(data.getBleAddress())) {
                        dataBean.setWidth(data.getWidth());
                        dataBean.setHeight(data.getHeight());
                        dataBean.setInch(data.getInch());
                    }
                }
                json = GSON.toJson(cacheList);
                SPUtils.get().putString(data.getBleAddress() + ROLL_PAPERSIZE_KEY, json);
            } else {
                List<UnitSizeBean> cacheList = new ArrayList<>();
                cacheList.add(data);
                json = GSON.toJson(cacheList);
                SPUtils.get().putString(data.getBleAddress() + ROLL_PAPERSIZE_KEY, json);
            }
        } catch (Exception e) {
            android.util.Log.e("DataSaveUtils", "save error");
        }
    }
    //删除单个

    public static void delRollWithData(UnitSizeBean data) {
        // Writes back the stored list without the entries that match both id and address; when
        // nothing is stored, nothing is written. Errors are logged and swallowed.
        try {
            List<UnitSizeBean> dataList = new ArrayList<>();
            String json = SPUtils.get().getString(data.getBleAddress() + ROLL_PAPERSIZE_KEY);
            if (!TextUtils.isEmpty(json)) {
                List<UnitSizeBean> cacheList = GSON.fromJson(json, new TypeToken<List<UnitSizeBean>>() {
                }.getType());
                for (UnitSizeBean bean : cacheList) {
                    if (!(bean.getId().equals(data.getId()) && bean.getBleAddress().equals(data.getBleAddress()))) {
                        dataList.add(bean);
                    }
                }
                json = GSON.toJson(dataList);
                SPUtils.get().putString(data.getBleAddress() + ROLL_PAPERSIZE_KEY, json);
            }
        } catch (Exception e) {
            android.util.Log.e("DataSaveUtils", "save error");
        }
    }

    //获取缓存数据 through address
    public static List<UnitSizeBean> getRollWithList(String address) {
        // Returns only the stored entries whose bleAddress equals the address, and an empty list
        // when nothing is stored. It has no try block, so undecodable JSON throws to the caller.
        List<UnitSizeBean> resultList = new ArrayList<>();
        String json = SPUtils.get().getString(address + ROLL_PAPERSIZE_KEY);
        if (TextUtils.isEmpty(json)) {
            return resultList;
        }
        List<UnitSizeBean> temp = GSON.fromJson(json, new TypeToken<List<UnitSizeBean>>() {
        }.getType());
        List<UnitSizeBean> cacheList = new ArrayList<>();
        for (UnitSizeBean bean : temp) {
            if (address.equals(bean.getBleAddress())) {
                cacheList.add(bean);
            }
        }
        return cacheList;
    }

    //存储缓存数据 through address
    public static void upRollWithList(String address, List<UnitSizeBean> newUnitSizeList) {
        // Replaces this address's stored entries with the new list and keeps entries of other
        // addresses found under the same key. Example: stored [a for X, b for Y] and new list [c]
        // for X give [b, c]. An empty address shows a toast and writes nothing.
        List<UnitSizeBean> dataList = new ArrayList<>();
        List<UnitSizeBean> saveList = new ArrayList<>();
        String json = SPUtils.get().getString(address + ROLL_PAPERSIZE_KEY);
        if (TextUtils.isEmpty(address)){
            ToastUtils.showLong("Update error");
            return;
        }
        if (TextUtils.isEmpty(json)) {
            for (UnitSizeBean bean : newUnitSizeList) {
                // Each new entry gets the address, here and on the merge path below.
                bean.setBleAddress(address);
                saveList.add(bean);
            }
            json = GSON.toJson(saveList);
            SPUtils.get().putString(address + ROLL_PAPERSIZE_KEY, json);
        } else {
            List<UnitSizeBean> cacheList = GSON.fromJson(json, new TypeToken<List<UnitSizeBean>>() {
            }.getType());
            // When the stored JSON holds an empty list the new list is written on its own.
            if (cacheList != null){
                // The latch is counted down once per cached entry in this same loop, so its count
                // is already zero when await is called.
                CountDownLatch countDownLatch = new CountDownLatch(cacheList.size());
                for (UnitSizeBean temp : cacheList) {
                    if (!address.equals(temp.getBleAddress())) {
                        dataList.add(temp);
                    }
                    countDownLatch.countDown();
                }
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // New beans go after the kept entries, in the order of newUnitSizeList;
                // setBleAddress also changes the caller's own bean objects.
                for (UnitSizeBean bean : newUnitSizeList) {
                    bean.setBleAddress(address);
                    dataList.add(bean);
                }
                json = GSON.toJson(dataList);
                SPUtils.get().putString(address + ROLL_PAPERSIZE_KEY, json);
            }
        }
    }


    /**
     * The same as addRollWithSizeBean, for UnitScaleBean under the height key: append, or start a
     * one-element list, and log any failure.
     */
    public static void addRollHeightSizeBean(UnitScaleBean data) {
        try {
            String json = SPUtils.get().getString(data.getBleAddress() + ROLL_HEIGHT_KEY);
            if (!android.text.TextUtils.isEmpty(json)) {
                List<UnitScaleBean> cacheList = GSON.fromJson(json, new TypeToken<List<UnitScaleBean>>() {
                }.getType());
                cacheList.add(data);
                json = GSON.toJson(cacheList);
                SPUtils.get().putString(data.getBleAddress() + ROLL_HEIGHT_KEY, json);
            } else {
                List<UnitScaleBean> cacheList = new ArrayList<>();
                cacheList.add(data);
                json = GSON.toJson(cacheList);
                SPUtils.get().putString(data.getBleAddress() + ROLL_HEIGHT_KEY, json);
            }
        } catch (Exception e) {
            android.util.Log.e("DataSaveUtils", "save error");
        }
    }

    /**
     * The same as upRollWithSizeData, for heights: width, height and inch are copied onto each
     * entry that matches id and address.
     */
    public static void upRollHeightSizeData(UnitScaleBean data) {
        try {
            String json = SPUtils.get().getString(data.getBleAddress() + ROLL_HEIGHT_KEY);
            if (!android.text.TextUtils.isEmpty(json)) {
                List<UnitScaleBean> cacheList = GSON.fromJson(json, new TypeToken<List<UnitScaleBean>>() {
                }.getType());
                for (UnitScaleBean dataBean : cacheList) {
                    if (dataBean.getId().equals(data.getId()) && dataBean.getBleAddress().equals(data.getBleAddress())) {
                        dataBean.setWidth(data.getWidth());
                        dataBean.setHeight(data.getHeight());
                        dataBean.setInch(data.getInch());
                    }
                }
                json = GSON.toJson(cacheList);
                SPUtils.get().putString(data.getBleAddress() + ROLL_HEIGHT_KEY, json);
            } else {
                List<UnitScaleBean> cacheList = new ArrayList<>();
                cacheList.add(data);
                json = GSON.toJson(cacheList);
                SPUtils.get().putString(data.getBleAddress() + ROLL_HEIGHT_KEY, json);
            }
        } catch (Exception e) {
            android.util.Log.e("DataSaveUtils", "save error");
        }
    }
    //删除单个

    public static void delRollHeightData(UnitScaleBean data) {
        // The same as delRollWithData, for heights: keep every entry that does not match both id
        // and address.
        try {
            List<UnitScaleBean> dataList = new ArrayList<>();
            String json = SPUtils.get().getString(data.getBleAddress() + ROLL_HEIGHT_KEY);
            if (!TextUtils.isEmpty(json)) {
                List<UnitScaleBean> cacheList = GSON.fromJson(json, new TypeToken<List<UnitScaleBean>>() {
                }.getType());
                for (UnitScaleBean bean : cacheList) {
                    if (!(bean.getId().equals(data.getId()) && bean.getBleAddress().equals(data.getBleAddress()))) {
                        dataList.add(bean);
                    }
                }
                json = GSON.toJson(dataList);
                SPUtils.get().putString(data.getBleAddress() + ROLL_HEIGHT_KEY, json);
            }
        } catch (Exception e) {
            android.util.Log.e("DataSaveUtils", "save error");
        }
    }

    //获取缓存数据 through address
    public static List<UnitScaleBean> getRollHeightList(String address) {
        // The same as getRollWithList, for heights: return the entries for this address only, and
        // throw on undecodable JSON.
        List<UnitScaleBean> resultlist = new ArrayList<>();

        String json = SPUtils.get().getString(address + ROLL_HEIGHT_KEY);
        if (TextUtils.isEmpty(json)) {
            return resultlist;
        }
        List<UnitScaleBean> temp = GSON.fromJson(json, new TypeToken<List<UnitScaleBean>>() {
        }.getType());
        List<UnitScaleBean> cacheList = new ArrayList<>();

        for (UnitScaleBean bean : temp) {
            if (address.equals(bean.getBleAddress())) {
                cacheList.add(bean);
            }
        }
        return cacheList;
    }

    //存储缓存数据 through address
    public static void upRollHeightList(String address, List<UnitScaleBean> newUnitScaleList) {
        List<UnitScaleBean> dataList = new ArrayList<>();
        List<UnitScaleBean> saveList = new ArrayList<>();
        String json = SPUtils.get().getString(address + ROLL_HEIGHT_KEY);
        if (TextUtils.isEmpty(address)){
            ToastUtils.showLong("Update error");
            return;
        }
        // Same as upRollWithList: each new entry gets the address; with an empty stored list the
        // new list is written on its own.
        if (TextUtils.isEmpty(json)) {
            for (UnitScaleBean bean : newUnitScaleList) {
                bean.setBleAddress(address);
                saveList.add(bean);
            }
            json = GSON.toJson(saveList);
            SPUtils.get().putString(address + ROLL_HEIGHT_KEY, json);
        } else {
            List<UnitScaleBean> cacheList = GSON.fromJson(json, new TypeToken<List<UnitScaleBean>>() {
            }.getType());
            if (cacheList != null) {
                CountDownLatch countDownLatch = new CountDownLatch(cacheList.size());
                for (UnitScaleBean tem : cacheList) {
                    if (!address.equals(tem.getBleAddress())) {
                        dataList.add(tem);
                    }
                    countDownLatch.countDown();
                }
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                for (UnitScaleBean bean : newUnitScaleList) {
                    bean.setBleAddress(address);
                    dataList.add(bean);
                }
                json = GSON.toJson(dataList);
                SPUtils.get().putString(address + ROLL_HEIGHT_KEY, json);
            }
        }
    }
}
