/*
 * Runs under Robolectric to get an Android Context. It checks that TlsReuseConfig reports -1 for
 * the switch and the session timeout until a TlsConfigEntity is pushed under "TlsReuseConfig", and
 * then returns the parsed values. Those values are kept after the in-memory entity is cleared, and
 * a switch that is not a number falls back to -1.
 */
package com.heytap.nearx.okhttp.extension.tlsreuse;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.heytap.common.i;
import com.heytap.nearx.tangramconfig.g_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TlsReuseConfigTest {

    @Test
    public void switchAndTimeoutFromConfig() {
        Context context = RuntimeEnvironment.getApplication();
        TlsReuseConfig config = TlsReuseConfig.INSTANCE;
        // -1 marks a value that has not been set.
        assertEquals(-1, config.getTlsReuseSwitch(context));
        assertEquals(-1, config.getSessionTimeout(context));

        g_2 cloud = new g_2();
        // Binding the product's cache to the config source is what lets later pushes reach the
        // shared TlsReuseConfig singleton.
        TlsConfigCache.INSTANCE.get("product").setCloudConfigCtrl(cloud, context, new i());
        cloud.push("TlsReuseConfig", new TlsConfigEntity("1", "300"));
        assertEquals(1, config.getTlsReuseSwitch(context));
        assertEquals(300, config.getSessionTimeout(context));

        config.setTlsConfigEntity(null); // read back the persisted copy
        assertEquals(300, config.getSessionTimeout(context));
        cloud.push("TlsReuseConfig", new TlsConfigEntity("on", "300"));
        // The switch "on" does not parse as an integer, so it reads back as -1.
        assertEquals(-1, config.getTlsReuseSwitch(context));
    }
}
