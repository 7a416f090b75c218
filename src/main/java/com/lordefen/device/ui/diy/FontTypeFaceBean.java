package com.lordefen.device.ui.diy;

/**
 * The font choice of the label editor's font list; the same model as the older label maker's.
 */
public class FontTypeFaceBean extends com.jalritec.ui.FontTypeFaceBean {
}
