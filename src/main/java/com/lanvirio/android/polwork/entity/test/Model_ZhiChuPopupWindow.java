/*
 * Read-only year-month pair, both kept as text and filled by reflection or deserialization.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

/**
 * 财务公开年月（cwyxyuefen / cwybyuefen 返回）
 */
public class Model_ZhiChuPopupWindow implements Serializable {
    private String year;
    private String month;

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }
}
