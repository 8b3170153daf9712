/*
 * Plain holder of three public string fields with no behaviour of its own.
 */
package com.hn.cc.ads;

public class ServerConfig {
    public String appId;
    public String channelId;
    public String sdkId;
}
