/*
 * Tests file helpers in the codec package. They cover whole-file writes that leave no .tmp file
 * behind, reading a whole file or a fixed number of bytes, quietly closing null and deleting a
 * tree, a floor-style binary search over interleaved key/value int arrays, and random hex ids. All
 * file work happens under a JUnit TemporaryFolder, so each run starts from an empty directory.
 */
package com.kwad.sdk.utils.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writeAtomicallyThenReadBack() throws IOException {
        File file = new File(tmp.getRoot(), "kv/dir/data.kv");
        // A missing file reads as null; ensureFileExists then creates the kv/dir parents and the
        // file.
        assertNull(FileUtils.readFileBytes(file));
        assertTrue(FileUtils.ensureFileExists(file));
        byte[] first = "first content".getBytes(StandardCharsets.UTF_8);
        byte[] second = "2nd".getBytes(StandardCharsets.UTF_8);
        assertTrue(FileUtils.writeAtomically(file, first));
        // The shorter second write must replace the first, not overlay it: the read gives exactly
        // "2nd" with no tail of "first content".
        assertTrue(FileUtils.writeAtomically(file, second));
        assertArrayEquals(second, FileUtils.readFileBytes(file));
        assertFalse(new File(file.getPath() + ".tmp").exists());

        // The file holds 3 bytes but the buffer is 10, so only the first 3 bytes are compared.
        byte[] part = new byte[10];
        FileUtils.readFully(file, part, part.length);
        assertEquals("2nd", new String(part, 0, 3, StandardCharsets.UTF_8));

        FileUtils.closeQuietly(null);
        // Deleting the top kv directory removes its subdirectory too, which the check on data.kv's
        // parent confirms.
        FileUtils.deleteQuietly(new File(tmp.getRoot(), "kv"));
        assertFalse(file.getParentFile().exists());
    }

    @Test
    public void binarySearchOverKeyValuePairs() {
        // Keys sit at even indices (10, 20, 30), each followed by its value. The search returns
        // the pair index of the largest key not above the target: 20 and 25 give 1, 99 gives 2,
        // and 5, below every key, gives -1.
        int[] pairs = {10, 100, 20, 200, 30, 300};
        assertEquals(1, FileUtils.binarySearch(pairs, 20));
        assertEquals(1, FileUtils.binarySearch(pairs, 25));
        assertEquals(2, FileUtils.binarySearch(pairs, 99));
        assertEquals(-1, FileUtils.binarySearch(pairs, 5));
    }

    @Test
    public void randomHexStringIsThirtyTwoHexDigits() {
        String a = FileUtils.randomHexString();
        assertTrue(a.matches("[0-9a-f]{32}"));
        assertFalse(a.equals(FileUtils.randomHexString()));
    }
}
