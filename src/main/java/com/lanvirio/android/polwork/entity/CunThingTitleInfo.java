/*
 * Category title that is either parsed from the server reply or rebuilt from a local row through
 * its setters.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 村里的事标题（cunthings 返回，也存于本地数据库）
 */
public class CunThingTitleInfo implements Serializable {
    /**
     * 本地数据库行号，服务器不返回。
     */
    private int _id;
    /**
     * This is the server's id, separate from _id; CunThingActivity turns it into text to fetch and
     * look up a category's items.
     */
    private int id;
    private String title;

    public CunThingTitleInfo() {
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
