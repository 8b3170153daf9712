package com.hn.cc.ads;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.io.File;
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

    private static native String O000O0O00OO0O0OOO0O(File file);
    public static native String O000O0O00OO0O0OOO0O(String s);
    private static native String O000O0O00OO0O0OOO0O(byte[] bytes);
    private static native String O000O0O00OO0O0OOO0O(byte[] bytes, int m, int n);
    private static native void O000O0O00OO0O0OOO0O(byte b, StringBuffer sb);
    private static native boolean O000O0O00OO0O0OOO0O(String s, File file);
    public static native boolean O000O0O00OO0O0OOO0O(String s, String s2);
    public static native String O000O0O00OO0O0OOOO0(File file);
    public static native String O000O0O00OO0O0OOOO0(byte[] bytes);
}
