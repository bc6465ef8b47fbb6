/*
 * Holds one string, LeiBie, read and written through a getter and setter.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

public class ZhaoGongXinXi_LeiBie_Model implements Serializable {

    private String LeiBie;

    public String getLeiBie() {
        return LeiBie;
    }

    /**
     * The parameter leiBie differs from the field LeiBie only in case, so the bare assignment
     * reaches the field without needing this.
     */
    public void setLeiBie(String leiBie) {
        LeiBie = leiBie;
    }
}
