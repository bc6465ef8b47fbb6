/*
 * One read-only step of a 一事一议 process; status and time are text, so a caller compares status as a
 * string and parses time itself.
 */
package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 一事一议流程中的一步
 */
public class Model_jindu_lc implements Serializable {
    /**
     * 步骤名称。
     */
    private String mc;
    /**
     * "1" 表示已完成。
     */
    private String status;
    /**
     * 秒级时间戳文本，仅在 status 为 "1" 时使用。
     */
    private String time;

    public String getMc() {
        return mc;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
