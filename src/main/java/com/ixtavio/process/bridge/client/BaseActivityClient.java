package com.ixtavio.process.bridge.client;

import android.os.Bundle;

/**
 * Client end of the process bridge for an activity; holds the data bundle sent with its calls.
 */
public abstract class BaseActivityClient {
    private final Bundle mData = new Bundle();

    public Bundle getData() {
        return mData;
    }
}
