/*
 * Keeps a list of FixDeviceBean records as one JSON array under a single SPUtils key, and offers
 * ways to read, update and delete entries in it. Each method reads the whole string and parses it
 * with Gson into a fresh list, then changes that list. Where a method persists, it serializes the
 * whole list back under the same key. No list is cached between calls, so a returned list changes
 * storage only when a writing method saves it. Several methods sort newest first by
 * lastUpdateTime. The stored order matters because updateIsLoading and removeData(int) index into
 * it.
 */
package com.lordefen.module_base.base_util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordefen.module_base.base_common.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FixDeviceBeanUtils {
    /**
     * Shared by every method for both directions of JSON conversion.
     */
    private static Gson GSON = new Gson();
    /**
     * The only preferences key this class uses; the whole device list lives in it as one JSON
     * array string.
     */
    private static final String H_KEY = "FixDeviceBeanUtils";

    /**
     * Returns the stored list sorted newest first, or an empty list when nothing is stored. It
     * also writes the sorted list back, so later position-based calls index the same order the
     * caller saw.
     */
    public static List<FixDeviceBean> getDataList(){
        List<FixDeviceBean> resultList = new ArrayList<>();
        String jsonStr = SPUtils.get().getString(H_KEY);
        if(TextUtils.isEmpty(jsonStr)) {
            return resultList;
        }
        List<FixDeviceBean> list = GSON.fromJson(jsonStr, new TypeToken<List<FixDeviceBean>>() {}.getType());
        // Compares whole seconds, and o2 minus o1 puts larger timestamps first. For example, 5000
        // ms and 3999 ms become 5 and 3, giving -2, so the 5000 entry comes first. Entries in the
        // same second compare equal and keep their stored order, because Collections.sort is
        // stable.
        Collections.sort(list, (o1, o2) ->
                (int)(o2.getLastUpdateTime()/1000-o1.getLastUpdateTime()/1000));
        jsonStr = GSON.toJson(list);
        SPUtils.get().putString(H_KEY, jsonStr);
        return list;
    }

    /**
     * Returns the first stored entry whose address equals the given address. It returns null when
     * nothing is stored, no entry matches, or anything inside the try throws, including a null
     * address.
     */
    public static FixDeviceBean getDataByNameAddress(String deviceName,String address){
        try {
            String jsonStr = SPUtils.get().getString(H_KEY);
            if(!TextUtils.isEmpty(jsonStr)) {
                List<FixDeviceBean> list = GSON.fromJson(jsonStr, new TypeToken<List<FixDeviceBean>>() {
                }.getType());
                for (int i=0;i<list.size();i++){
                    if(address.equals(list.get(i).getAddress())){
                        return list.get(i);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
        return null;
    }


    /**
     * Sets the loading flag on the entry at position in a freshly parsed copy and returns that
     * copy; the change is not written to storage. An out-of-range position throws into the empty
     * catch, which leaves update_data null, so the list comes back as read.
     */
    public static  List<FixDeviceBean> updateIsLoading(int position,boolean isLoading){
        List<FixDeviceBean> resultList = new ArrayList<>();
        String jsonStr = SPUtils.get().getString(H_KEY);
        if(TextUtils.isEmpty(jsonStr)) {
            return resultList;
        }
        List<FixDeviceBean> list = GSON.fromJson(jsonStr, new TypeToken<List<FixDeviceBean>>() {}.getType());
        FixDeviceBean update_data = null;
        try {
            update_data = list.get(position);
            update_data.setIsloading(isLoading);
        }catch (Exception e){

        }
        if(update_data != null){
            list.set(position,update_data);
        }

        return list;
    }


    /**
     * Returns a copy with every entry's edit flag set to isEdit and loading cleared; storage is
     * left as it was.
     */
    public static List<FixDeviceBean> getIsEditData(boolean isEdit){
        List<FixDeviceBean> resultList = new ArrayList<>();
        String jsonStr = SPUtils.get().getString(H_KEY);
        if(TextUtils.isEmpty(jsonStr)) {
            return resultList;
        }
        List<FixDeviceBean> list = GSON.fromJson(jsonStr, new TypeToken<List<FixDeviceBean>>() {}.getType());

        for (int i=0;i<list.size();i++){
            FixDeviceBean update_data = null;
            FixDeviceBean _data = list.get(i);
            update_data = _data;
            update_data.setEdit(isEdit);
            update_data.setIsloading(false);
            list.set(i,update_data);
        }

        return list;
    }


    /**
     * Clears edit, loading and binding on every entry and, unlike getIsEditData, persists the
     * result before returning it.
     */
    public static List<FixDeviceBean> updateDisconnectData(){
        List<FixDeviceBean> resultList = new ArrayList<>();
        String jsonStr = SPUtils.get().getString(H_KEY);
        if(TextUtils.isEmpty(jsonStr)) {
            return resultList;
        }
        List<FixDeviceBean> list = GSON.fromJson(jsonStr, new TypeToken<List<FixDeviceBean>>() {}.getType());

        for (int i=0;i<list.size();i++){
            FixDeviceBean update_data = null;
            FixDeviceBean _data = list.get(i);
            update_data = _data;
            update_data.setEdit(false);
            update_data.setIsloading(false);
            update_data.setBinding(false);
            list.set(i,update_data);
        }
        jsonStr = GSON.toJson(list);
        SPUtils.get().putString(H_KEY,jsonStr);
        return list;
    }

    /**
     * Saves fixDeviceBean stamped with the current time and marked bound and not loading, while
     * every other stored entry is marked unbound and not loading. An entry with the same address
     * is replaced in place; otherwise the bean is appended. The list is then sorted newest first
     * and persisted. Returns the saved list, or null if parsing or saving throws.
     */
    public static List<FixDeviceBean> upData(FixDeviceBean fixDeviceBean){
        try {
            String jsonStr = SPUtils.get().getString(H_KEY);
            if (!TextUtils.isEmpty(jsonStr)) {
                List<FixDeviceBean> list = GSON.fromJson(jsonStr, new TypeToken<List<FixDeviceBean>>() {
                }.getType());
                fixDeviceBean.setIsloading(false);
                fixDeviceBean.setBinding(true);
                fixDeviceBean.setLastUpdateTime(System.currentTimeMillis());

                boolean is_contair = false;
                for (int i = 0; i < list.size(); i++) {
                    FixDeviceBean update_data = null;
                    FixDeviceBean _data = list.get(i);

                    // Address is the match key, so a second save of the same device replaces its
                    // entry instead of adding another.
                    if (_data.getAddress().equals(fixDeviceBean.getAddress())) {
                        update_data = fixDeviceBean;
                        is_contair = true;
                    }else{
                        update_data = _data;
                        update_data.setIsloading(false);
                        update_data.setBinding(false);
                    }
                    list.set(i, update_data);
                }
                if (!is_contair) {
                    list.add(fixDeviceBean);
                }
                // The bean was just stamped with the current time, so sorting newest first
                // normally moves it to index 0.
                Collections.sort(list, (o1, o2) ->
                        (int)(o2.getLastUpdateTime()/1000-o1.getLastUpdateTime()/1000));
                jsonStr = GSON.toJson(list);
                SPUtils.get().putString(H_KEY, jsonStr);
                return list;
            } else {
                // When nothing is stored, the bean is saved alone, with the same flags and
                // timestamp as above.
                fixDeviceBean.setIsloading(false);
                fixDeviceBean.setBinding(true);
                fixDeviceBean.setLastUpdateTime(System.currentTimeMillis());
                List<FixDeviceBean> list = new ArrayList<>();
                list.add(fixDeviceBean);
                jsonStr = GSON.toJson(list);
                SPUtils.get().putString(H_KEY, jsonStr);
                return list;
            }

        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
            return null;
        }
    }

    /**
     * Replaces each stored entry whose address equals the bean's, keeping list order and leaving
     * other entries and their flags untouched. Unlike upData, it neither stamps nor sorts. If no
     * address matches, the bean is not added; only an empty store receives it as its first entry.
     */
    public static void newUpData(FixDeviceBean fixDeviceBean){
        try {
            String jsonStr = SPUtils.get().getString(H_KEY);
            if (!TextUtils.isEmpty(jsonStr)) {
                List<FixDeviceBean> list2 = new ArrayList<>();
                List<FixDeviceBean> list = GSON.fromJson(jsonStr, new TypeToken<List<FixDeviceBean>>() {
                }.getType());

                for (int i = 0; i < list.size(); i++) {
                    FixDeviceBean update_data = null;
                    FixDeviceBean _data = list.get(i);

                    if (_data.getAddress().equals(fixDeviceBean.getAddress())) {
                        update_data = fixDeviceBean;
                        list2.add(update_data);
                    }else{
                        update_data = _data;
                        list2.add(update_data);
                    }
                }
                jsonStr = GSON.toJson(list2);
                SPUtils.get().putString(H_KEY, jsonStr);
            } else {
                List<FixDeviceBean> list = new ArrayList<>();
                list.add(fixDeviceBean);
                jsonStr = GSON.toJson(list);
                SPUtils.get().putString(H_KEY, jsonStr);
            }

        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
    }

    /**
     * 保存对象
     */
    public static void addData(FixDeviceBean fixDeviceBean){
        try {
            String jsonStr = SPUtils.get().getString(H_KEY);
            if (!TextUtils.isEmpty(jsonStr)) {
                List<FixDeviceBean> list = GSON.fromJson(jsonStr, new TypeToken<List<FixDeviceBean>>() {
                }.getType());
                // Appends without checking for an existing entry with the same address, so two
                // calls with the same device store it twice.
                list.add(fixDeviceBean);
                jsonStr = GSON.toJson(list);
                SPUtils.get().putString(H_KEY, jsonStr);
            } else {
                List<FixDeviceBean> list = new ArrayList<>();
                list.add(fixDeviceBean);
                jsonStr = GSON.toJson(list);
                SPUtils.get().putString(H_KEY, jsonStr);
            }

        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
    }

    /**
     * 删除对象
     * @param fixDeviceBean
     */
    public static void removeData(FixDeviceBean fixDeviceBean){
        try {
            String jsonStr = SPUtils.get().getString(H_KEY);
            if(!TextUtils.isEmpty(jsonStr)){
                List<FixDeviceBean> list = GSON.fromJson(jsonStr, new TypeToken<List<FixDeviceBean>>(){}.getType());
                // List.remove(Object) drops only the first element for which FixDeviceBean.equals
                // returns true, so the outcome depends on how that class defines equality. The
                // list is written back even when nothing matched.
                list.remove(fixDeviceBean);
                jsonStr = GSON.toJson(list);
                SPUtils.get().putString(H_KEY, jsonStr);
                Log.e("FixDeviceBean",""+jsonStr);
            }
        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
    }


    /**
     * Drops every entry whose device name equals deviceName and writes the list back, even when
     * nothing was removed. A null deviceName throws inside the try, so only the error is logged.
     */
    public static void removeDataByName(String deviceName){
        try {
            String jsonStr = SPUtils.get().getString(H_KEY);
            if(!TextUtils.isEmpty(jsonStr)){
                List<FixDeviceBean> list = GSON.fromJson(jsonStr, new TypeToken<List<FixDeviceBean>>(){}.getType());
                Log.e("FixDeviceBean","==="+deviceName);
                List<FixDeviceBean> list2 = new ArrayList<>();
                for (int i=0;i<list.size();i++){
                    FixDeviceBean _date = list.get(i);
                    if(!deviceName.equals(_date.getDeviceName())){
                        list2.add(_date);
                    }
                }
                // The parsed list is replaced by the kept entries only when something was filtered
                // out; otherwise it is saved as read.
                if(list2.size()<list.size()){
                    list.clear();
                    list.addAll(list2);
                }
                jsonStr = GSON.toJson(list);
                SPUtils.get().putString(H_KEY, jsonStr);
                Log.e("FixDeviceBean",""+jsonStr);
            }
        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
    }

    /**
     * Removes the entry at position in stored order. An out-of-range position throws before the
     * write, so storage stays unchanged and only the error is logged.
     */
    public static void removeData(int position){
        try {
            String jsonStr = SPUtils.get().getString(H_KEY);
            if(!TextUtils.isEmpty(jsonStr)){
                List<FixDeviceBean> list = GSON.fromJson(jsonStr, new TypeToken<List<FixDeviceBean>>(){}.getType());
                list.remove(position);
                jsonStr = GSON.toJson(list);
                SPUtils.get().putString(H_KEY, jsonStr);
            }
        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
    }

}
