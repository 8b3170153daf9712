/*
 * Robolectric tests of DpModuleManager.executeDeepLink, which turns a DeepLinkRequest into a
 * result code and, on success, starts an activity whose data is the deep-link URL. The first test
 * installs the kit app and checks the success path, the recorded calling package and the reported
 * SDK version values. The second test walks the failure causes in a fixed order. The third puts a
 * different package behind the kit's provider authority.
 */
package com.heytap.msp.opos.sv.dp.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;

import com.heytap.msp.kit.MspKitApp;
import com.heytap.msp.opos.sv.dp.api.DpModuleManager;
import com.heytap.msp.opos.sv.interapi.PkgNameManager;
import com.heytap.msp.opos.sv.interapi.dp.DpModule;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkServiceImplTest {
    /**
     * Sample link; the test compares it with the data string of the activity that gets started.
     */
    private static final String URL = "demoapp://item/7";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a request that carries only the URL.
     */
    private static DeepLinkRequest request(String url) {
        DeepLinkRequest request = new DeepLinkRequest();
        request.setDeepLinkUrl(url);
        return request;
    }

    /**
     * Runs the link against the test application and keeps only the result code.
     */
    private int code(String url) {
        return DpModuleManager.getInstance().executeDeepLink(app, request(url)).getCode();
    }

    @Test
    public void theKitProviderRecordsTheCallerAndRunsTheModule() throws Exception {
        // Installing with this version code lets the call succeed; the second test shows that one
        // less fails.
        MspKitApp.install(app, 1004000);
        // A stale caller is set first so the test can tell that the call replaces it rather than
        // keeping it.
        PkgNameManager.getInstance().putCallingPackage("stale");
        assertEquals(0, code(URL));
        assertEquals(URL, shadowOf(app).getNextStartedActivity().getDataString());
        // Robolectric's provider calls carry no calling package.
        assertNull(PkgNameManager.getInstance().getCallingPackage());
        assertEquals("1.3.0", DpModuleManager.getInstance().getSDKVerName());
        assertEquals(1003000, DpModuleManager.getInstance().getSDKVerCode());
    }

    @Test
    public void failuresMapToTheirCodes() throws Exception {
        // The steps must run in this order because install and setModuleImpl change shared
        // singletons: empty URL, null context, no kit app, a kit below the needed version, then an
        // installed kit whose module returns null, and finally no module at all.
        assertEquals(10000001, code(""));
        assertEquals(10000000, DpModuleManager.getInstance().executeDeepLink(null, request(URL)).getCode());
        // No kit is installed yet in this test, which gives the same code as the low version
        // below.
        assertEquals(10001002, code(URL));
        MspKitApp.install(app, 1003999);
        assertEquals(10001002, code(URL));
        MspKitApp.install(app, 1004000);
        // A module that answers null is expected to map to its own code instead of throwing.
        DpModule.getInstance().setModuleImpl(request -> null);
        assertEquals(10001008, code(URL));
        // With no module set, the call fails with yet another code.
        DpModule.getInstance().setModuleImpl(null);
        assertEquals(20000000, code(URL));
    }

    @Test
    public void anotherAppServingTheAuthorityIsABridgeFailure() {
        ProviderInfo provider = new ProviderInfo();
        // The provider claims the kit's authority but belongs to another package. Even with the
        // version code that succeeds in the first test, this is expected to fail as a bridge
        // failure.
        provider.authority = MspKitApp.AUTHORITY;
        provider.name = "other.app.Provider";
        provider.packageName = "other.app";
        PackageInfo info = new PackageInfo();
        info.packageName = "other.app";
        info.setLongVersionCode(1004000);
        info.providers = new ProviderInfo[]{provider};
        shadowOf(app.getPackageManager()).installPackage(info);
        assertEquals(10001005, code(URL));
    }
}
