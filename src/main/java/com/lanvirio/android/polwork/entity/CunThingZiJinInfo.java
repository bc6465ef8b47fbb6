package com.lanvirio.android.polwork.entity;

/**
 * 村里的事惠民资金列表项（cshilist 返回，按村名查询）: the same row as CunThingInfo, its id being
 * the fund policy's id.
 */
public class CunThingZiJinInfo extends CunThingInfo {
}
