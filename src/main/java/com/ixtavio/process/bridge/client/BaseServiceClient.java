package com.ixtavio.process.bridge.client;

import android.os.Bundle;

/**
 * Client end of the process bridge for a service; holds the data bundle sent with its calls.
 */
public abstract class BaseServiceClient {
    private final Bundle mData = new Bundle();

    public Bundle getData() {
        return mData;
    }
}
