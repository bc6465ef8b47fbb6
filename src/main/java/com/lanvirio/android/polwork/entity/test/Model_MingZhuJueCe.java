/*
 * Groups twenty-one string fields for one record, among them id, title, nine fields whose names
 * end in status, and num, liangwei, dangyuan and liucheng. The full constructor sets every field
 * in one call, while the empty constructor plus setters fills them one at a time. Every value, num
 * and sort included, is kept as a String, so any numeric comparison or check on the status values
 * is left to callers. Serializable means the whole set, nulls included, travels in Java serialized
 * form.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

public class Model_MingZhuJueCe implements Serializable {
    /**
     * Fields id through mzstatus come first; num, liangwei and dangyuan follow the empty
     * constructor, and liucheng is declared after its own accessors, which Java allows since a
     * field's scope spans the whole class.
     */
    private String id;
    private String title;
    private String zhibu;
    private String townsid;
    private String create_time;
    /**
     * status and the eight other fields ending in status are independent strings; nothing here
     * keeps them consistent with one another or limits them to a fixed set of values.
     */
    private String status;
    private String gkstatus;
    private String xzstatus;
    private String czstatus;
    private String ztstatus;
    private String gcstatus;
    private String ysstatus;
    private String jgstatus;
    /**
     * sort holds text, so if it is compared as a String rather than parsed, "10" orders before
     * "9"; parsing it with Integer.parseInt throws NumberFormatException on null or non-numeric
     * text.
     */
    private String sort;
    private String cunmin;
    private String uid;
    private String mzstatus;


    /**
     * The empty constructor leaves all twenty-one fields null until the setters run, so a getter
     * returns null for any field never set.
     */
    public Model_MingZhuJueCe() {
    }

    private String num;
    private String liangwei;
    private String dangyuan;

    /**
     * The order is id, title, zhibu, townsid, create_time, status, the seven fields gkstatus
     * through jgstatus, sort, cunmin, uid, mzstatus, then num, liangwei, dangyuan, liucheng.
     * mzstatus sits apart from the other status fields, and since every parameter is a String, an
     * argument shifted by one place compiles and lands in the wrong field.
     */
    public Model_MingZhuJueCe(String id, String title, String zhibu, String townsid, String create_time, String status, String gkstatus, String xzstatus, String czstatus, String ztstatus, String gcstatus, String ysstatus, String jgstatus, String sort, String cunmin, String uid, String mzstatus, String num, String liangwei, String dangyuan, String liucheng) {
        this.id = id;
        this.title = title;
        this.zhibu = zhibu;
        this.townsid = townsid;
        this.create_time = create_time;
        this.status = status;
        this.gkstatus = gkstatus;
        this.xzstatus = xzstatus;
        this.czstatus = czstatus;
        this.ztstatus = ztstatus;
        this.gcstatus = gcstatus;
        this.ysstatus = ysstatus;
        this.jgstatus = jgstatus;
        this.sort = sort;
        this.cunmin = cunmin;
        this.uid = uid;
        this.mzstatus = mzstatus;
        this.num = num;
        this.liangwei = liangwei;
        this.dangyuan = dangyuan;
        this.liucheng = liucheng;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getLiangwei() {
        return liangwei;
    }

    public void setLiangwei(String liangwei) {
        this.liangwei = liangwei;
    }

    public String getDangyuan() {
        return dangyuan;
    }

    public void setDangyuan(String dangyuan) {
        this.dangyuan = dangyuan;
    }

    public String getLiucheng() {
        return liucheng;
    }

    public void setLiucheng(String liucheng) {
        this.liucheng = liucheng;
    }

    /**
     * Moving this declaration changes nothing: it has no initializer, and Java field scope covers
     * the whole class, so the accessors above already see it.
     */
    private String liucheng;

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

    public String getZhibu() {
        return zhibu;
    }

    public void setZhibu(String zhibu) {
        this.zhibu = zhibu;
    }

    public String getTownsid() {
        return townsid;
    }

    public void setTownsid(String townsid) {
        this.townsid = townsid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGkstatus() {
        return gkstatus;
    }

    public void setGkstatus(String gkstatus) {
        this.gkstatus = gkstatus;
    }

    public String getXzstatus() {
        return xzstatus;
    }

    public void setXzstatus(String xzstatus) {
        this.xzstatus = xzstatus;
    }

    public String getCzstatus() {
        return czstatus;
    }

    public void setCzstatus(String czstatus) {
        this.czstatus = czstatus;
    }

    public String getZtstatus() {
        return ztstatus;
    }

    public void setZtstatus(String ztstatus) {
        this.ztstatus = ztstatus;
    }

    public String getGcstatus() {
        return gcstatus;
    }

    public void setGcstatus(String gcstatus) {
        this.gcstatus = gcstatus;
    }

    public String getYsstatus() {
        return ysstatus;
    }

    public void setYsstatus(String ysstatus) {
        this.ysstatus = ysstatus;
    }

    public String getJgstatus() {
        return jgstatus;
    }

    public void setJgstatus(String jgstatus) {
        this.jgstatus = jgstatus;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCunmin() {
        return cunmin;
    }

    public void setCunmin(String cunmin) {
        this.cunmin = cunmin;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMzstatus() {
        return mzstatus;
    }

    public void setMzstatus(String mzstatus) {
        this.mzstatus = mzstatus;
    }

    /**
     * Fields print in the same order as the constructor's parameters, each in single quotes, with
     * a null shown as 'null'; a logged line can therefore be matched against a constructor call
     * argument by argument.
     */
    @Override
    public String toString() {
        return "Model_MingZhuJueCe{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", zhibu='" + zhibu + '\'' +
                ", townsid='" + townsid + '\'' +
                ", create_time='" + create_time + '\'' +
                ", status='" + status + '\'' +
                ", gkstatus='" + gkstatus + '\'' +
                ", xzstatus='" + xzstatus + '\'' +
                ", czstatus='" + czstatus + '\'' +
                ", ztstatus='" + ztstatus + '\'' +
                ", gcstatus='" + gcstatus + '\'' +
                ", ysstatus='" + ysstatus + '\'' +
                ", jgstatus='" + jgstatus + '\'' +
                ", sort='" + sort + '\'' +
                ", cunmin='" + cunmin + '\'' +
                ", uid='" + uid + '\'' +
                ", mzstatus='" + mzstatus + '\'' +
                ", num='" + num + '\'' +
                ", liangwei='" + liangwei + '\'' +
                ", dangyuan='" + dangyuan + '\'' +
                ", liucheng='" + liucheng + '\'' +
                '}';
    }
}
