/*
 * Pairs a title with an int state in a small mutable bean. Unlike the other beans here it is not
 * Serializable, so it cannot go through Java serialization.
 */
package com.lanvirio.android.polwork.entity.test;

/**
 * 产品墙详情调试类
 */
public class CpqDetTest {
    private String title;
    /**
     * Defaults to 0 after the no-argument constructor.
     */
    private int state;

    public CpqDetTest() {
    }

    public CpqDetTest(String title, int state) {
        this.title = title;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "CpqDetTest{" +
                "title='" + title + '\'' +
                ", state=" + state +
                '}';
    }
}
