/*
 * Read-only policy list row; id is numeric while times and stitle are kept as text exactly as
 * received, with no setters to change them.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 惠民政策列表项（huiminlist 返回）
 */
public class HuiMinInfo implements Serializable {
    private int id;
    private String title;
    private String times;
    private String stitle;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTimes() {
        return times;
    }

    public String getStitle() {
        return stitle;
    }
}
