/*
 * Supplies the fixed list of translation languages for a language picker, plus a pass-through for
 * the top bar title. getLanguageList builds fresh TranslateLanguageBean objects on every call,
 * each holding a display name, a language code and a selected flag. The flag is set on the one
 * entry whose display name equals the caller's current choice. A leading Auto entry is included
 * only when isOriginal is 1. No state is kept between calls.
 */
package com.lordefen.device.ui.bucks;

import android.app.Application;

import com.lordefen.module_base.base_ac.BaseModel;
import com.lordefen.module_base.base_ac.BaseTopBarViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own; the title is set through the inherited setTitleText.
 */
public class TranslateLanguageViewModel extends BaseTopBarViewModel<BaseModel> {

    public TranslateLanguageViewModel(Application application) {
        super(application);

    }

    /**
     * Lets the hosting screen change the top bar title after construction; it only forwards to the
     * inherited setter.
     */
    public void setTitle(String title) {
        setTitleText(title);
    }

    /**
     * Returns a new list in display order; isOriginal acts as a flag where only the value 1 adds
     * the Auto entry and any other value, 0 or 2 alike, leaves it out. Example: ("English", 0)
     * yields 20 entries with English at index 0 selected, while ("English", 1) yields 21 entries
     * with Auto at index 0 unselected and English at index 1 selected.
     */
    public List<TranslateLanguageBean> getLanguageList(String languageType, int isOriginal) {
        List<TranslateLanguageBean> list = new ArrayList<>();
        // Auto is added only in this branch, so lists built with any other isOriginal value never
        // contain it, and when present it is always first.
        if (isOriginal == 1) {
            TranslateLanguageBean translateLanguageBean0 = new TranslateLanguageBean();
            // Matching is exact and case-sensitive on the full display text, native-name suffix
            // included, so "German" or the code "de" selects nothing; a null languageType throws
            // NullPointerException at the first comparison reached.
            if (languageType.equals("Auto")) {
                translateLanguageBean0.setSelect(true);
            } else {
                translateLanguageBean0.setSelect(false);
            }
            // For Auto the display text and the code are the same string, so a caller reading
            // either field gets "Auto".
            translateLanguageBean0.setLanguage("Auto");
            translateLanguageBean0.setLanguageCode("Auto");
            list.add(translateLanguageBean0);
        }
        // Each block below follows one pattern: new bean, selected flag from an exact name match,
        // display name, code, append; adding a language means copying a block and keeping the name
        // in the match and in setLanguage identical, or that entry can never come back selected.
        TranslateLanguageBean translateLanguageBean1 = new TranslateLanguageBean();
        if (languageType.equals("English")) {
            translateLanguageBean1.setSelect(true);
        } else {
            translateLanguageBean1.setSelect(false);
        }

        translateLanguageBean1.setLanguage("English");
        // Codes are stored exactly as written; the set mixes two-letter forms such as en with
        // three-letter ones such as fra and spa, so anything reading getLanguageCode must accept
        // both forms as given here.
        translateLanguageBean1.setLanguageCode("en");
        list.add(translateLanguageBean1);

        TranslateLanguageBean translateLanguageBean2 = new TranslateLanguageBean();
        if (languageType.equals("German(Deutsch)")) {
            translateLanguageBean2.setSelect(true);
        } else {
            translateLanguageBean2.setSelect(false);
        }
        translateLanguageBean2.setLanguage("German(Deutsch)");
        translateLanguageBean2.setLanguageCode("de");
        list.add(translateLanguageBean2);

        TranslateLanguageBean translateLanguageBean3 = new TranslateLanguageBean();
        if (languageType.equals("French(Français)")) {
            translateLanguageBean3.setSelect(true);
        } else {
            translateLanguageBean3.setSelect(false);
        }
        translateLanguageBean3.setLanguage("French(Français)");
        translateLanguageBean3.setLanguageCode("fra");
        list.add(translateLanguageBean3);

        TranslateLanguageBean translateLanguageBean4 = new TranslateLanguageBean();
        if (languageType.equals("Spanish(Español)")) {
            translateLanguageBean4.setSelect(true);
        } else {
            translateLanguageBean4.setSelect(false);
        }
        translateLanguageBean4.setLanguage("Spanish(Español)");
        translateLanguageBean4.setLanguageCode("spa");
        list.add(translateLanguageBean4);

        TranslateLanguageBean translateLanguageBean5 = new TranslateLanguageBean();
        if (languageType.equals("Japanese(日本語)")) {
            translateLanguageBean5.setSelect(true);
        } else {
            translateLanguageBean5.setSelect(false);
        }
        translateLanguageBean5.setLanguage("Japanese(日本語)");
        translateLanguageBean5.setLanguageCode("jp");
        list.add(translateLanguageBean5);

        TranslateLanguageBean translateLanguageBean6 = new TranslateLanguageBean();
        if (languageType.equals("Korean(한국어)")) {
            translateLanguageBean6.setSelect(true);
        } else {
            translateLanguageBean6.setSelect(false);
        }
        translateLanguageBean6.setLanguage("Korean(한국어)");
        translateLanguageBean6.setLanguageCode("kor");
        list.add(translateLanguageBean6);

        TranslateLanguageBean translateLanguageBean7 = new TranslateLanguageBean();
        if (languageType.equals("Portuguese(Português)")) {
            translateLanguageBean7.setSelect(true);
        } else {
            translateLanguageBean7.setSelect(false);
        }
        translateLanguageBean7.setLanguage("Portuguese(Português)");
        translateLanguageBean7.setLanguageCode("pt");
        list.add(translateLanguageBean7);

        TranslateLanguageBean translateLanguageBean8 = new TranslateLanguageBean();
        if (languageType.equals("Italian(Italiano)")) {
            translateLanguageBean8.setSelect(true);
        } else {
            translateLanguageBean8.setSelect(false);
        }
        translateLanguageBean8.setLanguage("Italian(Italiano)");
        translateLanguageBean8.setLanguageCode("it");
        list.add(translateLanguageBean8);

        TranslateLanguageBean translateLanguageBean9 = new TranslateLanguageBean();
        if (languageType.equals("Russian(Русский)")) {
            translateLanguageBean9.setSelect(true);
        } else {
            translateLanguageBean9.setSelect(false);
        }
        translateLanguageBean9.setLanguage("Russian(Русский)");
        translateLanguageBean9.setLanguageCode("ru");
        list.add(translateLanguageBean9);

        TranslateLanguageBean translateLanguageBean10 = new TranslateLanguageBean();
        if (languageType.equals("Dutch(Nederlands)")) {
            translateLanguageBean10.setSelect(true);
        } else {
            translateLanguageBean10.setSelect(false);
        }
        translateLanguageBean10.setLanguage("Dutch(Nederlands)");
        translateLanguageBean10.setLanguageCode("nl");
        list.add(translateLanguageBean10);

        TranslateLanguageBean translateLanguageBean11 = new TranslateLanguageBean();
        if (languageType.equals("Malay(Bahasa Melayu)")) {
            translateLanguageBean11.setSelect(true);
        } else {
            translateLanguageBean11.setSelect(false);
        }
        translateLanguageBean11.setLanguage("Malay(Bahasa Melayu)");
        translateLanguageBean11.setLanguageCode("may");
        list.add(translateLanguageBean11);

        TranslateLanguageBean translateLanguageBean12 = new TranslateLanguageBean();
        if (languageType.equals("Danish(Dansk)")) {
            translateLanguageBean12.setSelect(true);
        } else {
            translateLanguageBean12.setSelect(false);
        }
        translateLanguageBean12.setLanguage("Danish(Dansk)");
        translateLanguageBean12.setLanguageCode("dan");
        list.add(translateLanguageBean12);

        TranslateLanguageBean translateLanguageBean13 = new TranslateLanguageBean();
        if (languageType.equals("Swedish(Svenska)")) {
            translateLanguageBean13.setSelect(true);
        } else {
            translateLanguageBean13.setSelect(false);
        }
        translateLanguageBean13.setLanguage("Swedish(Svenska)");
        translateLanguageBean13.setLanguageCode("swe");
        list.add(translateLanguageBean13);

        TranslateLanguageBean translateLanguageBean14 = new TranslateLanguageBean();
        if (languageType.equals("Indonesian(Bahasa Indonesia)")) {
            translateLanguageBean14.setSelect(true);
        } else {
            translateLanguageBean14.setSelect(false);
        }
        translateLanguageBean14.setLanguage("Indonesian(Bahasa Indonesia)");
        translateLanguageBean14.setLanguageCode("id");
        list.add(translateLanguageBean14);

        TranslateLanguageBean translateLanguageBean15 = new TranslateLanguageBean();
        if (languageType.equals("Polish(Polski)")) {
            translateLanguageBean15.setSelect(true);
        } else {
            translateLanguageBean15.setSelect(false);
        }
        translateLanguageBean15.setLanguage("Polish(Polski)");
        translateLanguageBean15.setLanguageCode("pl");
        list.add(translateLanguageBean15);

        TranslateLanguageBean translateLanguageBean16 = new TranslateLanguageBean();
        if (languageType.equals("Romanian(Română)")) {
            translateLanguageBean16.setSelect(true);
        } else {
            translateLanguageBean16.setSelect(false);
        }
        translateLanguageBean16.setLanguage("Romanian(Română)");
        translateLanguageBean16.setLanguageCode("rom");
        list.add(translateLanguageBean16);

        TranslateLanguageBean translateLanguageBean17 = new TranslateLanguageBean();
        if (languageType.equals("Turkish(Türkçe)")) {
            translateLanguageBean17.setSelect(true);
        } else {
            translateLanguageBean17.setSelect(false);
        }
        translateLanguageBean17.setLanguage("Turkish(Türkçe)");
        translateLanguageBean17.setLanguageCode("tr");
        list.add(translateLanguageBean17);

        TranslateLanguageBean translateLanguageBean18 = new TranslateLanguageBean();
        if (languageType.equals("Greek(Ελληνικά)")) {
            translateLanguageBean18.setSelect(true);
        } else {
            translateLanguageBean18.setSelect(false);
        }
        translateLanguageBean18.setLanguage("Greek(Ελληνικά)");
        translateLanguageBean18.setLanguageCode("el");
        list.add(translateLanguageBean18);

        TranslateLanguageBean translateLanguageBean19 = new TranslateLanguageBean();
        if (languageType.equals("Hungarian(Magyar)")) {
            translateLanguageBean19.setSelect(true);
        } else {
            translateLanguageBean19.setSelect(false);
        }
        translateLanguageBean19.setLanguage("Hungarian(Magyar)");
        translateLanguageBean19.setLanguageCode("hu");
        list.add(translateLanguageBean19);

        TranslateLanguageBean translateLanguageBean20 = new TranslateLanguageBean();
        if (languageType.equals("Chinese(中文)")) {
            translateLanguageBean20.setSelect(true);
        } else {
            translateLanguageBean20.setSelect(false);
        }
        translateLanguageBean20.setLanguage("Chinese(中文)");
        translateLanguageBean20.setLanguageCode("zh");
        list.add(translateLanguageBean20);

        // Because all display names differ, at most one entry comes back selected; an unknown
        // languageType returns the full list with none selected.
        return list;
    }
}
