package com.lanvirio.android.polwork.util;

import android.util.Log;

/**
 * 日志的统一管理
 */
public class LogUtils {

    /**
     * 重要消息
     */
    public static void i(Object toString) {
        // Prefixing "" makes a null argument log as "null" instead of failing.
        Log.i("park info", "" + toString);
    }

    /**
     * Debug信息，粒度较细，便于查看
     */
    public static void d(Object toString) {
        Log.d("park debug:", "" + toString);
    }

    /**
     * 运行时异常
     */
    public static void e(Object toString) {
        Log.e("park error:", "" + toString);
    }

    public static void w(Object toString) {
        Log.w("park warn:", "" + toString);

    }
}
