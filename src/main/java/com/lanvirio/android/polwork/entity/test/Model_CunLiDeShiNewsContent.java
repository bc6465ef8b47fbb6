/*
 * Holds one news item as four strings (title, create_time, jgmingcheng and content). An instance
 * is built either empty and filled through setters, or all at once through the four-argument
 * constructor. Because it implements Serializable, it can be passed in Java serialized form.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

/**
 * 村里的事---新闻内容
 */
public class Model_CunLiDeShiNewsContent implements Serializable {

    public Model_CunLiDeShiNewsContent() {
    }

    private String title;
    private String create_time;
    private String jgmingcheng;
    private String content;

    /**
     * The arguments are positional and all Strings, so swapping two of them still compiles and
     * silently stores values in the wrong fields; null is accepted for any of them.
     */
    public Model_CunLiDeShiNewsContent(String title, String create_time, String jgmingcheng, String content) {
        this.title = title;
        this.create_time = create_time;
        this.jgmingcheng = jgmingcheng;
        this.content = content;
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

    public String getJgmingcheng() {
        return jgmingcheng;
    }

    public void setJgmingcheng(String jgmingcheng) {
        this.jgmingcheng = jgmingcheng;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // A null field prints inside the quotes as the word null, e.g. title='null', so this text
        // cannot tell a null from that literal string.
        return "Model_CunLiDeShiNewsContent{" +
                "title='" + title + '\'' +
                ", create_time='" + create_time + '\'' +
                ", jgmingcheng='" + jgmingcheng + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
