/*
 * Logged-in user record, either parsed from the login reply or rebuilt field by field through the
 * setters; uid doubles as the presence flag that isNull reads.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 登录用户（userlogin 返回，也由 PreferencesHelper 从本地读出）
 */
public class User implements Serializable {
    /**
     * A uid of 0 means no user, so any real id must be non-zero for isNull to report correctly.
     */
    private int uid;
    private String nickname;
    private String sfid;
    private String mobile;
    private String townsid;
    private String cunming;
    /**
     * 本地登录时间，服务器不返回。
     */
    private String loginTime;

    /**
     * Leaves uid at 0, so a freshly built User reports isNull() as true until setUid gives it a
     * non-zero id.
     */
    public User() {
    }

    /**
     * 登录失败的返回里没有用户，uid 为 0。
     */
    public boolean isNull() {
        return uid == 0;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSfid() {
        return sfid;
    }

    public void setSfid(String sfid) {
        this.sfid = sfid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTownsid() {
        return townsid;
    }

    public void setTownsid(String townsid) {
        this.townsid = townsid;
    }

    public String getCunming() {
        return cunming;
    }

    public void setCunming(String cunming) {
        this.cunming = cunming;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
}
