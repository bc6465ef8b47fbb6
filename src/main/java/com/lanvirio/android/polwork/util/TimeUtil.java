/*
 * Formats timestamps as Chinese-style date strings. Every method goes through format, which builds
 * a fresh SimpleDateFormat in Locale.CHINA and the device's default time zone, so no formatter is
 * shared between threads. getTime and getChatTime take seconds and multiply by 1000 themselves.
 */
package com.lanvirio.android.polwork.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式: the _yun methods take milliseconds (the callers append "000" to the server's seconds).
 */
public class TimeUtil {

    private static String format(String pattern, long ms) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    /** 年: 2015 */
    public static String getTime_yun(long ms) {
        return format("yyyy", ms);
    }

    /** 2015-03-01 */
    public static String getTime_yun_h(long ms) {
        return format("yyyy-MM-dd", ms);
    }

    /** 2015年03月01日 */
    public static String getTime_yun_n(long ms) {
        return format("yyyy年MM月dd日", ms);
    }

    /** 月日: 03月01日 */
    public static String getTime_yun_y(long ms) {
        return format("MM月dd日", ms);
    }

    /** 服务器的秒: 2015-03-01 08:30 */
    public static String getTime(String seconds) {
        // A seconds string that is not a number, or is null, throws NumberFormatException.
        return format("yyyy-MM-dd HH:mm", Long.valueOf(seconds) * 1000);
    }

    /** 聊天式时间(秒): 今天 08:30, 昨天 08:30, 或 2015-03-01 08:30 */
    public static String getChatTime(long seconds) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(seconds * 1000);
        Calendar today = Calendar.getInstance();
        // days is the year difference times 366 plus the day-of-year difference. In the same year,
        // today on day 60 and the timestamp on day 59 give 1, so the result is 昨天. A future
        // timestamp gives a negative value and falls through to the full date.
        int days = (today.get(Calendar.YEAR) - day.get(Calendar.YEAR)) * 366
                + today.get(Calendar.DAY_OF_YEAR) - day.get(Calendar.DAY_OF_YEAR);
        String hm = format("HH:mm", seconds * 1000);
        if (days == 0) {
            return "今天 " + hm;
        } else if (days == 1) {
            return "昨天 " + hm;
        }
        return format("yyyy-MM-dd HH:mm", seconds * 1000);
    }

    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    /** 星期几 */
    public static String getCurrentWeek() {
        return format("EEEE", System.currentTimeMillis());
    }
}
