/*
 * Plain holder for one selectable language row. All three fields start empty or false and are set
 * through setters. Nothing here keeps a single row selected; that is up to whatever code flips the
 * isSelect flags across the list.
 */
package com.lordefen.device.ui.bucks;

import java.io.Serializable;

/**
 * One row of the language picker: the name shown, the code sent to the translation API ("Auto"
 * for automatic detection) and whether it is the current choice. Serializable so the choice can be
 * returned in an Intent.
 */
public class TranslateLanguageBean implements Serializable {
    private String language;
    private String languageCode;
    private boolean isSelect;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
