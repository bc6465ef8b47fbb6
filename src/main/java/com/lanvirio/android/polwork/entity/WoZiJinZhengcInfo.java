/*
 * Holds one record of nine values, an int key plus eight strings, in a plain mutable Serializable
 * bean. Callers either build it empty and fill it through the setters, or pass all nine values to
 * the full constructor, and then read them back through the getters. No method checks, converts or
 * combines the values; toString only joins them into one string.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 我的资金政策
 */
public class WoZiJinZhengcInfo implements Serializable {
    /**
     * Stays 0 after the no-argument constructor, because an int field defaults to 0 rather than
     * null.
     */
    private int _id;
    private String title;
    private String create_time;
    private String zijigou;
    private String btdx;
    private String content;
    private String xgzcyjtitle;
    private String ywzxdh;
    private String tsjbdh;

    public WoZiJinZhengcInfo() {
    }

    /**
     * Arguments are assigned in declaration order. Swapping two String arguments at a call site
     * still compiles and silently stores the values in the wrong fields.
     */
    public WoZiJinZhengcInfo(int _id, String title, String create_time, String zijigou, String btdx, String content, String xgzcyjtitle, String ywzxdh, String tsjbdh) {
        this._id = _id;
        this.title = title;
        this.create_time = create_time;
        this.zijigou = zijigou;
        this.btdx = btdx;
        this.content = content;
        this.xgzcyjtitle = xgzcyjtitle;
        this.ywzxdh = ywzxdh;
        this.tsjbdh = tsjbdh;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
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

    public String getBtdx() {
        return btdx;
    }

    public void setBtdx(String btdx) {
        this.btdx = btdx;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getXgzcyjtitle() {
        return xgzcyjtitle;
    }

    public void setXgzcyjtitle(String xgzcyjtitle) {
        this.xgzcyjtitle = xgzcyjtitle;
    }

    public String getYwzxdh() {
        return ywzxdh;
    }

    public void setYwzxdh(String ywzxdh) {
        this.ywzxdh = ywzxdh;
    }

    public String getTsjbdh() {
        return tsjbdh;
    }

    public void setTsjbdh(String tsjbdh) {
        this.tsjbdh = tsjbdh;
    }

    @Override
    public String toString() {
        // An unset string field prints as the word null inside quotes, e.g. title='null', while
        // _id prints unquoted, e.g. _id=0.
        return "WoZiJinZhengcInfo{" +
                "_id=" + _id +
                ", title='" + title + '\'' +
                ", create_time='" + create_time + '\'' +
                ", zijigou='" + zijigou + '\'' +
                ", btdx='" + btdx + '\'' +
                ", content='" + content + '\'' +
                ", xgzcyjtitle='" + xgzcyjtitle + '\'' +
                ", ywzxdh='" + ywzxdh + '\'' +
                ", tsjbdh='" + tsjbdh + '\'' +
                '}';
    }
}
