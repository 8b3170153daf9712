// Stand-in for the statistics SDK: records each event it is given instead of uploading it.
package com.heytap.statistics;

import android.content.Context;

import com.heytap.statistics.event.CustomEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NearMeStatistics {

  /** The events given so far, with the app id they were given for. */
  public static final List<Object[]> RECORDED = new CopyOnWriteArrayList<>();

  public static void onBaseEvent(Context context, int appId, CustomEvent event) {
    RECORDED.add(new Object[] {appId, event});
  }
}
