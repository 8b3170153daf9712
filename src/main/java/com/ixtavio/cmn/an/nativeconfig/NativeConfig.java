/*
 * Holds fixed feature switches and an application context, and exposes them through static boolean
 * getters. Loading the class runs the static block, which first calls the native init and then
 * fills the decoded string fields, so both steps finish before any getter returns. Each getter
 * either returns a boolean constant, passes an int constant through isOn, or reports whether i has
 * stored a non-null context. Several getters return the same value, such as gr and tr, or gb, tb
 * and tf.
 */
package com.ixtavio.cmn.an.nativeconfig;

import android.content.Context;

import com.xl.iux.vc.crypto.StringCrypto;
import com.dornezo.if_.do_.nwloG.QdWc.stables.StablesNative;

/**
 * 配置开关的入口；字符串常量在类加载时解码。
 *
 */
public class NativeConfig {

    /**
     * Boolean switches returned as they are: g and gi return true, gr and tr return false, and ti
     * returns the same value as gi.
     */
    private static final boolean G = true;
    private static final boolean GR = false;
    private static final boolean GI = true;
    /**
     * The int switches are used only through isOn, so only whether they are positive matters: GNT,
     * GS and T give true, and GNA gives false.
     */
    private static final int GNT = 1;
    private static final int GNA = 0;
    private static final int GS = 100;
    private static final int T = 1;

    /**
     * Null until i is called; gb, tb and tf return true only once i has stored a non-null context,
     * and a later call with null makes them false again.
     */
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
        // Runs once per class load, before the decrypt calls in the same block.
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

    public static void i(Context context) {
        appContext = context;
    }


    public static boolean g() {
        return G;
    }

   
    public static boolean gr() {
        return GR;
    }

    
    public static boolean gi() {
        return GI;
    }

   
    public static boolean gb() {
        return hasContext();
    }

   
    public static boolean gnt() {
        return isOn(GNT);
    }

    
    public static boolean gna() {
        return isOn(GNA);
    }

   
    public static boolean gs() {
        return isOn(GS);
    }

    
    public static boolean t() {
        return isOn(T);
    }

  
    public static boolean tr() {
        return GR;
    }

  
    public static boolean ti() {
        return GI;
    }

    
    public static boolean tb() {
        return hasContext();
    }

   
    public static boolean tn() {
        return isOn(GNT);
    }

    
    public static boolean tf() {
        return hasContext();
    }

 
    public static boolean ts() {
        return isOn(GS);
    }

    /**
     * Returns true for any positive number: 100 and 1 give true, while 0 and negatives give false.
     */
    private static boolean isOn(int defaultValue) {
        return defaultValue > 0;
    }

    private static boolean hasContext() {
        return appContext != null;
    }
}
