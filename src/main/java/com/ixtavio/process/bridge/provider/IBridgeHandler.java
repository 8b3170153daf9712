package com.ixtavio.process.bridge.provider;

import android.content.Context;

import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;

/**
 * A class whose @BridgeMethod methods the bridge calls; it publishes a static FACTORY that gives the instance.
 */
public interface IBridgeHandler {

    interface Factory {
        IBridgeHandler getInstance(Context context, IBridgeTargetIdentify iBridgeTargetIdentify);
    }
}
