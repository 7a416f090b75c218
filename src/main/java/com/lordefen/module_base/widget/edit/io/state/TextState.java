/*
 * Captures a text element's content and styling: bubble, bold, underline, italic, size, alignment
 * and typeface. It restores them onto a new TextEBase after the base class has applied the
 * geometry.
 */
package com.lordefen.module_base.widget.edit.io.state;

import com.lordefen.module_base.widget.edit.ebase.NoteLayout;
import com.lordefen.module_base.widget.edit.ebase.TextEBase;

/**
 * 文本状态对象
 */

public class TextState extends State<TextEBase> {
    /** 内容 */
    public String content;
    /** 文本背景id */
    public int bubbleId;
    /** 是否加粗 */
    public boolean isBold;
    /** 是否有下划线 */
    public boolean isUnderline;
    /** 是否斜体 */
    public boolean isItalic;
    /** 字号 */
    public int textSize;
    /** 文本对齐方式 */
    public int alignment;
    /** 字体id */
    public long typefaceId;

    public TextState() {
    }

    public TextState(TextEBase textEBase) {
        super(textEBase);
        this.content = textEBase.getEditText().getText().toString();
        this.bubbleId = textEBase.getBubbleId();
        this.isBold = textEBase.isBold();
        this.isUnderline = textEBase.isUnderLine();
        this.isItalic = textEBase.isItalic();
        this.textSize = textEBase.getTextSize();
        this.alignment = textEBase.getEditText().getTextAlignment();
        this.typefaceId = textEBase.getTypefaceId();
    }

    @Override
    public TextEBase toElement(NoteLayout parent) {
        TextEBase textEBase = super.toElement(parent);
        // A saved width of 0 means full width. The element is stretched to the parent's measured
        // width, and the fixed bubble id 1048576 is written into this state's own bubbleId,
        // replacing the saved one.
        if (width == 0) {
            textEBase.getLayoutParams().width = parent.getMeasuredWidth();
            bubbleId = 1048576;
        }
        textEBase.getEditText().setText(content);
        // Restored text starts disabled, so it cannot be edited until something enables it again.
        textEBase.getEditText().setEnabled(false);
        textEBase.setBubble(bubbleId);
        textEBase.setBold(isBold);
        textEBase.setUnderLine(isUnderline);
        textEBase.setItalic(isItalic);
        textEBase.setTextSize(textSize);
        // Alignment is restored on the inner EditText, the same view it was read from.
        textEBase.getEditText().setTextAlignment(alignment);
        textEBase.setTypefaceId(typefaceId);
        return textEBase;
    }

    @Override
    TextEBase getElement(NoteLayout parent) {
        return new TextEBase(parent.getContext());
    }
}
