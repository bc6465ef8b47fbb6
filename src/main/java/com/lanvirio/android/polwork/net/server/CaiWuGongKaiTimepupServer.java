/*
 * Fetches two month lists for the user's town by POST: one for the finance disclosure from
 * cwyxyuefen, and one for the reports from cwybyuefen. Both loaders send only the town id, parse
 * the reply with the shared getCaiWuTime, and call onCaiWuGongKaiTime on the same listener type.
 * Items are Model_ZhiChuPopupWindow, the type the report loaders take as their year and month
 * argument.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.test.Model_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CaiWuGongKaiTimepupServer extends CommentServer {
    /**加载乡镇 财务公开 的时间列表*/
    public static void loadCaiWuGongKaiTime(final OnCaiWuGongKaiTimeListener l) {
        String url = "http://www.finance-portal.example/index.php/Home/Mapi/cwyxyuefen";
        List<BasicNameValuePair> pairs = getMap();
        // The town id is the logged-in user's.
        pairs.add(new BasicNameValuePair("townsid", PolApplication.getCurrent().getTownsid()));
        httpCilent(url, pairs, POST, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String response) {
                if (l != null) {
                    l.onCaiWuGongKaiTime(getCaiWuTime(response));
                }
            }
        });
    }
    /**加载乡镇 财务报表 的时间列表*/
    public static void loadCaiWuBaoBiaoTime(final OnCaiWuGongKaiTimeListener l) {
        String url = "http://www.finance-portal.example/index.php/Home/Mapi/cwybyuefen";
        List<BasicNameValuePair> pairs = getMap();
        // This uses the same town parameter as loadCaiWuGongKaiTime; only the URL differs.
        pairs.add(new BasicNameValuePair("townsid", PolApplication.getCurrent().getTownsid()));
        httpCilent(url, pairs, POST, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String response) {
                if (l != null) {
                    // This is the same callback the other loader uses, so a listener passed to
                    // both cannot tell from the call which list arrived.
                    l.onCaiWuGongKaiTime(getCaiWuTime(response));
                }
            }
        });
    }

    private static List<Model_ZhiChuPopupWindow> getCaiWuTime(String res) {
        if(TextUtils.isEmpty(res)){
            return null;
        }
        res = res.trim();
        String result = null;
        // 去掉包裹数据的括号
        if (res.charAt(0) == '(') {
            // Drops the first and the last character, so "([...])" becomes "[...]".
            result = res.substring(1);
            int resint = result.length();
            result = result.substring(0, resint - 1);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Model_ZhiChuPopupWindow>>(){}.getType();
        // The result is null when the response is empty or does not start with '('.
        return gson.fromJson(result, type);
    }
}
