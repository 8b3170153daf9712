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

    private static String O000O0O00OO0O0OOO0O(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            return O000O0O00OO0O0OOO0O(digest.digest());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            StreamCloser.O000O0O00OO0O0OOO0O(in);
        }
    }
    public static String O000O0O00OO0O0OOO0O(String s) {
        return O000O0O00OO0O0OOOO0(s.getBytes());
    }
    private static String O000O0O00OO0O0OOO0O(byte[] bytes) {
        return O000O0O00OO0O0OOO0O(bytes, 0, bytes.length);
    }
    private static String O000O0O00OO0O0OOO0O(byte[] bytes, int m, int n) {
        StringBuffer sb = new StringBuffer(2 * n);
        for (int i = m; i < m + n; i++) {
            O000O0O00OO0O0OOO0O(bytes[i], sb);
        }
        return sb.toString();
    }
    private static void O000O0O00OO0O0OOO0O(byte b, StringBuffer sb) {
        sb.append(hexDigits[(b & 0xf0) >> 4]);
        sb.append(hexDigits[b & 0xf]);
    }
    private static boolean O000O0O00OO0O0OOO0O(String s, File file) {
        return s.equals(O000O0O00OO0O0OOO0O(file));
    }
    public static boolean O000O0O00OO0O0OOO0O(String s, String s2) {
        return O000O0O00OO0O0OOO0O(s).equals(s2);
    }
    public static String O000O0O00OO0O0OOOO0(File file) {
        return O000O0O00OO0O0OOO0O(file);
    }
    public static String O000O0O00OO0O0OOOO0(byte[] bytes) {
        digest.update(bytes);
        return O000O0O00OO0O0OOO0O(digest.digest());
    }
}
