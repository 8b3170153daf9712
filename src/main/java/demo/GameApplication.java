/*
 * Forwards each application lifecycle event to the ad SDK entry and then to the union SDK, always
 * in that order. The framework's own handling runs first in every method except onTerminate, where
 * both SDKs are told before super runs.
 */
package demo;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.hn.union.ad.sdk.api.HNAdEntry;
import com.hn.union.hnu.pub.HNCUnionSDK;

public class GameApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The ad entry gets the base context while the union SDK gets the application itself; both
        // run before onCreate, right after the base context is attached.
        HNAdEntry.attachBaseContext(base);
        HNCUnionSDK.attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HNAdEntry.onApplicationCreate(this);
        HNCUnionSDK.onApplicationCreate(this);
    }

    @Override
    public void onTerminate() {
        // Both SDKs are told before the framework's onTerminate; the platform calls onTerminate
        // only on emulated processes, never on production devices.
        HNAdEntry.onApplicationTerminate(this);
        HNCUnionSDK.onApplicationTerminate(this);
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // super runs first, then both SDKs may release memory in the fixed order.
        HNAdEntry.onApplicationLowMemory(this);
        HNCUnionSDK.onApplicationLowMemory(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HNAdEntry.onApplicationConfigurationChanged(this, newConfig);
        HNCUnionSDK.onApplicationConfigurationChanged(this, newConfig);
    }
}
