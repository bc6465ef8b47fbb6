package com.lanvirio.android.polwork.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 图片显示配置
 */
public class Options {

    /** 列表图片: kept in memory and on disc */
    public static DisplayImageOptions getListOptions() {
        // A new options object per call, with no placeholder or failure images set.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
    }
}
