/*
 * Reads Android system properties through reflection on the hidden SystemProperties class. It
 * returns the caller's default whenever the class or its get method cannot be used.
 * ensureClassLoaded looks the class up and caches it in a static field.
 */
package com.heytap.mspsdk.util;

import com.heytap.mspsdk.log.MspLog;

import java.lang.reflect.Method;

public class SystemPropertyReflect {

  private static Class<?> systemPropertiesClass = null;

  private static Class<?> loadSystemPropertiesClass() {

    try {
      return Class.forName("android.os.SystemProperties");
    } catch (ClassNotFoundException e) {
      MspLog.w("SystemPropertyReflect", e.getMessage());
      return null;
    }
  }

  public static String get(String key, String defValue) {
    // 加载系统SystemProperties
    if (!ensureClassLoaded()) {
      return defValue;
    }
    try {
      Method getMethod =
          systemPropertiesClass.getMethod("get", new Class[]{String.class, String.class});
      // 调用get取值
      return (String) getMethod.invoke(null, new Object[]{key, defValue});
    } catch (Throwable e) {
      MspLog.w("SystemPropertyReflect", e.getMessage());
      return defValue;
    }
  }

  private static boolean ensureClassLoaded() {
    if (systemPropertiesClass != null) {
      return true;
    }
    // A failed lookup leaves the field null, so the next call tries loading again.
    systemPropertiesClass = loadSystemPropertiesClass();
    return systemPropertiesClass != null;
  }
}
