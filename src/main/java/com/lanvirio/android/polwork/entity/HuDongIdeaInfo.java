/*
 * Serializable holder for one suggestion list row: id, title and creation time.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 村民建议列表项（zmhdong 返回）
 */
public class HuDongIdeaInfo implements Serializable {
    private String id;
    private String title;
    private String create_time;
}
