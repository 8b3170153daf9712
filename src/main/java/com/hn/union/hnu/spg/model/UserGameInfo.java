package com.hn.union.hnu.spg.model;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

public class UserGameInfo {
    private String areaId;
    private String areaName;
    private String roleId;

    private String roleLevel;

    private String roleName;
    private String chapter;//当前副本
    private String combatValue;//战斗力

    private String pointValue;//官衔等级，角色的点数值

    static {
        CommonDataNative.registerNatives(66);
    }

    public native String getAreaId();

    public native void setAreaId(String areaId);

    public native String getAreaName();

    public native void setAreaName(String areaName);

    public native String getRoleId();

    public native void setRoleId(String roleId);

    public native String getRoleLevel();

    public native void setRoleLevel(String roleLevel) ;

    public native String getRoleName();

    public native void setRoleName(String roleName) ;

    public native String getChapter();

    public native void setChapter(String chapter);

    public native String getCombatValue();

    public native void setCombatValue(String combatValue);

    public native String getPointValue();

    public native void setPointValue(String pointValue);
}
