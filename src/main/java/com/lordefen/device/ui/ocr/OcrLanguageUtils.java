/*
 * Maps a language display label to request codes by comparing it with the app's localised label
 * strings, so the label must match the text of the current locale.
 */
package com.lordefen.device.ui.ocr;

import android.content.Context;

import com.lordefen.device.R;

public class OcrLanguageUtils {

    /**
     * Gives codes for the OCR upload's languageType field: the string_english label yields "zh",
     * string_derman "ger", string_french "fre" and string_spanish "spa". Any other label, or null,
     * returns an empty string.
     */
    public String transferLanguage(Context mContext, String currentLanguage) {
        String language = "";
        if (mContext.getResources().getString(R.string.string_english).equals(currentLanguage)) {
            language = "zh";
        } else if (mContext.getResources().getString(R.string.string_derman).equals(currentLanguage)) {
            language = "ger";//德语
        } else if (mContext.getResources().getString(R.string.string_french).equals(currentLanguage)) {
            language = "fre";//法语
        } else if (mContext.getResources().getString(R.string.string_spanish).equals(currentLanguage)) {
            language = "spa";//西班牙
        }
        return language;
    }

    /**
     * Uses the same matching to return three-letter codes; for example, the string_french label
     * gives "fra" here but "fre" from transferLanguage.
     */
    public String transferLang(Context mContext, String currentLanguage) {
        String lang = "";
        if (mContext.getResources().getString(R.string.string_english).equals(currentLanguage)) {
            lang = "eng"; //英
        } else if (mContext.getResources().getString(R.string.string_derman).equals(currentLanguage)) {
            lang = "deu";//德语
        } else if (mContext.getResources().getString(R.string.string_french).equals(currentLanguage)) {
            lang = "fra";//法语
        } else if (mContext.getResources().getString(R.string.string_spanish).equals(currentLanguage)) {
            lang = "spa";//西班牙
        }
        return lang;
    }
}
