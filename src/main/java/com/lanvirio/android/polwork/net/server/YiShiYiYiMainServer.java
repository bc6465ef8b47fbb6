/*
 * Posts the current user's town id and hands the reply, parsed as a list of Model_jindu, to an
 * OnYiShiYiYiMainListener.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.Model_jindu;
import com.lanvirio.android.polwork.net.MyHttpCilent;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class YiShiYiYiMainServer extends CommentServer {

	public static void loadYiShiYiYiMain(final OnYiShiYiYiMainListener l) {
		List<BasicNameValuePair> map = getMap();
		// getTownsid() is added as it is, so PolApplication.getCurrent() must hold a user when
		// this runs.
		map.add(new BasicNameValuePair("townsid", PolApplication.getCurrent().getTownsid()));
		httpCilent("http://server.example/index.php/Home/Mapi/mysyy", map, POST,
				new MyHttpCilent.OnHttpCilentListener() {

					@Override
					public void onResponse(String res) {
						if (l != null) {
							l.onYiShiYiYiMain(getYiShiYiYiMain(res));
						}
					}
				});

	}

	private static List<Model_jindu> getYiShiYiYiMain(String res) {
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
		// The unwrapped body is read as a bare JSON array with no wrapping key. When the reply
		// lacks the leading '(', result is null and Gson returns null, so the listener gets null
		// rather than an empty list.
		Gson gson = new Gson();
		Type type = new TypeToken<List<Model_jindu>>() {
		}.getType();
		return gson.fromJson(result, type);
	}

}
