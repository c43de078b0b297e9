/*
 * Stores and reads strings and ints in one private SharedPreferences file, "user_info". Each
 * method fetches the preferences again from the saved context. Writes use apply(), which is
 * visible to later reads in the same process at once but reaches disk asynchronously.
 */
package com.dornenix.munchhonn.global;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUtils {
	private static final String REPLY_PREF = "user_info";

	private Context context;
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor mEditor;

	/**
	 * A null context makes the first method call throw NullPointerException.
	 */
	public ShareUtils(Context context) {
		this.context = context;
	}

	public void saveString(String key, String value) {
		mSharedPreferences = context
				.getSharedPreferences(REPLY_PREF, Context.MODE_PRIVATE);

		mEditor = mSharedPreferences.edit();
		mEditor.putString(key, value);
		mEditor.apply();
	}

	public void saveInt(String key, int value) {
		mSharedPreferences = context
				.getSharedPreferences(REPLY_PREF, Context.MODE_PRIVATE);

		mEditor = mSharedPreferences.edit();
		mEditor.putInt(key, value);
		mEditor.apply();
	}

	public String getStringData(String key) {
		mSharedPreferences = context
				.getSharedPreferences(REPLY_PREF, Context.MODE_PRIVATE);
		// Returns "" for a missing key, which reads the same as a stored empty string.
		return mSharedPreferences.getString(key, "");
	}

	public int getIntData(String key) {
		mSharedPreferences = context
				.getSharedPreferences(REPLY_PREF, Context.MODE_PRIVATE);
		// Returns 0 for a missing key. A key that holds a string throws ClassCastException
		// instead.
		return mSharedPreferences.getInt(key, 0);
	}
	public void clear() {
		mSharedPreferences = context
				.getSharedPreferences(REPLY_PREF, Context.MODE_PRIVATE);
		 // Removes every key in "user_info", both strings and ints.
		 mSharedPreferences.edit().clear().apply();
	}

}
