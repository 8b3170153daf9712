// Stand-in for the com.oplus.games app's signal service that SignalSdk binds to: it keeps the game info and callbacks it is given.
package com.oplus.signal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.oplus.signal.export.IAssistantCallback;
import com.oplus.signal.export.ISignalInterface;
import com.oplus.signal.export.ResponseWrap;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SignalService extends Service {

    public final Set<IAssistantCallback> callbacks = new CopyOnWriteArraySet<>();
    public volatile String gamePkg;
    public volatile String gameInfo;

    private final ISignalInterface.Stub binder = new ISignalInterface.Stub() {
        @Override
        public int getServerVersionCode() {
            return 1;
        }

        @Override
        public ResponseWrap registerAssistantCallback(IAssistantCallback callback) {
            callbacks.add(callback);
            return new ResponseWrap(0);
        }

        @Override
        public ResponseWrap unregisterAssistantCallback(IAssistantCallback callback) {
            callbacks.remove(callback);
            return new ResponseWrap(0);
        }

        @Override
        public boolean isSupport() {
            return true;
        }

        @Override
        public void sentGameInfor(String pkg, String json) {
            gamePkg = pkg;
            gameInfo = json;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The game app's QE log switch changed: tells every registered callback. */
    public void changeLogState(boolean isQELogOn, boolean isQELogOnMTK) {
        for (IAssistantCallback callback : callbacks) {
            callback.onLogStateChange(isQELogOn, isQELogOnMTK);
        }
    }
}
