/*
 * Carries one list row as four strings (id, title, tname and create_time), filled either through
 * setters after the empty constructor or all at once through the four-argument constructor;
 * Serializable lets rows be passed in Java serialized form.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

public class Model_List_QuanChengDaiLi implements Serializable {

    public Model_List_QuanChengDaiLi() {
    }

    private String id;
    private String title;
    private String tname;
    private String create_time;

    /**
     * The parameter order is id, title, tname, create_time, and every one is a String, so a
     * misordered call compiles and stores values under the wrong names.
     */
    public Model_List_QuanChengDaiLi(String id, String title, String tname, String create_time) {
        this.id = id;
        this.title = title;
        this.tname = tname;
        this.create_time = create_time;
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

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each in single quotes, with a null shown as 'null'.
        return "Model_List_QuanChengDaiLi{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", tname='" + tname + '\'' +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
