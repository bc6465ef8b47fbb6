/*
 * Policy organisation entry, parsed from huimincat or rebuilt from a local database row through
 * its setters; id can be written, but only bid and bname can be read back.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 惠民政策机构（huimincat 返回，也存于本地数据库）
 */
public class HuiMinOrgInfo implements Serializable {
    private int id;
    private int bid;
    private String bname;

    public HuiMinOrgInfo() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }
}
