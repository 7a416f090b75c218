/*
 * Holds the details of one chosen file as a Parcelable: its name, path, type, size text, times, a
 * selection flag, PDF path, URL and download flag, a bleAddress string, and a PreUploadRes.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * exactly that order, with booleans as single bytes and PreUploadRes as a nested Parcelable.
 * CREATOR connects that constructor to Android's unparceling. The remaining members are plain
 * getters and setters.
 */
package com.lordefen.module_base.base_common;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordefen.module_base.base_api.res_data.PreUploadRes;

public class ChooseFileBean implements Parcelable {
    private String fileName;
    private String filePath;
    private String fileType;
    private String lastModified;
    private long lastUpdateTime;
    private String fileSize;
    private boolean isSelect;
    private String pdfFilePath;
    private String bleAddress;
    private String pdfUrl;
    private boolean isDownPdf;
    private PreUploadRes preUploadRes;

    public ChooseFileBean() {
    }


    /**
     * Reads in the same order that writeToParcel writes. Adding, removing or reordering a field in
     * one place without the other shifts every later read and yields wrong values.
     */
    protected ChooseFileBean(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
        fileType = in.readString();
        lastModified = in.readString();
        lastUpdateTime = in.readLong();
        fileSize = in.readString();
        // Any non-zero byte reads back as true, matching the 1 or 0 written for isSelect.
        isSelect = in.readByte() != 0;
        pdfFilePath = in.readString();
        bleAddress = in.readString();
        pdfUrl = in.readString();
        isDownPdf = in.readByte() != 0;
        // The PreUploadRes class loader lets the parcel find that class's CREATOR. A null written
        // there reads back as null.
        preUploadRes = in.readParcelable(PreUploadRes.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the bean from a Parcel
     * and to allocate arrays of it.
     */
    public static final Creator<ChooseFileBean> CREATOR = new Creator<ChooseFileBean>() {
        @Override
        public ChooseFileBean createFromParcel(Parcel in) {
            return new ChooseFileBean(in);
        }

        @Override
        public ChooseFileBean[] newArray(int size) {
            return new ChooseFileBean[size];
        }
    };

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPdfFilePath() {
        return pdfFilePath;
    }

    public void setPdfFilePath(String pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public boolean isDownPdf() {
        return isDownPdf;
    }

    public void setDownPdf(boolean downPdf) {
        isDownPdf = downPdf;
    }

    public PreUploadRes getPreUploadRes() {
        return preUploadRes;
    }

    public void setPreUploadRes(PreUploadRes preUploadRes) {
        this.preUploadRes = preUploadRes;
    }


    @Override
    public int describeContents() {
        // 0 declares no file descriptors among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeString(fileType);
        dest.writeString(lastModified);
        dest.writeLong(lastUpdateTime);
        dest.writeString(fileSize);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(pdfFilePath);
        dest.writeString(bleAddress);
        dest.writeString(pdfUrl);
        dest.writeByte((byte) (isDownPdf ? 1 : 0));
        dest.writeParcelable(preUploadRes, flags);
    }
}
