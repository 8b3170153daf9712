/*
 * Turns one tracker's configuration and the current crash into a CrashEvent. shouldHandle must run
 * first. It stores the stack trace text that buildEvent later copies and hashes, and it asks the
 * config whether this crash is wanted.
 */
package com.heytap.nearx.crash.internal;

import android.text.TextUtils;
import android.util.Log;

import com.heytap.nearx.crash.CrashConfig;
import com.heytap.nearx.crash.internal.store.CrashEvent;
import com.heytap.nearx.visulization_assist.KvProperties;
import com.heytap.nearx.visulization_assist.TrackField;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashRecord {

  private String stackTrace;
  private long appId;
  private CrashConfig config;

  public CrashRecord(long appId, CrashConfig config) {
    this.appId = appId;
    this.config = config;
  }

  private JSONObject kvProperties2Json(KvProperties properties)
      throws JSONException, IllegalAccessException {
    if (properties == null) {
      return null;
    }
    Class<?> rawClass = properties.getClass();
    JSONObject jbj = new JSONObject();
    // Walks from the concrete class up to, but not including, Object, taking only fields marked
    // TrackField. The key is the annotation value, or the field name when that value is empty, and
    // a null field becomes the string "null". A superclass field with the same key overwrites the
    // subclass one, since it is put later.
    do {
      Field[] fields = rawClass.getDeclaredFields();
      for (Field field : fields) {
        TrackField annotation = field.getAnnotation(TrackField.class);
        if (annotation != null) {
          String name = annotation.value();
          if (TextUtils.isEmpty(name)) {
            name = field.getName();
          }
          field.setAccessible(true);
          Object value = field.get(properties);
          String val = String.valueOf(value);
          jbj.put(name, val);
        }
      }
      rawClass = rawClass.getSuperclass();
    } while (rawClass != null && rawClass != Object.class);
    return jbj;
  }

  CrashEvent buildEvent() {
    CrashEvent event = new CrashEvent();
    event.appId = appId;
    try {
      // With no KvProperties the helper returns null and toString throws. The catch then leaves
      // kvProperties unset; reflection errors end the same way.
      event.kvProperties = kvProperties2Json(config.getKvProperties())
          .toString();
    } catch (Exception ignore) {
    }
    event.moduleVersion = config.getModuleVersion();
    event.exception = stackTrace;
    event.md5 = Md5Helper.md5(stackTrace);
    event.eventTime = System.currentTimeMillis();
    return event;
  }

  boolean shouldHandle(Thread t, Throwable e) {
    this.stackTrace = Log.getStackTraceString(e);
    return config.filter(t, e);
  }
}
