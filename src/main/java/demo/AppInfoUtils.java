/*
 * Wraps a few Android platform calls for the game bridge as a lazily created singleton. It hashes
 * the app's signing certificate into lowercase hex, lets the main activity draw into display
 * cutouts, triggers vibration, and sends a one-field JSON result back to the script side.
 * getSignInfo gets the signatures through getSignatures and hashes one of them with
 * getSignatureString.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Vibrator;
import android.view.WindowManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoUtils {


    /**
     * Volatile so a thread reading the field outside the lock sees a fully built instance.
     */
    private volatile static AppInfoUtils instance;

    private AppInfoUtils() {
    }

    public static AppInfoUtils getInstance() {
        // Double-checked locking: the second null test inside the lock stops two racing threads
        // from each creating an instance.
        if (instance == null) {
            synchronized (AppInfoUtils.class) {
                if (instance == null) {
                    instance = new AppInfoUtils();
                }
            }

        }
        return instance;
    }

    public String getSignInfo(Context mContext, String packageName, String type) {

        // 获取应用的所有签名
        Signature[] signs = getSignatures(mContext, packageName);

        // The method returns on the first signature when type is "SHA1", so later signatures are
        // never hashed; any other type string yields null.
        for (Signature sig : signs) {
            if ("SHA1".equals(type))
                return getSignatureString(sig, SHA1);
        }
        return null;
    }


    private Signature[] getSignatures(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // The GET_SIGNATURES flag is what makes packageInfo.signatures get filled; an unknown
            // package name returns null.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    // 签名字符串
    private String getSignatureString(Signature sig, String type) {

        // 将签名转换为字节数组
        byte[] signatureBytes = sig.toByteArray();

        // This value is returned when the digest algorithm is unavailable.
        String hexString = "error!";

        try {
            // 创建消息摘要
            MessageDigest messageDigest = MessageDigest.getInstance(type);
            if (messageDigest != null) {
                // 对字节数组计算消息摘要
                byte[] digestBytes = messageDigest.digest(signatureBytes);
                // 转换为16进制的字符串
                StringBuilder stringBuilder = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    // OR-ing 0x100 forces three hex digits, and substring(1, 3) drops the leading
                    // 1. For example, 0x0A gives "10a" and then "0a", and -1 masks to 255, giving
                    // "1ff" and then "ff", so every byte becomes two digits.
                    stringBuilder.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                }
                hexString = stringBuilder.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    public void screenAdapter(Activity mainAct) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = mainAct.getWindow().getAttributes();
            // SHORT_EDGES lets the window extend into the cutout on the short screen edges; the
            // field exists only from API 28, hence the version check.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            mainAct.getWindow().setAttributes(lp);
        }
    }


    /**
     * 即震屏接口
     */
    public void getVibrate(Context mContext, long time) {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // Devices without vibration hardware are skipped.
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(time);
        }
    }

    public void callBackToJsOne(String type, String value) {
        final JSONObject jsonObject = new JSONObject();
        try {
            // The payload is always {"value": value}; if put fails, an empty object is still sent.
            jsonObject.put("value", value);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The type argument names the callback that the script side receives.
        ExportJavaFunction.CallBackToJS(
                JSBridge.class,
                type,
                jsonObject.toString());
    }

    //签名类型
    public final String SHA1 = "SHA1";

}
