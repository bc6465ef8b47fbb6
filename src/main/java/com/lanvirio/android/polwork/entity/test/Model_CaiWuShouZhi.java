/*
 * Holds six strings for one entry, id, name, zcprice, srprice, fzname and create_time, in a
 * mutable Serializable bean with only the implicit no-argument constructor, filled through the
 * setters.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

/**
 * 村务档案——财务报表 网络请求负责人收支情况
 */
public class Model_CaiWuShouZhi implements Serializable {
    private String id;
    private String name;
    private String zcprice;//支出
    /**
     * Both amounts are text, and nothing here subtracts one from the other. A balance such as
     * srprice "500" minus zcprice "200" = 300 has to be computed by the caller after parsing both.
     */
    private String srprice;//收入
    private String fzname;//负责人
    private String create_time;//时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZcprice() {
        return zcprice;
    }

    public void setZcprice(String zcprice) {
        this.zcprice = zcprice;
    }

    public String getSrprice() {
        return srprice;
    }

    public void setSrprice(String srprice) {
        this.srprice = srprice;
    }

    public String getFzname() {
        return fzname;
    }

    public void setFzname(String fzname) {
        this.fzname = fzname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public String toString() {
        // Unset fields print as 'null', with id first.
        return "Model_CaiWuShouZhi{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", zcprice='" + zcprice + '\'' +
                ", srprice='" + srprice + '\'' +
                ", fzname='" + fzname + '\'' +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
