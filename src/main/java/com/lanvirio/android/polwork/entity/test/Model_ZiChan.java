/*
 * Holds sixteen string fields for one record, from bianhao and title through townsid, year and
 * month. No constructor is declared, so an instance starts with every field null and is filled
 * through setters. Values such as nums, jingzhi, year and month are all text, which leaves any
 * parsing or arithmetic to callers. Serializable lets a record be passed in Java serialized form.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape; adding, removing
 * or renaming a field changes it, and data serialized under the earlier shape then fails to
 * deserialize.
 */
public class Model_ZiChan implements Serializable {
    /**
     * Every field is a plain String with no checks, and each setter stores whatever it receives,
     * null or empty included.
     */
    private String bianhao;
    private String title;
    /**
     * nums and jingzhi are text, so if compared as Strings, "10" sorts before "9"; numeric
     * ordering needs a parse first.
     */
    private String nums;
    private String jingzhi;
    private String zccat;

    private String jldanwei;
    private String qudefs;
    private String gztime;
    private String sythings;
    private String id;
    private String clfangshi;
    private String tjtimes;
    private String fzname;
    private String townsid;
    /**
     * year and month are kept apart and unvalidated; building a date from them means parsing both,
     * and Integer.parseInt throws NumberFormatException on a null or non-numeric value.
     */
    private String year;
    private String month;

    public String getBianhao() {
        return bianhao;
    }

    public void setBianhao(String bianhao) {
        this.bianhao = bianhao;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getJingzhi() {
        return jingzhi;
    }

    public void setJingzhi(String jingzhi) {
        this.jingzhi = jingzhi;
    }

    public String getZccat() {
        return zccat;
    }

    public void setZccat(String zccat) {
        this.zccat = zccat;
    }

    public String getJldanwei() {
        return jldanwei;
    }

    public void setJldanwei(String jldanwei) {
        this.jldanwei = jldanwei;
    }

    public String getQudefs() {
        return qudefs;
    }

    public void setQudefs(String qudefs) {
        this.qudefs = qudefs;
    }

    public String getGztime() {
        return gztime;
    }

    public void setGztime(String gztime) {
        this.gztime = gztime;
    }

    public String getSythings() {
        return sythings;
    }

    public void setSythings(String sythings) {
        this.sythings = sythings;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClfangshi() {
        return clfangshi;
    }

    public void setClfangshi(String clfangshi) {
        this.clfangshi = clfangshi;
    }

    public String getTjtimes() {
        return tjtimes;
    }

    public void setTjtimes(String tjtimes) {
        this.tjtimes = tjtimes;
    }

    public String getFzname() {
        return fzname;
    }

    public void setFzname(String fzname) {
        this.fzname = fzname;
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
        // All sixteen values print in declaration order, each in single quotes, with a null shown
        // as 'null'.
        return "Model_ZiChan{" +
                "bianhao='" + bianhao + '\'' +
                ", title='" + title + '\'' +
                ", nums='" + nums + '\'' +
                ", jingzhi='" + jingzhi + '\'' +
                ", zccat='" + zccat + '\'' +
                ", jldanwei='" + jldanwei + '\'' +
                ", qudefs='" + qudefs + '\'' +
                ", gztime='" + gztime + '\'' +
                ", sytings='" + sythings + '\'' +
                ", id='" + id + '\'' +
                ", clfangshi='" + clfangshi + '\'' +
                ", tjtime='" + tjtimes + '\'' +
                ", fzname='" + fzname + '\'' +
                ", townsid='" + townsid + '\'' +
                ", year='" + year + '\'' +
                ", month='" + month + '\'' +
                '}';
    }
}
