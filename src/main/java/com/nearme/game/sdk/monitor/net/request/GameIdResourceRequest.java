/*
 * Describes a GET request for a package's game resource data, with package name and signature sent
 * as query parameters and the caller's callback handed back for NetworkManager to invoke.
 */
package com.nearme.game.sdk.monitor.net.request;

public class GameIdResourceRequest extends Request {
    public static final String GAME_ID_URL = "https://isdk.heytapmobi.com/gamesdk/v2/resource";

    private String pkg;
    private String sign;
    private Callback callback;

    public GameIdResourceRequest(String pkgName, String sign, Callback callback) {
        pkg = pkgName;
        this.sign = sign;
        this.callback = callback;
    }

    @Override
    public String url() {
        StringBuffer sb = new StringBuffer(GAME_ID_URL);
        // Values are appended as given; e.g. pkg a.b and sign x yield the base URL followed by
        // ?pkgName=a.b&sign=x.
        sb.append("?pkgName=").append(pkg).append("&sign=").append(sign);
        return sb.toString();
    }

    @Override
    public String method() {
        return "GET";
    }

    @Override
    public Callback callback() {
        return callback;
    }
}
