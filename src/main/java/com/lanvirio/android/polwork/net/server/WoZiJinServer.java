/*
 * Loads fund data for the current app user, for a village or for a project, and delivers each
 * result to its own listener. Every load method copies the list from the inherited getMap(),
 * appends its own parameters, posts to an endpoint and, in the callback, hands the raw reply to a
 * matching private parser. Each parser removes the wrapping parentheses and maps the JSON with
 * Gson. Where the data sits under a "list" key, org.json pulls it out first. Both village loaders
 * share the wzbencun endpoint and the getTongCunZiJin parser.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.TongCunZiJinInfo;
import com.lanvirio.android.polwork.entity.WoZiJinInfo;
import com.lanvirio.android.polwork.entity.WoZiJinZhengcInfo;
import com.lanvirio.android.polwork.entity.test.ChanKanTongCunInfo;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class WoZiJinServer extends CommentServer {
	public static void loadWoZiJin(final OnWoZiJinListener l) {
		List<BasicNameValuePair> map = getMap();
		// Appending "" turns the uid into a string whatever its type. PolApplication.getCurrent()
		// must already hold a user when this runs.
		map.add(new BasicNameValuePair("uid", PolApplication.getCurrent().getUid() + ""));
		httpCilent("http://server.example/index.php/Home/Mapi/wozijin", map, POST,
				new MyHttpCilent.OnHttpCilentListener() {

					@Override
					public void onResponse(String res) {
						if (l != null) {
							l.onWoZiJin(getWoZiJin(res));
						}
					}

				});

	}

	public static void loadTongCunZiJin(String tonchcun, String project_id,
			String page, final OnTongCunZiJinListener l) {
		List<BasicNameValuePair> map = getMap();
		map.add(new BasicNameValuePair("cun", "三合村"));
		map.add(new BasicNameValuePair("zjmgid", "20"));
		// Integer.valueOf parses page, so "3" is sent as "3", while "0" or "-5" become "1". A
		// non-numeric or null page throws before any request is made.
		String currentPage = Integer.valueOf(page)>0?page:"1";
		map.add(new BasicNameValuePair("page", currentPage));
		httpCilent("http://server.example/index.php/Home/Mapi/wzbencun", map, POST,
				new MyHttpCilent.OnHttpCilentListener() {

					@Override
					public void onResponse(String res) {
						if (l != null) {
							l.onTongCunZiJin(getTongCunZiJin(res));
						}
					}

				});
	}

	public static void loadWoZiJinChengc(String project_id,
			final OnWoZiJinZCListener l) {
		List<BasicNameValuePair> map = getMap();
		// The project id travels under the key "id".
		map.add(new BasicNameValuePair("id", project_id));
		httpCilent("http://server.example/index.php/Home/Mapi/zijinms", map, POST,
				new MyHttpCilent.OnHttpCilentListener() {

					@Override
					public void onResponse(String res) {
						if (l != null) {
							l.onWoZiJinZhengc(getWoZiJinChengc(res));
						}
					}

				});
	}

	private static WoZiJinZhengcInfo getWoZiJinChengc(String res) {
		if (TextUtils.isEmpty(res)) {
			return null;
		}
		res = res.trim();
		// strip the surrounding parentheses of the response
		String result = null;
		if (res.charAt(0) == '(') {
			result = res.substring(1);
			int length = result.length();
			result = result.substring(0, length - 1);
		}
		// No empty check follows here, so a reply without a leading '(' leaves result null, and
		// Gson maps that to a null WoZiJinZhengcInfo.
		Gson gson = new Gson();
		Type type = new TypeToken<WoZiJinZhengcInfo>() {
		}.getType();
		return gson.fromJson(result, type);
	}

	public static void loadTongCunZiJinSearch(String tonchcun,
			String search, String project_id, String page,
			final OnTongCunZiJinListener l) {
		List<BasicNameValuePair> map = getMap();
		map.add(new BasicNameValuePair("cun", tonchcun));
		map.add(new BasicNameValuePair("zjmgid", project_id));
		map.add(new BasicNameValuePair("sname", search));
		// TextUtils.isEmpty covers both null and "", so either one sends page 1. Any other page
		// string is passed through without parsing.
		map.add(new BasicNameValuePair("page", TextUtils.isEmpty(page)?"1":page));
		httpCilent("http://server.example/index.php/Home/Mapi/wzbencun", map, POST,
				new MyHttpCilent.OnHttpCilentListener() {

					@Override
					public void onResponse(String res) {
						if (l != null) {
							l.onTongCunZiJin(getTongCunZiJin(res));
						}
					}
				});
	}

	private static ChanKanTongCunInfo getTongCunZiJin(String res) {
		if (TextUtils.isEmpty(res)) {
			return null;
		}
		res = res.trim();
		// strip the surrounding parentheses of the response
		String result = null;
		if (res.charAt(0) == '(') {
			result = res.substring(1);
			int length = result.length();
			result = result.substring(0, length - 1);
		}
		if (TextUtils.isEmpty(result)) {
			return null;
		}
		Gson gson = new Gson();
		Type type = new TypeToken<ChanKanTongCunInfo>() {
		}.getType();
		// The reply is read in two passes: Gson first fills the top-level fields, then org.json
		// pulls out the "list" array as text, which is parsed separately into TongCunZiJinInfo
		// items.
		ChanKanTongCunInfo tongCunZiJinInfo = gson.fromJson(result, type);
		// listJson stays "" when "list" is missing. Gson returns null for empty input, so the
		// setter then receives null rather than an empty list.
		String listJson="";
		try {
			JSONObject jsonObject = new JSONObject(result);
			listJson = jsonObject.getString("list");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Type listType = new TypeToken<List<TongCunZiJinInfo>>() {
		}.getType();
		tongCunZiJinInfo.setTongCunZiJinInfo(gson.fromJson(listJson, listType));
		return tongCunZiJinInfo;
	}

	private static List<WoZiJinInfo> getWoZiJin(String res) {
		if (TextUtils.isEmpty(res)) {
			return null;
		}
		res = res.trim();
		// strip the surrounding parentheses of the response
		String result = null;
		if (res.charAt(0) == '(') {
			result = res.substring(1);
			int length = result.length();
			result = result.substring(0, length - 1);
		}
		if (TextUtils.isEmpty(result)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(result);
			// The reply is replaced by the text of its "list" value. A missing key is logged and
			// leads to a null return just below.
			result = jsonObject.getString("list");
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		if(TextUtils.isEmpty(result)){
			return null;
		}
		Gson gson = new Gson();
		Type type = new TypeToken<List<WoZiJinInfo>>() {
		}.getType();
		return gson.fromJson(result, type);
	}

}
