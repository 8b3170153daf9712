// Stand-in for the statistics SDK's custom event: holds its category, id and values.
package com.heytap.statistics.event;

import java.util.Map;

public class CustomEvent {

  public final String category;
  public final String eventId;
  public final Map<String, String> values;

  public CustomEvent(String category, String eventId, Map<String, String> values) {
    this.category = category;
    this.eventId = eventId;
    this.values = values;
  }
}
