/*
 * Adds nothing to ChooseFileBean; it has its own CREATOR only so that a parcelled FileBean comes
 * back as a FileBean.
 */
package com.lordefen.module_base.base_common;

import android.os.Parcel;

/**
 * A file found on the device for printing (name, path, type, size, dates), as the older file
 * screens list it; it is a ChooseFileBean, since the editor and print settings read the file they
 * are passed as one.
 */
public class FileBean extends ChooseFileBean {

    public FileBean() {
    }


    protected FileBean(Parcel in) {
        // Reads exactly what ChooseFileBean's parcel constructor reads, since no fields are added
        // here.
        super(in);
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
}
