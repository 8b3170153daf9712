/*
 * Receives each log line as a tag and a message string.
 */
package com.kwai.adclient.kscommerciallogger.listener;

public interface LogListener {
    void onLog(String tag, String msg);
}
