/*
 * Loads the HuiMin category list, the items in one category and a single item's content, each over
 * GET, and delivers the parsed result to a callback. The two list requests add the townsid read
 * from PolApplication.getShare(); without it they call back null and send nothing. Each request's
 * anonymous listener passes the raw reply to a private parser, which removes an enclosing pair of
 * parentheses and reads the rest with Gson, yielding null for empty or unwrapped replies.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.HuiMinContentInfo;
import com.lanvirio.android.polwork.entity.HuiMinInfo;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 惠民的相关服务端
 */
public class HuiMinServer extends CommentServer {

    public static void loadHuiMinOrg(final OnHuiMinOrgListener callback) {
        String townsid = PolApplication.getShare().getString("townsid", null);
        List<BasicNameValuePair> pairs = getMap();
        // A missing or empty townsid ends the call with a null result delivered synchronously.
        if (TextUtils.isEmpty(townsid)) {
            if (callback != null) callback.onHuiMinOrg(null);
        } else {
            pairs.add(new BasicNameValuePair("townsid", townsid));
            httpCilent("http://www.village-portal.example/index.php/Home/Mapi/huimincat", pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
                @Override
                public void onResponse(String result) {
                    if (callback != null) callback.onHuiMinOrg(getHuiMinOrg(result));
                }
            });
        }
    }

    /**
     * id selects the category and is sent under the name bid, not id.
     */
    public static void loadHuiMinList(int id, final OnHuiMinListener callback) {
        String townsid = PolApplication.getShare().getString("townsid", null);
        List<BasicNameValuePair> pairs = getMap();
        if (TextUtils.isEmpty(townsid)) {
            if (callback != null) callback.onHuiMin(null);
        } else {
            pairs.add(new BasicNameValuePair("townsid", townsid));
            // The int is turned into text by concatenation, so 7 is sent as "7".
            pairs.add(new BasicNameValuePair("bid", id + ""));
            httpCilent("http://www.village-portal.example/index.php/Home/Mapi/huiminlist", pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
                @Override
                public void onResponse(String result) {
                    if (callback != null) callback.onHuiMin(getHuiMinList(result));
                }
            });
        }
    }

    /**
     * Needs no townsid: only the item id is sent, so this works before a town is stored.
     */
    public static void loadHuiminContent(int id, final OnHuiMinContentListener callback) {
        List<BasicNameValuePair> pairs = getMap();
        pairs.add(new BasicNameValuePair("id", id + ""));
        httpCilent("http://www.village-portal.example/index.php/Home/Mapi/huiminpage", pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String result) {
                if (callback != null) callback.onHuiMinContent(getHuiMinContent(result));
            }
        });
    }

    /**
     * Reads one HuiMinContentInfo; a null or empty reply gives null.
     */
    private static HuiMinContentInfo getHuiMinContent(String result) {
        HuiMinContentInfo huiMinContentInfo = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            // Example: ({"title":"a"}) loses its first and last characters and becomes
            // {"title":"a"}. A reply that does not start with '(' leaves jsonData null, and
            // fromJson then returns null.
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            Gson gson = new Gson();
            Type type = new TypeToken<HuiMinContentInfo>() { }.getType();
            // A syntax error in the reply makes fromJson throw JsonSyntaxException inside the
            // response listener.
            huiMinContentInfo = (gson.fromJson(jsonData, type));
        }
        return huiMinContentInfo;
    }

    /**
     * Reads the huiminlist reply as an array; the TypeToken keeps the HuiMinInfo element type for
     * Gson.
     */
    private static List<HuiMinInfo> getHuiMinList(String result) {
        List<HuiMinInfo> huiMinInfos = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            Gson gson = new Gson();
            Type type = new TypeToken<List<HuiMinInfo>>() { }.getType();
            huiMinInfos = (gson.fromJson(jsonData, type));
        }
        return huiMinInfos;
    }

    /**
     * Reads the huimincat reply as an array of HuiMinOrgInfo, with the same unwrapping and null
     * rules as the other parsers.
     */
    private static List<HuiMinOrgInfo> getHuiMinOrg(String result) {
        List<HuiMinOrgInfo> huiMinOrgInfos = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            Gson gson = new Gson();
            Type type = new TypeToken<List<HuiMinOrgInfo>>() { }.getType();
            huiMinOrgInfos = (gson.fromJson(jsonData, type));
        }
        return huiMinOrgInfos;
    }

}
