/*
 * Read-only fund row whose values are all text; matchYear is its only logic.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 我的资金（wozijin 返回的 list 元素）
 */
public class WoZiJinInfo implements Serializable {
    /**
     * 金额文本，使用时用 Double.valueOf 解析。
     */
    private String price;
    private String year;
    private String day;
    private String zimingcheng;
    private String cun;
    private String times2;
    private String zjmgid;

    public WoZiJinInfo() {
    }

    /**
     * 本条资金的年份与 year 相同时返回 true。
     */
    public boolean matchYear(String year) {
        // A null argument returns false before equals runs, and a null stored year also gives
        // false; the match is exact text, so a stored year with a trailing space never matches.
        return year != null && year.equals(this.year);
    }

    public String getPrice() {
        return price;
    }

    public String getYear() {
        return year;
    }

    public String getDay() {
        return day;
    }

    public String getZimingcheng() {
        return zimingcheng;
    }

    public String getCun() {
        return cun;
    }

    public String getTimes2() {
        return times2;
    }

    public String getZjmgid() {
        return zjmgid;
    }
}
