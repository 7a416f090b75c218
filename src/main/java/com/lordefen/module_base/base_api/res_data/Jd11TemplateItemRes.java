/*
 * Holds one page of templates with its paging numbers. Each template carries its preview image,
 * the preview size and a list of frames. All values stay as parsed, and nothing in this class
 * converts or validates them.
 */
package com.lordefen.module_base.base_api.res_data;

import java.util.List;

/**
 * One page of label templates; each template lists its frames (text, codes, shapes, images).
 */
public class Jd11TemplateItemRes {
    /**
     * Paging numbers taken as given. Nothing here checks that pages matches total divided by size,
     * rounded up, or that rows holds at most size entries.
     */
    private int total;
    private int current;
    private int size;
    private int pages;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String id;
        private String name;
        private String previewImageUrl;
        /**
         * The preview size as ints, set apart from the image address. Nothing here checks them
         * against the image the address points to.
         */
        private int previewWidth;
        private int previewHeight;
        /**
         * Stays null when the response leaves it out, so callers should check for null before they
         * loop over it.
         */
        private List<FrameListBean> frameList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPreviewImageUrl() {
            return previewImageUrl;
        }

        public void setPreviewImageUrl(String previewImageUrl) {
            this.previewImageUrl = previewImageUrl;
        }

        public int getPreviewWidth() {
            return previewWidth;
        }

        public void setPreviewWidth(int previewWidth) {
            this.previewWidth = previewWidth;
        }

        public int getPreviewHeight() {
            return previewHeight;
        }

        public void setPreviewHeight(int previewHeight) {
            this.previewHeight = previewHeight;
        }

        public List<FrameListBean> getFrameList() {
            return frameList;
        }

        public void setFrameList(List<FrameListBean> frameList) {
            this.frameList = frameList;
        }

        /**
         * One frame of a template. One flat class carries the fields for every kind of content:
         * text, code, line and shape fields all sit side by side, and each frame fills only what
         * its kind needs.
         */
        public static class FrameListBean {
            /**
             * An int kind code passed on as given. This class holds no mapping from the value to a
             * kind.
             */
            private int category;
            private String content;
            /**
             * Position and size as ints. Nothing here clamps them to the preview size or rejects
             * negative values.
             */
            private int frameX;
            private int frameY;
            private int frameWidth;
            private int frameHeight;
            /**
             * Text settings are used when the frame holds text. The font and style come as strings
             * and the size and align as ints, with no defaults set here.
             */
            private String textFont;
            private int textFontSize;
            private String textFontStyle;
            private int textAlign;
            /**
             * Two int codes passed on unchanged; this class does not read them.
             */
            private int codeType;
            private int codeStyle;
            /**
             * Line and shape kinds come as strings, unlike category and the code fields, which are
             * ints.
             */
            private String lineType;
            private String shapeType;

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getFrameX() {
                return frameX;
            }

            public void setFrameX(int frameX) {
                this.frameX = frameX;
            }

            public int getFrameY() {
                return frameY;
            }

            public void setFrameY(int frameY) {
                this.frameY = frameY;
            }

            public int getFrameWidth() {
                return frameWidth;
            }

            public void setFrameWidth(int frameWidth) {
                this.frameWidth = frameWidth;
            }

            public int getFrameHeight() {
                return frameHeight;
            }

            public void setFrameHeight(int frameHeight) {
                this.frameHeight = frameHeight;
            }

            public String getTextFont() {
                return textFont;
            }

            public void setTextFont(String textFont) {
                this.textFont = textFont;
            }

            public int getTextFontSize() {
                return textFontSize;
            }

            public void setTextFontSize(int textFontSize) {
                this.textFontSize = textFontSize;
            }

            public String getTextFontStyle() {
                return textFontStyle;
            }

            public void setTextFontStyle(String textFontStyle) {
                this.textFontStyle = textFontStyle;
            }

            public int getTextAlign() {
                return textAlign;
            }

            public void setTextAlign(int textAlign) {
                this.textAlign = textAlign;
            }

            public int getCodeType() {
                return codeType;
            }

            public void setCodeType(int codeType) {
                this.codeType = codeType;
            }

            public int getCodeStyle() {
                return codeStyle;
            }

            public void setCodeStyle(int codeStyle) {
                this.codeStyle = codeStyle;
            }

            public String getLineType() {
                return lineType;
            }

            public void setLineType(String lineType) {
                this.lineType = lineType;
            }

            public String getShapeType() {
                return shapeType;
            }

            public void setShapeType(String shapeType) {
                this.shapeType = shapeType;
            }
        }
    }
}
