/*
 * Sends a username and password as a POST and reports a User, parsed from the parenthesised JSON
 * reply, to an OnUserLoginListener.
 */
package com.lanvirio.android.polwork.net.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvirio.android.polwork.entity.User;
import com.lanvirio.android.polwork.net.MyHttpCilent;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class UserServer extends CommentServer {
	public static void login(String username, String password,
			final OnUserLoginListener l) {
		List<BasicNameValuePair> map = getMap();
		map.add(new BasicNameValuePair("username", username));
		map.add(new BasicNameValuePair("password", password));
		httpCilent("http://server.example/index.php/Home/Mapi/userlogin", map,
				POST, new MyHttpCilent.OnHttpCilentListener() {

					@Override
					public void onResponse(String res) {
						if (l != null) {
							// This null check must stay because getUser trims its argument first
							// and would throw on null; a null reply reaches the listener as a null
							// user.
							if (res == null) {
								l.onLogin(null);
							} else {
								l.onLogin(getUser(res));
							}
						}
					}
				});

	}

	private static User getUser(String res) {
		res = res.trim();
		// strip the surrounding parentheses of the response
		String result = null;
		if (res.charAt(0) == '(') {
			result = res.substring(1);
			int length = result.length();
			result = result.substring(0, length - 1);
		}
		// When the reply did not start with '(', result is null, and Gson returns null for null
		// input, so the listener gets a null user.
		Gson gson = new Gson();
		Type type = new TypeToken<User>() {
		}.getType();
		return gson.fromJson(result, type);
	}
}
