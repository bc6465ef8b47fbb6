/*
 * Carries six strings (fenlei, zhiye, quyu, gongsi, yuexin and shijian), set through setters after
 * the implicit no-argument constructor leaves them null. Serializable lets an instance be passed
 * in Java serialized form, and toString prints all six values.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

public class ZhaoGongXinXi_Model implements Serializable {

    private String fenlei;
    private String zhiye;
    private String quyu;
    private String gongsi;
    /**
     * yuexin is text, so a comparison or range filter over it needs a parse first; compared as
     * Strings, "10000" sorts before "9000".
     */
    private String yuexin;
    private String shijian;

    public String getFenlei() {
        return fenlei;
    }

    public void setFenlei(String fenlei) {
        this.fenlei = fenlei;
    }

    public String getZhiye() {
        return zhiye;
    }

    public void setZhiye(String zhiye) {
        this.zhiye = zhiye;
    }

    public String getQuyu() {
        return quyu;
    }

    public void setQuyu(String quyu) {
        this.quyu = quyu;
    }

    public String getGongsi() {
        return gongsi;
    }

    public void setGongsi(String gongsi) {
        this.gongsi = gongsi;
    }

    public String getYuexin() {
        return yuexin;
    }

    public void setYuexin(String yuexin) {
        this.yuexin = yuexin;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    @Override
    public String toString() {
        // Each value prints in single quotes in declaration order, with a null shown as 'null'.
        return "ZhaoGongXinXi_Model{" +
                "fenlei='" + fenlei + '\'' +
                ", zhiye='" + zhiye + '\'' +
                ", quyu='" + quyu + '\'' +
                ", gongsi='" + gongsi + '\'' +
                ", yuexin='" + yuexin + '\'' +
                ", shijian='" + shijian + '\'' +
                '}';
    }
}
