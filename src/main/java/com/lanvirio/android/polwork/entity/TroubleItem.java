/*
 * One survey question: title and check are fixed at construction, while result changes through
 * setResult as answers are recorded.
 */
package com.lanvirio.android.polwork.entity;

/**
 * 问卷中的一道题
 */
public class TroubleItem {
    private String title;
    /**
     * -1 未答，0 好，1 一般，2 差。
     */
    private int result;
    private boolean check;

    /**
     * result is not range-checked, so a value outside -1 to 2 is stored as given.
     */
    public TroubleItem(String title, int result, boolean check) {
        this.title = title;
        this.result = result;
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public boolean isCheck() {
        return check;
    }
}
