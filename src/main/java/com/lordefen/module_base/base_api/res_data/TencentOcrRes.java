package com.lordefen.module_base.base_api.res_data;

import java.util.List;

import lombok.Data;

/**
 * The text lines found in the uploaded pictures.
 */
@Data
public class TencentOcrRes {
    private List<TextDetectionsBean> textDetections;

    @Data
    public static class TextDetectionsBean {
        private String detectedText;
    }
}
