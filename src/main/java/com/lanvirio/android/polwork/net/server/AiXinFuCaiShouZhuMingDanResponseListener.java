/*
 * Bridges an HTTP reply to a CommentServer listener: the raw reply text is parsed by
 * QuanChengDaiLiServer.getAiXinFuCaiShouZhuMingDan, and the resulting list, or null, goes to the
 * wrapped listener.
 */
package com.lanvirio.android.polwork.net.server;

import com.lanvirio.android.polwork.net.MyHttpCilent;

final class AiXinFuCaiShouZhuMingDanResponseListener implements MyHttpCilent.OnHttpCilentListener {
	final CommentServer.OnAiXinFuCaiShouZhuMingDanListener listener;
	
	AiXinFuCaiShouZhuMingDanResponseListener(
			CommentServer.OnAiXinFuCaiShouZhuMingDanListener listener) {
		this.listener = listener;
	}

	@Override
	public void onResponse(String result) {
		// With a null listener the reply is dropped without being parsed.
		if (listener != null) {
			listener.onAiXinFuCaiShouZhuMingDan(QuanChengDaiLiServer.getAiXinFuCaiShouZhuMingDan(result));
		}
	}
	
}
