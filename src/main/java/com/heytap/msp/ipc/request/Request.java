/*
 * Carries one IPC request: action, extras, URL, parcelable payload, context and integer flags.
 * Values are assigned only in the constructor, normally through Builder, which collects them with
 * chained setters and passes them unchanged to build().
 */
package com.heytap.msp.ipc.request;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

public class Request {
    private String action;
    private Bundle extras;
    private String url;
    private Parcelable data;
    private Context context;
    private int flags;

    public Request(Context context, String action, Bundle extras, String url, Parcelable data, int flags) {
        this.context = context;
        this.action = action;
        this.extras = extras;
        this.url = url;
        this.data = data;
        this.flags = flags;
    }

    public Context getContext() {
        return this.context;
    }

    public String getUrl() {
        return this.url;
    }

    public Parcelable getData() {
        return this.data;
    }

    public int getFlags() {
        return this.flags;
    }

    /**
     * Each setter returns this same builder so calls can be chained; a field left unset stays
     * null, and flags stays 0.
     */
    public static class Builder {
        private String action;
        private Bundle extras;
        private String url;
        private Parcelable data;
        private Context context;
        private int flags;

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setData(Parcelable data) {
            this.data = data;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        /**
         * Creates a new Request from the current values on every call, so one builder can produce
         * several requests, and later setter calls do not change requests already built.
         */
        public Request build() {
            return new Request(this.context, this.action, this.extras, this.url, this.data, this.flags);
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
