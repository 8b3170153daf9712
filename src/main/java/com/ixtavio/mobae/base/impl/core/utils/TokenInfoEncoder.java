package com.ixtavio.mobae.base.impl.core.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Encodes the clientTokenSupportInfo map as the Base64 of its JSON object.
 */
public class TokenInfoEncoder {
    public static String encode(Map<String, JSONObject> tokenInfoMap) {
        String json = new JSONObject(tokenInfoMap).toString();
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
