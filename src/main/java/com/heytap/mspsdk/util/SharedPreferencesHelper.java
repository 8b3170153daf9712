/*
 * Wraps one named SharedPreferences file, opened through the application context, with typed reads
 * and chained writes. The type of each read is chosen from the default value. remove and put share
 * one lazily created editor, so changes are batched and reach the file only when apply is called.
 * Without apply they are not saved.
 */
package com.heytap.mspsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.heytap.mspsdk.log.MspLog;

import java.util.Map;
import java.util.Set;

public class SharedPreferencesHelper {

  private SharedPreferences prefs;
  /**
   * Created on the first remove or put and kept afterwards; apply does nothing while it is still
   * null.
   */
  private SharedPreferences.Editor editor = null;

  public SharedPreferencesHelper(Context context, String prefsName, int mode) {
    prefs = context.getApplicationContext().getSharedPreferences(prefsName, mode);
  }

  public SharedPreferencesHelper remove(String key) {
    assert prefs != null;
    if (editor == null) {
      editor = prefs.edit();
    }
    editor.remove(key);
    return this;
  }

  public <T> T get(final String key, final T defaultValue) {
    assert prefs != null;

    T result = null;
    // The runtime type of defaultValue picks the getter: get("n", 0) uses getInt. A null or String
    // default goes to getString. Any other type, such as a Double, fails the String cast with
    // ClassCastException.
    if (defaultValue instanceof Boolean) {
      result = (T) ((Boolean) prefs.getBoolean(key, (Boolean) defaultValue));
    } else if (defaultValue instanceof Float) {
      result = (T) ((Float) prefs.getFloat(key, (Float) defaultValue));
    } else if (defaultValue instanceof Integer) {
      result = (T) ((Integer) prefs.getInt(key, (Integer) defaultValue));
    } else if (defaultValue instanceof Long) {
      result = (T) ((Long) prefs.getLong(key, (Long) defaultValue));
    } else if (defaultValue instanceof Set) {
      result = (T) (prefs.getStringSet(key, (Set<String>) defaultValue));
    } else {
      result = (T) (prefs.getString(key, (String) defaultValue));
    }

    // A null result falls back to the default, which matters for the string and string-set reads.
    return result != null ? result : defaultValue;
  }

  public Map<String, Object> getAll() {
    assert prefs != null;
    Map<String, Object> result = null;
    try {
      result = (Map<String, Object>) prefs.getAll();
    } catch (Exception e) {
      MspLog.e("SharedPreferencesHelper", e.getMessage());
    }
    // Null when reading the map throws, so callers have to handle a null map.
    return result;
  }

  public SharedPreferencesHelper put(String key, Object val) {
    assert prefs != null;
    if (editor == null) {
      editor = prefs.edit();
    }
    if (val instanceof Boolean) {
      editor.putBoolean(key, (Boolean) val);
    } else if (val instanceof Float) {
      editor.putFloat(key, (Float) val);
    } else if (val instanceof Integer) {
      editor.putInt(key, (Integer) val);
    } else if (val instanceof Long) {
      editor.putLong(key, (Long) val);
    } else if (val instanceof Set) {
      editor.putStringSet(key, (Set<String>) val);
    } else {
      // Values of unlisted types reach this String cast and throw ClassCastException; null is
      // passed on as a null string.
      editor.putString(key, (String) val);
    }
    return this;
  }

  public void apply() {
    if (editor != null) {
      editor.apply();
    }
  }
}
