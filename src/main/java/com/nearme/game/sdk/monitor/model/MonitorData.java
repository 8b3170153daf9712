/*
 * Holds one monitored result: a business type, a success flag, a code and a message.
 */
package com.nearme.game.sdk.monitor.model;

public class MonitorData {
    public int buzType;
    public boolean success;
    public int code;
    public String msg;
}
