/*
 * Holds ten string fields for one record: id, title, zyid, mianji, dizhi, syqingkuang, tjtimes,
 * townsid, year and month. The first five are declared at the top and the other five after
 * toString. No constructor is declared, so every field starts null until its setter runs.
 * Serializable lets an instance be passed in Java serialized form.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

public class Model_ZiYuan_title implements Serializable {
    private String id;
    private String title;
    private String zyid;
    /**
     * mianji is kept as text; arithmetic on it needs a parse, which fails on null or non-numeric
     * input.
     */
    private String mianji;
    private String dizhi;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZyid() {
        return zyid;
    }

    public void setZyid(String zyid) {
        this.zyid = zyid;
    }

    public String getMianji() {
        return mianji;
    }

    public void setMianji(String mianji) {
        this.mianji = mianji;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public String getSyqingkuang() {
        return syqingkuang;
    }

    public void setSyqingkuang(String syqingkuang) {
        this.syqingkuang = syqingkuang;
    }

    public String getTjtimes() {
        return tjtimes;
    }

    public void setTjtimes(String tjtimes) {
        this.tjtimes = tjtimes;
    }

    public String getTownsid() {
        return townsid;
    }

    public void setTownsid(String townsid) {
        this.townsid = townsid;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    @Override
    public String toString() {
        // The output follows the getters' order, joining the top and bottom field groups into one
        // list, with a null shown as 'null'.
        return "Model_ZiYuan_title{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", zyid='" + zyid + '\'' +
                ", mianji='" + mianji + '\'' +
                ", dizhi='" + dizhi + '\'' +
                ", syqingkuang='" + syqingkuang + '\'' +
                ", tjtimes='" + tjtimes + '\'' +
                ", townsid='" + townsid + '\'' +
                ", year='" + year + '\'' +
                ", month='" + month + '\'' +
                '}';
    }

    /**
     * These five are declared below the methods that use them, which Java allows; with no
     * initializers, their position has no effect on construction.
     */
    private String syqingkuang;
    private String tjtimes;
    private String townsid;
    private String year;
    private String month;
}
