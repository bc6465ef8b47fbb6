/*
 * Read-only profile shown in a dialog; all six values are text with no setters, so born, cardId
 * and phone are kept as received and not validated.
 */
package com.lanvirio.android.polwork.entity;

/**
 * 用户资料（UserInfoDialog 显示）
 */
public class UserInfo {
    private String name;
    private String sex;
    private String born;
    private String cardId;
    private String address;
    private String phone;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getBorn() {
        return born;
    }

    public String getCardId() {
        return cardId;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }
}
