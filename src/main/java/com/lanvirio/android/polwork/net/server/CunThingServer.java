/*
 * Four request helpers, each pairing a public load method with a private parser. A load method
 * reads the town id or cun value from PolApplication.getCurrent(), adds it and any id to a fresh
 * parameter list, and POSTs the list to a Mapi endpoint through CommentServer.httpCilent. The
 * response callback runs the parser, which trims the text, strips one wrapping pair of parentheses
 * and lets Gson map the rest to a list or a single model. loadCunThingTitle, loadCunThingHuiMin
 * and loadCunThing skip the request and report null at once when their required value is empty.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.CunThingInfo;
import com.lanvirio.android.polwork.entity.CunThingTitleInfo;
import com.lanvirio.android.polwork.entity.CunThingZiJinInfo;
import com.lanvirio.android.polwork.entity.test.Model_CunLiDeShiNewsContent;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CunThingServer extends CommentServer {
    public static void loadCunThingTitle(final OnCunThingTitleListener l) {
        List<BasicNameValuePair> map = getMap();
        String townid = PolApplication.getCurrent().getTownsid();
        // With no town id the listener gets null synchronously and no request is made. When l is
        // also null, nothing happens at all.
        if (TextUtils.isEmpty(townid)) {
            if (l != null) {
                l.onCunThing(null);
            }
        } else {
            map.add(new BasicNameValuePair("townsid", townid));
            httpCilent("http://www.dzcw.gov.cn/index.php/Home/Mapi/cunthings",
                    map, POST, new MyHttpCilent.OnHttpCilentListener() {
                        @Override
                        public void onResponse(String res) {
                            if (l != null) {
                                l.onCunThing(getCunThingTitle(res));
                            }
                        }
                    });
        }
    }

    /**
     * Returns null for a null or empty response. For "([{...}])" the first and last characters are
     * cut off, leaving "[{...}]" for Gson to read as a list.
     */
    private static List<CunThingTitleInfo> getCunThingTitle(String res) {
        List<CunThingTitleInfo> infos = null;
        if (TextUtils.isEmpty(res)) {
            return infos;
        }
        res = res.trim();
        String result = null;
        if (res.charAt(0) == '(') {
            result = res.substring(1);// 去掉前括号
            int resint = result.length();
            result = result.substring(0, resint - 1);
            // 去掉后括号
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<CunThingTitleInfo>>() {}.getType();
        infos = gson.fromJson(result, type);
        return infos;
    }

    public static void loadCunThingHuiMin(final OnCunThingHuiMinListener l) {
        List<BasicNameValuePair> map = getMap();
        String cun = PolApplication.getCurrent().getCunming();
        // This returns early rather than using an else branch. The effect matches
        // loadCunThingTitle: null is reported and no request is made.
        if (TextUtils.isEmpty(cun)) {
            if (l != null) {
                l.onCunThingHuiMin(null);
            }
            return;
        }
        // Here id is fixed at "0" and the village is identified by cun. loadCunThing sends the
        // caller's id with townsid to the same cshilist endpoint.
        map.add(new BasicNameValuePair("id", "0"));
        map.add(new BasicNameValuePair("cun", cun));
        httpCilent("http://www.dzcw.gov.cn/index.php/Home/Mapi/cshilist", map,
                POST, new MyHttpCilent.OnHttpCilentListener() {
                    @Override
                    public void onResponse(String res) {
                        if (l != null) {
                            l.onCunThingHuiMin(getCunThingHuiMin(res));
                        }
                    }
                });
    }

    private static List<CunThingZiJinInfo> getCunThingHuiMin(String res) {
        List<CunThingZiJinInfo> infos = null;
        if (TextUtils.isEmpty(res)) {
            return infos;
        }
        res = res.trim();
        String result = null;
        // Only the leading character is checked, and the final character is dropped whatever it
        // is. Without a leading '(' result stays null, and Gson then returns null.
        if (res.charAt(0) == '(') {
            result = res.substring(1);// 去掉前括号
            int resint = result.length();
            result = result.substring(0, resint - 1);
            // 去掉后括号
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<CunThingZiJinInfo>>() {}.getType();
        infos = gson.fromJson(result, type);
        return infos;
    }

    /**
     * The caller's id is not checked before it is added as a parameter value.
     */
    public static void loadCunThing(String id, final OnCunThingListener l) {
        List<BasicNameValuePair> map = getMap();
        String townid = PolApplication.getCurrent().getTownsid();
        if (TextUtils.isEmpty(townid)) {
            if (l != null) {
                l.onCunThing(null);
            }
        } else {
            map.add(new BasicNameValuePair("id", id));
            map.add(new BasicNameValuePair("townsid", townid));
            httpCilent("http://www.dzcw.gov.cn/index.php/Home/Mapi/cshilist",
                    map, POST, new MyHttpCilent.OnHttpCilentListener() {
                        @Override
                        public void onResponse(String res) {
                            if (l != null) {
                                l.onCunThing(getCunThing(res));
                            }
                        }
                    });
        }
    }

    private static List<CunThingInfo> getCunThing(String res) {
        List<CunThingInfo> infos = null;
        if (TextUtils.isEmpty(res)) {
            return infos;
        }
        res = res.trim();
        String result = null;
        if (res.charAt(0) == '(') {
            result = res.substring(1);// 去掉前括号
            int resint = result.length();
            result = result.substring(0, resint - 1);
            // 去掉后括号
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<CunThingInfo>>() {}.getType();
        infos = gson.fromJson(result, type);
        return infos;
    }

    /**
     * Needs no town id, so this always sends a request. It is the only load method here that never
     * reports null before a response arrives.
     */
    public static void loadCunThingPage(String id,
            final OnCunThingPageListener l) {
        List<BasicNameValuePair> map = getMap();
        map.add(new BasicNameValuePair("id", id));
        httpCilent("http://www.dzcw.gov.cn/index.php/Home/Mapi/cshipage", map,
                POST, new MyHttpCilent.OnHttpCilentListener() {
                    @Override
                    public void onResponse(String res) {
                        if (l != null) {
                            l.onCunThingPage(getCunThingPage(res));
                        }
                    }
                });
    }

    private static Model_CunLiDeShiNewsContent getCunThingPage(String res) {
        Model_CunLiDeShiNewsContent infos = null;
        if (TextUtils.isEmpty(res)) {
            return infos;
        }
        res = res.trim();
        String result = null;
        if (res.charAt(0) == '(') {
            result = res.substring(1);// 去掉前括号
            int resint = result.length();
            result = result.substring(0, resint - 1);
            // 去掉后括号
        }
        Gson gson = new Gson();
        // The target is a single Model_CunLiDeShiNewsContent rather than a list. The text inside
        // the parentheses must therefore be a JSON object.
        Type type = new TypeToken<Model_CunLiDeShiNewsContent>() {}.getType();
        infos = gson.fromJson(result, type);
        return infos;
    }
}
