/*
 * Read-only guide page reply whose four text fields are set by reflection or deserialization;
 * title and tname are shown as they are, while the other two need converting before display.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

/**
 * 办事指南内容（bianminpage 返回）
 */
public class ZhiShiTest implements Serializable {
    private String title;
    private String tname;
    /**
     * 秒级时间戳文本。
     */
    private String create_time;
    /**
     * HTML 文本。
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public String getTname() {
        return tname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }
}
