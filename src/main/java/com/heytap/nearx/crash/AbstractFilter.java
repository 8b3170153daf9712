/*
 * Base for crash-event filters; filter returns true when the event was handled.
 */
package com.heytap.nearx.crash;

import com.heytap.nearx.crash.internal.store.CrashEvent;

public abstract class AbstractFilter {

  protected static AbstractFilter nextFilter;

  public abstract boolean filter(CrashEvent event);
}
