// Stand-in for the game-centre app's ApiService (a remote bound service): answers GCInternal's requests over a Messenger.
package com.nearme.game.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class GameCenterApiService extends Service {

    /** Setting: the monitor config (JSON) that request 40010 answers with; unset, that request fails. */
    public static final String PROP_MONITOR_CONFIG = "gamecenter.monitor.config";

    private final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper(), msg -> {
        Message reply = Message.obtain(null, msg.what);
        String answer = "";
        if (msg.what == GCInternal.REQUEST_CODE_INIT) {
            reply.arg1 = 0;
        } else if (msg.what == 40010 && System.getProperty(PROP_MONITOR_CONFIG) != null) {
            answer = System.getProperty(PROP_MONITOR_CONFIG);
        } else {
            reply.arg1 = -1;
            answer = "request " + msg.what + " is not served by the game-centre stand-in";
        }
        Bundle data = new Bundle();
        data.putString(GCInternal.KEY_MSG, answer);
        reply.setData(data);
        try {
            msg.replyTo.send(reply);
        } catch (RemoteException ignored) {
        }
        return true;
    }));

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }
}
