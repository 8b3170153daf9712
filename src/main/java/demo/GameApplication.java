package demo;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.hn.union.ad.sdk.api.HNAdEntry;

public class GameApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        HNAdEntry.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HNAdEntry.onApplicationCreate(this);
    }

    @Override
    public void onTerminate() {
        HNAdEntry.onApplicationTerminate(this);
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        HNAdEntry.onApplicationLowMemory(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HNAdEntry.onApplicationConfigurationChanged(this, newConfig);
    }
}
