/*
 * Mutable holder for one meeting's record; every value is text with a plain getter and setter, so
 * nothing is parsed, validated or derived from the other fields.
 */
package com.lanvirio.android.polwork.entity;

/**
 * 民主决策会议结果（主持人、项目人、时间、地点、应到、实到、会议内容、赞成、反对、弃权、结论）
 */
public class Model_list_content {
    private String zhuchiren;
    private String xiangmuren;
    private String shijian;
    private String didian;
    /**
     * Attendance and vote counts are text; nothing here keeps shidao at or below yingdao or makes
     * zancheng, fandui and qiquan add up to shidao.
     */
    private String yingdao;
    private String shidao;
    private String huiyineirong;
    private String zancheng;
    private String fandui;
    private String qiquan;
    /**
     * jielun is set on its own and is not computed from the vote fields.
     */
    private String jielun;

    /**
     * The no-argument constructor leaves all eleven fields null until their setters run, so a
     * getter called before its setter returns null.
     */
    public Model_list_content() {
    }

    public String getZhuchiren() {
        return zhuchiren;
    }

    public void setZhuchiren(String zhuchiren) {
        this.zhuchiren = zhuchiren;
    }

    public String getXiangmuren() {
        return xiangmuren;
    }

    public void setXiangmuren(String xiangmuren) {
        this.xiangmuren = xiangmuren;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getDidian() {
        return didian;
    }

    public void setDidian(String didian) {
        this.didian = didian;
    }

    public String getYingdao() {
        return yingdao;
    }

    public void setYingdao(String yingdao) {
        this.yingdao = yingdao;
    }

    public String getShidao() {
        return shidao;
    }

    public void setShidao(String shidao) {
        this.shidao = shidao;
    }

    public String getHuiyineirong() {
        return huiyineirong;
    }

    public void setHuiyineirong(String huiyineirong) {
        this.huiyineirong = huiyineirong;
    }

    public String getZancheng() {
        return zancheng;
    }

    public void setZancheng(String zancheng) {
        this.zancheng = zancheng;
    }

    public String getFandui() {
        return fandui;
    }

    public void setFandui(String fandui) {
        this.fandui = fandui;
    }

    public String getQiquan() {
        return qiquan;
    }

    public void setQiquan(String qiquan) {
        this.qiquan = qiquan;
    }

    public String getJielun() {
        return jielun;
    }

    public void setJielun(String jielun) {
        this.jielun = jielun;
    }
}
