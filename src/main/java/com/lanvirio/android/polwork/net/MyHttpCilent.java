/*
 * getDo and postDo encode the pairs on the caller's thread, and request then starts one new thread
 * per call to run load; the shared Handler posts the result back. Encoding runs before any thread
 * starts, so its exceptions reach the caller directly rather than the listener.
 */
package com.lanvirio.android.polwork.net;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.message.BasicNameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * 网络请求: the request runs on its own thread and the reply comes back on the main thread, null on
 * any failure and for a blank body.
 */
public class MyHttpCilent {

    /**
     * Bound to the main looper when the class loads, so every listener call runs on the UI thread,
     * whichever thread made the request.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnHttpCilentListener {
        void onResponse(String res);
    }

    /** GET: the pairs go in the query string. */
    public static void getDo(String url, List<BasicNameValuePair> params, OnHttpCilentListener l) {
        String query = encode(params);
        // Joins with & when url already has a query, otherwise with ?; for example list?x=1 with
        // pair b=2 becomes list?x=1&b=2, and an empty query leaves url unchanged.
        request(query.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + query, null, l);
    }

    /** POST: the pairs go in a UTF-8 form body. */
    public static void postDo(String url, List<BasicNameValuePair> params, OnHttpCilentListener l) {
        // encode never returns null, so even an empty parameter list yields an empty, non-null
        // body and the request is still sent as a POST.
        request(url, encode(params), l);
    }

    private static void request(final String url, final String body, final OnHttpCilentListener l) {
        new Thread() {
            @Override
            public void run() {
                final String res = load(url, body);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (l != null) {
                            l.onResponse(res);
                        }
                    }
                });
            }
        }.start();
    }

    private static String load(String url, String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            // Any status outside 200–299 counts as failure: for 404, 404 / 100 is 4, so load
            // returns null before reading the body.
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                bytes.write(buf, 0, n);
            }
            in.close();
            String text = bytes.toString("UTF-8");
            // The blank check trims, but the text that is returned keeps its original whitespace.
            return text.trim().isEmpty() ? null : text;
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String encode(List<BasicNameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        try {
            // params must not be null; the loop dereferences it, and the resulting
            // NullPointerException is not caught here.
            for (BasicNameValuePair pair : params) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(pair.getName(), "UTF-8"));
                // A pair with a null value is written as its name alone; URLEncoder turns a space
                // into +, so t with value "a b" becomes t=a+b.
                if (pair.getValue() != null) {
                    sb.append('=').append(URLEncoder.encode(pair.getValue(), "UTF-8"));
                }
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }
}
