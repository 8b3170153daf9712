/*
 * Checks the boolean switches of NativeConfig, once before a context is stored and again after a
 * ContextWrapper with a null base is passed to i. The values asserted are the switches' expected
 * defaults.
 */
package com.ixtavio.cmn.an.nativeconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import org.junit.Test;

public class NativeConfigTest {

    @Test
    public void switchesFollowTheirDefaultsAndTheStoredContext() {
        assertFalse("gb needs a context", NativeConfig.gb());
        NativeConfig.i(new ContextWrapper(null));
        assertTrue(NativeConfig.gb());
        assertTrue(NativeConfig.tf());
        assertTrue(NativeConfig.g());
        assertFalse(NativeConfig.gr());
        assertTrue(NativeConfig.gi());
        assertTrue(NativeConfig.gnt());
        assertFalse(NativeConfig.gna());
        assertTrue(NativeConfig.gs());
        assertTrue(NativeConfig.t());
        assertFalse(NativeConfig.tr());
    }
}
