/*
 * Keeps the print settings as one process-wide instance reached through get(). Most getters read
 * straight from SPUtils preferences instead of from fields, and most setters write both a field
 * and a preference, so those fields are only seen by toString. Many preference keys end with
 * curType, for example copyNum_image, so each content type keeps its own copy count, density,
 * speed, offsets, label size and device label height; setCurType switches which set is read. The
 * list of saved label sizes is cached in newSizeSets: it is loaded lazily for the current type,
 * edited in memory, and saved only by setNewSizeSets.
 */
package com.lordefen.module_base.base_common;

import com.lordefen.module_base.base_common.utils.SPUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Config {
    /**
     * These are the initial in-memory values. Getters backed by preferences use their own
     * fallbacks instead: getSpeed returns 8 when nothing is saved, while speed starts at 4.
     */
    private int copyNum = 1;
    private int density = 8;
    /**
     * Suffix for the per-type preference keys. It starts as image and is held only in memory, so
     * it is image again in each new process.
     */
    private String curType = "image";
    private String labelUnit = "mm";
    private String labelSize = "4\"x6\"";
    private int labelHeight = 150;
    private int labelWidth = 100;
    private LabelType labelType = LabelType.LABEL;
    private int labelId = 0;
    private String labelName = "";
    private int sizeId = 0;
    private int speed = 4;
    private int mirror = 0;
    private int startPage = 1;
    private int endPage = 1;
    private int deviceLabelWidth = 100;
    private int deviceLabelHeight = 150;
    private int offsetX = 0;
    private int offsetY = 0;
    private int printMode = 1;
    private String deviceName;
    /**
     * Cached label-size list. It is null until getNewSizeSets, selectNewSizeSetsToMM or changeUnit
     * loads it, and clearUnit sets it back to null.
     */
    private Set<String> newSizeSets;
    private UnitSizeBean unitSizeBean;
    private boolean isContinuos;
    private boolean isHorizontal;
    private boolean isSelfAdaption = true;
    private PaperType paperType;


    /**
     * The JVM creates INSTANCE on the first get() call, and class initialization makes that happen
     * once, even across threads.
     */
    private static class Holder {
        static Config INSTANCE = new Config();
    }

    public static Config get() {
        return Config.Holder.INSTANCE;
    }

    public boolean isHorizontal() {
        // Reads the preference, not the field, under a key without curType, so the orientation is
        // shared by all types.
        return SPUtils.get().getBooleanValue("d11horizontal_", false);
    }

    public void setHorizontal(boolean horizontal) {
        isHorizontal = horizontal;
        SPUtils.get().putBoolean("d11horizontal_", horizontal);
    }

    public boolean isSelfAdaption() {
        return isSelfAdaption;
    }

    public void setSelfAdaption(boolean selfAdaption) {
        isSelfAdaption = selfAdaption;
    }

    public int getOffsetX() {
        // With curType image the key is offsetX_image, falling back to 0. Changing curType first
        // makes this read a different stored value.
        return SPUtils.get().getInt("offsetX_" + getCurType(), 0);
    }

    public int getPrintMode() {
        // Unlike the other preference getters, the fallback here is the printMode field, which is
        // 1 unless setPrintMode ran in this process.
        return SPUtils.get().getInt("printMode_", printMode);
    }

    public void setPrintMode(int printMode) {
        this.printMode = printMode;
        SPUtils.get().putInt("printMode_", printMode);
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        SPUtils.get().putInt("offsetX_" + getCurType(), offsetX);
    }

    public int getOffsetY() {
        return SPUtils.get().getInt("offsetY_" + getCurType(), 0);
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        SPUtils.get().putInt("offsetY_" + getCurType(), offsetY);
    }

    public String getPrintRange() {
        return SPUtils.get().getString("print_range");
    }

    public void setPrintRange(String printRange) {
        SPUtils.get().putString("print_range", printRange);
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceLabelWidth() {
        return deviceLabelWidth;
    }

    public void setDeviceLabelWidth(int deviceLabelWidth) {
        this.deviceLabelWidth = deviceLabelWidth;
    }

    public String getDeviceSize() {
        return SPUtils.get().getString("device_size");
    }

    public void setDeviceSize(String deviceSize) {
        SPUtils.get().putString("device_size", deviceSize);
    }

    public int getDeviceLabelHeight() {
        // Height is stored per type with a fallback of 150, while getDeviceLabelWidth reads only
        // the in-memory field.
        return SPUtils.get().getInt("deviceLabelHeight_" + getCurType(), 150);
    }

    public void setDeviceLabelHeight(int deviceLabelHeight) {
        this.deviceLabelHeight = deviceLabelHeight;
        SPUtils.get().putInt("deviceLabelHeight_" + getCurType(), deviceLabelHeight);
    }

    public String getCurType() {
        return curType;
    }

    public void setCurType(String curType) {
        this.curType = curType;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getCopyNum() {
        return SPUtils.get().getInt("copyNum_" + getCurType(), 1);
    }

    public void setCopyNum(int copyNum) {
        this.copyNum = copyNum;
        SPUtils.get().putInt("copyNum_" + getCurType(), copyNum);
    }

    public int getDensity() {
        return SPUtils.get().getInt("density_" + getCurType(), 8);
    }

    public void setDensity(int density) {
        this.density = density;
        SPUtils.get().putInt("density_" + getCurType(), density);
    }

    public int getLabelHeight() {
        return labelHeight;
    }

    public void setLabelHeight(int labelHeight) {
        this.labelHeight = labelHeight;
    }

    public String getLabelUnit() {
        // Falls back to inch when nothing is saved, not to the mm held in the field. The key is
        // shared by all types.
        return SPUtils.get().getString("labelUnit_", "inch");
    }

    public void setLabelUnit(String labelUnit) {
        this.labelUnit = labelUnit;
        SPUtils.get().putString("labelUnit_", labelUnit);
    }

    public String getLabelSize() {
        return SPUtils.get().getString("labelSize_" + getCurType(), "");
    }

    public void setLabelSize(String labelSize) {
        this.labelSize = labelSize;

        SPUtils.get().putString("labelSize_" + getCurType(), labelSize);

    }

    public Set<String> getNewSizeSets() {
        // After the first load this returns the cached set even if curType has changed since; call
        // clearUnit to make it reload for the new type.
        if (newSizeSets == null) {
            newSizeSets = new LinkedHashSet<>();
        } else {
            return newSizeSets;
        }
        // The key has no separator before the type, for example labelSize_setsimage. When nothing
        // is stored, the empty set created above is kept.
        Set<String> articleSet = SPUtils.get().getStringSet("labelSize_sets" + getCurType());
        if (articleSet != null) {
            newSizeSets = articleSet;
        }
        return newSizeSets;
    }

    public void setNewSizeSets() {
        // Saves the cached set under the current type's key. Edits made by addNewSizeSets or
        // removeNewSizeSets survive only after this runs.
        SPUtils.get().putStringSet("labelSize_sets" + getCurType(), newSizeSets);
    }

    public void addNewSizeSets(String size) {
        // The set must be loaded first; otherwise newSizeSets is null and this throws. Adding a
        // size that is already present changes nothing.
        newSizeSets.add(size);
    }

    public void removeNewSizeSets(String size) {
        // Stops at the first equal entry, which in a set is the only one. The same loading
        // requirement as addNewSizeSets applies.
        Iterator<String> iterator = newSizeSets.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            if (next.equals(size)) {
                iterator.remove();
                break;
            }
        }
    }

    public String selectNewSizeSetsToMM(String inch) {

        if (newSizeSets == null) {
            newSizeSets = new LinkedHashSet<>();
            Set<String> articleSet = SPUtils.get().getStringSet("labelSize_sets" + getCurType());
            if (articleSet != null) {
                newSizeSets = articleSet;
            }
        }
        // Matches by substring in insertion order. For entry 4x6(100x150mm) and inch 4x6, every (,
        // ), mm and 4x6 is removed, giving 100x150. If no entry matches, the result is null.
        for (String s : newSizeSets) {
            if (s.contains(inch)) {
                return s.replace("(", "").replace(")", "").replace("mm", "").replace(inch, "");
            }
        }
        return null;
    }

    // Swaps the unit inside and outside the parentheses of every saved size, e.g. "a(b)" -> "b(a)"
    public void changeUnit(String mm) {
        if (newSizeSets == null) {
            newSizeSets = new LinkedHashSet<>();
            Set<String> articleSet = SPUtils.get().getStringSet("labelSize_sets" + getCurType());
            if (articleSet != null) {
                newSizeSets = articleSet;
            }
        }
        LinkedHashSet<String> objects = new LinkedHashSet<>();
        for (String s : newSizeSets) {
            // If any entry is already in the target order (for mm, mm before the parenthesis), the
            // method returns and discards the entries converted so far. The whole set then stays
            // unchanged and unsaved, so a second call with the same unit does nothing.
            if ("mm".equals(mm) && s.indexOf("mm") < s.indexOf("(")) {
                return;
            } else if (!"mm".equals(mm) && s.indexOf("mm") > s.indexOf("(")) {
                return;
            }
            // Each entry needs a ( or split[1] throws. For example, 4x6(100x150mm) splits into 4x6
            // and 100x150mm), the ) becomes (, and the result is 100x150mm(4x6).
            String[] split = s.split("\\(");
            split[1] = split[1].replace(")", "(");
            String item = split[1] + split[0] + ")";
            objects.add(item);
        }
        // Replaces the cache with the converted copy and saves it under the current type's key.
        newSizeSets = objects;
        setNewSizeSets();
    }

    public void clearUnit() {
        // Dropping the cache makes the next size-list access reload from preferences for whatever
        // curType is set at that point.
        if (newSizeSets != null) {
            newSizeSets = null;
        }
    }

    public LabelType getLabelType() {
        LabelType label_type = LabelType.LABEL;
        // Any stored text other than A4, including nothing saved, gives LABEL. The labelType field
        // is not read.
        if (LabelType.A4.toString().equals(SPUtils.get().getString("labelType_"))) {
            label_type = LabelType.A4;
        }
        return label_type;
    }

    public void setLabelType(LabelType labelType) {
        this.labelType = labelType;
        SPUtils.get().putString("labelType_", labelType.toString());
    }

    public PaperType getPaperType() {
        PaperType label_type = PaperType.ROLL;
        // Only a stored FOLD gives FOLD; anything else, including nothing saved, gives ROLL.
        if (PaperType.FOLD.toString().equals(SPUtils.get().getString("PaperType_"))) {
            label_type = PaperType.FOLD;
        }
        return label_type;
    }

    public void setPaperType(PaperType paperType) {
        this.paperType = paperType;
        SPUtils.get().putString("PaperType_", paperType.toString());
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public int getLabelWidth() {
        int width = 100;
        if (getLabelType() == LabelType.A4) {
            width = 210;
        }
      // Keyed by label type, not by curType: labelWidth_LABEL falls back to 100 and labelWidth_A4
      // falls back to 210.
      return SPUtils.get().getInt("labelWidth_" + getLabelType(), width);
    }

    public void setLabelWidth(int labelWidth) {
        this.labelWidth = labelWidth;
        // Stores under the label type currently saved, so call setLabelType before setting the
        // width for a new type.
        SPUtils.get().putInt("labelWidth_" + getLabelType(), labelWidth);
    }

    public int getSizeId() {
        return sizeId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public int getSpeed() {
        return SPUtils.get().getInt("speed_" + getCurType(), 8);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        SPUtils.get().putInt("speed_" + getCurType(), speed);
    }

    public int getMirror() {
        return mirror;
    }

    public void setMirror(int mirror) {
        this.mirror = mirror;
    }

    public int getStartPage() {
        return startPage;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public int getEndPage() {
        return endPage;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }

    //    获取打印设置尺寸
    public UnitSizeBean getUnitSizeBean() {
        return unitSizeBean;
    }

    //    设置打印设置尺寸
    public void setUnitSizeBean(UnitSizeBean unitSizeBean) {
        this.unitSizeBean = unitSizeBean;
    }

    //    获取连打标识
    public boolean isContinuos() {
        return isContinuos;
    }

    //    设置连打标识
    public void setContinuos(boolean continuos) {
        isContinuos = continuos;
    }

    @Override
    public String toString() {
        // Shows the in-memory fields. For preference-backed settings these hold only values set in
        // this process and can differ from what the getters return.
        return "ConfigPrinter{" +
                "copyNum=" + copyNum +
                ", density=" + density +
                ", labelHeight=" + labelHeight +
                ", labelSize='" + labelSize + '\'' +
                ", labelType='" + labelType + '\'' +
                ", paperType='" + paperType + '\'' +
                ", labelId=" + labelId +
                ", labelName='" + labelName + '\'' +
                ", labelWidth=" + labelWidth +
                ", sizeId=" + sizeId +
                ", speed=" + speed +
                ", mirror=" + mirror +
                ", startPage=" + startPage +
                ", endPage=" + endPage +
                ", offsetX=" + offsetX +
                ", offsetY=" + offsetY +
                '}';
    }

    public enum LabelType {
        LABEL, A4
    }
}
