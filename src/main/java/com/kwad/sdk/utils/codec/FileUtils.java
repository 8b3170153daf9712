/*
 * Provides small file and array helpers: a random hex token, the memory page size, whole-file
 * reads, replacement through a temporary file, quiet recursive deletion, and a binary search over
 * interleaved int pairs. Writes go to a sibling ".tmp" file, which ensureFileExists prepares and
 * which is then renamed over the target. Reads size a buffer from the file length and fill it with
 * readFully. Depending on the method, errors are either thrown as IOException or turned into a
 * false result.
 */
package com.kwad.sdk.utils.codec;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;

final class FileUtils {

    /**
     * Builds 32 lowercase hex characters from 16 secure random bytes, writing the high nibble of
     * each byte first.
     */
    static String randomHexString() {
        byte[] bytes = new byte[16];
        Constants.RANDOM.nextBytes(bytes);
        char[] hexStr = new char[32];
        for (int i = 0; i < 16; i++) {
            byte b = bytes[i];
            int code = b;
            code >>= 4;
            // The mask is needed because the byte is sign-extended: 0xA7 is -89, -89 >> 4 is -6,
            // and -6 & 0xF is 10, giving 'a'; the low nibble -89 & 0xF is 7, giving '7'.
            code &= 0xF;
            hexStr[i << 1] = Constants.HEX_DIGITS[code];
            code = b;
            code &= 0xF;
            hexStr[(i << 1) + 1] = Constants.HEX_DIGITS[code];
        }
        return new String(hexStr);
    }

    /**
     * Reads the page size reflectively from the Unsafe singleton; any failure, including a missing
     * class, falls back to 4096 bytes.
     */
    static int getPageSize() {
        try {
            Class<?> unsafeClz = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClz.getDeclaredField("theUnsafe");
            f.setAccessible(true);

            Method m = unsafeClz.getDeclaredMethod("pageSize");
            m.setAccessible(true);

            return (int) m.invoke(f.get(null));
        } catch (Throwable ignored) {
        }
        return 4 * 1024;
    }

    static void readFully(File file, byte[] bytes, int length) throws IOException {
        RandomAccessFile r = new RandomAccessFile(file, "rw");
        try {
            int idx = 0;
            // Loops because a single read may return fewer bytes than asked for; it stops early at
            // end of file and leaves the rest of the array untouched.
            while (idx < length) {
                int n = r.read(bytes, idx, length - idx);
                if (n < 0) {
                    break;
                }
                idx += n;
            }
        } finally {
            closeQuietly(r);
        }
    }

    static boolean writeAtomically(File file, byte[] bytes) {
        try {
            File tmp = new File(file.getParent(), file.getName() + ".tmp");
            if (!ensureFileExists(tmp)) {
                return false;
            } else {
                RandomAccessFile r = new RandomAccessFile(tmp, "rw");
                try {
                    r.setLength(bytes.length);
                    r.write(bytes);
                } finally {
                    closeQuietly(r);
                }
                // Any existing target is deleted before the rename; false is returned if either
                // the delete or the rename fails.
                return (!file.exists() || file.delete()) && tmp.renameTo(file);
            }
        } catch (Exception e) {
            return false;
        }
    }

    static boolean ensureFileExists(File file) throws IOException {
        if (file.isFile()) {
            return true;
        }
        File dir = file.getParentFile();
        // Succeeds when the file is already a regular file, or when the parent directory exists or
        // can be created and the file is newly created; a file with no parent path yields false.
        return dir != null && (dir.isDirectory() || dir.mkdirs()) && file.createNewFile();
    }

    static byte[] readFileBytes(File file) throws IOException {
        // A missing path or a directory returns null instead of throwing.
        if (!file.isFile()) {
            return null;
        }
        long l = file.length();
        // Rejects lengths of 2^32 bytes or more before allocating the buffer.
        if ((l >> 32) != 0) {
            throw new IllegalArgumentException("file too large, path:" + file.getPath());
        }
        byte[] bytes = new byte[(int) l];
        readFully(file, bytes, bytes.length);
        return bytes;
    }

    private static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteRecursively(f);
                }
            }
        }
        //noinspection ResultOfMethodCallIgnored
        file.delete();
    }

    /**
     * Treats the array as (key, value) pairs, searches only the keys at even indexes, which must
     * be ascending, and returns a pair index. For {10,a,20,b,30,c} and value 25: hi starts at 2;
     * mid 1 has key 20, so lo becomes 2; mid 2 has key 30, so hi becomes 1; 1 is returned. Value 5
     * returns -1.
     */
    static int binarySearch(int[] array, int value) {
        int lo = 0;
        int hi = (array.length >> 1) - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[(mid << 1)];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;// key found
            }
        }
        return hi;// key not found: index of the last smaller key, or -1
    }

    static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
                // Ignored.
            }
        }
    }

    static void deleteQuietly(File file) {
        try {
            if (file.exists()) {
                deleteRecursively(file);
            }
        } catch (Exception ignored) {
            // Ignored.
        }
    }

    static final class Constants {
        static final SecureRandom RANDOM = new SecureRandom();
        static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }
}
