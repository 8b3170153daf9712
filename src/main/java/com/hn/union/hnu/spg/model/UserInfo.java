/*
 * Holds the logged-in user's id and name, built from JSON text, from a JSONObject, or from the two
 * values directly. Both JSON paths read their keys through ByteStringCodec.decode, and a missing
 * key yields "". Only the JSON constructors set jsonString; the two-value constructor leaves it
 * null.
 */
package com.hn.union.hnu.spg.model;

import com.hn.cc.ads.ByteStringCodec;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import org.json.JSONObject;

/**
 * 登录用户信息
 */
public class UserInfo {
    private String jsonString;
    private String userId;
    private String userName;

    static {
        CommonDataNative.registerNatives(24);
    }

    public UserInfo() {

    }

    /**
     * jsonString is stored only after parsing succeeds and keeps the exact input text. On a parse
     * failure the error is printed and all three fields stay null.
     */
    public UserInfo(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            this.jsonString = jsonString;
            this.userId = jsonObject.optString(ByteStringCodec.decode(new byte[]{}, new byte[]{}), "");
            this.userName = jsonObject.optString(ByteStringCodec.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UserInfo(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public UserInfo(JSONObject jsonObject) {
        // Unlike the String constructor, this stores the re-serialised object rather than the
        // caller's text.
        this.jsonString = jsonObject.toString();
        this.userId = jsonObject.optString(ByteStringCodec.decode(new byte[]{}, new byte[]{}), "");
        this.userName = jsonObject.optString(ByteStringCodec.decode(new byte[]{}, new byte[]{}), "");
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // jsonString is left out of the printed form.
        return "UserInfo{userId=" + userId + ", userName=" + userName + "}";
    }
}
