/*
 * Read-only list row with no setters, so id, title and create_time are filled by reflection or
 * deserialization; CunThingZiJinInfo inherits all three.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 村里的事列表项（cshilist 返回，按标题 id 查询）
 */
public class CunThingInfo implements Serializable {
    private int id;
    private String title;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }
}
