package com.hn.union.hnu.spg.tool;

import android.app.Activity;
import android.content.Intent;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.util.List;

public class PermissionTool {

    private static final int PERMISSION_REQUEST_CODE = 54321;
    private static final int SETTINGS_REQUEST_CODE = 0x0000b1e4;

    private Activity activity;
    private String[] permissions; // 需要申请的全部权限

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
    public native boolean isAllRequestedPermissionGranted();

    /**
     * 请求获取权限
     */
    public native void applyPermissions();

    public native void setOnApplyPermissionListener(OnApplyPermissionListener l);

    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    public interface OnApplyPermissionListener {
        public void onPermissionReqSuccess();
        public void onPermissionReqFail();
    }

}
