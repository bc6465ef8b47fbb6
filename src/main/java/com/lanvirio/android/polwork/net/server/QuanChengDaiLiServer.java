/*
 * Requests the bianmin list and a single bianminpage entry over GET and parses each JSON reply
 * with Gson for a callback. It also parses the reply behind
 * AiXinFuCaiShouZhuMingDanResponseListener, which reaches getAiXinFuCaiShouZhuMingDan through
 * package access. Each parser removes an enclosing pair of parentheses before parsing, and returns
 * null when the reply is empty or does not start with '('.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuMingDan_Model;
import com.lanvirio.android.polwork.entity.test.Model_List_QuanChengDaiLi;
import com.lanvirio.android.polwork.entity.test.ZhiShiTest;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 全程代理服务端
 */
public class QuanChengDaiLiServer extends CommentServer {

    public static void loadBanShiZhiNan(final OnBanShiZhiNanListener callback) {
        List<BasicNameValuePair> pairs = getMap();
        // The uid comes from PolApplication.getCurrent(), not from the stored "uid" setting used
        // by HuDongServer, and is turned into text by concatenation.
        pairs.add(new BasicNameValuePair("uid"
                , PolApplication.getCurrent().getUid() + ""));
        httpCilent("http://www.village-portal.example/index.php/Home/Mapi/bianmin", pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String result) {
                if (callback != null) callback.onBanShiZhiNan(getBanShiZhiNan(result));
            }
        });
    }

    /**
     * Reads the bianmin reply as an array of Model_List_QuanChengDaiLi; null or empty input gives
     * null.
     */
    private static List<Model_List_QuanChengDaiLi> getBanShiZhiNan(String result) {
        List<Model_List_QuanChengDaiLi> module_banShiZhiNanInfos = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            // The first and last characters are dropped, so ([{"id":"1"}]) becomes [{"id":"1"}];
            // any other reply leaves jsonData null and yields null.
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            Gson gson = new Gson();
            Type type = new TypeToken<List<Model_List_QuanChengDaiLi>>() { }.getType();
            module_banShiZhiNanInfos = (gson.fromJson(jsonData, type));
        }
        return module_banShiZhiNanInfos;
    }

    /**
     * id is sent exactly as given, with no stored values added.
     */
    public static void loadBanShiZhiNanContent(String id, final OnBanShiZhiNanContentListener callback) {
        List<BasicNameValuePair> pairs = getMap();
        pairs.add(new BasicNameValuePair("id", id));
        httpCilent("http://www.village-portal.example/index.php/Home/Mapi/bianminpage", pairs, GET, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String result) {
                if (callback != null) callback.onBanShiZhiNanContent(getBanShiZhiNanContent(result));
            }
        });
    }

    /**
     * Reads one ZhiShiTest object from the bianminpage reply.
     */
    private static ZhiShiTest getBanShiZhiNanContent(String result) {
        ZhiShiTest zhiShiTest = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            Gson gson = new Gson();
            Type type = new TypeToken<ZhiShiTest>() { }.getType();
            // Malformed JSON makes fromJson throw JsonSyntaxException inside the response
            // listener.
            zhiShiTest = (gson.fromJson(jsonData, type));
        }
        return zhiShiTest;
    }

    // 解析爱心扶残受助名单
    static List<AiXinFuCai_ShouZhuMingDan_Model> getAiXinFuCaiShouZhuMingDan(String result) {
        // Package-private so AiXinFuCaiShouZhuMingDanResponseListener in the same package can call
        // it; it returns null for null or empty input.
        List<AiXinFuCai_ShouZhuMingDan_Model> models = null;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String jsonData = null;
            if (result.charAt(0) == '(') {
                jsonData = result.substring(1);
                int len = jsonData.length();
                jsonData = jsonData.substring(0, len - 1);
            }
            Gson gson = new Gson();
            // Uses the named AiXinFuCaiShouZhuMingDanListType in place of an anonymous TypeToken;
            // both keep the element type, so each entry becomes an
            // AiXinFuCai_ShouZhuMingDan_Model.
            Type type = new AiXinFuCaiShouZhuMingDanListType().getType();
            models = (gson.fromJson(jsonData, type));
        }
        return models;
    }

}
