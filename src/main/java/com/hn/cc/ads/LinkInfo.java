/*
 * Gson-mapped pair of links, read from the short keys li and iuli, with a readable toString.
 */
package com.hn.cc.ads;

import com.google.gson.annotations.SerializedName;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

public class LinkInfo {
	@SerializedName("li")
	public String link;
	@SerializedName("iuli")
	public String backupLink;
    static
    {
        JFHgUnVp.int_(195);
    }
    @Override
    public String toString() {
        return "LinkInfo{link=" + link + ", backupLink=" + backupLink + "}";
    }
}
