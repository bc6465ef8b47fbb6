/*
 * Mutable group title; the no-argument constructor leaves title null until setTitle runs.
 */
package com.lanvirio.android.polwork.entity;

/**
 * 民主决策分组标题
 */
public class Model_list_title {
    private String title;

    public Model_list_title() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
