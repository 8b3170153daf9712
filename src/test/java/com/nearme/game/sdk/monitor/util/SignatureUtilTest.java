/*
 * Tests SignatureUtil.getPublicKey and UrlUtil. getPublicKey returns null both when the package's
 * certificate cannot be read and when the package is not installed. UrlUtil's path and query
 * return an empty string when a URL has no query, cannot be parsed, or has no path.
 */
package com.nearme.game.sdk.monitor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureUtilTest {

    @Test
    public void ownPublicKeyStopsAtTheHiddenCertificateTypeAndGivesNull() {
        Application app = RuntimeEnvironment.getApplication();
        // Replaces the signatures of this app's own package info with a single fixed signature.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("3082010a0282010100")};
        // CertificateFactory.getInstance("") throws: the algorithm name is a hidden string
        assertNull(SignatureUtil.getPublicKey(app, app.getPackageName()));
        assertNull(SignatureUtil.getPublicKey(app, "com.not.installed"));
    }

    @Test
    public void urlPathAndQuery() {
        assertEquals("/gamesdk/v2/resource", UrlUtil.path("https://host/gamesdk/v2/resource?pkgName=a&sign=b"));
        assertEquals("pkgName=a&sign=b", UrlUtil.query("https://host/gamesdk/v2/resource?pkgName=a&sign=b"));
        assertEquals("", UrlUtil.query("https://host/path"));
        // A URL with spaces in host and path and an opaque mailto: URI both yield an empty path
        // instead of an exception.
        assertEquals("", UrlUtil.path("https://bad host/x y"));
        assertEquals("", UrlUtil.path("mailto:someone"));
    }
}
