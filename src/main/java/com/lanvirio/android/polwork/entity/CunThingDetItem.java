/*
 * Immutable title–content pair: both values are set once in the constructor, only read afterwards,
 * and never checked for null.
 */
package com.lanvirio.android.polwork.entity;

/**
 * 资金详情的一行：名称和内容
 */
public class CunThingDetItem {
    private String title;
    private String content;

    public CunThingDetItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
