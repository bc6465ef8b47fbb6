/*
 * Immutable tracking row built from four values; only title and time can be read back.
 */
package com.lanvirio.android.polwork.entity.test;

/**
 * 办事追踪列表项
 */
public class BanShiTest {
    private int id;
    private String title;
    private String time;
    private int state;

    public BanShiTest(int id, String title, String time, int state) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
