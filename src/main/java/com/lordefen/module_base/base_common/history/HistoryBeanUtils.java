/*
 * Keeps several lists of records as JSON strings under string keys in SPUtils, and one shared Gson
 * instance converts them in both directions. Every method reads the whole list for its key and
 * deserializes it. It then filters or edits the list in memory, and the methods that write store
 * the full list back under the same key. Each call is a complete read-modify-write, and nothing
 * coordinates two calls that overlap. HistoryBean readers filter by type, device address or
 * whether the referenced files still exist, then sort newest first. Bar code history and
 * chosen-file records use their own fixed keys with the same pattern.
 */
package com.lordefen.module_base.base_common.history;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordefen.module_base.base_common.ChooseFileBean;
import com.lordefen.module_base.base_common.utils.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class HistoryBeanUtils {
    /**
     * Public key names for two separate HistoryBean lists; the key parameter of the HistoryBean
     * methods below selects which stored list is read or rewritten.
     */
    public static final String H_KEY = "HistoryBeanUtils";

    public static final String DIY_KEY = "FavoriteBeanUtils";

    /**
     * A single Gson instance serves every read and write in this class.
     */
    private static Gson GSON = new Gson();


    /**
     * Returns the surviving entries newest first and also rewrites the stored list with only those
     * entries, so entries whose files have gone are pruned for good. Each stored entry needs a
     * non-null type, because getType().equals is called on it.
     */
    public static List<HistoryBean> getDataList(String key) {
        List<HistoryBean> dataList = new ArrayList<>();
        String json = SPUtils.get().getString(key);
        // A missing or empty stored string returns a new empty list, and nothing is written.
        if (TextUtils.isEmpty(json)) {
            return dataList;
        }
        // The TypeToken makes Gson build HistoryBean elements rather than generic maps.
        dataList = GSON.fromJson(json,  new TypeToken<List<HistoryBean>>(){}.getType());
        List<HistoryBean> dataList2 = new ArrayList<>();
        if (dataList.size() > 0) {

            for (HistoryBean hb : dataList) {

                // For these four types, existence is judged only by getPdfFilePath; getPath is not
                // consulted.
                if(hb.getType().equals("Word")||hb.getType().equals("PowerPoint")||hb.getType().equals("Excel")||hb.getType().equals("Text")){
                    if (new File(hb.getPdfFilePath()).exists())
                        dataList2.add(hb);

                } else{
                    // An entry with an empty path is kept unconditionally. Label and Template
                    // entries are kept even when no file exists at their path.
                    if(!TextUtils.isEmpty(hb.getPath())){
                        if(new File(hb.getPath()).exists()||hb.getType().equals("Label") ||hb.getType().equals("Template")){
                            dataList2.add(hb);

                        }
                    } else{
                        dataList2.add(hb);
                    }
                }
            }

        }

        // The survivors are stored before sorting, so the stored order stays the original
        // insertion order and only the returned list is sorted.
        String json2 = GSON.toJson(dataList2);
        SPUtils.get().putString(key, json2);
        // Compares whole seconds in descending order. For a at 5000 ms and b at 9000 ms the
        // comparator returns 9 - 5 = 4, so b comes first. Times within the same second compare
        // equal, and because Collections.sort is stable they keep their stored order.
        Collections.sort(dataList2, (a, b) -> (int) (b.getLastUpdateTime()/1000 - a.getLastUpdateTime()/1000));
        return dataList2;
    }

    /**
     * Keeps only entries whose type equals the given type, with no file checks and no write-back.
     * type must be non-null, and stored entries with a null type never match.
     */
    public static List<HistoryBean> getDataList(String key, String type) {
        List<HistoryBean> dataList = new ArrayList<>();
        String json = SPUtils.get().getString(key);
        if (TextUtils.isEmpty(json)) {
            return dataList;
        }
        dataList = GSON.fromJson(json,  new TypeToken<List<HistoryBean>>(){}.getType());
        List<HistoryBean> dataList2 = new ArrayList<>();
        for (HistoryBean hb : dataList) {
            if (type.equals(hb.getType())) {
                dataList2.add(hb);
            }
        }
        Collections.sort(dataList2, (a, b) -> (int) (b.getLastUpdateTime()/1000 - a.getLastUpdateTime()/1000));

        return dataList2;
    }

    /**
     * Filters by device address, then applies the same existence rules as getDataList(key). The
     * store is not rewritten, so entries whose files are missing stay stored and are only left out
     * of the result.
     */
    public static List<HistoryBean> getHistoryList(String key,String bleAddress) {
        List<HistoryBean> dataList = new ArrayList<>();
        String json = SPUtils.get().getString(key);
        if (TextUtils.isEmpty(json)) {
            return dataList;
        }
        dataList = GSON.fromJson(json,  new TypeToken<List<HistoryBean>>(){}.getType());
        List<HistoryBean> dataList2 = new ArrayList<>();
        for (HistoryBean hb : dataList) {
            // Calling equals on bleAddress means it must be non-null, while entries with a null
            // address are simply skipped.
            if (bleAddress.equals(hb.getBleAddress())) {

                if(hb.getType().equals("Word")||hb.getType().equals("PowerPoint")||hb.getType().equals("Excel")||hb.getType().equals("Text")){
                    if (new File(hb.getPdfFilePath()).exists())
                        dataList2.add(hb);

                } else{
                    if(!TextUtils.isEmpty(hb.getPath())){
                        if(new File(hb.getPath()).exists()||hb.getType().equals("Label") ||hb.getType().equals("Template")){
                            dataList2.add(hb);

                        }
                    } else{
                        dataList2.add(hb);
                    }
                }

            }
        }
        Collections.sort(dataList2, (a, b) -> (int) (b.getLastUpdateTime()/1000 - a.getLastUpdateTime()/1000));
        return dataList2;
    }



    /**
     * Replaces every stored entry that has the same name and type as historyBean, then appends
     * historyBean at the end. Any exception is caught and only logged, so the caller gets no sign
     * of failure.
     */
    public static void upData(String key, HistoryBean historyBean) {

         try {
             String json = SPUtils.get().getString(key);
             if (!TextUtils.isEmpty(json)) {
                 List<HistoryBean> dataList = GSON.fromJson(json, new TypeToken<List<HistoryBean>>() {
                 }.getType());
                 // Removing through the iterator allows deletion during traversal without a
                 // ConcurrentModificationException, and it drops every match, not just the first.
                 for (Iterator<HistoryBean> iterator = dataList.iterator(); iterator.hasNext(); ) {
                     HistoryBean hb = iterator.next();
                     if (hb.getName().equals(historyBean.getName()) && hb.getType().equals(historyBean.getType())){
                         iterator.remove();
                     }
                 }
                 // The new or updated entry always goes last in stored order, whatever its
                 // timestamp.
                 dataList.add(historyBean);
                 String json2 = GSON.toJson(dataList);
                 SPUtils.get().putString(key, json2);
             } else {
                 List<HistoryBean> dataList = new ArrayList<>();
                 dataList.add(historyBean);
                 String json2 = GSON.toJson(dataList);
                 SPUtils.get().putString(key, json2);
             }
         } catch (Exception e) {
             Log.e("DataSaveUtils", "save error");
         }
    }

    /**
     * Matching relies on HistoryBean's equals; remove(Object) drops only the first equal entry
     * before historyBean is appended at the end.
     */
    public static void addData(String key, HistoryBean historyBean) {

         try {
             String json = SPUtils.get().getString(key);
             if (!TextUtils.isEmpty(json)) {
                 List<HistoryBean> dataList = GSON.fromJson(json, new TypeToken<List<HistoryBean>>() {
                 }.getType());
                 if (dataList.contains(historyBean)) {
                     dataList.remove(historyBean);
                 }
                 dataList.add(historyBean);
                 String json2 = GSON.toJson(dataList);
                 SPUtils.get().putString(key, json2);
             } else {
                 List<HistoryBean> dataList = new ArrayList<>();
                 dataList.add(historyBean);
                 String json2 = GSON.toJson(dataList);
                 SPUtils.get().putString(key, json2);
             }
         } catch (Exception e) {
             Log.e("DataSaveUtils", "save error");
         }
    }


    /**
     * Removes the first stored entry equal to historyBean. If none is equal, the unchanged list is
     * written back, and with nothing stored nothing happens.
     */
    public static void removeData(String key, HistoryBean historyBean) {

         try {
             String json = SPUtils.get().getString(key);
             if (!TextUtils.isEmpty(json)) {
                 List<HistoryBean> dataList = GSON.fromJson(json, new TypeToken<List<HistoryBean>>() {
                 }.getType());
                 dataList.remove(historyBean);
                 String json2 = GSON.toJson(dataList);
                 SPUtils.get().putString(key, json2);
                 Log.e("HistoryBean",""+json2);

            }
         } catch (Exception e) {
             Log.e("DataSaveUtils", "save error");
         }
    }

    /**
     * Derives a folder by cutting the path at its last dot, so /x/doc.pdf gives /x/doc. A path
     * whose only dot is in a directory name, such as /a.b/c, gives /a. A null path or one with no
     * dot returns at once.
     */
    public static void deleteImagesInFolder(String folderPath) {
        if(folderPath==null)return;
        if(folderPath.lastIndexOf(".")==-1)return;
        // the image folder sits next to the file, named like it without the extension
        int index = folderPath.lastIndexOf(".");
        String substring = folderPath.substring(0,index);
        File folder = new File(substring);

        if (folder.exists() && folder.isDirectory()) {
            File[] files = folder.listFiles();
            // listFiles returns null when the path is not a readable directory, so this guard
            // skips the loop in that case.
            if (files != null) {
                for (File file : files) {
                    // Only regular files directly inside the folder are deleted, and the result of
                    // each delete is ignored. Subdirectories and the folder itself remain.
                    if (file.isFile()) {
                        file.delete();
                    }
                }
                folder.exists();
            }
        }
    }

    /**
     * Keeps entries whose name differs from name. For every entry that matches, it deletes the
     * files in the folder derived from that entry's path. name must be non-null.
     */
    public static void removeDataByName(String key, String name) {

        try {
            String json = SPUtils.get().getString(key);
            if (!TextUtils.isEmpty(json)) {
                List<HistoryBean> dataList = GSON.fromJson(json, new TypeToken<List<HistoryBean>>() {
                }.getType());
                Log.e("HistoryBean4","==="+name+","+dataList.size());
                List<HistoryBean> dataList2 = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    HistoryBean hb = dataList.get(i);
                    if(!name.equals(hb.getName())){
                        dataList2.add(hb);
                    }else{
                        // Files are deleted during the loop, before the filtered list is written
                        // back.
                        deleteImagesInFolder(hb.getPath());
                        Log.e("HistoryBean3","==="+hb.getName()+","+hb.getPath());

                    }
                }
                String json2 = GSON.toJson(dataList2);
                SPUtils.get().putString(key, json2);
            }
        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
    }
    /**
     * index refers to the stored insertion order, not to the sorted order the readers return. An
     * out-of-range index throws IndexOutOfBoundsException, which is caught and logged, and the
     * store stays unchanged.
     */
    public static void removeData(String key, int index) {

         try {
             String json = SPUtils.get().getString(key);
             if (!TextUtils.isEmpty(json)) {
                 List<HistoryBean> dataList = GSON.fromJson(json, new TypeToken<List<HistoryBean>>() {
                 }.getType());
                 dataList.remove(index);
                 String json2 = GSON.toJson(dataList);
                 SPUtils.get().putString(key, json2);
             }
         } catch (Exception e) {
             Log.e("DataSaveUtils", "save error");
         }
    }

    /**
     * Fixed key for the bar code history list, kept apart from the HistoryBean lists.
     */
    private static final String BarCode_KEY = "BarCodeHistoryBeanUtils";
    /**
     * Same pattern as addData: the first entry that BarCodeHistoryBean.equals matches is removed,
     * then the new entry is appended.
     */
    public static void addBarCodeData(BarCodeHistoryBean historyBean) {

         try {
             String json = SPUtils.get().getString(BarCode_KEY);
             if (!TextUtils.isEmpty(json)) {
                 List<BarCodeHistoryBean> dataList = GSON.fromJson(json, new TypeToken<List<BarCodeHistoryBean>>() {
                 }.getType());
                 if (dataList.contains(historyBean)) {
                     dataList.remove(historyBean);
                 }
                 dataList.add(historyBean);
                 String json2 = GSON.toJson(dataList);
                 SPUtils.get().putString(BarCode_KEY, json2);
             } else {
                 List<BarCodeHistoryBean> dataList = new ArrayList<>();
                 dataList.add(historyBean);
                 String json2 = GSON.toJson(dataList);
                 SPUtils.get().putString(BarCode_KEY, json2);
             }
         } catch (Exception e) {
             Log.e("DataSaveUtils", "save error");
         }
    }


    /**
     * Returns this device's bar code entries newest first, with no file checks and no write-back.
     * bleAddress must be non-null.
     */
    public static List<BarCodeHistoryBean> getBarCodeHistoryList(String bleAddress) {
        List<BarCodeHistoryBean> dataList = new ArrayList<>();
        String json = SPUtils.get().getString(BarCode_KEY);
        if (TextUtils.isEmpty(json)) {
            return dataList;
        }
        dataList = GSON.fromJson(json,  new TypeToken<List<BarCodeHistoryBean>>(){}.getType());
        List<BarCodeHistoryBean> dataList2 = new ArrayList<>();
        for (BarCodeHistoryBean hb : dataList) {
            if (bleAddress.equals(hb.getBleAddress())) {

                dataList2.add(hb);
            }
        }
        Collections.sort(dataList2, (a, b) -> (int) (b.getLastUpdateTime()/1000 - a.getLastUpdateTime()/1000));
        return dataList2;
    }


    /**
     * Drops every bar code entry with this name and deletes no files.
     */
    public static void removeBarCodeDataByName(String name) {

        try {
            String json = SPUtils.get().getString(BarCode_KEY);
            if (!TextUtils.isEmpty(json)) {
                List<BarCodeHistoryBean> dataList = GSON.fromJson(json, new TypeToken<List<BarCodeHistoryBean>>() {
                }.getType());
                Log.e("BarCodeHistoryBean","==="+name);
                List<BarCodeHistoryBean> dataList2 = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    BarCodeHistoryBean hb = dataList.get(i);
                    if(!name.equals(hb.getName())){
                        dataList2.add(hb);
                    }
                }
                String json2 = GSON.toJson(dataList2);
                SPUtils.get().putString(BarCode_KEY, json2);
                Log.e("BarCodeHistoryBean",""+json2);

            }
        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
    }

    /**
     * Fixed key for the chosen-file list that the remaining methods share.
     */
    private static final String CHOOSEFILE_KEY = "ChooseFileBeanUtils";
    /**
     * Returns false when any stored entry has both the same file name and the same path, and true
     * otherwise, including when nothing is stored. Unlike the writers, it is not wrapped in a try,
     * so a parse failure reaches the caller.
     */
    public static boolean isAddChooseBean(ChooseFileBean historyBean) {

        String json = SPUtils.get().getString(CHOOSEFILE_KEY);
        if (!TextUtils.isEmpty(json)) {
            List<ChooseFileBean> dataList = GSON.fromJson(json, new TypeToken<List<ChooseFileBean>>() {
            }.getType());
            for (ChooseFileBean hb : dataList) {
                if(hb.getFileName().equals(historyBean.getFileName()) && hb.getFilePath().equals(historyBean.getFilePath())){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Removes every stored entry that has the same file name and path, then appends historyBean,
     * so at most one copy of that name and path pair remains.
     */
    public static void addChooseBean(ChooseFileBean historyBean) {

         try {
             String json = SPUtils.get().getString(CHOOSEFILE_KEY);
             if (!TextUtils.isEmpty(json)) {
                 List<ChooseFileBean> dataList = GSON.fromJson(json, new TypeToken<List<ChooseFileBean>>() {
                 }.getType());

                 for (Iterator<ChooseFileBean> iterator = dataList.iterator(); iterator.hasNext(); ) {
                     ChooseFileBean hb = iterator.next();
                     if(hb.getFileName().equals(historyBean.getFileName()) && hb.getFilePath().equals(historyBean.getFilePath())){
                         iterator.remove();
                     }

                 }
                 dataList.add(historyBean);

                 String json2 = GSON.toJson(dataList);
                 SPUtils.get().putString(CHOOSEFILE_KEY, json2);
             } else {
                 List<ChooseFileBean> dataList = new ArrayList<>();
                 dataList.add(historyBean);
                 String json2 = GSON.toJson(dataList);
                 SPUtils.get().putString(CHOOSEFILE_KEY, json2);
             }
         } catch (Exception e) {
             Log.e("DataSaveUtils", "save error");
         }
    }


    /**
     * 获取使用文件list
     */
    public static List<ChooseFileBean> getChooseFileList(String bleAddress,String fileType, Boolean isDesc) {
        // Passes isAllType as true, so an empty fileType lists every type except Image.
        return getChooseFileList(bleAddress,fileType,isDesc,true);
    }

    /**
     * 获取使用文件list
     */
    public static List<ChooseFileBean> getChooseFileList(String bleAddress,String fileType, Boolean isDesc,Boolean isAllType) {
        // Skips entries with no path. A non-empty fileType keeps exact type matches. Otherwise,
        // isAllType true keeps everything except Image, and false keeps only Image and Pdf. The
        // Boolean arguments are unboxed, so a null value throws.
        List<ChooseFileBean> dataList = new ArrayList<>();
        String json = SPUtils.get().getString(CHOOSEFILE_KEY);
        if (TextUtils.isEmpty(json)) {
            return dataList;
        }
        dataList = GSON.fromJson(json,  new TypeToken<List<ChooseFileBean>>(){}.getType());
        List<ChooseFileBean> dataList2 = new ArrayList<>();
        for (ChooseFileBean hb : dataList) {

            if(hb.getFilePath()==null || TextUtils.isEmpty(hb.getFilePath())){
                continue;
            }

            File file = new File(hb.getFilePath());
            // removeChooseFileByName rewrites the store by file name alone, so it also drops
            // stored entries that share this name but have another path. This loop works on its
            // own parsed copy, so the entry still passes through the filter below in this call.
            if (!file.exists()) {
                //删除数据
                removeChooseFileByName(hb.getFileName());
            }

            if(!TextUtils.isEmpty(fileType)){

                if (fileType.equals(hb.getFileType())) {
                    dataList2.add(hb);
                }

            } else {
                if (isAllType) {
                    if (!"Image".equals(hb.getFileType())) {
                        dataList2.add(hb);
                    } else {
                        continue;
                    }
                }else{
                    if ("Image".equals(hb.getFileType()) || "Pdf".equals(hb.getFileType())) {
                        dataList2.add(hb);
                    }else{
                        continue;
                    }
                }



            }

        }

        // True sorts newest first and false oldest first, both comparing whole seconds.
        if (isDesc) {
            Collections.sort(dataList2, (a, b) -> (int) (b.getLastUpdateTime()/1000 - a.getLastUpdateTime()/1000));
        } else {
            Collections.sort(dataList2, (a, b) -> (int) (a.getLastUpdateTime()/1000 - b.getLastUpdateTime()/1000));

        }
        return dataList2;
    }


    /**
     * Keeps only entries whose name and path both differ from Bean, then appends Bean. With stored
     * {a,/p} and {b,/q}, a Bean of {a,/q} drops both entries, because each shares one field with
     * it.
     */
    public static void upChooseFileData(ChooseFileBean Bean) {

        try {
             String json = SPUtils.get().getString(CHOOSEFILE_KEY);
             if (!TextUtils.isEmpty(json)) {
                 List<ChooseFileBean> dataList = GSON.fromJson(json, new TypeToken<List<ChooseFileBean>>() {
                 }.getType());
                  List<ChooseFileBean> dataList2 = new ArrayList<>();
                 for (ChooseFileBean hb : dataList) {
                     if(!hb.getFileName().equals(Bean.getFileName()) && !hb.getFilePath().equals(Bean.getFilePath())){
                         dataList2.add(hb);
                     }


                 }
                 dataList2.add(Bean);
                 String json2 = GSON.toJson(dataList2);
                 SPUtils.get().putString(CHOOSEFILE_KEY, json2);
             } else {
                 List<ChooseFileBean> dataList = new ArrayList<>();
                 dataList.add(Bean);
                 String json2 = GSON.toJson(dataList);
                 SPUtils.get().putString(CHOOSEFILE_KEY, json2);
             }
         } catch (Exception e) {
             Log.e("DataSaveUtils", "save error");
         }
    }


    /**
     * Drops every entry whose file name equals name; name must be non-null. Any exception,
     * including the RuntimeException wrapping an interrupt, is caught by the outer handler and
     * logged.
     */
    public static void removeChooseFileByName(String name) {

        try {
            String json = SPUtils.get().getString(CHOOSEFILE_KEY);
            if (!TextUtils.isEmpty(json)) {
                List<ChooseFileBean> dataList = GSON.fromJson(json, new TypeToken<List<ChooseFileBean>>() {
                }.getType());
                Log.e("chooseListBean","==="+name);
                CountDownLatch latch = new CountDownLatch(dataList.size());
                List<ChooseFileBean> dataList2 = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    ChooseFileBean hb = dataList.get(i);
                    if(!name.equals(hb.getFileName())){
                        dataList2.add(hb);

                    }else{
                        // The folder is derived from the file name rather than the path, so a name
                        // without a dot deletes nothing.
                        deleteImagesInFolder(hb.getFileName());
                        Log.e("HistoryBean1","==="+hb.getFileName());
                    }
                    latch.countDown();
                }
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                String json2 = GSON.toJson(dataList2);
                SPUtils.get().putString(CHOOSEFILE_KEY, json2);
                Log.e("chooseListBean",""+json2);

            }
        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
    }
}
