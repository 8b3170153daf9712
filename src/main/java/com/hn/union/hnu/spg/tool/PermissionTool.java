/*
 * Runs the runtime-permission flow for an Activity. applyPermissions collects the permissions not
 * yet granted and either reports success at once or asks the system. The Activity must forward
 * onRequestPermissionsResult and onActivityResult here, and each reports success or failure to the
 * listener. setOnApplyPermissionListener must be called first, because the listener is used
 * without a null check.
 */
package com.hn.union.hnu.spg.tool;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.util.ArrayList;
import java.util.List;

public class PermissionTool {

    /**
     * Results carrying any other request code are ignored by onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 54321;
    /**
     * onActivityResult handles only results carrying this code.
     */
    private static final int SETTINGS_REQUEST_CODE = 0x0000b1e4;

    private Activity activity;
    private String[] permissions; // 需要申请的全部权限

    /**
     * Rebuilt on every applyPermissions call, holding only the permissions still missing at that
     * moment.
     */
    private List<String> pendingPermissions;

    private OnApplyPermissionListener listener;

    static {
        CommonDataNative.registerNatives(184);
    }

    public PermissionTool(Activity act, String[] permissions) {
        activity = act;
        this.permissions = permissions;
    }

    /**
     * 判断是否所有的权限都已经授予
     *
     * @return true is permission have been granted
     */
    public boolean isAllRequestedPermissionGranted() {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求获取权限
     */
    public void applyPermissions() {
        pendingPermissions = new ArrayList<String>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(permission);
            }
        }
        if (pendingPermissions.isEmpty()) {
            // Reports success synchronously, inside applyPermissions, when everything is already
            // granted.
            listener.onPermissionReqSuccess();
        } else {
            activity.requestPermissions(pendingPermissions.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    public void setOnApplyPermissionListener(OnApplyPermissionListener l) {
        listener = l;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // A single denial fails the whole request. An empty grantResults array skips the loop and
        // reports success.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionReqFail();
                return;
            }
        }
        listener.onPermissionReqSuccess();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != SETTINGS_REQUEST_CODE) {
            return;
        }
        // Checks the full permissions array rather than only the pending ones, and ignores
        // resultCode.
        if (isAllRequestedPermissionGranted()) {
            listener.onPermissionReqSuccess();
        } else {
            listener.onPermissionReqFail();
        }
    }

    public interface OnApplyPermissionListener {
        public void onPermissionReqSuccess();
        public void onPermissionReqFail();
    }

}
