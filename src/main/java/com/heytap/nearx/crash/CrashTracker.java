/*
 * Public entry for crash tracking under one app id. create stores the application context and the
 * id. setConfig then builds the CrashRecord and registers the tracker with the process-wide
 * CrashHandler. A tracker therefore records nothing until setConfig is called, and getRecord
 * returns null before that.
 */
package com.heytap.nearx.crash;

import android.content.Context;

import com.heytap.nearx.crash.internal.AppContext;
import com.heytap.nearx.crash.internal.CrashHandler;
import com.heytap.nearx.crash.internal.CrashRecord;

public class CrashTracker {


  private CrashRecord record;
  private long appId;


  private CrashTracker(Context context, long appId) {
    AppContext.init(context);
    this.appId = appId;
  }

  public static CrashTracker create(Context context, long appId) {
    return new CrashTracker(context, appId);
  }

  public CrashRecord getRecord() {
    return record;
  }

  public void setConfig(CrashConfig config) {
    this.record = new CrashRecord(appId, config);
    CrashHandler.getInstance().register(this);
  }
}
