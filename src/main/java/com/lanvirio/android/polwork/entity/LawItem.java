/*
 * Immutable law-hall row: the constructor fixes all four values and the getters only return them;
 * null text is stored as given.
 */
package com.lanvirio.android.polwork.entity;

/**
 * 法律大厅列表项
 */
public class LawItem {
    /**
     * 图标资源 id。
     */
    private int icon;
    private String title;
    private String info;
    private String abbr;

    public LawItem(int icon, String title, String info, String abbr) {
        this.icon = icon;
        this.title = title;
        this.info = info;
        this.abbr = abbr;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getAbbr() {
        return abbr;
    }
}
