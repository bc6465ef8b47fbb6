package com.lanvirio.android.polwork.entity;

/**
 * 法律大厅列表项
 */
public class LawItem {
    /**
     * 图标资源 id。
     */
    private int iocn;
    private String title;
    private String info;
    private String abbr;

    public LawItem(int iocn, String title, String info, String abbr) {
        this.iocn = iocn;
        this.title = title;
        this.info = info;
        this.abbr = abbr;
    }

    public int getIocn() {
        return iocn;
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
