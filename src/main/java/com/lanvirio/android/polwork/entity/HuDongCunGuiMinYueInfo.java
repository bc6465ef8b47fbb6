/*
 * Read-only 村规民约 reply filled by reflection or deserialization; content holds markup, so showing
 * it as plain text would show the tags.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 村规民约（cgmy 返回）
 */
public class HuDongCunGuiMinYueInfo implements Serializable {
    /**
     * HTML 文本。
     */
    private String content;
    private String title;
    private String create_time;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }
}
