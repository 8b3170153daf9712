/*
 * Holds a player's game-role details (server area, role, level, name, current chapter, combat
 * power and rank points), all as strings set through setters. There is no constructor and no
 * parsing, so every field is null until its setter runs. Numeric-looking values such as roleLevel
 * and combatValue are stored as text, and callers convert them.
 */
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
        // Runs once when the class is first loaded.
        CommonDataNative.registerNatives(66);
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getCombatValue() {
        return combatValue;
    }

    public void setCombatValue(String combatValue) {
        this.combatValue = combatValue;
    }

    public String getPointValue() {
        return pointValue;
    }

    public void setPointValue(String pointValue) {
        this.pointValue = pointValue;
    }
}
