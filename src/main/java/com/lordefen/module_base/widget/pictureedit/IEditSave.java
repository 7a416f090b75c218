package com.lordefen.module_base.widget.pictureedit;

/**
 * 图片编辑保存回调
 */

public interface IEditSave {
    /**
     * 保存成功
     */
    void onSaveSuccess(String imagePath);

    /**
     * 保存失败
     */
    void onSaveFailed();
}
