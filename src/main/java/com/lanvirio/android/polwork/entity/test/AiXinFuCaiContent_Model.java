/*
 * Carries four string values, id, title, create_time and content, in a mutable Serializable bean
 * filled either by the four-argument constructor or by setters after the empty one. Nothing is
 * parsed, so create_time stays whatever text was stored.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

public class AiXinFuCaiContent_Model implements Serializable{
    private String id;
    private String title;
    private String create_time;
    private String content;

    public AiXinFuCaiContent_Model() {
    }

    /**
     * Parameters follow field order, and all four are Strings, so a misordered call still
     * compiles.
     */
    public AiXinFuCaiContent_Model(String id, String title, String create_time, String content) {
        this.id = id;
        this.title = title;
        this.create_time = create_time;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // A null field shows as 'null' in quotes, e.g. content='null'.
        return "AiXinFuCaiContent_Model{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", create_time='" + create_time + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
