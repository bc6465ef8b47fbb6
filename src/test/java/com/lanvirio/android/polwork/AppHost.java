package com.lanvirio.android.polwork;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvirio.android.polwork.entity.User;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.net.server.UserServer;
import com.lanvirio.android.polwork.ui.tools.PolApplication;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Assert;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.StubServer;

/**
 * The host's part of running the app under Robolectric, against the server stand-in reached
 * through the JVM's proxy setting: it hands each started service intent to PolService, waits for
 * the network threads, idles the main looper and follows each started activity.
 */
public class AppHost extends ExternalResource {

    private StubServer server;
    /**
     * Set only by answerAll. While it runs, the proxy port points at it and not at server.
     */
    private HttpServer fixed;
    /** The screen the app shows now. */
    public Activity current;

    /** As a JUnit rule: the stand-in runs around each test. */
    @Override
    protected void before() throws IOException {
        start();
    }

    @Override
    protected void after() {
        stop();
    }

    public void start() throws IOException {
        // Runs before the server starts, so the application's onCreate runs again with its statics
        // cleared.
        freshProcess();
        // Port 0 picks a free port, and the proxy setting reads it back.
        server = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /**
     * Robolectric keeps the app's static fields from one test to the next in the same JVM, while a
     * phone starts each run in a new process: clear them and create the application again.
     */
    public static void freshProcess() {
        try {
            for (String[] field : new String[][] {{"com.lanvirio.android.polwork.ui.tools.PolApplication", "helper"},
                    {"com.lanvirio.android.polwork.ui.tools.SaveTools", "tools"},
                    {"com.lanvirio.android.polwork.ui.tools.ServiceTools", "tools"},
                    {"com.lanvirio.android.polwork.db.DbCommen", "commen"}}) {
                Field f = Class.forName(field[0]).getDeclaredField(field[1]);
                f.setAccessible(true);
                // Reset to null, as in a new process where nothing has set them yet.
                f.set(null, null);
            }
            Field list = PolApplication.class.getDeclaredField("huiMinList");
            list.setAccessible(true);
            ((Map<?, ?>) list.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A field that is renamed or gone fails the test at once.
            throw new AssertionError(e);
        }
        RuntimeEnvironment.getApplication().onCreate();
    }

    public void stop() {
        // Cleared so that later tests in the same JVM connect directly.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
        if (fixed != null) {
            fixed.stop(0);
        }
    }

    /** From now on every request of the app gets this body, as from a server that answers so. */
    public void answerAll(String body) throws IOException {
        // From here on server gets no requests, but it keeps running until stop.
        fixed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixed.createContext("/", ex -> {
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            // The length is counted in bytes, not characters, because each Chinese character takes
            // three bytes in UTF-8.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        fixed.start();
        System.setProperty("http.proxyPort", String.valueOf(fixed.getAddress().getPort()));
    }

    /** Told of each screen the app reaches. */
    public interface ScreenListener {
        void onScreen(Activity screen);
    }

    public ScreenListener listener;

    /** Opens the manifest's launcher activity as the phone's launcher would, then lets the app run. */
    public Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        show(open(intent));
        settle();
        return current;
    }

    /** A finger's tap on the middle of a view of the current screen, then the app runs until it rests. */
    public Activity tap(View view) {
        // Scrolled into view first, as the user would, then given to the window at that spot, so
        // the parents see it first, as on a phone: a list takes the tap on its row, a grid on its
        // cell.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Window coordinates, which is what the root view expects.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        // Down and up share one down time and come 50 ms apart, well below the long-press timeout,
        // so they form a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        return current;
    }

    /** A finger's tap on the row at position of a list, scrolled into view first. */
    public Activity tapRow(AbsListView list, int position) {
        // Rows out of view have no child view, hence the forced layout at the list's current size.
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            // Laid out at once, even where the list's screen lies under another one.
            list.setSelection(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        // getChildAt counts from the first visible row, not from the adapter's first.
        return tap(list.getChildAt(position - list.getFirstVisiblePosition()));
    }

    /** A finger's swipe across the middle of a view, by dx pixels (negative: to the left). */
    public Activity swipe(View view, float dx) {
        long now = SystemClock.uptimeMillis();
        // Starts dx / 2 before the centre so the swipe is centred. With width 400 and dx -200 it
        // goes from 300 to 100.
        float x = view.getWidth() / 2f - dx / 2;
        float y = view.getHeight() / 2f;
        // Sent to the view itself, so the coordinates are local to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        // Ten moves 20 ms apart, then the up at 220 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x + dx, y, 0));
        settle();
        return current;
    }

    /** Intents the app handed to other apps of the phone (a call, the gallery), in order. */
    public final List<Intent> handedOn = new ArrayList<Intent>();

    /** The stand-in the app talks to, for what it received. */
    public StubServer server() {
        return server;
    }

    /**
     * Logs in with the stand-in's user as LoginActivity does (UserServer, then the login state
     * and the user's fields kept in the preferences), then starts the app: the home screen.
     */
    public Activity home(String sfid, String password) {
        final User[] user = new User[1];
        UserServer.login(sfid, password, new CommentServer.OnUserLoginListener() {
            @Override
            public void onLogin(User u) {
                user[0] = u;
            }
        });
        // Waits up to about 5 s. With no answer by then it goes on with user[0] still null.
        for (int i = 0; i < 500 && user[0] == null; i++) {
            settleBriefly();
        }
        PolApplication.getShare().put("isLogin", true);
        PolApplication.getShare().setCurrentUser(user[0]);
        return launch();
    }

    private static void settleBriefly() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the home screen's icon i (0 to 8). */
    public Activity tapIcon(int i) {
        GridView icons = (GridView) current.findViewById(R.id.fomg_gv_icon);
        // i counts visible cells, starting from the first one shown.
        return tap(icons.getChildAt(i).findViewById(R.id.itel_lr_item));
    }

    /** The texts that the current screen shows, in the order of its views. */
    public List<String> texts() {
        return textsOf(current.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        // GONE and INVISIBLE views are skipped along with all their children. Empty texts are
        // skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The message of the last toast, as the screens' own toast view shows it. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the screens' own toast view, so a toast must carry a view that holds toast_tv_msg.
        TextView msg = (TextView) toast.getView().findViewById(R.id.toast_tv_msg);
        return msg.getText().toString();
    }

    /** The text on the right of the screen's bar. */
    public String barRight() {
        return ((TextView) current.findViewById(R.id.bart_tv_right)).getText().toString();
    }

    /**
     * Runs until no service or screen has started for a while: started services go to PolService,
     * the main looper runs what is due while the network threads answer, and the clock moves on
     * 50 ms a round, so delayed work comes due too; a started activity becomes the current screen.
     */
    public void settle() {
        // quiet counts rounds in which no service or activity started; any start sets it back to
        // 0. Thirty quiet rounds take at least 300 ms of real time and move the looper clock on by
        // 1.5 s.
        for (int quiet = 0; quiet < 30; quiet++) {
            Intent service;
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                // Each intent gets a new PolService that is created and then started with startId
                // 1.
                Robolectric.buildService(PolService.class, service).create().startCommand(0, 1);
                quiet = 0;
            }
            shadowOf(Looper.getMainLooper()).idle();
            frame();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // Intents naming a component open the app's own screens. Implicit ones, such as a
                // call, are kept in handedOn.
                if (next.getComponent() != null) {
                    show(open(next));
                } else {
                    handedOn.add(next);
                }
                quiet = 0;
            }
            try {
                // Network threads run on real time, so the sleep gives their answers a chance to
                // reach the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private Bitmap frame;

    /** The phone draws the screen: views that act when drawn (a ripple's click) get their turn. */
    private void frame() {
        View root = current.getWindow().getDecorView();
        // Before the first layout the size is 0, and createBitmap refuses a size of 0.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            // Reused while the screen keeps its size.
            if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            root.draw(new Canvas(frame));
        }
    }

    private void show(Activity screen) {
        current = screen;
        if (listener != null) {
            listener.onScreen(screen);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through resume until it is visible.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The title in the screen's bar, or its class name where it has none. */
    public String title() {
        TextView title = (TextView) current.findViewById(R.id.bart_tv_title);
        return title != null && title.getVisibility() == View.VISIBLE ? title.getText().toString()
                : current.getClass().getSimpleName();
    }

    /** The current screen drawn into a PNG file. */
    public void screenshot(File file) throws IOException {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file's folder, such as target/screens, may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Fails unless the current screen shows all these texts. */
    public void assertShows(String... texts) {
        List<String> shown = texts();
        // The message lists everything that is shown. Order and repeats do not matter.
        Assert.assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    /** The text of the current screen's text view id. */
    public String text(int id) {
        return ((TextView) current.findViewById(id)).getText().toString();
    }

    /** The texts that a view draws (a bar's titles, times or percentages), in the order drawn. */
    public static List<String> drawnBy(View view) {
        final List<String> texts = new ArrayList<String>();
        // At least 1 × 1, because createBitmap refuses a size of 0. Only the drawText(String,
        // float, float, Paint) overload is recorded.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    /** The texts that a part of the screen (one page, a popup) shows, in the order of its views. */
    public static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }
}
