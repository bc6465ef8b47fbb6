/*
 * Keeps four strings, uname, price, id and create_time, in a mutable Serializable bean. Because
 * price is text, any sum or comparison of amounts has to parse it first, and a non-numeric value
 * would fail only at that parse, not here.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

/**
 * 爱心捐赠-捐助方数据响应实体
 */
public class AiXinFuCai_ShouZhuMingDan_Model implements Serializable{
    private String uname;
    private String price;
    private String id;
    private String create_time;

    public AiXinFuCai_ShouZhuMingDan_Model() {
    }

    /**
     * Unlike the AiXinFuCai beans, which take id first, this constructor takes id third, after
     * uname and price, so calls must follow this order.
     */
    public AiXinFuCai_ShouZhuMingDan_Model(String uname, String price, String id, String create_time) {
        this.uname = uname;
        this.price = price;
        this.id = id;
        this.create_time = create_time;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, starting with uname.
        return "AiXinFuCai_ShouZhuMingDan_Model{" +
                "uname='" + uname + '\'' +
                ", price='" + price + '\'' +
                ", id='" + id + '\'' +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
