/*
 * Immutable survey row: the constructor fixes all five values and the getters only return them.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 问卷调查
 */
public class SurveyItem implements Serializable {
    /**
     * 问卷编号，CPQDetActivity 用作 Integer 键。
     */
    private int id;
    private String title;
    private String sector;
    private String time;
    private String content;

    /**
     * Arguments are positional, with sector before time and content last; none are checked for
     * null.
     */
    public SurveyItem(int id, String title, String sector, String time, String content) {
        this.id = id;
        this.title = title;
        this.sector = sector;
        this.time = time;
        this.content = content;
    }

    /**
     * Returns the primitive int; it becomes an Integer key only by autoboxing at the caller.
     */
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSector() {
        return sector;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
