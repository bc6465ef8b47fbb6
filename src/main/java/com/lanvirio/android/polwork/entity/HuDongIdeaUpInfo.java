/*
 * Carries the four text values of a submitted suggestion; only getters exist, so the fields are
 * set by reflection or deserialization.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 提交村民建议（zmhdfb 的参数和返回）
 */
public class HuDongIdeaUpInfo implements Serializable {
    private String uid;
    private String townsid;
    private String title;
    private String content;

    public String getUid() {
        return uid;
    }

    public String getTownsid() {
        return townsid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
