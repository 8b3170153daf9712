/*
 * Maps a primitive or wrapper class to its zero value, and any other class to null.
 */
package com.heytap.mspsdk.util;

public class DefaultValues {

  /**
   * Returns default value of type.
   *
   * @param type input type.
   * @return default value for primitive and wrapper types, null otherwise.
   */
  public static Object defaultValueOf(Class<?> type) {
    // isAssignableFrom on a primitive class is true only for that same class, so each check
    // matches exactly the primitive or its wrapper. For example, long.class yields 0L and
    // String.class falls through to null. A null type throws NullPointerException here.
    if (Integer.class == type || int.class.isAssignableFrom(type)) {
      return 0;
    }
    if (Character.class == type || char.class.isAssignableFrom(type)) {
      return '\0';
    }
    if (Long.class == type || long.class.isAssignableFrom(type)) {
      return 0L;
    }
    if (Short.class == type || short.class.isAssignableFrom(type)) {
      return (short) 0;
    }
    if (Float.class == type || float.class.isAssignableFrom(type)) {
      return (float) 0;
    }
    if (Double.class == type || double.class.isAssignableFrom(type)) {
      return 0d;
    }
    if (Byte.class == type || byte.class.isAssignableFrom(type)) {
      return (byte) 0;
    }
    if (Boolean.class == type || boolean.class.isAssignableFrom(type)) {
      return false;
    }
    return null;
  }
}
