package com.hn.cc.ads;

/** One load or show of an ad, from its request to its answer. */
public class AdResponse {
    private final String uuid;
    private boolean done;

    public AdResponse(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
