/*
 * Collects token-support entries, each a string key with a JSON object, from one or more maps.
 * When build is called, it turns the merged map into a single string through
 * TokenInfoEncoder.encode.
 */
package com.ixtavio.mobae.base.api.params;

import com.ixtavio.mobae.base.impl.core.utils.TokenInfoEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * ClientTokenInfo</p>
 *
 */
public class ClientTokenSupportHelper {
    private Map<String, JSONObject> mTokenInfoMap = new HashMap<>();

    public ClientTokenSupportHelper() {

    }

    /**
     * 构建 clientTokenSupportInfo
     *
     * @return 最终 clientTokenSupportInfo 数据
     */
    public String build() {
        return TokenInfoEncoder.encode(mTokenInfoMap);
    }

    public ClientTokenSupportHelper putClientTokenSupportInfo(Map<String, JSONObject> info) {
        if (info != null) {
            // A later map overwrites earlier entries that share a key, and a null map is skipped.
            // The helper is returned for chaining.
            mTokenInfoMap.putAll(info);
        }
        return this;
    }
}
