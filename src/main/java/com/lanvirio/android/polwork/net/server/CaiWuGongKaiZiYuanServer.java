/*
 * Fetches a list of Model_ZiYuan_title entries for the current town. It POSTs the townsid from
 * PolApplication.getCurrent() to the cwziyuan endpoint through CommentServer.httpCilent. When the
 * reply arrives, getZiYuan removes the wrapping parentheses and Gson maps the JSON array to the
 * list handed to the listener.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.test.Model_ZiYuan_title;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CaiWuGongKaiZiYuanServer extends CommentServer {
    public static void loadCaiWuGongKaiZiYuan(
            final OnCaiWuGongKaiZiYuanListener l) {
        List<BasicNameValuePair> map = getMap();
        map.add(new BasicNameValuePair("townsid", PolApplication.getCurrent().getTownsid()));
        httpCilent("http://www.dzcw.gov.cn/index.php/Home/Mapi/cwziyuan", map,
                POST, new MyHttpCilent.OnHttpCilentListener() {
                    @Override
                    public void onResponse(String res) {
                        if (l != null) {
                            // The listener gets null when the response is empty or does not begin
                            // with '('.
                            l.onCaiWuGongKaiZiYuan(getZiYuan(res));
                        }
                    }
                });
    }

    private static List<Model_ZiYuan_title> getZiYuan(String res) {
        List<Model_ZiYuan_title> model = null;
        if (TextUtils.isEmpty(res)) {
            return model;
        }
        res = res.trim();
        String result = null;
        // A wrapped body such as "([])" loses its first and last characters and becomes "[]".
        // Without the leading '(' result stays null, and Gson returns null for a null string.
        if (res.charAt(0) == '(') {
            result = res.substring(1);
            int resint = result.length();
            result = result.substring(0, resint - 1);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Model_ZiYuan_title>>() {}.getType();
        model = gson.fromJson(result, type);
        return model;
    }
}
