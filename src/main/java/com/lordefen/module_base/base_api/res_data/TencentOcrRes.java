/*
 * Holds the detected text lines as a list of TextDetectionsBean, each carrying only its text
 * string. The getters and setters pass the list object through without copying it.
 */
package com.lordefen.module_base.base_api.res_data;

import java.util.List;

/**
 * The text lines found in the uploaded pictures.
 */
public class TencentOcrRes {
    private List<TextDetectionsBean> textDetections;

    public List<TextDetectionsBean> getTextDetections() {
        return textDetections;
    }

    public void setTextDetections(List<TextDetectionsBean> textDetections) {
        this.textDetections = textDetections;
    }

    /**
     * Static, so it can be created without an outer instance.
     */
    public static class TextDetectionsBean {
        private String detectedText;

        public String getDetectedText() {
            return detectedText;
        }

        public void setDetectedText(String detectedText) {
            this.detectedText = detectedText;
        }
    }
}
