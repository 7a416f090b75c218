/*
 * Captures a sticker element by its sticker id and stores its image as a file under the note's
 * sticker path. Restoring rebuilds the element and loads that file if it exists. isSaveSuccess
 * reports whether the file step worked.
 */
package com.lordefen.module_base.widget.edit.io.state;

import com.google.gson.annotations.Expose;
import com.lordefen.module_base.base_util.GlideUtil;
import com.lordefen.module_base.widget.edit.FileManager;
import com.lordefen.module_base.widget.edit.ebase.NoteLayout;
import com.lordefen.module_base.widget.edit.ebase.StickerEBase;

import java.io.File;

/**
 * 动图原件
 */

public class StickerState extends State<StickerEBase> {
    /**
     * 贴纸id
     */
    public long stickerId;
    /** 序列化忽略该字段，反序列化忽略该字段 */
    @Expose(serialize = false, deserialize = false)
    public boolean isSaveSuccess;
    public StickerState() {}

    public StickerState(long noteId, StickerEBase eBase) {
        super(eBase);
        this.stickerId = eBase.getStickerId();
        File file = new File(FileManager.getNoteSticker(noteId, stickerId));
        // The parent directory is created first so that the download has somewhere to write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // With a URL, the result of GlideUtil.downloadSync decides isSaveSuccess. With no URL
        // there is nothing to fetch, and the save counts as successful.
        if (eBase.getUrl() != null) {
            GlideUtil.getInstance();
            this.isSaveSuccess = GlideUtil.downloadSync(eBase.getUrl(), file);
        } else {
            isSaveSuccess = true;
        }
    }

    @Override
    public StickerEBase toElement(NoteLayout parent) {

        StickerEBase stickerEBase = super.toElement(parent);
        File file = new File(FileManager.getNoteSticker(parent.getNoteId(), stickerId));
        // A missing file leaves the sticker empty. Otherwise loading is posted to the view's
        // queue, so it runs later, not during this call.
        if (file.exists()) {
            stickerEBase.post(() -> stickerEBase.loadPath(stickerId, file.getPath()));
        }
        return stickerEBase;
    }

    @Override
    StickerEBase getElement(NoteLayout parent) {
        return new StickerEBase(parent.getContext());
    }
}
