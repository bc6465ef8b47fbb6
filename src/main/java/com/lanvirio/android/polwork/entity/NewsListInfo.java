/*
 * Read-only news body reply with a single field, filled by reflection or deserialization.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 新闻正文（cunnewslist 返回）
 */
public class NewsListInfo implements Serializable {
    /**
     * HTML 文本。
     */
    private String content;

    public String getContent() {
        return content;
    }
}
