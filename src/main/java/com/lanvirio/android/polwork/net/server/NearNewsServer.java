/*
 * Loads news for the stored town, news across all towns, and a single news list by id, and passes
 * each parsed result to a callback. loadNewsCun reads townsid from PolApplication.getShare() and,
 * without it, calls back null without a request; the other two methods need no stored value. Each
 * listener gives the raw reply to a private parser, which removes an enclosing pair of parentheses
 * and reads the remainder with Gson into a list or a single object.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.NewsAllInfo;
import com.lanvirio.android.polwork.entity.NewsCunInfo;
import com.lanvirio.android.polwork.entity.NewsListInfo;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 近期各级新闻的服务端
 */
public class NearNewsServer extends CommentServer {

    public static void loadNewsCun(final OnNearNewsListener callback) {
        String townsid = PolApplication.getShare().getString("townsid", null);
        List<BasicNameValuePair> pairs = getMap();
        // An empty or absent townsid delivers null synchronously and sends nothing.
        if (TextUtils.isEmpty(townsid)) {
            if (callback != null) callback.onNearNews(null);
        } else {
            pairs.add(new BasicNameValuePair("townsid", townsid));
            httpCilent("http://www.village-portal.example/index.php/Home/Mapi/cunnews", pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
                @Override
                public void onResponse(String result) {
                    if (callback != null) callback.onNearNews(getNewsCun(result));
                }
            });
        }
    }

    public static void loadNewsAll(final OnNewsAllListener callback) {
        // Passes null instead of a parameter list, so this POST carries no townsid or id, unlike
        // the other two requests.
        httpCilent("http://www.village-portal.example/index.php/Home/Mapi/allcunnews", null, POST, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String result) {
                if (callback != null) callback.onNewsAll(getNewsAll(result));
            }
        });
    }

    /**
     * id is sent exactly as given; no stored setting is read.
     */
    public static void loadNewsList(String id, final OnNewsListListener callback) {
        List<BasicNameValuePair> pairs = getMap();
        pairs.add(new BasicNameValuePair("id",id));
        httpCilent("http://www.village-portal.example/index.php/Home/Mapi/cunnewslist", pairs, POST, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String result) {
                if (callback != null) callback.onNewsList(getNewsList(result));
            }
        });
    }

    /**
     * Unlike the other two parsers, the cunnewslist reply is read as one NewsListInfo object, not
     * an array.
     */
    private static NewsListInfo getNewsList(String result) {
        NewsListInfo newsListInfo = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            // Example: ({"id":"3"}) becomes {"id":"3"}. A reply that does not start with '('
            // leaves jsonData null, so the result is null.
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            // Malformed JSON makes fromJson throw JsonSyntaxException inside the response
            // listener.
            Gson gson = new Gson();
            Type type = new TypeToken<NewsListInfo>() { }.getType();
            newsListInfo = (gson.fromJson(jsonData, type));
        }
        return newsListInfo;
    }

    private static List<NewsAllInfo> getNewsAll(String result) {
        List<NewsAllInfo> newsAllInfos = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the NewsAllInfo element type, so each array entry
            // becomes a NewsAllInfo.
            Type type = new TypeToken<List<NewsAllInfo>>() { }.getType();
            newsAllInfos = (gson.fromJson(jsonData, type));
        }
        return newsAllInfos;
    }

    /**
     * Reads the cunnews reply as an array of NewsCunInfo; null or empty input gives null.
     */
    private static List<NewsCunInfo> getNewsCun(String result) {
        List<NewsCunInfo> newsCunInfos = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            Gson gson = new Gson();
            Type type = new TypeToken<List<NewsCunInfo>>() { }.getType();
            newsCunInfos = (gson.fromJson(jsonData, type));
        }
        return newsCunInfos;
    }

}
