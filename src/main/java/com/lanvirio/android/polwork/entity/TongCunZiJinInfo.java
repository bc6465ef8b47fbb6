/*
 * Read-only payout row; uname, price and create_time are all text, so the amount and the timestamp
 * must be parsed by whoever displays them.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 同村资金发放名单（wzbencun 返回的 list 元素）
 */
public class TongCunZiJinInfo implements Serializable {
    /**
     * 秒级时间戳文本。
     */
    private String create_time;
    private String uname;
    private String price;

    public String getCreate_time() {
        return create_time;
    }

    public String getUname() {
        return uname;
    }

    public String getPrice() {
        return price;
    }
}
