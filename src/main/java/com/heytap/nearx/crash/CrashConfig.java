/*
 * Per-tracker settings: which crashes to record, tracked key-values, and module version.
 */
package com.heytap.nearx.crash;

import com.heytap.nearx.visulization_assist.KvProperties;

public interface CrashConfig {

  boolean filter(Thread t, Throwable e);

  KvProperties getKvProperties();

  String getModuleVersion();
}
