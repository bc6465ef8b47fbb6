/*
 * Immutable title entry; id is fixed at construction, and only title can be read back.
 */
package com.lanvirio.android.polwork.entity.test;

/**
 * 知识分类标题；id 为 -1 的是补位空格
 */
public class TitleTest {
    private int id;
    private String title;

    public TitleTest(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
