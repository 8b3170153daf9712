/*
 * Holds the application context for the crash code; only the first init takes effect, and
 * getContext is null before it.
 */
package com.heytap.nearx.crash.internal;

import android.content.Context;

public class AppContext {

  private static Context context = null;

  public static Context getContext() {
    return context;
  }

  public static void init(Context context) {
    if (AppContext.context != null) {
      return;
    }
    AppContext.context = context.getApplicationContext();
  }
}
