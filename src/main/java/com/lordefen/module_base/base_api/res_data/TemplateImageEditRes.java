package com.lordefen.module_base.base_api.res_data;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * An editable template: its pictures and the frames where the image and the text go.
 * Serializable, so it can ride in a Bundle.
 */
@Data
public class TemplateImageEditRes implements Serializable {
    private String id;
    private String name;
    private String previewImageUrl;
    private String editImageUrl;
    private String iconImageUrl;
    private int fullLineFlag;
    private int lineWidth;
    private int contentRows;
    private int contentColumns;
    private List<Frame> imageEditFrameList;
    private List<Frame> contentEditFrameList;
}
