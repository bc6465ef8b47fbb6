/*
 * Question-number cell: num is fixed at construction, while check is flipped in place with
 * setCheck, so the same cell object tracks the answered state.
 */
package com.lanvirio.android.polwork.entity;

/**
 * 题号格：题目下标、显示的题号、是否已答
 */
public class NumItem {
    private int index;
    private int num;
    private boolean check;

    public NumItem(int index, int num, boolean check) {
        this.index = index;
        this.num = num;
        this.check = check;
    }

    public int getNum() {
        return num;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
