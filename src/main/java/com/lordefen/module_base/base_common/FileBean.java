package com.lordefen.module_base.base_common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file found on the device for printing (name, path, type, size, dates), passed between screens
 * as a Parcelable; the parcel order in the constructor must match writeToParcel.
 */
public class FileBean implements Parcelable {
    private String fileName;
    private String filePath;
    private String fileType;
    private String lastModified;
    private long lastUpdateTime;
    private String fileSize;
    private boolean isSelect;
    private String pdfFilePath;

    public FileBean() {
    }


    protected FileBean(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
        fileType = in.readString();
        lastModified = in.readString();
        lastUpdateTime = in.readLong();
        fileSize = in.readString();
        // Booleans travel as one byte each: 1 for true, 0 for false, read back as "not zero".
        isSelect = in.readByte() != 0;
        pdfFilePath = in.readString();
    }

    public static final Creator<FileBean> CREATOR = new Creator<FileBean>() {
        @Override
        public FileBean createFromParcel(Parcel in) {
            return new FileBean(in);
        }

        @Override
        public FileBean[] newArray(int size) {
            return new FileBean[size];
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

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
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
    }
}
