/*
 * Fetches lists, one content item and the first page of a recipient list from one server, each by
 * GET through the inherited httpCilent helper with a base parameter list from getMap. Each public
 * load method builds its URL and any extra parameters, sends the request, and on response passes
 * the text to its own private parser; the parser's result goes to the listener only when the
 * listener is not null. All six parsers follow the same steps: an empty response gives null, a
 * leading '(' and the last character are cut off, and Gson reads what remains into the target
 * type. The two loaders on the axfucai URL differ only in their typeid value, 1 or 2.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.test.AiXinFuCaiContent_Model;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_Model;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuMingDan_Model;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuQunZhong_Model;
import com.lanvirio.android.polwork.net.MyHttpCilent;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class AiXinFuCaiServer extends CommentServer {
    /**加载爱心扶财 最新信息的栏目*/
    public static void loadAiXinFuCaiZuiXin(final OnAiXinFuCaiZuiXinListener l) {
        String url = "http://www.finance-portal.example/index.php/Home/Mapi/fucai";
        // This loader adds no parameters of its own to the base list from getMap.
        List<BasicNameValuePair> pairs = getMap();

        httpCilent(url, pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String response) {
                if (l != null) {
                    // The listener gets the parser's result as is, so it receives null when the
                    // response was empty or did not start with '('.
                    l.onAiXinFuCaiZuiXin(getAiXinFuCaiZuiXin(response));
                }
            }
        });
    }
    /**解析爱心扶财 最新信息的栏目*/
    private static List<AiXinFuCai_Model> getAiXinFuCaiZuiXin(String res){
        // A null or empty response ends here with null and is never parsed.
        if(TextUtils.isEmpty(res)){
            return null;
        }
        res = res.trim();
        // result stays null unless the trimmed text starts with '('. Gson returns null for a null
        // string, so an unwrapped response also yields null and is not parsed.
        String result = null;
        // 去掉包裹数据的括号
        if (res.charAt(0) == '(') {
            // The first character is dropped here, and the last one below, whatever it is: "(abc)"
            // becomes "abc)" of length 4, then substring(0, 3) gives "abc".
            result = res.substring(1);
            int resint = result.length();
            result = result.substring(0, resint - 1);
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // AiXinFuCai_Model items instead of untyped maps.
        Type type = new TypeToken<List<AiXinFuCai_Model>>(){}.getType();
        return gson.fromJson(result, type);
    }


    /**加载爱心扶财 typeid 为 1 的栏目*/
    public static void loadAiXinFuCaiZongZhi(final OnAiXinFuCaiZongZhiListener l) {
        String url = "http://www.finance-portal.example/index.php/Home/Mapi/axfucai";
        List<BasicNameValuePair> pairs = getMap();
        // This request differs from loadAiXinFuCaiZengCe only in typeid: 1 here, 2 there, on the
        // same URL.
        pairs.add(new BasicNameValuePair("typeid", "1"));

        httpCilent(url, pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String response) {
                if (l != null) {
                    l.onAiXinFuCaiZongZhi(getAiXinFuCaiZongZhi(response));
                }
            }
        });
    }
    /**
     * Same steps and result type as getAiXinFuCaiZuiXin; only the caller differs.
     */
    private static List<AiXinFuCai_Model> getAiXinFuCaiZongZhi(String res){
        if(TextUtils.isEmpty(res)){
            return null;
        }
        res = res.trim();
        String result = null;
        // 去掉包裹数据的括号
        if (res.charAt(0) == '(') {
            result = res.substring(1);
            int resint = result.length();
            result = result.substring(0, resint - 1);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<AiXinFuCai_Model>>(){}.getType();
        return gson.fromJson(result, type);
    }


    /**加载爱心扶财 typeid 为 2 的政策栏目*/
    public static void loadAiXinFuCaiZengCe(final OnAiXinFuCaiZhengCeListener l) {
        String url = "http://www.finance-portal.example/index.php/Home/Mapi/axfucai";
        List<BasicNameValuePair> pairs = getMap();
        // typeid 2 is the only parameter that separates this request from loadAiXinFuCaiZongZhi.
        pairs.add(new BasicNameValuePair("typeid", "2"));

        httpCilent(url, pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String response) {
                if (l != null) {
                    l.onAiXinFuCaiZhengCe(getAiXinFuCaiZhengCe(response));
                }
            }
        });
    }
    /**
     * Same steps and result type as getAiXinFuCaiZuiXin.
     */
    private static List<AiXinFuCai_Model> getAiXinFuCaiZhengCe(String res){
        if(TextUtils.isEmpty(res)){
            return null;
        }
        res = res.trim();
        String result = null;
        // 去掉包裹数据的括号
        if (res.charAt(0) == '(') {
            result = res.substring(1);
            int resint = result.length();
            result = result.substring(0, resint - 1);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<AiXinFuCai_Model>>(){}.getType();
        return gson.fromJson(result, type);
    }

    /**加载爱心扶财 受助群众*/
    public static void loadAiXinFuCaiShouZhuQunZhong(final OnAiXinFuCaiShouZhuQunZhongListener l) {
        String url = "http://www.finance-portal.example/index.php/Home/Mapi/fczizhuqz";
        List<BasicNameValuePair> pairs = getMap();

        httpCilent(url, pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String response) {
                if (l != null) {
                    l.onAiXinFuCaiShouZhuQunZhong(getAiXinFuCaiShouZhuQunZhong(response));
                }
            }
        });
    }
    /**
     * Same unwrapping as the other parsers, but the list items are
     * AiXinFuCai_ShouZhuQunZhong_Model.
     */
    private static List<AiXinFuCai_ShouZhuQunZhong_Model> getAiXinFuCaiShouZhuQunZhong(String res){
        if(TextUtils.isEmpty(res)){
            return null;
        }
        res = res.trim();
        String result = null;
        // 去掉包裹数据的括号
        if (res.charAt(0) == '(') {
            result = res.substring(1);
            int resint = result.length();
            result = result.substring(0, resint - 1);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<AiXinFuCai_ShouZhuQunZhong_Model>>(){}.getType();
        return gson.fromJson(result, type);
    }


    /**加载爱心扶财 Content内容*/
    public static void loadAiXinFuCaiContent(String contentId, final OnAiXinFuCaiContentListener l) {
        String url = "http://www.finance-portal.example/index.php/Home/Mapi/funcaipage";
        List<BasicNameValuePair> pairs = getMap();
        // contentId is sent unchanged as the id parameter.
        pairs.add(new BasicNameValuePair("id", contentId));

        httpCilent(url, pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String response) {
                if (l != null) {
                    l.onAiXinFuCaiContent(getAiXinFuCaiContent(response));
                }
            }
        });
    }
    private static AiXinFuCaiContent_Model getAiXinFuCaiContent(String res){
        if(TextUtils.isEmpty(res)){
            return null;
        }
        res = res.trim();
        String result = null;
        // 去掉包裹数据的括号
        if (res.charAt(0) == '(') {
            result = res.substring(1);
            int resint = result.length();
            result = result.substring(0, resint - 1);
        }
        Gson gson = new Gson();
        // The response here is read as one AiXinFuCaiContent_Model object, not as a list.
        Type type = new TypeToken<AiXinFuCaiContent_Model>(){}.getType();
        return gson.fromJson(result, type);
    }


    /**加载爱心扶财 受助名单 (第1页)*/
    public static void loadAiXinFuCaiMingDan(String contentId, final OnAiXinFuCaiShouZhuMingDanListener l) {
        String url = "http://www.finance-portal.example/index.php/Home/Mapi/fczizhuqzmd";
        List<BasicNameValuePair> pairs = getMap();
        pairs.add(new BasicNameValuePair("id", contentId));
        // page is fixed at "1", so this method can only fetch the first page for the given id.
        pairs.add(new BasicNameValuePair("page", "1"));

        httpCilent(url, pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String response) {
                if (l != null) {
                    l.onAiXinFuCaiShouZhuMingDan(getAiXinFuCaiShouZhuMingDan(response));
                }
            }
        });
    }
    private static List<AiXinFuCai_ShouZhuMingDan_Model> getAiXinFuCaiShouZhuMingDan(String res){
        if(TextUtils.isEmpty(res)){
            return null;
        }
        res = res.trim();
        String result = null;
        // 去掉包裹数据的括号
        if (res.charAt(0) == '(') {
            result = res.substring(1);
            int resint = result.length();
            result = result.substring(0, resint - 1);
        }
        Gson gson = new Gson();
        // Items are AiXinFuCai_ShouZhuMingDan_Model; an empty or unwrapped response gives null as
        // in the other parsers.
        Type type = new TypeToken<List<AiXinFuCai_ShouZhuMingDan_Model>>(){}.getType();
        return gson.fromJson(result, type);
    }
}
