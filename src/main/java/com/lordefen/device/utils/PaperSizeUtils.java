/*
 * Formats paper sizes for display and keeps per-device lists of custom paper sizes in SPUtils
 * storage. The display methods read the unit from Config: "mm" shows millimetres, and any other
 * value shows inches, either from the bean's inch text or by dividing millimetres by 25.4. Each
 * stored list is a Gson JSON array of UnitSizeBean under the key Bluetooth address +
 * "PaperSizeUtils". The add, update, delete and replace methods each read the whole array, change
 * it in memory and write it back. Callers pass the same address that the beans carry, because that
 * address picks the storage key.
 */
package com.lordefen.device.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordefen.device.R;
import com.lordefen.module_base.base_common.Config;
import com.lordefen.module_base.base_common.PaperType;
import com.lordefen.module_base.base_common.UnitSizeBean;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.base_util.FixDeviceBean;
import com.lordefen.module_base.base_util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class PaperSizeUtils {
    private static final String PAPERSIZE_KEY = "PaperSizeUtils";

    private static Gson GSON = new Gson();

    /**
     * With null data, the hint comes from FixDeviceBean for the stored "bltNAme" value. For a
     * single page, the result is the paper type label plus "/" and the size. Otherwise it is only
     * the size text with a leading space. Example: mm unit, width 50, height 0, not single page
     * gives " 50mm".
     */
    public static String paperSizeHint(Context context, boolean singlePage, PaperType paperType, UnitSizeBean data) {
        if (data != null) {
            String size;
            if (Config.get().getLabelUnit().equals("mm")) {
                if (data.getHeight() == 0) {
                    size = " " + data.getWidth() + "mm";
                } else {
                    size = " " + data.getWidth() + "mm" + "X" + data.getHeight() + "mm";
                }
            } else {
                size = " " + data.getInch();
            }
            if (singlePage) {
                if (paperType == PaperType.ROLL) {
                    // A continuous roll in mm still prints the stored height, then adds the
                    // continuous-height label in brackets.
                    if (Config.get().isContinuos()) {
                        if (Config.get().getLabelUnit().equals("mm"))
                            return context.getResources().getString(R.string.string_paper_type_roll_paper) + "/" + data.getWidth() + "mmX" + data.getHeight() + "mm(" + context.getString(R.string.string_continuos_height) + ")";
                        return context.getResources().getString(R.string.string_paper_type_roll_paper) + "/" + data.getInch() + "(" + context.getString(R.string.string_continuos_height) + ")";
                    }
                    if (Config.get().getLabelUnit().equals("mm"))
                        return context.getResources().getString(R.string.string_paper_type_roll_paper) + "/" + data.getWidth() + "mm" + "X" + data.getHeight() + "mm";
                    return context.getResources().getString(R.string.string_paper_type_roll_paper) + "/" + data.getInch();
                } else {
                    // Non-roll single pages append the bean's remark directly after the size, with
                    // no separator.
                    if (Config.get().getLabelUnit().equals("mm"))
                        return context.getResources().getString(R.string.string_paper_type_fold_paper) + "/" + data.getWidth() + "mm" + "X" + data.getHeight() + "mm" + data.getRemark();
                    return context.getResources().getString(R.string.string_paper_type_fold_paper) + "/" + data.getInch() + data.getRemark();

                }
            } else {
                return size;
            }

        } else {
            return FixDeviceBean.putDeviceSizeRange(SPUtils.get().getString("bltNAme"));
        }

    }

    /**
     * The inch string is split at "x": the text before the first x is the width, after the last x
     * the height. With no "x" in the continuous roll case the whole text is the width; in the other
     * roll case substring throws, because only the other branch catches.
     */
    public static String dialogPaperSize(Context context, boolean singlePage, PaperType paperType, UnitSizeBean data) {
        // Stays empty if the try blocks below throw, so callers can receive "".
        String size = "";
        if (singlePage && paperType == PaperType.ROLL) {
            if (Config.get().isContinuos()) {
                if (Config.get().getLabelUnit().equals("mm"))
                    size = context.getResources().getString(R.string.string_width) + data.getWidth() + "mm" + " / "
                            + context.getResources().getString(R.string.string_height) + context.getString(R.string.string_continuos_height);
                else
                    size = context.getResources().getString(R.string.string_width) + (data.getInch().contains("x") ? data.getInch().substring(0, data.getInch().indexOf("x")) : data.getInch()) + " / "
                            + context.getResources().getString(R.string.string_height) + context.getString(R.string.string_continuos_height);
            } else {
                // Example inch text "2x1" gives width "2" and height "1". Text without "x" makes
                // substring(0, -1) throw here, uncaught.
                if (Config.get().getLabelUnit().equals("mm"))
                    size = context.getResources().getString(R.string.string_width) + data.getWidth() + "mm" + " / "
                            + context.getResources().getString(R.string.string_height) + data.getHeight() + "mm";
                else
                    size = context.getResources().getString(R.string.string_width) + data.getInch().substring(0, data.getInch().indexOf("x")) + " / "
                            + context.getResources().getString(R.string.string_height) + data.getInch().substring(data.getInch().lastIndexOf("x") + 1);
            }
        } else {
            if (Config.get().getLabelUnit().equals("mm")) {
                // A failure in mm formatting is swallowed silently, and the result remains "".
                try {
                    size = context.getResources().getString(R.string.string_width) + data.getWidth() + "mm" + " / "
                            + context.getResources().getString(R.string.string_height) + data.getHeight() + "mm";
                } catch (Exception e) {
                }
            } else {
                try {
                    size = context.getResources().getString(R.string.string_width) + data.getInch().substring(0, data.getInch().indexOf("x")) + " / "
                            + context.getResources().getString(R.string.string_height) + data.getInch().substring(data.getInch().lastIndexOf("x") + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }
        return size;
    }

    /**
     * 纸张宽高显示，按当前单位（mm 或 inch）
     *
     * @param wide   宽（mm）
     * @param height 高（mm）
     */
    public static String showD11NpcPaper(String wide, String height) {
        // Returns "" when either value is empty. Example for inches: "50" and "30" give 50/25.4 =
        // 1.97 and 30/25.4 = 1.18, so the result is 1.97"/1.18". In mm the same input gives
        // "50*30mm".
        if (TextUtils.isEmpty(wide) || TextUtils.isEmpty(height)) return "";
        if ("mm".equals(Config.get().getLabelUnit())) {
            return wide + "*" + height + "mm";
        } else {
            try {
                float wi = Float.parseFloat(wide);
                // BigDecimal of a float and of 25.4 use their exact binary values. Rounding to two
                // places half-up then gives the shown figure.
                BigDecimal decimalw = new BigDecimal(wi).divide(new BigDecimal(25.4), 2, BigDecimal.ROUND_HALF_UP);

                float hi = Float.parseFloat(height);
                BigDecimal decimalh = new BigDecimal(hi).divide(new BigDecimal(25.4), 2, BigDecimal.ROUND_HALF_UP);
                return decimalw.toString() + "\"" + "/" + decimalh.toString() + "\"";
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        }
    }

    /**
     * Single-value form of the above. For example, "50" gives "50mm" or 1.97".
     */
    public static String showNpcPaper(String whd) {
        if (TextUtils.isEmpty(whd)) return "";
        if ("mm".equals(Config.get().getLabelUnit())) {
            return whd + "mm";
        } else {
            try {
                float wi = Float.parseFloat(whd);
                BigDecimal decimalw = new BigDecimal(wi).divide(new BigDecimal(25.4), 2, BigDecimal.ROUND_HALF_UP);
                return decimalw.toString() + "\"";
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        }
    }

    /**
     * Float form. In mm it returns the bare number with no unit, so 50f becomes "50.0". In inches,
     * 50f becomes 1.97".
     */
    public static String showNpcPaper(float whd) {
        if ("mm".equals(Config.get().getLabelUnit())) {
            return whd + "";
        } else {
            try {
                BigDecimal decimalw = new BigDecimal(whd).divide(new BigDecimal(25.4), 2, BigDecimal.ROUND_HALF_UP);
                return decimalw.toString() + "\"";
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        }
    }

    // -------------------------------------纸张增删改查-------------------------------------
    public static void addPaperSizeBean(UnitSizeBean data) {
        // Appends data to its address's list without checking for an existing id, so adding the
        // same bean twice stores it twice. A read, parse or write failure is only logged, and
        // storage is left unchanged.
        try {
            String dataList = SPUtils.get().getString(data.getBleAddress() + PAPERSIZE_KEY);
            if (!TextUtils.isEmpty(dataList)) {
                List<UnitSizeBean> getList = GSON.fromJson(dataList, new TypeToken<List<UnitSizeBean>>() {
                }.getType());
                getList.add(data);
                String jsonStr = GSON.toJson(getList);
                SPUtils.get().putString(data.getBleAddress() + PAPERSIZE_KEY, jsonStr);
            } else {
                List<UnitSizeBean> getList = new ArrayList<>();
                getList.add(data);
                String jsonStr = GSON.toJson(getList);
                SPUtils.get().putString(data.getBleAddress() + PAPERSIZE_KEY, jsonStr);
            }
        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
    }

    /**
     * Copies width, height and inch onto each stored entry whose id and address both equal data's.
     * An unmatched id adds nothing, but an empty store saves data as the only entry.
     */
    public static void upPaperSizeData(UnitSizeBean data) {
        try {
            String dataList = SPUtils.get().getString(data.getBleAddress() + PAPERSIZE_KEY);
            if (!android.text.TextUtils.isEmpty(dataList)) {
                List<UnitSizeBean> getList = GSON.fromJson(dataList, new TypeToken<List<UnitSizeBean>>() {
                }.getType());
                // The latch counts down once per element on this thread, so await returns as soon
                // as the loop ends.
                CountDownLatch countDownLatch = new CountDownLatch(getList.size());
                for (UnitSizeBean bean : getList) {
                    // A stored entry with a null id throws here. The outer catch then logs it, and
                    // nothing is saved.
                    if (bean.getId().equals(data.getId()) && bean.getBleAddress().equals(data.getBleAddress())) {
                        bean.setWidth(data.getWidth());
                        bean.setHeight(data.getHeight());
                        bean.setInch(data.getInch());
                    }
                    countDownLatch.countDown();
                }
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                String jsonStr = GSON.toJson(getList);
                SPUtils.get().putString(data.getBleAddress() + PAPERSIZE_KEY, jsonStr);
            } else {
                List<UnitSizeBean> getList = new ArrayList<>();
                getList.add(data);
                String jsonStr = GSON.toJson(getList);
                SPUtils.get().putString(data.getBleAddress() + PAPERSIZE_KEY, jsonStr);
            }
        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
    }

    /**
     * Rebuilds the list without the entries matching both id and address. When nothing is stored,
     * nothing is written.
     */
    public static void delPaperSizeData(UnitSizeBean data) {
        try {
            List<UnitSizeBean> getList = new ArrayList<>();
            String dataList = SPUtils.get().getString(data.getBleAddress() + PAPERSIZE_KEY);
            if (!TextUtils.isEmpty(dataList)) {
                List<UnitSizeBean> getADDList = GSON.fromJson(dataList, new TypeToken<List<UnitSizeBean>>() {
                }.getType());
                CountDownLatch countDownLatch = new CountDownLatch(getADDList.size());
                for (UnitSizeBean bean : getADDList) {
                    if (!(bean.getId().equals(data.getId()) && bean.getBleAddress().equals(data.getBleAddress()))) {
                        getList.add(bean);
                    }
                    countDownLatch.countDown();
                }
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                String jsonStr = GSON.toJson(getList);
                SPUtils.get().putString(data.getBleAddress() + PAPERSIZE_KEY, jsonStr);
            }
        } catch (Exception e) {
            Log.e("DataSaveUtils", "save error");
        }
    }

    /**
     * Returns only the entries carrying bltAddress, and an empty list when the key holds nothing.
     * Unlike the editing methods, a parse failure here is not caught.
     */
    public static List<UnitSizeBean> getPaperSizeList(String bltAddress) {
        List<UnitSizeBean> getList = new ArrayList<>();
        String dataList = SPUtils.get().getString(bltAddress + PAPERSIZE_KEY);
        if (TextUtils.isEmpty(dataList)) return getList;
        List<UnitSizeBean> getADDList = GSON.fromJson(dataList, new TypeToken<List<UnitSizeBean>>() {
        }.getType());
        getList = new ArrayList<>();
        for (UnitSizeBean bean : getADDList) {
            if (bltAddress.equals(bean.getBleAddress())) {
                getList.add(bean);
            }
        }
        return getList;
    }

    /**
     * 用新的纸张列表替换该设备地址下保存的纸张
     */
    public static void upPaperSizeList(String bltAddress, List<UnitSizeBean> newUnitSizeList) {
        // Keeps stored entries with other addresses, then appends every bean of newUnitSizeList
        // after stamping bltAddress onto it. The caller's beans are therefore modified in place,
        // and all earlier entries for bltAddress are dropped.
        List<UnitSizeBean> getList = new ArrayList<>();
        List<UnitSizeBean> oldNoteSourceList = null;
        String dataList = SPUtils.get().getString(bltAddress + PAPERSIZE_KEY);
        // The stored value is read before this check. An empty address only shows a toast and
        // saves nothing.
        if (TextUtils.isEmpty(bltAddress)) {
            ToastUtils.showLong("Update error");
            return;
        }
        if (TextUtils.isEmpty(dataList)) {
            for (UnitSizeBean bean : newUnitSizeList) {
                // With nothing stored, new entries are stamped with the address, as on the merge
                // path below.
                bean.setBleAddress(bltAddress);
                getList.add(bean);
            }
            String jsonStr = GSON.toJson(getList);
            SPUtils.get().putString(bltAddress + PAPERSIZE_KEY, jsonStr);
        } else {
            oldNoteSourceList = GSON.fromJson(dataList, new TypeToken<List<UnitSizeBean>>() {
            }.getType());
            // An empty stored array skips the filter, so the result holds just the new beans.
            if (oldNoteSourceList.size() > 0) {
                CountDownLatch countDownLatch = new CountDownLatch(oldNoteSourceList.size());
                for (UnitSizeBean cacheBean : oldNoteSourceList) {
                    if (!bltAddress.equals(cacheBean.getBleAddress())) {
                        getList.add(cacheBean);
                    }
                    countDownLatch.countDown();
                }
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            for (UnitSizeBean bean : newUnitSizeList) {
                bean.setBleAddress(bltAddress);
                getList.add(bean);
            }
            String jsonStr = GSON.toJson(getList);
            SPUtils.get().putString(bltAddress + PAPERSIZE_KEY, jsonStr);
        }
    }
}
