package com.quanoza.module_shopping.comment;

/**
 * State for one image slot: uploadingPath holds the uploaded image URL the adapter draws, ossid
 * the server's id for it, and isUploading is set true after an upload and false when cleared. A
 * null or empty uploadingPath means the slot is empty.
 */
public class UploadingBean {

    private String path;
    private String uploadingPath;
    private String ossid;
    private boolean isUploading;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUploadingPath() {
        return uploadingPath;
    }

    public void setUploadingPath(String uploadingPath) {
        this.uploadingPath = uploadingPath;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public String getOssid() {
        return ossid;
    }

    public void setOssid(String ossid) {
        this.ossid = ossid;
    }
}
