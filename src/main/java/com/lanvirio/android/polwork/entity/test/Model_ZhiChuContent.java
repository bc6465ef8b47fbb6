/*
 * Holds four strings (zhichuname, zhichumoney, zhichufuzeren and zhichutime), filled through
 * setters after the implicit no-argument constructor leaves them null. zhichumoney is text, so any
 * sum must parse it first. Without a toString override, printing an instance shows only the class
 * name and hash code.
 */
package com.lanvirio.android.polwork.entity.test;

public class Model_ZhiChuContent {

    private String zhichuname;
    private String zhichumoney;
    private String zhichufuzeren;
    private String zhichutime;

    public String getZhichuname() {
        return zhichuname;
    }

    public void setZhichuname(String zhichuname) {
        this.zhichuname = zhichuname;
    }

    public String getZhichumoney() {
        return zhichumoney;
    }

    public void setZhichumoney(String zhichumoney) {
        this.zhichumoney = zhichumoney;
    }

    public String getZhichufuzeren() {
        return zhichufuzeren;
    }

    public void setZhichufuzeren(String zhichufuzeren) {
        this.zhichufuzeren = zhichufuzeren;
    }

    public String getZhichutime() {
        return zhichutime;
    }

    public void setZhichutime(String zhichutime) {
        this.zhichutime = zhichutime;
    }
}
