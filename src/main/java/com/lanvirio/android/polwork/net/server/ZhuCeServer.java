/*
 * Sends two GET requests: one asks the server to send a code to a phone number, and the other
 * submits registration details. Each reply is reduced to a boolean for its listener.
 */
package com.lanvirio.android.polwork.net.server;

import com.lanvirio.android.polwork.net.MyHttpCilent;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ZhuCeServer extends CommentServer {

	public static void loadduanxin(String number, final OnDuanXinListener l) {
		List<BasicNameValuePair> map = getMap();
		map.add(new BasicNameValuePair("codtoken", "YOUR_CODTOKEN"));
		map.add(new BasicNameValuePair("phonecode", number));
		httpCilent("http://server.example/index.php/Home/Mapi/duanxinsend", map, GET,
				new MyHttpCilent.OnHttpCilentListener() {

					@Override
					public void onResponse(String res) {
						if (l != null) {
							// Success means the reply is exactly "1". Because "1".equals accepts
							// null, a null reply counts as failure, as does any other text such as
							// " 1" or "0".
							if("1".equals(res)){
								l.onDuanXin(true);
							}else{
								l.onDuanXin(false);
							}
						}
					}
				});
	}

	public static void loadzhuce(String code, String name, String sfid,
			String phonenum, final OnZhuCeListener l) {
		List<BasicNameValuePair> map = getMap();
		map.add(new BasicNameValuePair("code", code));
		map.add(new BasicNameValuePair("name", name));
		map.add(new BasicNameValuePair("sfid", sfid));
		// The phone number is sent under "phonecode", the same key that loadduanxin uses.
		map.add(new BasicNameValuePair("phonecode", phonenum));
		httpCilent("http://server.example/index.php/Home/Mapi/duanxinsend", map, GET,
				new MyHttpCilent.OnHttpCilentListener() {

					@Override
					public void onResponse(String res) {
						if (l != null) {
							if("1".equals(res)){
								l.onZhuCe(true);
							}else{
								l.onZhuCe(false);
							}
						}
					}
				});
	}

}
