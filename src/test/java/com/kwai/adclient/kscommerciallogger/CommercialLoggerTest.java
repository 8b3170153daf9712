/*
 * Checks that CommercialLogger, once init gets an event sink and a tag/message printer, sends each
 * logged event to both. The sink receives a flat array of category, event name and JSON payload,
 * with the null constructor arguments turned into empty strings. The printer receives the event's
 * tag and its toString.
 */
package com.kwai.adclient.kscommerciallogger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class CommercialLoggerTest {

    @Test
    public void logReachesBothListeners() throws Exception {
        List<Object[]> events = new ArrayList<>();
        List<String> logs = new ArrayList<>();
        CommercialLogger logger = CommercialLogger.getInstance();
        logger.init(events::add, (tag, msg) -> logs.add(tag + "|" + msg), new JSONObject(), false, true);

        LogEvent event = new LogEvent(new LogEvent.Category("ad"), null, "load_fail",
                new JSONObject().put("code", 40001), null, "AdTag");
        logger.log(event);
        // A null event is dropped: the sink still holds one entry and the printer one line.
        logger.log(null);

        // The second and fifth nulls given to LogEvent arrive as empty strings, and the payload as
        // its compact JSON text.
        assertArrayEquals(new Object[]{"ad", "", "load_fail", "{\"code\":40001}", ""}, events.get(0));
        assertEquals(1, events.size());
        assertEquals(List.of("AdTag|" + event), logs);
    }
}
