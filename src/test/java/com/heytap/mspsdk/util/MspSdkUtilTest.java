/*
 * Robolectric tests of shared utilities: attaching the common bundle to a bridge client, a typed
 * SharedPreferences wrapper, default values per class, reading system properties with a fallback,
 * MD5 hex output and the Request builder. Each test checks only returned values, so together they
 * pin down the contract that callers depend on.
 */
package com.heytap.mspsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.heytap.msp.ipc.request.Request;
import com.heytap.msp.opos.sv.api.innerapi.KitUtils;
import com.heytap.msp.opos.sv.interapi.dp.DpModule$Client;
import com.heytap.mspsdk.core.MspCore;
import com.heytap.mspsdk.util.md5.Md5Utils;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MspSdkUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theCommonBundleCarriesVersionCallerAndKit() {
        // Initialises the core with the test application, whose package name is then expected as
        // the calling package.
        MspCore.getInstance().init(app);
        Bundle data = new Bundle();
        KitUtils.assembleBundle(data);
        DpModule$Client client = new DpModule$Client(app, data);
        // The kit's data bundle is built first and given to the client. attachCommonBundle returns
        // that same Bundle object with the common sub-bundle added inside it.
        assertSame(data, ClientBundle.attachCommonBundle(client, null));
        Bundle common = data.getBundle("msp_sdk_common_bundle");
        assertEquals(2000112, common.getInt("msp_sdk_version_code"));
        assertEquals(app.getPackageName(), common.getString("msp_sdk_calling_pkg"));
        assertEquals(KitUtils.KIT_NAME, common.getString("msp_sdk_kit_name"));
        // Anything that is not a bridge client gets a fresh bundle.
        assertNull(ClientBundle.attachCommonBundle("no client", null).getBundle("msp_sdk_common_bundle")
                .getString("msp_sdk_kit_name"));
    }

    @Test
    public void sharedPreferencesHelperKeepsEachType() {
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(app, "msp", Context.MODE_PRIVATE);
        // One key per supported value type, six in all, staged by chained puts and written by a
        // single apply.
        prefs.put("b", true).put("i", 3).put("l", 4L).put("f", 1.5f).put("s", "v").put("set", Set.of("a")).apply();
        // get takes its type from the default, so each read passes a default of the stored type.
        assertEquals(true, prefs.get("b", false));
        assertEquals(3, (int) prefs.get("i", 0));
        assertEquals(4L, (long) prefs.get("l", 0L));
        assertEquals(1.5f, prefs.get("f", 0f), 0f);
        assertEquals(Set.of("a"), prefs.get("set", Set.of()));
        assertEquals("v", prefs.get("s", "d"));
        // Six keys were written, so getAll sees exactly six entries.
        assertEquals(6, prefs.getAll().size());
        prefs.remove("s").apply();
        // After remove and apply, the key is gone and the default is returned.
        assertEquals("d", prefs.get("s", "d"));
    }

    @Test
    public void helpersAnswerAsTheirCallersExpect() throws Exception {
        // A primitive class and its boxed class both give the zero value, and a non-primitive
        // class such as String gives null.
        assertEquals(0, DefaultValues.defaultValueOf(int.class));
        assertEquals(false, DefaultValues.defaultValueOf(Boolean.class));
        assertEquals(0L, DefaultValues.defaultValueOf(long.class));
        assertEquals((short) 0, DefaultValues.defaultValueOf(Short.class));
        assertNull(DefaultValues.defaultValueOf(String.class));
        // An unknown property key falls back to the default passed in.
        assertEquals("def", SystemPropertyReflect.get("msp.no.such.key", "def"));
        // The digest is expected as 32 lowercase hex characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5Hex("abc"));
        Request request = new Request.Builder().setContext(app).setUrl("u").setFlags(2).build();
        assertSame(app, request.getContext());
        assertEquals("u", request.getUrl());
        assertEquals(2, request.getFlags());
        // The builder never set data, so it stays null.
        assertNull(request.getData());
    }
}
