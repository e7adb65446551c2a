/*
 * Keeps string key-value pairs in a private SharedPreferences file named saveInfo through one
 * shared instance. init must run before any getInstance call; the first init opens the file, and
 * later init calls do nothing. Each put or delete is committed at once; reads return null for a
 * missing key.
 */
package com.renrilix.happystep.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveInfoStore {
	private static SaveInfoStore instance = null;
	/**
	 * Static and set by the constructor, so every caller works on the same preferences and editor.
	 */
	private static SharedPreferences preferences;
	private static SharedPreferences.Editor editor;

	private SaveInfoStore(Context context) {
		String prefName = "saveInfo";
		preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		editor = preferences.edit();
	}


	/**
	 * Throws RuntimeException if init has not been called yet.
	 */
	public static synchronized SaveInfoStore getInstance() {
		if (instance == null) {
			throw new RuntimeException("please init first!");
		}
		return instance;
	}

	/**
	 * Only the first Context is used; a later call with another Context keeps the first file.
	 */
	public static synchronized void init(Context context) {
		if (instance == null) {
			instance = new SaveInfoStore(context);
		}
	}

	public String getString(String key) {
		// Returns null when the key is absent.
		return preferences.getString(key, null);
	}


	public void putString(String key, String value) {
		editor.putString(key, value);
		// commit writes synchronously on the calling thread; its boolean result is ignored here.
		editor.commit();
	}


	public void delete(String key) {
		// Removing a missing key still commits and raises no error.
		editor.remove(key);
		editor.commit();
	}


}
