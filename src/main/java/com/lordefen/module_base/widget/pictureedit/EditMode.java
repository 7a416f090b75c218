package com.lordefen.module_base.widget.pictureedit;

/**
 * 编辑模式
 */

public enum EditMode {
    /** 正常模式 */
    NONE,
    /** 涂鸦模式 */
    DOODLE,
    /** 马赛克 */
    MOSAIC,
    /** 裁切 */
    CLIP
}
