package com.nearme.game.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the game alive for resource updates while it is hung up; started and stopped by HangupBroadcastReceiver.
 */
public class HangupResUpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
