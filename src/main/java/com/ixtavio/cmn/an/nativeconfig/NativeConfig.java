package com.ixtavio.cmn.an.nativeconfig;

import android.content.Context;

import com.xl.iux.vc.crypto.StringCrypto;
import com.dornezo.if_.do_.nwloG.QdWc.stables.StablesNative;

/**
 * Native 方法入口；字符串常量在类加载时解码。
 *
 */
public class NativeConfig {

    private static final boolean G = true;
    private static final boolean GR = false;
    private static final boolean GI = true;
    private static final int GNT = 1;
    private static final int GNA = 0;
    private static final int GS = 100;
    private static final int T = 1;

    private static Context appContext;

    // Decoded at class load; not read from Java code.
    private static final String DECODED_FIRST;
    private static final String DECODED_SECOND;
    private static final String DECODED_THIRD;
    private static final String DECODED_FOURTH;
    private static final String DECODED_FIFTH;
    private static final String DECODED_SIXTH;
    private static final String DECODED_SEVENTH;
    private static final String DECODED_EIGHTH;
    private static final String DECODED_NINTH;
    private static final String DECODED_TENTH;
    private static final String DECODED_ELEVENTH;
    private static final String DECODED_TWELFTH;
    private static final String DECODED_THIRTEENTH;
    private static final String DECODED_FOURTEENTH;
    private static final String DECODED_FIFTEENTH;
    private static final String DECODED_SIXTEENTH;
    private static final String DECODED_SEVENTEENTH;

    static {
        StablesNative.init(0x7F);
        DECODED_FIRST = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_SECOND = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_THIRD = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_FOURTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_FIFTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_SIXTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_SEVENTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_EIGHTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_NINTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_TENTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_ELEVENTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_TWELFTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_THIRTEENTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_FOURTEENTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_FIFTEENTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_SIXTEENTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
        DECODED_SEVENTEENTH = StringCrypto.decrypt(new byte[]{}, new byte[]{});
    }

    public static native void i(Context context);


    public static native boolean g();

   
    public static native boolean gr();

    
    public static native boolean gi();

   
    public static native boolean gb();

   
    public static native boolean gnt();

    
    public static native boolean gna();

   
    public static native boolean gs();

    
    public static native boolean t();

  
    public static native boolean tr();

  
    public static native boolean ti();

    
    public static native boolean tb();

   
    public static native boolean tn();

    
    public static native boolean tf();

 
    public static native boolean ts();

    private static native boolean O000O0O00OO0O0OOO0O(int defaultValue);

    private static native boolean O000O0O00OO0O0OOO0O();
}
