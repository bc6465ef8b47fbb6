/*
 * Fetches the asset details for the user's town by POST and gives the parsed list of Model_ZiChan
 * to the listener. The reply has its wrapping parentheses stripped before Gson reads it.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.test.Model_ZiChan;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CaiWuGongKaiZiChanServer extends CommentServer {
    /**加载乡镇 财务公开面板 -- 资产详情*/
    public static void loadCaiWuGongKaiZiChan(final OnCaiWuGongKaiZiChanListener l) {
        String url = "http://www.finance-portal.example/index.php/Home/Mapi/cwzichan";
        List<BasicNameValuePair> pairs = getMap();
        // The town id is the logged-in user's.
        pairs.add(new BasicNameValuePair("townsid", PolApplication.getCurrent().getTownsid()));
        httpCilent(url, pairs, POST, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String response) {
                if (l != null) {
                    // The listener receives null when the response is empty or does not start with
                    // '('.
                    l.onCaiWuGongKaiZiChan(getZiChan(response));
                }
            }
        });
    }

    private static List<Model_ZiChan> getZiChan(String res) {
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
        Type type = new TypeToken<List<Model_ZiChan>>(){}.getType();
        return gson.fromJson(result, type);
    }
}
