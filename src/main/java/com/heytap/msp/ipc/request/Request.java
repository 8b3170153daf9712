package com.heytap.msp.ipc.request;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Holder for one call. There are no setters, so values stay as set at construction.
 */
public class Request {
    private String action;
    private Bundle extras;
    private String url;
    private Parcelable data;
    private Context context;
    private int flags;

    /**
     * Arguments are stored exactly as passed. Nulls are kept, and nothing is checked or copied.
     */
    public Request(Context paramContext, String paramString1, Bundle paramBundle, String paramString2, Parcelable paramParcelable, int paramInt) {
        this.context = paramContext;
        this.action = paramString1;
        this.extras = paramBundle;
        this.url = paramString2;
        this.data = paramParcelable;
        this.flags = paramInt;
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
     * Fields left unset reach the request as null, and flags as 0. Each setter returns this for
     * chaining.
     */
    public static class Builder {
        private String action;
        private Bundle extras;
        private String url;
        private Parcelable data;
        private Context context;
        private int flags;

        public Builder setFlags(int paramInt) {
            this.flags = paramInt;
            return this;
        }

        public Builder setContext(Context paramContext) {
            this.context = paramContext;
            return this;
        }

        public Builder setExtras(Bundle paramBundle) {
            this.extras = paramBundle;
            return this;
        }

        public Builder setData(Parcelable paramParcelable) {
            this.data = paramParcelable;
            return this;
        }

        public Builder setAction(String paramString) {
            this.action = paramString;
            return this;
        }

        /**
         * Every call makes a new Request, so one builder can produce several.
         */
        public Request build() {
            return new Request(this.context, this.action, this.extras, this.url, this.data, this.flags);
        }

        public Builder setUrl(String paramString) {
            this.url = paramString;
            return this;
        }
    }
}
