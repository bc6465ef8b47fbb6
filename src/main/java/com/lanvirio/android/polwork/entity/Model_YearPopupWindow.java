/*
 * Immutable year choice; time is its only value and never changes after construction.
 */
package com.lanvirio.android.polwork.entity;

/**
 * 年份下拉框的一项
 */
public class Model_YearPopupWindow {
    private String time;

    public Model_YearPopupWindow(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
