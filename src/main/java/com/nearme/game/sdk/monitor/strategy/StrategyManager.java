/*
 * Decides whether a request code may be monitored by checking SdkMonitorConfig in order: the
 * enable flag, blocked codes, blocked package and MSP version when a context is set, plugin and
 * Android versions, then the device model. Version limits are comma-separated start~end intervals
 * where ! leaves a bound open, and a version passes when it falls inside any one of them.
 */
package com.nearme.game.sdk.monitor.strategy;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.nearme.game.sdk.monitor.Mo;
import com.nearme.game.sdk.monitor.util.ModelUtil;
import com.nearme.game.sdk.monitor.util.MspVersionUtil;

public class StrategyManager {

    public static final String NOT_LIMIT = "!";

    public static boolean match(int requestCode) {
        SdkMonitorConfig config = SdkMonitorConfig.getInstance();
        if (!SdkMonitorConfig.getInstance().enable) {
            return false;
        }

        if (config.blackRequestCode.contains("" + requestCode)) {
            return false;
        }

        Context context = Mo.context;
        // Without a context the package and MSP checks are skipped, not failed.
        if (context != null) {
            String pkg = context.getPackageName();
            if (config.blackPkg.contains(pkg)) {
                return false;
            }

            long mspVersion = MspVersionUtil.getMspVersion(context);
            if (!inVersionInterval(mspVersion, config.mspVersion)) {
                return false;
            }
        }

        if (!inVersionInterval(6070105L, config.blackPluginVersion)) {
            return false;
        }

        // A version outside every allowed interval blocks monitoring; e.g. limit "21~28" with SDK
        // 30 returns false.
        if (!inVersionInterval(Build.VERSION.SDK_INT, config.blackAndroidVersion)) {
            return false;
        }

        if (config.blackModel.contains(ModelUtil.getModel())) {
            return false;
        }

        return true;
    }

    /**
     * 示例：!~!
     *      999~!,1010~!
     */
    private static boolean inVersionInterval(long versionCode, String versionLimit) {
        // An empty limit splits into one empty entry, which isVersionInCodeTarget accepts, so it
        // restricts nothing.
        String[] intervals = versionLimit.split(",");
        for (String interval : intervals) {
            if (isVersionInCodeTarget(versionCode, interval)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isVersionInCodeTarget(long curVersionCode, String target) {
        //版本号格式不正确，就不做限制

        if (TextUtils.isEmpty(target) && target.contains("~")) {
            return true;
        }

        String[] list = target.split("~");
        try {
            if (list.length == 2) {
                // E.g. "999~!" gives start 999 and end Long.MAX_VALUE, so version 1005 passes.
                long start = NOT_LIMIT.equals(list[0]) ? Long.MIN_VALUE : Long.parseLong(list[0]);
                long end = NOT_LIMIT.equals(list[1]) ? Long.MAX_VALUE : Long.parseLong(list[1]);

                return start <= curVersionCode && curVersionCode <= end;
            }
        } catch (Throwable e) {

        }

        // Entries without exactly two parts or with unparsable numbers fall through to here and
        // pass.
        return true;
    }
}
