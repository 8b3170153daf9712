/*
 * Last filter in the chain: sends a crash event to the statistics service as a custom event. The
 * event's fields are read from the event object's TrackField-annotated members. A single shared
 * instance is created lazily through the holder class.
 */
package com.heytap.nearx.crash.internal;

import android.text.TextUtils;

import com.heytap.nearx.crash.AbstractFilter;
import com.heytap.nearx.crash.internal.store.CrashEvent;
import com.heytap.nearx.visulization_assist.KvProperties;
import com.heytap.nearx.visulization_assist.TrackField;
import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.event.CustomEvent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

class StatisticsFilter extends AbstractFilter {

  private static class SingletonHolder {

    private static final StatisticsFilter instance = new StatisticsFilter();
  }

  public static AbstractFilter getInstance() {
    return SingletonHolder.instance;
  }

  private Map<String, String> collectFields(KvProperties properties)
      throws IllegalAccessException {
    if (properties == null) {
      return null;
    }
    // Same hierarchy walk as in CrashRecord: keys come from the annotation value or the field
    // name, and values are String.valueOf results. Superclass fields overwrite equal keys.
    Class<?> rawClass = properties.getClass();
    Map<String, String> ret = new HashMap<>();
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
          ret.put(name, val);
        }
      }
      rawClass = rawClass.getSuperclass();
    } while (rawClass != null && rawClass != Object.class);
    return ret;
  }

  @Override
  public boolean filter(CrashEvent event) {
    try {
      //invoke statistics interface
      CustomEvent customEvent =
          new CustomEvent("01_0000", "01_0000_01", collectFields(event));
      NearMeStatistics
          .onBaseEvent(AppContext.getContext(), (int) event.appId, customEvent);
      // True only when building and sending raised nothing. Any Throwable gives false, which keeps
      // the event's batch pending for a later flush.
      return true;
    } catch (Throwable e) {
      return false;
    }
  }
}
