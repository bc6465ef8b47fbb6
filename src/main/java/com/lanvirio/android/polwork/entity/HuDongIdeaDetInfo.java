/*
 * Serializable holder for one suggestion's id, content and creation time.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 村民建议详情（zmhdlist 返回）
 */
public class HuDongIdeaDetInfo implements Serializable {
    private String id;
    private String content;
    private String create_time;
}
