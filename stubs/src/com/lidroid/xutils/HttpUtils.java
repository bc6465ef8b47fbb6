/*
 * Stand-in for xUtils 2.x (com.lidroid.xutils), which no registry here serves: only the members
 * that HuDongIdeaFragment calls. Sends the params as a multipart/form-data body over
 * HttpURLConnection on its own thread, and calls back on the main thread.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * Sends the params as a multipart/form-data body over HttpURLConnection on a new thread, and posts
 * each callback to the main thread.
 */
public class HttpUtils {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Returns nothing in this stub, whereas the xUtils send returns a handler that can cancel the
     * request.
     */
    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        callBack.onStart();
        new Thread() {
            @Override
            public void run() {
                try {
                    byte[] body = multipart(params);
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod(method.name());
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                    conn.setFixedLengthStreamingMode(body.length);
                    OutputStream out = conn.getOutputStream();
                    out.write(body);
                    out.close();
                    // Reports progress only once, after the whole body is written, with total and
                    // current both the body length; xUtils reports upload progress repeatedly as
                    // the body streams.
                    post(callBack, body.length, null, null);
                    int code = conn.getResponseCode();
                    if (code / 100 != 2) {
                        post(callBack, -1, null, new HttpException("HTTP " + code));
                        return;
                    }
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream reply = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        reply.write(buf, 0, n);
                    }
                    in.close();
                    conn.disconnect();
                    post(callBack, -1, reply.toString("UTF-8"), null);
                } catch (Exception e) {
                    post(callBack, -1, null, new HttpException(String.valueOf(e.getMessage())));
                }
            }
        }.start();
    }

    private static final String BOUNDARY = "----polworkFormBoundary7MA4YWxk";

    private static byte[] multipart(RequestParams params) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object[] part : params.parts) {
            String head = "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + part[0] + "\"";
            if (part[1] instanceof File) {
                File file = (File) part[1];
                head += "; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n";
                out.write(head.getBytes("UTF-8"));
                out.write(Files.readAllBytes(file.toPath()));
            } else {
                head += "\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n";
                out.write(head.getBytes("UTF-8"));
                out.write((part[1] == null ? "" : (String) part[1]).getBytes("UTF-8"));
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }

    /** uploaded >= 0: progress; else the result or the error. */
    @SuppressWarnings("unchecked")
    private <T> void post(final RequestCallBack<T> callBack, final long uploaded, final String result,
                          final HttpException error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (uploaded >= 0) {
                    callBack.onLoading(uploaded, uploaded, true);
                } else if (error != null) {
                    callBack.onFailure(error, error.getMessage());
                } else {
                    callBack.onSuccess(new ResponseInfo<T>((T) result));
                }
            }
        });
    }
}
