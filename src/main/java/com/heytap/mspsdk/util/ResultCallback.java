/*
 * Single-method callback that receives one result of type T.
 */
package com.heytap.mspsdk.util;

public interface ResultCallback<T> {

  void onResult(T t);
}
