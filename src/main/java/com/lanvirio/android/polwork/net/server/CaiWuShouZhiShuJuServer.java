/*
 * Sends the current town's townsid, together with the year and month taken from a
 * Model_ZhiChuPopupWindow, as a POST to the cwszlist endpoint. The Model_CaiWuShouZhi list parsed
 * from the reply is passed to a listener. getCaiWuShouZhiShuJu trims the reply, unwraps one pair
 * of parentheses and lets Gson deserialize the remaining array.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuShouZhi;
import com.lanvirio.android.polwork.entity.test.Model_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CaiWuShouZhiShuJuServer extends CommentServer {
    public static void loadCaiWuShouZhiShuJu(Model_ZhiChuPopupWindow model,
            final OnCaiWuShouZhiShuJuListener l) {
        List<BasicNameValuePair> map = getMap();
        map.add(new BasicNameValuePair("townsid", PolApplication.getCurrent().getTownsid()));
        // Appending "" turns the year into the String that BasicNameValuePair needs; month is
        // added as returned.
        map.add(new BasicNameValuePair("year", model.getYear() + ""));
        map.add(new BasicNameValuePair("month", model.getMonth()));
        httpCilent("http://www.dzcw.gov.cn/index.php/Home/Mapi/cwszlist", map,
                POST, new MyHttpCilent.OnHttpCilentListener() {
                    @Override
                    public void onResponse(String res) {
                        if (l != null) {
                            // The request is sent even when l is null; only this delivery step is
                            // skipped.
                            l.onCaiWuShouZhiShuJu(getCaiWuShouZhiShuJu(res));
                        }
                    }
                });
    }

    private static List<Model_CaiWuShouZhi> getCaiWuShouZhiShuJu(String res) {
        List<Model_CaiWuShouZhi> model = null;
        if (TextUtils.isEmpty(res)) {
            return model;
        }
        res = res.trim();
        String result = null;
        // Only the first and last characters are dropped, so "([{}])" becomes "[{}]". A reply
        // without the leading '(' leaves result null, and the listener then receives null.
        if (res.charAt(0) == '(') {
            result = res.substring(1);
            int resint = result.length();
            result = result.substring(0, resint - 1);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Model_CaiWuShouZhi>>() {}.getType();
        model = gson.fromJson(result, type);
        return model;
    }
}
