/*
 * Fetches a Model_TianQi record with no added request parameters and hands it to an
 * OnTianQiListener. loadTianqi sends a GET through the inherited httpCilent. Its callback passes
 * the raw reply to getTianQi, which unwraps the parenthesised JSON and fills the model field by
 * field.
 */
package com.lanvirio.android.polwork.net.server;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.test.Model_TianQi;
import com.lanvirio.android.polwork.entity.test.Model_TianQi_info;
import com.lanvirio.android.polwork.net.MyHttpCilent;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class TianQiServer extends CommentServer {

	public static void loadTianqi(final OnTianQiListener l) {
		List<BasicNameValuePair> map = getMap();
		httpCilent("http://server.example/index.php/Home/Mapi/weater", map,
				GET, new MyHttpCilent.OnHttpCilentListener() {
					
					@Override
					public void onResponse(String res) {
						if (l != null) {
							l.onTianQi(getTianQi(res));
						}
					}
				});
		
	}

	private static Model_TianQi getTianQi(String res) {
		if (TextUtils.isEmpty(res)) {
			return null;
		}
		res = res.trim();
		// strip the surrounding parentheses of the response
		String result = null;
		// Only a reply starting with '(' is unwrapped, and its first and last characters are
		// dropped without checking the last one, so "({...})" becomes "{...}". Any other reply
		// leaves result null, and null is returned.
		if (res.charAt(0) == '(') {
			result = res.substring(1);
			int length = result.length();
			result = result.substring(0, length - 1);
		}
		if (TextUtils.isEmpty(result)) {
			return null;
		}
		Model_TianQi info=null;
		try {
			JSONObject jsonObject = new JSONObject(result);
			info = new Model_TianQi();
			info.setId(jsonObject.getString("id"));
			info.setCreate_time(jsonObject.getString("create_time"));
			info.setNowtq(jsonObject.getString("nowtq"));
			// getString returns the nested "info" value as JSON text, which Gson then reads as a
			// List<Model_TianQi_info>. If any of the four keys is missing, the JSONException makes
			// the whole result null.
			String infoJson = jsonObject.getString("info");
			Gson gson = new Gson();
			Type type = new TypeToken<List<Model_TianQi_info>>() {
			}.getType();
			info.setInfo(gson.fromJson(infoJson, type));
		} catch (JSONException e) {
			e.printStackTrace();
			info = null;
		}
		return info;
	}
}
