/*
 * Wraps one string, woyoujianyi_jieguo_chulijieguo, which stays null until its setter runs; unlike
 * most models in this package, it does not implement Serializable.
 */
package com.lanvirio.android.polwork.entity.test;

public class Model_WoYouYiJian_jieguo {

    private String woyoujianyi_jieguo_chulijieguo;

    public String getWoyoujianyi_jieguo_chulijieguo() {
        return woyoujianyi_jieguo_chulijieguo;
    }

    public void setWoyoujianyi_jieguo_chulijieguo(String woyoujianyi_jieguo_chulijieguo) {
        this.woyoujianyi_jieguo_chulijieguo = woyoujianyi_jieguo_chulijieguo;
    }
}
