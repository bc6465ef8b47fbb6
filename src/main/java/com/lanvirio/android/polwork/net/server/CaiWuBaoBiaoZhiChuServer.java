/*
 * Requests one town's expense report for a chosen month by POST and gives the parsed
 * Model_CaiWuBaoBiaoZhiChu to the listener. It sends the same town, year and month parameters as
 * the income report, but to the cwyuebaozc URL. The reply is unwrapped from its parentheses before
 * Gson reads it.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuBaoBiaoZhiChu;
import com.lanvirio.android.polwork.entity.test.Model_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CaiWuBaoBiaoZhiChuServer extends CommentServer {
    /** 加载乡镇 财务报表 支出的详情 */
    public static void loadCaiWuBaoBiaoZhiChu(Model_ZhiChuPopupWindow model, final OnCaiWuBaobiaoZhiChuListener l) {
        String url = "http://www.finance-portal.example/index.php/Home/Mapi/cwyuebaozc";
        List<BasicNameValuePair> pairs = getMap();
        // The town id is the logged-in user's, as in the income report.
        pairs.add(new BasicNameValuePair("townsid", PolApplication.getCurrent().getTownsid()));
        // Appending "" turns the value from getYear into text. month is sent exactly as getMonth
        // returns it.
        pairs.add(new BasicNameValuePair("year", model.getYear() + ""));
        pairs.add(new BasicNameValuePair("month", model.getMonth()));
        httpCilent(url, pairs, POST, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String response) {
                if (l != null) {
                    // The listener receives null when the response is empty or does not start with
                    // '('.
                    l.onCaiWuBaoBiaoZhiChu(getCaiWuBaoBiaoZhiChu(response));
                }
            }
        });
    }

    private static Model_CaiWuBaoBiaoZhiChu getCaiWuBaoBiaoZhiChu(String res) {
        if(TextUtils.isEmpty(res)){
            return null;
        }
        res = res.trim();
        String result = null;
        // 去掉包裹数据的括号
        if (res.charAt(0) == '(') {
            // Drops the first and the last character, so "({...})" becomes "{...}".
            result = res.substring(1);
            int resint = result.length();
            result = result.substring(0, resint - 1);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Model_CaiWuBaoBiaoZhiChu>(){}.getType();
        return gson.fromJson(result, type);
    }
}
