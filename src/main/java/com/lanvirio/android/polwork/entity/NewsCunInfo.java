/*
 * Read-only village news row with the same three text fields as NewsAllInfo, kept as a separate
 * type.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 本村新闻（cunnews 返回）
 */
public class NewsCunInfo implements Serializable {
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
