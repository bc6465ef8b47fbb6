/*
 * Groups the four parts of the finance-disclosure reply into one Serializable object. The outer
 * class has setters, but the nested parts have only getters, so their text fields are filled by
 * reflection or deserialization. Zc adds nothing to Zy and only gives the 资产 part its own type.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 财务公开总览（cwopen 返回的 sz、yb、zy、zc 四部分）
 */
public class CaiWuGongKaiMainInfo implements Serializable {
    /**
     * Each part type is Serializable too; a non-null part that was not Serializable would make
     * serializing this object throw NotSerializableException.
     */
    private Sz sz;
    private Yb yb;
    private Zy zy;
    private Zc zc;

    public CaiWuGongKaiMainInfo() {
    }

    public Sz getSz() {
        return sz;
    }

    public void setSz(Sz sz) {
        this.sz = sz;
    }

    public Yb getYb() {
        return yb;
    }

    public void setYb(Yb yb) {
        this.yb = yb;
    }

    public Zy getZy() {
        return zy;
    }

    public void setZy(Zy zy) {
        this.zy = zy;
    }

    public Zc getZc() {
        return zc;
    }

    public void setZc(Zc zc) {
        this.zc = zc;
    }

    /**
     * 收支；riqi 为秒级时间戳文本。
     */
    public static class Sz implements Serializable {
        /**
         * Amounts stay as the reply's text; nothing here parses or checks them.
         */
        private String shouru;
        private String zhichu;
        private String riqi;

        public String getShouru() {
            return shouru;
        }

        public String getZhichu() {
            return zhichu;
        }

        public String getRiqi() {
            return riqi;
        }
    }

    /**
     * 月报表。
     */
    public static class Yb implements Serializable {
        private String zongshouru;
        private String zongzhichu;
        private String riqi;

        public String getZongshouru() {
            return zongshouru;
        }

        public String getZongzhichu() {
            return zongzhichu;
        }

        public String getRiqi() {
            return riqi;
        }
    }

    /**
     * 资源；zongshu 为整数文本。
     */
    public static class Zy implements Serializable {
        private String byzongshu;
        private String zongshu;
        private String riqi;

        public String getByzongshu() {
            return byzongshu;
        }

        public String getZongshu() {
            return zongshu;
        }

        public String getRiqi() {
            return riqi;
        }
    }

    /**
     * 资产: the same counts as 资源。
     */
    public static class Zc extends Zy {
    }
}
