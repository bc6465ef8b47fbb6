/*
 * Runs MyHttpCilent's getDo and postDo against a local HttpServer that echoes each request as one
 * line: the method, the raw query and the body, in parentheses, so the tests can compare exactly
 * what was sent. The listener records the reply and whether it ran on the main looper. await
 * sleeps and idles that looper until a reply arrives or about five seconds pass. A path ending in
 * missing answers 404, and a port with nothing listening refuses the connection; in both cases the
 * listener must get null.
 */
package com.lanvirio.android.polwork.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

/** Every server call of the app goes through MyHttpCilent. */
@RunWith(RobolectricTestRunner.class)
public class MyHttpCilentTest {

    private HttpServer server;
    private String base;

    /** What the listener got, and on which thread. */
    private final String[] reply = new String[1];
    /**
     * Arrays of one element, so the anonymous listener can write to them; await reads answered,
     * and failuresAnswerNull resets it between its two calls.
     */
    private final boolean[] answered = new boolean[1];
    private final boolean[] onMain = new boolean[1];

    private final MyHttpCilent.OnHttpCilentListener listener = new MyHttpCilent.OnHttpCilentListener() {
        @Override
        public void onResponse(String res) {
            reply[0] = res;
            answered[0] = true;
            // Checked in await: the reply is expected to be posted back to the main thread.
            onMain[0] = Looper.myLooper() == Looper.getMainLooper();
        }
    };

    @Before
    public void start() throws Exception {
        // Echoes the method, the query string and the body.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            String text = "(" + exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery()
                    + " " + body.toString("UTF-8") + ")";
            byte[] bytes = text.getBytes("UTF-8");
            // Only the status changes for a missing path; the body is still sent, so a null reply
            // there shows that a body with a non-200 status is not passed on.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("missing") ? 404 : 200, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        });
        server.start();
        // The echo handler looks at the path only to see whether it ends in missing.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/index.php/Home/Mapi/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void await() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds; idling the main looper runs the listener
        // if MyHttpCilent has posted it there.
        for (int i = 0; i < 500 && !answered[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", answered[0]);
        assertTrue("answer off the main thread", onMain[0]);
    }

    private static List<BasicNameValuePair> params() {
        // The second value is not ASCII, so the expected strings show it percent-encoded as UTF-8,
        // three bytes per character.
        return Arrays.asList(new BasicNameValuePair("townsid", "47"), new BasicNameValuePair("cun", "三合村"));
    }

    @Test
    public void getSendsThePairsAsAQueryString() throws Exception {
        MyHttpCilent.getDo(base + "huimincat", params(), listener);
        await();
        // A GET has an empty body, hence the space before the closing parenthesis.
        assertEquals("(GET townsid=47&cun=%E4%B8%89%E5%90%88%E6%9D%91 )", reply[0]);
    }

    @Test
    public void postSendsThePairsAsAUtf8FormBody() throws Exception {
        MyHttpCilent.postDo(base + "wzbencun", params(), listener);
        await();
        // A POST has no query, so getRawQuery gives null, and the pairs arrive as the form body.
        assertEquals("(POST null townsid=47&cun=%E4%B8%89%E5%90%88%E6%9D%91)", reply[0]);
    }

    @Test
    public void failuresAnswerNull() throws Exception {
        MyHttpCilent.getDo(base + "missing", params(), listener);
        await();
        assertNull(reply[0]);

        int port;
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // POST below fails to connect.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Reset so that await waits for the second answer instead of returning at once on the
        // first.
        answered[0] = false;
        MyHttpCilent.postDo("http://127.0.0.1:" + port + "/index.php/Home/Mapi/userlogin", params(), listener);
        await();
        assertNull(reply[0]);
    }
}
