/*
 * Holds five strings, id, title, create_time, zijigou and zprice, in a mutable Serializable bean.
 * It is built either all at once by the five-argument constructor or empty and then filled by the
 * setters.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

/**
 * 爱心捐赠-受助群众数据响应实体
 */
public class AiXinFuCai_ShouZhuQunZhong_Model implements Serializable{
    private String id;
    private String title;
    private String create_time;
    private String zijigou;
    /**
     * Kept as text like every field here, so no rounding or number format is applied; a value such
     * as "12.50" comes back exactly as stored.
     */
    private String zprice;

    public AiXinFuCai_ShouZhuQunZhong_Model() {
    }

    /**
     * Parameters follow field order; since all are Strings, swapping zijigou and zprice would
     * compile and go unnoticed.
     */
    public AiXinFuCai_ShouZhuQunZhong_Model(String id, String title, String create_time, String zijigou, String zprice) {
        this.id = id;
        this.title = title;
        this.create_time = create_time;
        this.zijigou = zijigou;
        this.zprice = zprice;
    }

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getZijigou() {
        return zijigou;
    }

    public void setZijigou(String zijigou) {
        this.zijigou = zijigou;
    }

    public String getZprice() {
        return zprice;
    }

    public void setZprice(String zprice) {
        this.zprice = zprice;
    }

    @Override
    public String toString() {
        // An empty bean prints every field as 'null', e.g. zprice='null'.
        return "AiXinFuCai_ShouZhuQunZhong_Model{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", create_time='" + create_time + '\'' +
                ", zijigou='" + zijigou + '\'' +
                ", zprice='" + zprice + '\'' +
                '}';
    }
}
