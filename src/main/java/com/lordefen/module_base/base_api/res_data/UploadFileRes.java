/*
 * Three strings that describe an uploaded file, with plain getters and setters and no validation.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * A file stored by an upload: its id (for deleting) and its address.
 */
public class UploadFileRes {
    private String ossId;
    private String url;
    /**
     * Kept apart from url, and nothing here derives either one from the other.
     */
    private String fileName;

    public String getOssId() {
        return ossId;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
