/*
 * Mutable dropdown entry with two text fields that both start null; shuliang is text, so a caller
 * must parse it before doing arithmetic.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

/**
 * 招工信息全区下拉框的一项：镇名和数量
 */
public class ZhaoGongXinXi_QuanQu_Model implements Serializable {
    private String chengzhen;
    private String shuliang;

    public String getChengzhen() {
        return chengzhen;
    }

    public void setChengzhen(String chengzhen) {
        this.chengzhen = chengzhen;
    }

    public String getShuliang() {
        return shuliang;
    }

    public void setShuliang(String shuliang) {
        this.shuliang = shuliang;
    }
}
