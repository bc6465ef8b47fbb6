/*
 * Groups the values bznums, bzprices, zijigou, bcnums, times and zimingcheng with a list of
 * TongCunZiJinInfo entries in a mutable Serializable bean. It has only the implicit no-argument
 * constructor, so it is always filled through the setters.
 */
package com.lanvirio.android.polwork.entity.test;

import com.lanvirio.android.polwork.entity.TongCunZiJinInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean also writes the list and each of its entries, and it succeeds
 * only when both are Serializable.
 */
public class ChanKanTongCunInfo implements Serializable{

    private String bznums;
    private String bzprices;
    private String zijigou;
    /**
     * bcnums and times are ints, so an unset value reads back as 0, not null, and cannot be told
     * apart from a stored 0.
     */
    private int bcnums;
    private int times;
    private String zimingcheng;
    /**
     * Stays null until setTongCunZiJinInfo is called. The getter returns this same list object, so
     * changes made through it show up here too.
     */
    private List<TongCunZiJinInfo> TongCunZiJinInfo;

    public String getBznums() {
        return bznums;
    }

    public void setBznums(String bznums) {
        this.bznums = bznums;
    }

    public String getBzprices() {
        return bzprices;
    }

    public void setBzprices(String bzprices) {
        this.bzprices = bzprices;
    }

    public List<TongCunZiJinInfo> getTongCunZiJinInfo() {
        return TongCunZiJinInfo;
    }

    public void setTongCunZiJinInfo(List<TongCunZiJinInfo> TongCunZiJinInfo) {
        this.TongCunZiJinInfo = TongCunZiJinInfo;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getZijigou() {
        return zijigou;
    }

    public void setZijigou(String zijigou) {
        this.zijigou = zijigou;
    }

    public int getBcnums() {
        return bcnums;
    }

    public void setBcnums(int bcnums) {
        this.bcnums = bcnums;
    }

    public String getZimingcheng() {
        return zimingcheng;
    }

    public void setZimingcheng(String zimingcheng) {
        this.zimingcheng = zimingcheng;
    }
}
