/*
 * Holds seventeen string values of one report row in a mutable Serializable bean with only the
 * implicit no-argument constructor. Values arrive one at a time through the setters and leave
 * through the getters. Nothing parses, checks or adds them up, and zzc is never derived from the
 * other entries, so keeping it consistent with them is up to the code that fills the object.
 * toString prints all seventeen in declaration order.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

/**
 * 村务档案——财务报表 网络响应数据
 */
public class Model_CaiWuBaoBiaoZhiChu implements Serializable {
    /**
     * Every amount here is text, so "0", "" and null are three different stored values. A caller
     * that adds entries must parse each one and decide how to treat the empty and null cases.
     */
    private String jyzc;//经营性支出
    private String gbbc;
    private String bgfy;
    private String hypxf;//会议培训费
    private String sbfy;//社保费用
    private String clfy;//差旅费
    private String zdfy;//招待费用
    private String qtfy;//其他费用
    private String dljs;//党龄津贴
    private String ntsljbjs;
    private String gysy;//干验事业
    private String xncjs;//乡内村级
    /**
     * Separate from qtfy; each has its own getter and setter, so setting one never touches the
     * other.
     */
    private String qt;//其他
    private String tbr;//填报人
    private String fzr;//负责人
    /**
     * Stored on its own; changing jyzc, qtfy or any other entry leaves it as it was.
     */
    private String zzc;//总支出
    /**
     * Plain text with no date handling, returned exactly as stored.
     */
    private String time;//时间

    public String getJyzc() {
        return jyzc;
    }

    public void setJyzc(String jyzc) {
        this.jyzc = jyzc;
    }

    public String getGbbc() {
        return gbbc;
    }

    public void setGbbc(String gbbc) {
        this.gbbc = gbbc;
    }

    public String getBgfy() {
        return bgfy;
    }

    public void setBgfy(String bgfy) {
        this.bgfy = bgfy;
    }

    public String getHypxf() {
        return hypxf;
    }

    public void setHypxf(String hypxf) {
        this.hypxf = hypxf;
    }

    public String getSbfy() {
        return sbfy;
    }

    public void setSbfy(String sbfy) {
        this.sbfy = sbfy;
    }

    public String getClfy() {
        return clfy;
    }

    public void setClfy(String clfy) {
        this.clfy = clfy;
    }

    public String getZdfy() {
        return zdfy;
    }

    public void setZdfy(String zdfy) {
        this.zdfy = zdfy;
    }

    public String getQtfy() {
        return qtfy;
    }

    public void setQtfy(String qtfy) {
        this.qtfy = qtfy;
    }

    public String getDljs() {
        return dljs;
    }

    public void setDljs(String dljs) {
        this.dljs = dljs;
    }

    public String getNtsljbjs() {
        return ntsljbjs;
    }

    public void setNtsljbjs(String ntsljbjs) {
        this.ntsljbjs = ntsljbjs;
    }

    public String getGysy() {
        return gysy;
    }

    public void setGysy(String gysy) {
        this.gysy = gysy;
    }

    public String getXncjs() {
        return xncjs;
    }

    public void setXncjs(String xncjs) {
        this.xncjs = xncjs;
    }

    public String getQt() {
        return qt;
    }

    public void setQt(String qt) {
        this.qt = qt;
    }

    public String getTbr() {
        return tbr;
    }

    public void setTbr(String tbr) {
        this.tbr = tbr;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getZzc() {
        return zzc;
    }

    public void setZzc(String zzc) {
        this.zzc = zzc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // The seventeen fields appear in declaration order, and an unset one shows as, e.g.,
        // zzc='null'.
        return "Model_CaiWuBaoBiaoZhiChu{" +
                "jyzc='" + jyzc + '\'' +
                ", gbbc='" + gbbc + '\'' +
                ", bgfy='" + bgfy + '\'' +
                ", hypxf='" + hypxf + '\'' +
                ", sbfy='" + sbfy + '\'' +
                ", clfy='" + clfy + '\'' +
                ", zdfy='" + zdfy + '\'' +
                ", qtfy='" + qtfy + '\'' +
                ", dljs='" + dljs + '\'' +
                ", ntsljbjs='" + ntsljbjs + '\'' +
                ", gysy='" + gysy + '\'' +
                ", xncjs='" + xncjs + '\'' +
                ", qt='" + qt + '\'' +
                ", tbr='" + tbr + '\'' +
                ", fzr='" + fzr + '\'' +
                ", zzc='" + zzc + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
