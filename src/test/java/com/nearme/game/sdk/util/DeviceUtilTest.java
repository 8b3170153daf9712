/*
 * Tests DeviceUtil's brand detection, ROM version and package version lookups, and XORUtils. The
 * brand comes from Build.BRAND, is replaced by the ro.product.brand.sub property when that is set,
 * and becomes BRAND_ONEPLUS once the com.oneplus.mobilephone feature is present. The result is
 * cached in the static sPhoneBrand, so it is cleared before each test and before each step that
 * changes the inputs.
 */
package com.nearme.game.sdk.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Without clearing, a brand cached by an earlier test would be returned unchanged.
     */
    @Before
    public void forgetBrand() {
        DeviceUtil.sPhoneBrand = null;
    }

    @Test
    public void phoneBrandFromBuildSubBrandOrFeature() {
        ShadowBuild.setBrand("OPPO");
        assertEquals("OPPO", DeviceUtil.getPhoneBrand(app));
        assertTrue(DeviceUtil.isOpBrand(app));

        DeviceUtil.sPhoneBrand = null;
        ShadowSystemProperties.override("ro.product.brand.sub", "realme");
        assertEquals("realme", DeviceUtil.getPhoneBrand(app));
        assertTrue(DeviceUtil.isRealmeBrand(app));

        DeviceUtil.sPhoneBrand = null;
        ShadowBuild.setBrand("Other");
        shadowOf(app.getPackageManager()).setSystemFeature("com.oneplus.mobilephone", true);
        assertEquals(DeviceUtil.BRAND_ONEPLUS, DeviceUtil.getPhoneBrand(app));
        assertTrue(DeviceUtil.isOnePlusBrand(app));
    }

    @Test
    public void romVersionAndVersionCodes() {
        ShadowBuild.setBrand("OPPO");
        assertFalse(DeviceUtil.isOplusBrandsPhone(app));
        ShadowSystemProperties.override("ro.build.version.opporom", "V7.1");
        assertEquals("V7.1", DeviceUtil.getMobileRomVersion());
        ShadowSystemProperties.override("ro.build.version.oplusrom", "V13");
        // With both properties set, oplusrom wins: V13 is returned while opporom still holds V7.1.
        assertEquals("V13", DeviceUtil.getMobileRomVersion());
        assertTrue(DeviceUtil.isOplusBrandsPhone(app));

        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // versionCode is set on the app's own package info; an unknown package gives 0 rather than
        // an error.
        info.versionCode = 42;
        assertEquals(42, DeviceUtil.getVersionCode(app, app.getPackageName()));
        assertEquals(0, DeviceUtil.getVersionCode(app, "com.not.installed"));
        // the account apps' package names are hidden strings: none is found
        assertEquals(0, DeviceUtil.getUserCenterVersionCode(app));
    }

    @Test
    public void xorEncryptAndDecrypt() {
        // Each character is XORed with 8: 'a' 0x61 to 0x69 'i', 'n' 0x6e to 0x66 'f', 'e' 0x65 to
        // 0x6d 'm'. Applying it twice restores the input, and null yields an empty string.
        assertEquals("ifm", XORUtils.encrypt("ane", 8));
        assertEquals("ane", XORUtils.encrypt(XORUtils.encrypt("ane", 8), 8));
        assertEquals("", XORUtils.encrypt(null, 8));

        XORUtils xor = new XORUtils();
        // The expected bytes fit chaining on the previous output byte: 2 XOR 0x13 = 0x11 and 3 XOR
        // 0x11 = 0x12. decrypt reverses this.
        byte[] chained = xor.encrypt(new byte[]{1, 2, 3});
        assertArrayEquals(new byte[]{0x13, 0x11, 0x12}, chained);
        assertArrayEquals(new byte[]{1, 2, 3}, xor.decrypt(chained));
    }
}
