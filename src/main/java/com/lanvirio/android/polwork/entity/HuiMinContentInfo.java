/*
 * Read-only policy page reply holding the like flag and the HTML body; with no setters, both come
 * from reflection or deserialization.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 惠民政策内容（huiminpage 返回）
 */
public class HuiMinContentInfo implements Serializable {
    /**
     * 0 表示尚未点赞。
     */
    private int iszan;
    /**
     * HTML 文本。
     */
    private String content;

    public int getIszan() {
        return iszan;
    }

    public String getContent() {
        return content;
    }
}
