/*
 * Thin wrappers over android.util.Log that write any object at info, debug, error or warning level
 * under fixed tags.
 */
package com.lanvirio.android.polwork.util;

import android.util.Log;

/**
 * 日志的统一管理
 */
public class LogUtils {

    /**
     * 重要消息
     */
    public static void i(Object msg) {
        // Concatenating with "" turns a null msg into the text "null".
        Log.i("park info", "" + msg);
    }

    /**
     * Debug信息，粒度较细，便于查看
     */
    public static void d(Object msg) {
        Log.d("park debug:", "" + msg);
    }

    /**
     * 运行时异常
     */
    public static void e(Object msg) {
        Log.e("park error:", "" + msg);
    }

    public static void w(Object msg) {
        Log.w("park warn:", "" + msg);

    }
}
