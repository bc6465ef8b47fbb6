/*
 * Read-only district news row; id, title and times are all text with no setters, so they come from
 * reflection or deserialization.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 全区新闻（allcunnews 返回）
 */
public class NewsAllInfo implements Serializable {
    private String id;
    private String title;
    private String times;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTimes() {
        return times;
    }
}
