/*
 * Pairs a title with a time string in a small mutable Serializable bean, built through either
 * constructor or the setters.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

/**
 * 爱心捐赠测试类
 */
public class AiXinTest implements Serializable {
    private String title;
    /**
     * Plain text; nothing here parses it or sorts by it.
     */
    private String time;

    public AiXinTest() {
    }

    public AiXinTest(String title, String time) {
        this.title = title;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // An empty bean prints as AiXinTest{title='null', time='null'}.
        return "AiXinTest{" +
                "title='" + title + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
