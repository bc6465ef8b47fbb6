package com.lanvirio.android.polwork.net.server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.entity.User;
import com.lanvirio.android.polwork.ui.tools.PolApplication;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the server stand-in on a free port and makes it the JVM's HTTP proxy, so the app's
 * requests to its own hosts reach it unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInCase {

    /**
     * A rule field, so every test gets its own AppHost.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** What a listener was called with. */
    protected static final class Reply<T> {
        private T value;
        /**
         * done is kept apart from value so that a listener called with null still counts as an
         * answer.
         */
        private boolean done;

        public void set(T value) {
            this.value = value;
            done = true;
        }
    }

    /** Waits for the network thread, idling the main looper, until the listener has been called. */
    protected static <T> T await(Reply<T> reply) {
        // At most 500 rounds of 10 ms, about 5 s, before failing with "no answer". The main looper
        // is idled each round so that callbacks posted to it run.
        for (int i = 0; i < 500 && !reply.done; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than letting the loop go on.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", reply.done);
        return reply.value;
    }

    /** Logs in through UserServer and keeps the user in the preferences, as LoginActivity does. */
    protected static User login(String sfid, String password) {
        Reply<User> reply = new Reply<>();
        UserServer.login(sfid, password, reply::set);
        User user = await(reply);
        // A failed login leaves any earlier current user in place.
        if (!user.isNull()) {
            PolApplication.getShare().setCurrentUser(user);
        }
        return user;
    }

    /** The test user in town 47, village 三合村. */
    protected static User loginZhang() {
        return login("500225199001011234", "123456");
    }

    /** Another user, in town 81, village 石门村. */
    protected static User loginLi() {
        return login("500225198505054321", "654321");
    }

    /** An entity's fields as JSON, to compare whole rows. */
    protected static String json(Object entity) {
        return new Gson().toJson(entity);
    }
}
