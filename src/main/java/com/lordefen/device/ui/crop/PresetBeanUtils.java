/*
 * Keeps the user's crop presets as one JSON array under a single preferences key, using Gson.
 * Every call reads the whole list and rewrites it after a change, so the indexes that removeData
 * takes are positions in the stored order that getDataList returns.
 */
package com.lordefen.device.ui.crop;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordefen.module_base.base_common.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class PresetBeanUtils {

    private static Gson GSON = new Gson();
    private final static String P_KEY = "PresetBeanUtils";

    static public List<PresetBean> getDataList() {

        List<PresetBean> dataList = new ArrayList<>();
        String spValue = SPUtils.get().getString(P_KEY);
        // If nothing is stored yet, a new empty list is returned instead of null.
        if (TextUtils.isEmpty(spValue)) {
            return dataList;
        } else {
            return GSON.fromJson(spValue, new TypeToken<List<PresetBean>>() {
            }.getType());
        }
    }

    public static void upData(PresetBean data) {
        try {

            String spValue = SPUtils.get().getString(P_KEY);
            // An existing list gets the preset appended; otherwise a new one-element list is
            // written. Any exception is logged, and the preset is then not saved.
            if (!TextUtils.isEmpty(spValue)) {
                List<PresetBean> dataList = GSON.fromJson(spValue, new TypeToken<List<PresetBean>>() {
                }.getType());

                dataList.add(data);
                String jsonString = GSON.toJson(dataList);
                SPUtils.get().putString(P_KEY, jsonString);

            } else {
                List<PresetBean> dataList = new ArrayList<>();
                dataList.add(data);
                String jsonString = GSON.toJson(dataList);
                SPUtils.get().putString(P_KEY, jsonString);
            }

        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");

        }

    }

    public static List<PresetBean> removeData(int pos) {

        try {

            String spValue = SPUtils.get().getString(P_KEY);
            if (!TextUtils.isEmpty(spValue)) {
                List<PresetBean> dataList = GSON.fromJson(spValue, new TypeToken<List<PresetBean>>() {
                }.getType());

                // pos counts in the stored list. An index out of range throws; the exception is
                // caught, nothing is written and null is returned. Null is also returned when
                // nothing is stored.
                dataList.remove(pos);
                String jsonString = GSON.toJson(dataList);
                SPUtils.get().putString(P_KEY, jsonString);
                return dataList;
            }

        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");

        }
        return null;

    }
}
