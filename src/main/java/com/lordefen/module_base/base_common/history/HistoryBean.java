/*
 * Holds one history entry that serves printed files, saved labels and barcodes, so most entries
 * use only some of the fields. Its Parcelable code writes all nineteen fields in one fixed order
 * and reads them back in that order. equals and hashCode judge identity by name, type, path and
 * bleAddress only.
 */
package com.lordefen.module_base.base_common.history;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One entry of the print history or of the saved labels: what was printed (name, type, file or
 * label layout), on which printer and when. Stored as JSON by HistoryBeanUtils and passed between
 * screens as a Parcelable; the parcel order in the constructor must match writeToParcel.
 */
public class HistoryBean implements Parcelable {
    private String name;
    private String type;
    private String path;
    private String pdfFilePath;
    private String fileSize;
    private String group;
    private String bleAddress;
    /**
     * Not part of equals, so an entry saved again with a newer time still matches the old one.
     */
    private long lastUpdateTime;
    // label layout: the views as a JSON list, the label size in millimetres and its paper type
    private String labelConfig;
    private int labelW;
    private int labelH;
    private String paperType;
    private boolean heightAuto;
    // barcode entries
    private String barValue;
    private String brType;
    private String desc;
    private int rotate;
    // list state, not stored meaningfully
    private boolean isSelect;
    /**
     * isSelect and isEdit still go through the parcel as its last two bytes, so their state
     * survives being passed to another screen.
     */
    private boolean isEdit;

    public HistoryBean() {
    }

    /**
     * Reads must mirror writeToParcel one for one: seven strings, then lastUpdateTime as a long,
     * labelConfig, labelW and labelH as ints, and so on. Any mismatch shifts every later field.
     */
    protected HistoryBean(Parcel in) {
        name = in.readString();
        type = in.readString();
        path = in.readString();
        pdfFilePath = in.readString();
        fileSize = in.readString();
        group = in.readString();
        bleAddress = in.readString();
        lastUpdateTime = in.readLong();
        labelConfig = in.readString();
        labelW = in.readInt();
        labelH = in.readInt();
        paperType = in.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0, so a true value comes
        // back as true.
        heightAuto = in.readByte() != 0;
        barValue = in.readString();
        brType = in.readString();
        desc = in.readString();
        rotate = in.readInt();
        isSelect = in.readByte() != 0;
        isEdit = in.readByte() != 0;
    }

    /**
     * The framework finds this public static field by name to rebuild a HistoryBean from a parcel.
     */
    public static final Creator<HistoryBean> CREATOR = new Creator<HistoryBean>() {
        @Override
        public HistoryBean createFromParcel(Parcel in) {
            return new HistoryBean(in);
        }

        @Override
        public HistoryBean[] newArray(int size) {
            return new HistoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is name, type, path, pdfFilePath, fileSize, group and bleAddress, then
        // the long. A new field must be inserted at the same position here and in the Parcel
        // constructor.
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(path);
        dest.writeString(pdfFilePath);
        dest.writeString(fileSize);
        dest.writeString(group);
        dest.writeString(bleAddress);
        dest.writeLong(lastUpdateTime);
        dest.writeString(labelConfig);
        dest.writeInt(labelW);
        dest.writeInt(labelH);
        dest.writeString(paperType);
        // Each boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (heightAuto ? 1 : 0));
        dest.writeString(barValue);
        dest.writeString(brType);
        dest.writeString(desc);
        dest.writeInt(rotate);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (isEdit ? 1 : 0));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPdfFilePath() {
        return pdfFilePath;
    }

    public void setPdfFilePath(String pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLabelConfig() {
        return labelConfig;
    }

    public void setLabelConfig(String labelConfig) {
        this.labelConfig = labelConfig;
    }

    public int getLabelW() {
        return labelW;
    }

    public void setLabelW(int labelW) {
        this.labelW = labelW;
    }

    public int getLabelH() {
        return labelH;
    }

    public void setLabelH(int labelH) {
        this.labelH = labelH;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public boolean isHeightAuto() {
        return heightAuto;
    }

    public void setHeightAuto(boolean heightAuto) {
        this.heightAuto = heightAuto;
    }

    public String getBarValue() {
        return barValue;
    }

    public void setBarValue(String barValue) {
        this.barValue = barValue;
    }

    public String getBrType() {
        return brType;
    }

    public void setBrType(String brType) {
        this.brType = brType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * isSelect and isEdit are outside equals, so toggling them never changes whether two entries
     * match.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * The same thing (name, type and file) printed on the same printer: saving it again moves the
     * entry instead of adding a second one, and deleting finds it in the stored list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // HistoryBean, even when the four fields agree.
        if (o == null || getClass() != o.getClass()) return false;
        HistoryBean that = (HistoryBean) o;
        // Objects.equals treats two nulls as equal, so two entries named "a" on the same printer,
        // both with null type and path, match whatever their label, time or size.
        return Objects.equals(name, that.name) && Objects.equals(type, that.type)
                && Objects.equals(path, that.path) && Objects.equals(bleAddress, that.bleAddress);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal entries share a hash. If any of these
        // fields changes while the entry is in a HashSet or is a HashMap key, it stays filed under
        // the old hash and lookups miss it.
        return Objects.hash(name, type, path, bleAddress);
    }
}
