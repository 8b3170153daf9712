/*
 * Computes lowercase hex digests of strings, byte arrays and files. All of them use one shared
 * MessageDigest, created at class load for a decoded algorithm name. Input is fed through update,
 * then digest() returns the result and resets the instance for the next call. The result has two
 * hex characters per digest byte.
 */
package com.hn.cc.ads;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    static
	{
		JFHgUnVp.int_(135);
	}
	private static final String algorithm = AdStringDecoder.decode(new byte[]{},
		new byte[]{});
    // hex digit characters
    protected static char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a',
            'b', 'c', 'd', 'e', 'f' };
    // message digest, stays null when the algorithm is unavailable
    protected static MessageDigest digest = null;
    //initialize
    static {
        try {
            digest = MessageDigest.getInstance(AdStringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchAlgorithmException e) {
        }
    }

    /**
     * Reads the file in 8 KB chunks; an IOException is printed and yields null, and the finally
     * block closes the stream either way.
     */
    private static String digestFile(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            return toHex(digest.digest());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            StreamCloser.closeQuietly(in);
        }
    }
    public static String hashString(String text) {
        // Encodes the text with the platform default charset before hashing.
        return hashBytes(text.getBytes());
    }
    private static String toHex(byte[] bytes) {
        return toHex(bytes, 0, bytes.length);
    }
    /**
     * Sizes the buffer at two characters per byte, e.g. a 16-byte digest gives a 32-character
     * string.
     */
    private static String toHex(byte[] bytes, int offset, int length) {
        StringBuffer sb = new StringBuffer(2 * length);
        for (int i = offset; i < offset + length; i++) {
            appendHex(bytes[i], sb);
        }
        return sb.toString();
    }
    private static void appendHex(byte b, StringBuffer sb) {
        // Masking before the shift keeps negative bytes in range: (byte)0xA7 gives index 10 then
        // 7, producing "a7".
        sb.append(hexDigits[(b & 0xf0) >> 4]);
        sb.append(hexDigits[b & 0xf]);
    }
    /**
     * An unreadable file gives null from digestFile and so never matches.
     */
    private static boolean matchesFile(String hash, File file) {
        return hash.equals(digestFile(file));
    }
    /**
     * Compares case-sensitively, so the expected hash must be lowercase hex to match.
     */
    public static boolean matches(String text, String hash) {
        return hashString(text).equals(hash);
    }
    public static String hashFile(File file) {
        return digestFile(file);
    }
    public static String hashBytes(byte[] bytes) {
        // Calling update then digest hashes exactly these bytes and leaves the shared instance
        // reset.
        digest.update(bytes);
        return toHex(digest.digest());
    }
}
