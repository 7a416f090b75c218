/*
 * Lazily created singleton around the private "welvovio" SharedPreferences file. doLoadPrefs opens
 * the file and keeps one static editor. Setters write through that editor and commit
 * synchronously, and getters read mPrefs with "" as the default.
 */
package com.lordefen.module_base.base_manage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide wrapper around the "welvovio" private SharedPreferences file, which LanguageManager
 * also uses.
 */
public class Preferences {

	public final static String PREFERENCE_BHEX = "welvovio";

	private Context mContext;
	private SharedPreferences mPrefs;

	private static Preferences mInstance = null;
	private static SharedPreferences.Editor mSaveEditor = null;

	public static Preferences getInstance(final Context pContext) {
		if (mInstance == null) {
			// Stores the application context, not the caller's, so the process-wide instance holds
			// no activity.
			mInstance = new Preferences(pContext.getApplicationContext());
		}

		return mInstance;
	}

	private Preferences(final Context para) {
		this.mContext = para;
		this.doLoadPrefs();
	}

	public void doLoadPrefs() {
		mPrefs = mContext.getSharedPreferences(PREFERENCE_BHEX, Context.MODE_PRIVATE);
		// The static editor is replaced each time doLoadPrefs runs, and every setter shares it.
		mSaveEditor = mPrefs.edit();
	}

	public SharedPreferences getSharePref() {
		if (mPrefs == null) {
			mPrefs = mContext.getSharedPreferences(PREFERENCE_BHEX,
					Context.MODE_PRIVATE);
		}

		return mPrefs;
	}

	/**
	 * Clears every key in the file, including LanguageManager's saved "curLocal" choice, and
	 * commits synchronously.
	 */
	public void cleanPrefs() {
		if (mPrefs == null) {
			mPrefs = mContext.getSharedPreferences(PREFERENCE_BHEX,
					Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor e = mPrefs.edit();
		e.clear();
		e.commit();
	}


	public void setRecordImei(String Imei) {
		mSaveEditor.putString("RECORD_IMEI", Imei);
		mSaveEditor.commit();
	}
	public String getRecordImei() {
		return mPrefs.getString("RECORD_IMEI", "");
	}

	public void setHelpEmail(String s) {
		mSaveEditor.putString("HELP_EMAIL", s);
		mSaveEditor.commit();
	}
	public String getHelpEmail() {
		return mPrefs.getString("HELP_EMAIL", "");
	}

}
