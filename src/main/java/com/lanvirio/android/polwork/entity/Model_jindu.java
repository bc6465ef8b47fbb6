/*
 * Read-only 一事一议 row with its process steps; all fields, lc included, come from reflection or
 * deserialization, and getLc returns that same list, not a copy.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一事一议列表项（mysyy 返回）
 */
public class Model_jindu implements Serializable {
    /**
     * 以 String_date 传给 YiShiYiYi_Content_Activity。
     */
    private String id;
    private String title;
    private String year;
    /**
     * 办理流程。
     */
    private List<Model_jindu_lc> lc;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public List<Model_jindu_lc> getLc() {
        return lc;
    }
}
