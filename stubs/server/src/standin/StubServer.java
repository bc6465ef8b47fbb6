/*
 * Stand-in for the app's server, which can't be had here. It is not part of the app: a small
 * HTTP server that answers every /index.php/Home/Mapi/<action> the app calls, whatever the Host,
 * computing each reply from the data files in stubs/server/data. The app reaches it only through
 * the JVM's proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=<port>), so requests arrive in
 * absolute form (GET http://server.example/index.php/Home/Mapi/userlogin?... HTTP/1.1).
 *
 * Run: java standin.StubServer <port> (data dir from -Dstub.data, default stubs/server/data;
 * uploads go to -Dstub.uploads, default a new temp dir).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StubServer {

    private final HttpServer http;
    private final Actions actions;
    private File uploads; // made on the first upload
    private int uploadCount;

    private StubServer(HttpServer http, Actions actions) {
        this.http = http;
        this.actions = actions;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in on 127.0.0.1:" + server.port() + "; use it as the HTTP proxy");
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data dir from -Dstub.data. */
    public static StubServer start(int port) throws IOException {
        return start(port, new File(System.getProperty("stub.data", "stubs/server/data")));
    }

    public static StubServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, new Actions(dataDir));
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests: a table's rows as the stand-in holds them now (stored suggestions included), as JSON. */
    public String table(String name) {
        synchronized (actions) {
            return actions.table(name);
        }
    }

    /** For tests: the stored file of an upload, by the name its row keeps under "img". */
    public File upload(String name) {
        return new File(uploads, name);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "text/html; charset=utf-8";
        byte[] out;
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                type = "image/png";
                out = png(path.substring(5, path.length() - 4));
            } else {
                String host = uri.isAbsolute() ? uri.getRawAuthority() : ex.getRequestHeaders().getFirst("Host");
                Map<String, String> params = new LinkedHashMap<>();
                form(uri.getRawQuery(), params);
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                File file = null;
                if (contentType != null && contentType.startsWith("multipart/form-data")) {
                    file = multipart(body, contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), params);
                } else {
                    form(new String(body, StandardCharsets.UTF_8), params);
                }
                String action = path.substring(path.lastIndexOf('/') + 1);
                String reply;
                synchronized (actions) {
                    reply = actions.answer(action, params, "http://" + host, file);
                }
                if (reply == null) {
                    status = 404;
                    reply = "no action " + action;
                }
                out = reply.getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException | IOException e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** name=value pairs of a query string or an x-www-form-urlencoded body; later ones win. */
    private static void form(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** Text parts go into params; a file part is saved under the uploads dir and returned. */
    private synchronized File multipart(byte[] body, String boundary, Map<String, String> params) throws IOException {
        if (uploads == null) {
            String dir = System.getProperty("stub.uploads");
            uploads = dir != null ? new File(dir) : Files.createTempDirectory("stand-in-uploads").toFile();
            uploads.mkdirs();
            System.out.println("stand-in: uploads go to " + uploads);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        File saved = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // past the CRLF (or the closing "--")
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int from = headEnd + 4;
            int to = next - 2; // the CRLF before the delimiter
            Matcher name = NAME.matcher(head);
            Matcher filename = FILENAME.matcher(head);
            if (name.find()) {
                if (filename.find()) {
                    String base = new File(filename.group(1).replace('\\', '/')).getName();
                    saved = new File(uploads, (++uploadCount) + "-" + (base.isEmpty() ? "upload" : base));
                    Files.write(saved.toPath(), java.util.Arrays.copyOfRange(body, from, to));
                    params.put(name.group(1), saved.getName());
                } else {
                    params.put(name.group(1), new String(body, from, to - from, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
        return saved;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A 32x32 placeholder icon whose colour follows its name (sun, cloud, rain, ...). */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() | 0x404040;
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                boolean inside = (x - 16) * (x - 16) + (y - 16) * (y - 16) < 144;
                img.setRGB(x, y, inside ? rgb : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }
}
