/*
 * Immutable home icon: all three values are fixed in the constructor and only read afterwards, so
 * an Icon never changes once built.
 */
package com.lanvirio.android.polwork.entity;

/**
 * 主页图标：编号、图片资源和文字
 */
public class Icon {
    private int id;
    private int resId;
    private String title;

    public Icon(int id, int resId, String title) {
        this.id = id;
        this.resId = resId;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }
}
