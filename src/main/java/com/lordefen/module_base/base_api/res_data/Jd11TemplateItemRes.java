package com.lordefen.module_base.base_api.res_data;

import java.util.List;

import lombok.Data;

/**
 * One page of label templates; each template lists its frames (text, codes, shapes, images).
 */
@Data
public class Jd11TemplateItemRes {
    private int total;
    private int current;
    private int size;
    private int pages;
    private List<RowsBean> rows;

    @Data
    public static class RowsBean {
        private String id;
        private String name;
        private String previewImageUrl;
        private int previewWidth;
        private int previewHeight;
        private List<FrameListBean> frameList;

        @Data
        public static class FrameListBean {
            private int category;
            private String content;
            private int frameX;
            private int frameY;
            private int frameWidth;
            private int frameHeight;
            private String textFont;
            private int textFontSize;
            private String textFontStyle;
            private int textAlign;
            private int codeType;
            private int codeStyle;
            private String lineType;
            private String shapeType;
        }
    }
}
