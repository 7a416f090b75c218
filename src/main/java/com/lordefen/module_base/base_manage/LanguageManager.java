/*
 * Holds the app's chosen language as one of five LocalKind values. The singleton picks it at
 * construction from the saved "curLocal" preference, or else from the configuration language, and
 * applies it by rewriting the Resources configuration. SetCurLocalKind and setLanguage change the
 * choice and save it to the shared preference and MMkvHelper, and setLanguage also writes SPUtils'
 * "language" key. The static getSetLocale and wrapContext read the same preference file directly,
 * so they can build a localized context without the singleton.
 */
package com.lordefen.module_base.base_manage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;

import com.lordefen.module_base.BaseApplication;
import com.lordefen.module_base.R;
import com.lordefen.module_base.base_common.utils.SPUtils;
import com.lordefen.module_base.database.MMkvHelper;

import java.util.Locale;

public class LanguageManager {
    private static final String TAG = "LanguageManager";
    /**
     * Each display name is read from the app's string resources when the enum first loads, so
     * BaseApplication must already have an instance and the names stay in the language active at
     * that moment.
     */
    public enum LocalKind {
        en("en", BaseApplication.getInstance().getString(R.string.string_english), 2),
        de("de", BaseApplication.getInstance().getString(R.string.string_derman), 4),
        fr("fr", BaseApplication.getInstance().getString(R.string.string_french), 5),
        es("es", BaseApplication.getInstance().getString(R.string.string_spanish), 8),
        ja("ja", BaseApplication.getInstance().getString(R.string.string_japanese), 3);
        public String code;
        public String name;
        public int languageCode;
        LocalKind(String code, String name, int languageCode) {
            this.code = code;
            this.name = name;
            this.languageCode = languageCode;
        }
    }

    public static final String PREFERENCE_CURLOCAL = "curLocal";
    private LocalKind mCurLocalKind;
    private static LanguageManager mInstance = null;
    private Context mContext;
    private SharedPreferences mPrefs;
    private boolean mBNewest = false;

    /**
     * Lazy and unsynchronized; only the context passed on the first call is kept, and later
     * contexts are ignored.
     */
    public static LanguageManager GetInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LanguageManager(context);
        }
        return mInstance;
    }

    public LocalKind getCurLocalKind() {
        return mCurLocalKind;
    }

    /**
     * Maps the current kind to a language-region tag, for example de gives "de-DE"; any unmatched
     * code falls back to "en-US".
     */
    public String getCurLocalLanguage() {
        if (mCurLocalKind.code.equalsIgnoreCase(LocalKind.en.code))
            return "en-US";
        else if (mCurLocalKind.code.equalsIgnoreCase(LocalKind.de.code))
            return "de-DE";
        else if (mCurLocalKind.code.equalsIgnoreCase(LocalKind.fr.code))
            return "fr-FR";
        else if (mCurLocalKind.code.equalsIgnoreCase(LocalKind.es.code))
            return "es-ES";
        else if (mCurLocalKind.code.equalsIgnoreCase(LocalKind.ja.code))
            return "ja-jp";
        else
            return "en-US";
    }

    private LanguageManager(Context context) {
        mContext = context;
        // This is the "welvovio" file, the same one getSetLocale opens directly.
        mPrefs = Preferences.getInstance(mContext).getSharePref();
        intLocal();
    }

    private void intLocal() {
        //初始化语言

        String localSave = mPrefs.getString(PREFERENCE_CURLOCAL, "");
        // An empty value means no choice has been saved, so the configuration language decides.
        // Because each constant's name equals its code, a configuration language "fr" selects fr,
        // while "it" falls through to en.
        if (localSave.isEmpty()) {
            String localstr = getLangLocalConfig();
            if (localstr.equalsIgnoreCase(LocalKind.de.name()))
                mCurLocalKind = LocalKind.de;
            else if (localstr.equalsIgnoreCase(LocalKind.fr.name()))
                mCurLocalKind = LocalKind.fr;
            else if (localstr.equalsIgnoreCase(LocalKind.es.name()))
                mCurLocalKind = LocalKind.es;
            else if (localstr.equalsIgnoreCase(LocalKind.ja.name()))
                mCurLocalKind = LocalKind.ja;

            else
                mCurLocalKind = LocalKind.en;
        } else {
            // valueOf needs an exact constant name such as "de", as SetCurLocalKind stores it; any
            // other stored text throws IllegalArgumentException.
            mCurLocalKind = LocalKind.valueOf(localSave);
        }
        setLangLocal(mContext, mCurLocalKind.code);
    }

    /**
     * Applies the locale to both the caller's context and the stored first context, which may have
     * different Resources. It then saves a matching Locale to MMkvHelper (Spanish builds new
     * Locale("es") because there is no constant for it) and commits the choice synchronously.
     */
    public void SetCurLocalKind(Context context, LocalKind kind) {
        mCurLocalKind = kind;
        setLangLocal(context, kind.code);
        setLangLocal(mContext, mCurLocalKind.code);
        if (kind.code.equals(LocalKind.de.code)) {
            MMkvHelper.getInstance().saveLanguage(Locale.GERMAN);
        } else if (kind.code.equals(LocalKind.fr.code)) {
            MMkvHelper.getInstance().saveLanguage(Locale.FRANCE);
        } else if (kind.code.equals(LocalKind.es.code)) {
            Locale locale = new Locale("es");
            MMkvHelper.getInstance().saveLanguage(locale);
        } else if (kind.code.equals(LocalKind.ja.code)) {
            MMkvHelper.getInstance().saveLanguage(Locale.JAPAN);
        } else {
            MMkvHelper.getInstance().saveLanguage(Locale.US);
        }

        SharedPreferences.Editor editor = mPrefs.edit();
        // name() equals code for every constant, so getSetLocale can compare the stored value with
        // each kind's code.
        editor.putString(PREFERENCE_CURLOCAL, mCurLocalKind.name());
        editor.commit();
    }

    /**
     * Loads the string with the current language code as its only format argument, so a resource
     * "%s" with kind de yields "de". A null or empty result is returned as "".
     */
    public static String getStringById(int id) {
        String paraString = "";
        Context context = BaseApplication.getInstance();
        Resources resources = context.getResources();
        String language = LanguageManager.GetInstance(BaseApplication.getInstance()).getCurLocalKind().code;
        if (!language.isEmpty()) {
            String src = resources.getString(id);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String result = String.format(resources.getConfiguration().getLocales().get(0), src, language);
            }
            paraString = resources.getString(id, language);
        } else {
            paraString = resources.getString(id, "");
        }
        if (paraString != null && paraString.length() > 0) {

            return paraString;
        } else
            return "";
    }

    /**
     * Sets the saved locale on the configuration taken from the context's resources, makes it the
     * process-wide default LocaleList, and returns a new context built from that configuration.
     */
    public static Context wrapContext(Context context) {
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        Locale cur = getSetLocale(context);
        Log.d(TAG , "current Language locale application = " + cur);
        configuration.setLocale(cur);

        LocaleList localeList = new LocaleList(cur);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        return context.createConfigurationContext(configuration);
    }

    /**
     * On API 24 and above, an empty saved value gives the first system locale. "de", "fr", "es"
     * and "ja" map to their locales, and any other value, "en" included, gives Locale.ENGLISH.
     * Below API 24 the JVM default locale is returned.
     */
    public static Locale getSetLocale(Context context) {
        /*设置语言为设置的多语言，避免系统默认的语言*/
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SharedPreferences mPrefsLanguage;
            // Reads the same "welvovio" file as Preferences.PREFERENCE_BHEX directly, so it works
            // before the singletons exist.
            mPrefsLanguage = context.getSharedPreferences("welvovio", Context.MODE_PRIVATE);
            String localSave = mPrefsLanguage.getString(PREFERENCE_CURLOCAL, "");
            if (localSave.isEmpty()) {
                //默认获取系统语言
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            } else {
                //根据用户设置的语言来设置
                if (localSave.equals(LocalKind.de.code)) {
                    locale = Locale.GERMAN;
                } else if (localSave.equals(LocalKind.fr.code)) {
                    locale = Locale.FRANCE;
                } else if (localSave.equals(LocalKind.es.code)) {
                    locale = new Locale("es");
                } else if (localSave.equals(LocalKind.ja.code)) {
                    locale = Locale.JAPAN;
                } else {
                    locale = Locale.ENGLISH;
                }
                Log.d(TAG, "current Language locale application = 1" + locale);
            }

        } else {
            Log.d(TAG, "current Language locale application = 2" + Locale.getDefault());
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * Returns without changes when the resources or configuration are null, or when the context's
     * configuration language already equals tar, ignoring case. Otherwise it sets the locale in
     * the way each API level supports and pushes the change with updateConfiguration.
     */
    private void setLangLocal(Context context, String tar) {
        Resources resources;
        DisplayMetrics dm;
        Configuration config;
        Locale LoType = new Locale(tar);

        resources = context.getResources();
        if (resources == null) {
            return;
        }

        // For example, tar "de" while the configuration language is already "de" leaves both the
        // configuration and the defaults untouched.
        if (tar.equalsIgnoreCase(getLangLocalConfig(context)))
            return;

        dm = resources.getDisplayMetrics();
        config = resources.getConfiguration();
        if (config == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(LoType);
            LocaleList localeList = new LocaleList(LoType);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(LoType);
            Locale.setDefault(LoType);
            config.setLayoutDirection(LoType);
        } else {
            config.locale = LoType;
        }
        resources.updateConfiguration(config, dm);
    }

    /**
     * Reads the language of mContext only; intLocal uses it before any choice has been saved.
     */
    private String getLangLocalConfig() {
        Context context = mContext;
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        return config.locale.getLanguage();
    }

    public String getLangLocalConfig(Context context) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        return config.locale.getLanguage();
    }

    /**
     * Maps a display label to a kind. Labels starting with "Germany" give de, only the exact
     * "France" gives fr, and labels starting with "Spain" or "Japan" give es or ja, so "Spain
     * (España)" selects es. Anything else gives en. Each branch also stores the code under
     * SPUtils' "language" key.
     */
    public void setLanguage(Context context, String locale) {

        if (!(locale.startsWith("Germany") || locale.equals("Germany"))) {
            if (locale.equals("France")) {
                SetCurLocalKind(context, LocalKind.fr);
                SPUtils.get().putString("language", "fr");
            } else if (locale.equals("Spain (España)") || locale.startsWith("Spain")) {
                SetCurLocalKind(context, LocalKind.es);
                SPUtils.get().putString("language", "es");
            } else if (locale.equals("Japan (日本)") || locale.startsWith("Japan")) {
                SetCurLocalKind(context, LocalKind.ja);
                SPUtils.get().putString("language", "ja");
            } else {
                //默认英文
                SetCurLocalKind(context, LocalKind.en);
                SPUtils.get().putString("language", "en");
            }
        } else {
            SetCurLocalKind(context, LocalKind.de);
            SPUtils.get().putString("language", "de");
        }
    }

}
