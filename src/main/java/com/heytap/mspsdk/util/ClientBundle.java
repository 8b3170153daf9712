/*
 * Fills the data Bundle carried by a process-bridge client with a nested common Bundle describing
 * the SDK and the calling app. attachCommonBundle uses the caller's Bundle, or falls back to
 * getClientBundle when none is given. It reads the kit name from that Bundle and stores the result
 * of buildCommonBundle under a fixed key. It then returns that same Bundle.
 */
package com.heytap.mspsdk.util;

import android.os.Bundle;

import com.heytap.mspsdk.core.MspCore;
import com.ixtavio.process.bridge.client.BaseActivityClient;
import com.ixtavio.process.bridge.client.BaseProviderClient;
import com.ixtavio.process.bridge.client.BaseServiceClient;

public class ClientBundle {

  public static <T> Bundle getClientBundle(T stubClient) {
    if (stubClient instanceof BaseProviderClient) {
      return ((BaseProviderClient) stubClient).getData();
    } else if (stubClient instanceof BaseServiceClient) {
      return ((BaseServiceClient) stubClient).getData();
    } else if (stubClient instanceof BaseActivityClient) {
      return ((BaseActivityClient) stubClient).getData();
    }
    // Any other object, including null, gets a fresh empty Bundle rather than null.
    return new Bundle();
  }

  public static <T> Bundle attachCommonBundle(T stubClient, Bundle data) {
    Bundle bundle = data != null ? data : getClientBundle(stubClient);
    // A missing kit name reads as null and is copied into the common Bundle as null.
    String kitName = bundle.getString("msp_sdk_kit_name");
    Bundle commonBundle = buildCommonBundle(kitName);
    bundle.putBundle("msp_sdk_common_bundle", commonBundle);
    return bundle;
  }

  private static Bundle buildCommonBundle(String kitName) {
    Bundle commonBundle = new Bundle();
    commonBundle.putInt("msp_sdk_version_code", 2000112);
    commonBundle.putString("msp_sdk_verison_name", "2.0.1.12");
    // MspCore must already hold a context, because this runs on every attach.
    commonBundle.putString("msp_sdk_calling_pkg",
        MspCore.getInstance().getContext().getPackageName());
    commonBundle.putString("msp_sdk_kit_name", kitName);
    commonBundle.putBundle("msp_sdk_ipc_time_recorder_bundle", new Bundle());
    return commonBundle;
  }
}
