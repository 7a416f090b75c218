/*
 * Captures an image sticker's geometry plus its bitmap, filter, contrast and brightness, and
 * rebuilds it. The constructor writes the original bitmap through FileManager under the note id
 * and an image id, and keeps only that id in the state. toElement reads the bitmap back with the
 * parent's note id, so the same note id must be used for saving and loading.
 */
package com.lordefen.module_base.widget.edit.io.state;

import android.text.TextUtils;
import android.view.View;

import com.lordefen.module_base.widget.edit.FileManager;
import com.lordefen.module_base.widget.edit.ebase.ImageEBase;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;

/**
 * 图片贴纸
 */

public class ImageState extends State<ImageEBase> {
    public String imageId;
    /** 滤镜 */
    public int filterId;
    /** 对比度 */
    public int constrast;
    /** 亮度 */
    public int brightness;

    public ImageState() {}

    public ImageState(long noteId, ImageEBase imageEBase) {
        super(imageEBase);
        if (TextUtils.isEmpty(imageId)) {
            this.imageId = String.valueOf(View.generateViewId());
        }
        FileManager.saveNoteBitmap(noteId, imageId, imageEBase.getImageView().getOriBitmap());
        this.filterId = imageEBase.getImageView().getFilter();
        this.constrast = imageEBase.getImageView().getConstrast();
        this.brightness = imageEBase.getImageView().getBrightness();
    }

    @Override
    public ImageEBase toElement(NoteLayout parent) {

        ImageEBase imageEBase = super.toElement(parent);
        // The bitmap and the three adjustments go in through a single setParam call, after the
        // base class has applied position, size and rotation.
        imageEBase.getImageView().setParam(FileManager.getNoteBitmap(parent.getNoteId(), imageId), filterId, constrast, brightness);
        return imageEBase;
    }

    @Override
    ImageEBase getElement(NoteLayout parent) {
        return new ImageEBase(parent.getContext());
    }
}
