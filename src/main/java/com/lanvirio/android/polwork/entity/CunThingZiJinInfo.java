package com.lanvirio.android.polwork.entity;

import java.io.Serializable;

/**
 * 村里的事惠民资金列表项（cshilist 返回，按村名查询）
 */
public class CunThingZiJinInfo implements Serializable {
    private String id;
    private String title;
    private String create_time;
}
