/*
 * Holds a version string and its text. The version is kept as text, so comparing two versions
 * needs parsing outside this class.
 */
package com.lordefen.module_base.base_api.res_data;

/**
 * A release of the app with its notes.
 */
public class VersionRes {
    private String version;
    private String content;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
