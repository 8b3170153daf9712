/*
 * Computes a fingerprint of an installed package's first signing certificate. The signature bytes
 * are parsed as an X.509 certificate, its encoded form is turned into an uppercase hex string, and
 * that string's bytes are digested and hex-encoded again. getPublicKey drives these steps,
 * toHexString does both hex conversions, and getMd5String wraps MessageDigest; any failure along
 * the way is logged and yields null.
 */
package com.nearme.game.sdk.monitor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.nearme.plugin.framework.LogUtils;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureUtil {

    private static final String HEX = "0123456789ABCDEF";
    public static final String TAG = "SignatureUtil";

    /**
     * 获取指定包名的应用的签名指纹.
     *
     * @param context context
     * @param pkgName pkgName
     * @return 证书编码的十六进制串再取摘要后的大写十六进制字符串，
     * 空表示未找到相应包名或解析失败
     */

    public static String getPublicKey(Context context, String pkgName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            if (packageInfo == null) {
                return null;
            }
            // A null or empty signatures array throws here, and the catch below turns that into a
            // null result.
            Signature signature = packageInfo.signatures[0];
            //first one signature in signature's array is what we want.
            if (signature != null) {
                LogUtils.log(TAG, "original = " + signature.toCharsString() + ",pkgName = " + pkgName);
                CertificateFactory certFactory = CertificateFactory.getInstance("");
                byte[] bytes = signature.toByteArray();
                //经过编码的字节
                StringBuilder byteValues = new StringBuilder();
                // Each byte is appended as a signed decimal with no separator, so {-1, 2} logs as
                // "-12"; this string is only logged, never returned.
                for (byte b : bytes) {
                    byteValues.append(b);
                }
                LogUtils.log(TAG, "bytes = " + byteValues.toString());
                //generate the certificate from the original signature.
                X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(bytes));
                //parse.
                byte[] encode = cert.getEncoded();
                StringBuilder encodedValues = new StringBuilder();
                for (byte b : encode) {
                    encodedValues.append(b);
                }
                LogUtils.log(TAG, "encode = " + encodedValues.toString());
                LogUtils.log(TAG, "toHexString = " + toHexString(encode));
                //get the final product.
                return getMd5String(toHexString(encode).getBytes());
            }
        } catch (Throwable e) {
            LogUtils.log(TAG, "throwable:" + e);
        }
        return null;
    }

    /**
     * Hashes the bytes with the algorithm named in getInstance and returns the digest as uppercase
     * hex; a lookup failure propagates to the catch in getPublicKey.
     */
    private static String getMd5String(byte[] bytes) throws NoSuchAlgorithmException {
        MessageDigest messageDigest;
        messageDigest = MessageDigest.getInstance("");
        messageDigest.update(bytes);
        return toHexString(messageDigest.digest());
    }


    //Byte to HexString
    private static String toHexString(byte[] buf) {
        if (buf == null) {
            return "";
        }
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            // The shift sign-extends negative bytes, and the 0x0f mask keeps only the nibble: for
            // 0xAB (-85), -85 >> 4 is -6, masked to 0xA giving "A", then -85 & 0x0f is 0xB giving
            // "B".
            result.append(HEX.charAt((buf[i] >> 4) & 0x0f))
                    .append(HEX.charAt(buf[i] & 0x0f));
        }
        return result.toString();
    }
}
