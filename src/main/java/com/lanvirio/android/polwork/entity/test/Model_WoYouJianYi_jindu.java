/*
 * Pairs two strings, woyoujianyi_list_shijian and woyoujianyi_list_time, read and written only
 * through getters and setters. With no declared constructor, the implicit one leaves both null. It
 * does not implement Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.lanvirio.android.polwork.entity.test;

public class Model_WoYouJianYi_jindu {

    private String woyoujianyi_list_shijian;
    private String woyoujianyi_list_time;

    public String getWoyoujianyi_list_shijian() {
        return woyoujianyi_list_shijian;
    }

    public void setWoyoujianyi_list_shijian(String woyoujianyi_list_shijian) {
        this.woyoujianyi_list_shijian = woyoujianyi_list_shijian;
    }

    public String getWoyoujianyi_list_time() {
        return woyoujianyi_list_time;
    }

    public void setWoyoujianyi_list_time(String woyoujianyi_list_time) {
        this.woyoujianyi_list_time = woyoujianyi_list_time;
    }
}
