/*
 * Holds the same four string values as the content bean in this package plus img, in a mutable
 * Serializable bean with a five-argument constructor, getters, setters and a toString. No value is
 * checked or changed.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

public class AiXinFuCai_Model implements Serializable{
    private String id;
    private String title;
    private String create_time;
    private String content;
    /**
     * Only stored, returned and printed; nothing in the class reads or checks its content.
     */
    private String img;

    public AiXinFuCai_Model() {
    }

    /**
     * All five parameters are Strings taken in field order, so a transposed argument compiles and
     * lands in the wrong field.
     */
    public AiXinFuCai_Model(String id, String title, String create_time, String content, String img) {
        this.id = id;
        this.title = title;
        this.create_time = create_time;
        this.content = content;
        this.img = img;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public String toString() {
        // img prints last, after content; unset fields print as 'null'.
        return "AiXinFuCai_Model{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", create_time='" + create_time + '\'' +
                ", content='" + content + '\'' +
                ", img='" + img + '\'' +
                '}';
    }
}
