/*
 * Loads the finance overview panel for the user's town by POST and builds a CaiWuGongKaiMainInfo
 * from four parts of the reply. getCaiWuMain strips the wrapping parentheses and reads the "sz",
 * "yb", "zy" and "zc" values as strings with org.json. Gson then reads each string into its nested
 * type, and the result is set on a new info object that goes to the listener.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.CaiWuGongKaiMainInfo;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class CaiWuGongKaiMianServer extends CommentServer {
   /**加载乡镇 财务公开面板*/
    public static void loadCaiWuMian(final OnCaiWuGongKaiMianListener l) {
        String url = "http://www.finance-portal.example/index.php/Home/Mapi/cwopen";
        List<BasicNameValuePair> pairs = getMap();
        // The town id is the logged-in user's.
        pairs.add(new BasicNameValuePair("townsid", PolApplication.getCurrent().getTownsid()));
        httpCilent(url, pairs, POST, new MyHttpCilent.OnHttpCilentListener() {
            @Override
            public void onResponse(String response) {
                if (l != null) {
                    l.onCaiWuGongKaiMain(getCaiWuMain(response));
                }
            }
        });
    }

    private static CaiWuGongKaiMainInfo getCaiWuMain(String res) {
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
        // Unlike the other parsers, this one also returns null when nothing is left after
        // unwrapping. For example, "()" leaves "", and a response without a leading '(' leaves
        // result null.
        if(TextUtils.isEmpty(result)){
            return null;
        }
        String incomeExpenseJson = null; // 财务总览->收支
        String totalIncomeExpenseJson = null;
        String resourceStatsJson = null; // 财务总览->资源
        String assetStatsJson = null; // 财务总览->资产
        // On Android, getString returns a nested object's JSON text, which Gson parses below. A
        // missing key throws and skips the reads after it: if "yb" is absent, sz is read but yb,
        // zy and zc stay null.
        try {
            JSONObject overview = new JSONObject(result);
            incomeExpenseJson = overview.getString("sz");
            totalIncomeExpenseJson = overview.getString("yb");
            resourceStatsJson = overview.getString("zy");
            assetStatsJson = overview.getString("zc");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Gson returns null for a null string, so a part that could not be read is set to null.
        // The CaiWuGongKaiMainInfo itself is always returned once the parentheses hold something.
        Gson gson = new Gson();
        CaiWuGongKaiMainInfo infos = new CaiWuGongKaiMainInfo();
        // 收支
        Type type_sz = new TypeToken<CaiWuGongKaiMainInfo.Sz>(){}.getType();
        // The sz and yb parts are read into separate types, CaiWuGongKaiMainInfo.Sz and
        // CaiWuGongKaiMainInfo.Yb.
        infos.setSz(gson.fromJson(incomeExpenseJson, type_sz));
        Type type_yb = new TypeToken<CaiWuGongKaiMainInfo.Yb>(){}.getType();
        infos.setYb(gson.fromJson(totalIncomeExpenseJson, type_yb));
        // 资源
        Type type_zy = new TypeToken<CaiWuGongKaiMainInfo.Zy>(){}.getType();
        infos.setZy(gson.fromJson(resourceStatsJson, type_zy));
        // 资产
        Type type_zc = new TypeToken<CaiWuGongKaiMainInfo.Zc>(){}.getType();
        infos.setZc(gson.fromJson(assetStatsJson, type_zc));
        return infos;
    }
}
