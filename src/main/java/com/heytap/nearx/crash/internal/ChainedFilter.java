/*
 * Asks the shared next filter first, if one is set. When that filter does not report the event,
 * StatisticsFilter decides the result.
 */
package com.heytap.nearx.crash.internal;

import com.heytap.nearx.crash.AbstractFilter;
import com.heytap.nearx.crash.internal.store.CrashEvent;

class ChainedFilter extends AbstractFilter {

  @Override
  public boolean filter(CrashEvent event) {
    if (nextFilter != null && nextFilter.filter(event)) {
      return true;
    }
    return StatisticsFilter.getInstance().filter(event);
  }
}
