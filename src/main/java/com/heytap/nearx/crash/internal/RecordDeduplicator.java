/*
 * Builds the crash events to save for one uncaught exception, keeping at most one event per app
 * id.
 */
package com.heytap.nearx.crash.internal;

import com.heytap.nearx.crash.internal.store.CrashEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RecordDeduplicator {

  private List<CrashRecord> records = null;

  RecordDeduplicator(List<CrashRecord> records) {
    this.records = records;
  }

  List<CrashEvent> collectRecords(Thread t, Throwable e) {
    Map<Long, CrashEvent> map = new HashMap<>();
    for (CrashRecord record : records) {
      if (!record.shouldHandle(t, e)) {
        continue;
      }
      CrashEvent event = record.buildEvent();
      // Only the first accepted record for an app id is kept, and which one is first follows the
      // order of the given list.
      if (!map.containsKey(event.appId)) {
        map.put(event.appId, event);
      }
    }
    return new ArrayList<>(map.values());
  }
}
