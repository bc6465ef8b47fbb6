/*
 * Immutable cell for the finance home grid; every value is fixed by the constructor and only read
 * back through the getters.
 */
package com.lanvirio.android.polwork.entity;

/**
 * 财务公开主页的一格
 */
public class FinanceItem {
    private String title;
    /**
     * 收入（资源、资产格为本月数）。
     */
    private String income;
    /**
     * 支出（资源、资产格为空）。
     */
    private String expense;
    private String time;
    /**
     * 收支、月报表格为 1、2，资源、资产格为总数。
     */
    private int num;
    private int resId;

    /**
     * Arguments are positional (title, income, expense, time, num, resId) and unchecked, so a
     * swapped income and expense, or num and resId, is stored as given.
     */
    public FinanceItem(String title, String income, String expense, String time, int num, int resId) {
        this.title = title;
        this.income = income;
        this.expense = expense;
        this.time = time;
        this.num = num;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public String getIncome() {
        return income;
    }

    public String getExpense() {
        return expense;
    }

    public String getTime() {
        return time;
    }

    public int getNum() {
        return num;
    }

    public int getResId() {
        return resId;
    }
}
