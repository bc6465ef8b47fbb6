/*
 * Posts a request to the mysyyinfo endpoint and gives the caller one Model_MingZhuJueCe parsed
 * from the reply. The request's listener hands the raw text to getMinZhuJueCe, which removes an
 * enclosing pair of parentheses and parses the rest with Gson.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.test.Model_MingZhuJueCe;
import com.lanvirio.android.polwork.net.MyHttpCilent;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 民主决策相关的服务端
 */
public class MinZhuJueCeServer extends CommentServer {

    public static void loadMinZhuJueCe(String id, String lcid, final OnMinZhuJueCeListener callback) {
        List<BasicNameValuePair> pairs = getMap();
        // 参数未使用，固定传入 id 和 lcid
        pairs.add(new BasicNameValuePair("id", "125"));
        pairs.add(new BasicNameValuePair("lcid", "1"));
        // The parsed object, or null, is delivered only when callback is non-null.
        httpCilent("http://www.village-portal.example/index.php/Home/Mapi/mysyyinfo", pairs, POST, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String result) {
                if (callback != null) callback.onMinZhuJueCe(getMinZhuJueCe(result));
            }
        });
    }

    /**
     * Returns null for a null or empty reply.
     */
    private static Model_MingZhuJueCe getMinZhuJueCe(String result) {
        Model_MingZhuJueCe mingZhuJueCe = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            // Only a reply starting with '(' is parsed, after its first and last characters are
            // removed; any other reply leaves jsonData null, and fromJson then returns null.
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            Gson gson = new Gson();
            Type type = new TypeToken<Model_MingZhuJueCe>() { }.getType();
            mingZhuJueCe = (gson.fromJson(jsonData, type));
        }
        return mingZhuJueCe;
    }

}
