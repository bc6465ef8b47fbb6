/*
 * Requests interaction data from the Mapi endpoints and turns each JSON reply into entity objects
 * for a caller's callback. Each load method builds its parameters from getMap(), adds values read
 * from PolApplication.getShare() or passed in, and hands them to the inherited httpCilent with an
 * anonymous listener. That listener runs the matching private get method, which strips a
 * surrounding pair of parentheses from the reply and parses the rest with Gson. Methods that
 * depend on the stored townsid, and for loadHuDongIdea also uid, skip the request and report null
 * at once when a value is missing.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.HuDongCunGuiMinYueInfo;
import com.lanvirio.android.polwork.entity.HuDongIdeaDetInfo;
import com.lanvirio.android.polwork.entity.HuDongIdeaInfo;
import com.lanvirio.android.polwork.entity.HuDongIdeaUpInfo;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 互动交流的相关服务端
 */
public class HuDongServer extends CommentServer {

    public static void loadHuDongCunGuiMinYue(final OnHuDongCunGuiMinYueListener callback) {
        String townsid = PolApplication.getShare().getString("townsid", null);
        List<BasicNameValuePair> pairs = getMap();
        // A null or empty townsid calls the callback with null right here, on the caller's thread,
        // and sends nothing.
        if (TextUtils.isEmpty(townsid)) {
            if (callback != null) callback.onHuDongCunGuiMinYue(null);
        } else {
            pairs.add(new BasicNameValuePair("townsid", townsid));
            httpCilent("http://www.village-portal.example/index.php/Home/Mapi/cgmy", pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
                @Override
                public void onResponse(String result) {
                    // The request is sent even when callback is null; only the delivery of the
                    // parsed result is skipped.
                    if (callback != null) callback.onHuDongCunGuiMinYue(getHuDongCunGuiMinYue(result));
                }
            });
        }
    }

    public static void loadHuDongIdea(final OnHuDongIdeaInfoListener callback) {
        String townsid = PolApplication.getShare().getString("townsid", null);
        String uid = PolApplication.getShare().getString("uid", null);
        // Both stored values are required; if either is null or empty, the callback gets null and
        // no request is made.
        if (TextUtils.isEmpty(townsid) || TextUtils.isEmpty(uid)) {
            if (callback != null) callback.onHuDongIdea(null);
        } else {
            List<BasicNameValuePair> pairs = getMap();
            pairs.add(new BasicNameValuePair("townsid", townsid));
            pairs.add(new BasicNameValuePair("uid", uid));
            httpCilent("http://www.village-portal.example/index.php/Home/Mapi/zmhdong", pairs, POST, new MyHttpCilent.OnHttpCilentListener() {
                @Override
                public void onResponse(String result) {
                    if (callback != null) callback.onHuDongIdea(getHuDongIdea(result));
                }
            });
        }
    }

    /**
     * Reads nothing from stored settings, so it works without townsid; id is sent exactly as
     * given.
     */
    public static void loadHuDongIdeaDet(String id, final OnHuDongIdeaDetListener callback) {
        List<BasicNameValuePair> pairs = getMap();
        pairs.add(new BasicNameValuePair("id", id));
        httpCilent("http://www.village-portal.example/index.php/Home/Mapi/zmhdlist", pairs, POST, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String result) {
                if (callback != null) callback.onHuDongIdeaDet(getHuDongIdeaDet(result));
            }
        });
    }

    /**
     * huDongIdeaUpInfo must not be null. Each getter value is turned into text by joining it with
     * "", so a null title is sent as the four letters "null" rather than being left out.
     */
    public static void loadHuDongIdeaUp(HuDongIdeaUpInfo huDongIdeaUpInfo, final OnHuDongIdeaUpListener callback) {
        List<BasicNameValuePair> pairs = getMap();
        pairs.add(new BasicNameValuePair("uid", huDongIdeaUpInfo.getUid() + ""));
        pairs.add(new BasicNameValuePair("townsid", huDongIdeaUpInfo.getTownsid() + ""));
        pairs.add(new BasicNameValuePair("title", huDongIdeaUpInfo.getTitle() + ""));
        pairs.add(new BasicNameValuePair("content", huDongIdeaUpInfo.getContent() + ""));
        httpCilent("http://www.village-portal.example/index.php/Home/Mapi/zmhdfb", pairs, POST, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String result) {
                // The reply is parsed into a single HuDongIdeaUpInfo, not a list, before it
                // reaches the callback.
                if (callback != null) callback.onHuDongIdeaUp(getHuDongIdeaUp(result));
            }
        });
    }

    /**
     * Returns null for a null or empty reply; otherwise the result depends on the unwrapping
     * below.
     */
    private static HuDongIdeaUpInfo getHuDongIdeaUp(String result) {
        HuDongIdeaUpInfo huDongIdeaUpInfo = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            // Only a reply that starts with '(' is unwrapped: its first and last characters are
            // dropped, so ({"id":1}) becomes {"id":1}. Any other reply leaves jsonData null, and
            // Gson's fromJson returns null for null input.
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            // A new Gson is made on every call; malformed JSON makes fromJson throw
            // JsonSyntaxException inside the response listener.
            Gson gson = new Gson();
            Type type = new TypeToken<HuDongIdeaUpInfo>() { }.getType();
            huDongIdeaUpInfo = (gson.fromJson(jsonData, type));
        }
        return huDongIdeaUpInfo;
    }

    /**
     * Same unwrapping as getHuDongIdeaUp, but the JSON is read as an array of HuDongIdeaDetInfo.
     */
    private static List<HuDongIdeaDetInfo> getHuDongIdeaDet(String result){
        List<HuDongIdeaDetInfo> huDongIdeaDetInfos = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the element type, so Gson builds
            // HuDongIdeaDetInfo objects instead of generic maps.
            Type type = new TypeToken<List<HuDongIdeaDetInfo>>() { }.getType();
            huDongIdeaDetInfos = (gson.fromJson(jsonData, type));
        }
        return huDongIdeaDetInfos;
    }

    /**
     * Parses the zmhdong reply as an array of HuDongIdeaInfo; null or empty input gives null.
     */
    private static List<HuDongIdeaInfo> getHuDongIdea(String result) {
        List<HuDongIdeaInfo> huDongIdeaInfos = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            Gson gson = new Gson();
            Type type = new TypeToken<List<HuDongIdeaInfo>>() { }.getType();
            huDongIdeaInfos = (gson.fromJson(jsonData, type));
        }
        return huDongIdeaInfos;
    }

    /**
     * Parses the cgmy reply as one HuDongCunGuiMinYueInfo object, with the same parenthesis
     * unwrapping as the other parsers.
     */
    private static HuDongCunGuiMinYueInfo getHuDongCunGuiMinYue(String result) {
        HuDongCunGuiMinYueInfo huDongCunGuiMinYueInfo = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            Gson gson = new Gson();
            Type type = new TypeToken<HuDongCunGuiMinYueInfo>() { }.getType();
            huDongCunGuiMinYueInfo = (gson.fromJson(jsonData, type));
        }
        return huDongCunGuiMinYueInfo;
    }

}
