/*
 * Tests LimitedAgeDiskCache, keyed by image URL under one directory with an age limit of 60. It
 * covers saving from a stream or a Bitmap, reading files back, treating files past the age limit
 * as gone, removal, a save cancelled by its progress listener, and clearing the directory.
 */
package com.nostra13.ull.cache.disc.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LimitedAgeDiskCacheTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savesStreamsAndBitmapsAndForgetsOldFiles() throws Exception {
        File dir = new File(tmp.getRoot(), "images");
        // With a limit of 60, a file last modified 120 seconds ago counts as expired while a
        // just-written file does not.
        LimitedAgeDiskCache cache = new LimitedAgeDiskCache(dir, 60);
        byte[] png = {1, 2, 3, 4};
        assertTrue(cache.save("http://img/a.png", new ByteArrayInputStream(png), null));
        assertArrayEquals(png, Files.readAllBytes(cache.get("http://img/a.png").toPath()));
        assertTrue(cache.save("http://img/b.png", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertTrue(cache.get("http://img/b.png").length() > 0);

        // a fresh cache over the same files judges them by their age on disk
        cache.get("http://img/a.png").setLastModified(System.currentTimeMillis() - 120_000);
        LimitedAgeDiskCache reopened = new LimitedAgeDiskCache(dir, 60);
        // a.png, backdated past the limit, now reads as absent while fresh b.png stays.
        assertFalse(reopened.get("http://img/a.png").exists());
        assertTrue(reopened.get("http://img/b.png").exists());

        assertTrue(reopened.remove("http://img/b.png"));
        assertFalse(reopened.get("http://img/b.png").exists());
        // The listener returns false, which aborts the save and leaves no c.png behind.
        reopened.save("http://img/c.png", new ByteArrayInputStream(png), (current, total) -> false);
        assertFalse(reopened.get("http://img/c.png").exists());
        reopened.save("http://img/d.png", new ByteArrayInputStream(png), null);
        reopened.clear();
        // clear removes every file, including d.png saved just before.
        assertEquals(0, dir.listFiles().length);
    }
}
