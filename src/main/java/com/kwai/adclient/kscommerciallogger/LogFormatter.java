/*
 * Turns a JSON object into its text, with null giving an empty string.
 */
package com.kwai.adclient.kscommerciallogger;

import org.json.JSONObject;

final class LogFormatter {

    private LogFormatter() {
    }

    static String format(JSONObject json) {
        return json == null ? "" : json.toString();
    }
}
