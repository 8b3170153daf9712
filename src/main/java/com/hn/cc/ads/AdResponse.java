package com.hn.cc.ads;

/** One load or show of an ad, from its request to its answer. */
public class AdResponse {
    private final String uuid;
    private final String sdkPosId;
    private final long startTime;
    private boolean done;

    public AdResponse(String uuid, String sdkPosId) {
        this.uuid = uuid;
        this.sdkPosId = sdkPosId;
        this.startTime = System.currentTimeMillis();
    }

    public String getUuid() {
        return uuid;
    }

    public String getSdkPosId() {
        return sdkPosId;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
