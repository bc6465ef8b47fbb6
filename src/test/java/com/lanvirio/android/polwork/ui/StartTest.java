/*
 * Checks the launcher start through the AppHost rule. Logged out, the splash leads to the login
 * screen. Logged in, it leads to home, whose nine icons each open their own screen, in grid order.
 */
package com.lanvirio.android.polwork.ui;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start from the launcher, logged out and logged in, and the nine home icons. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void loggedOutTheSplashOpensTheLoginScreen() {
        assertEquals(LoginActivity.class, host.launch().getClass());
    }

    @Test
    public void loggedInTheSplashOpensHomeWhoseIconsOpenTheirScreens() {
        HomeActivity home = (HomeActivity) host.home("500225199001011234", "123456");
        assertEquals("张三", host.barRight());
        GridView icons = (GridView) home.findViewById(R.id.fomg_gv_icon);
        assertEquals(9, icons.getCount());

        Class<?>[] screens = {MyFundActivity.class, FinanceHomeActivity.class, PolicyActivity.class,
                YiShiYiYi_MainActivity.class, LawHallActivity.class, NearNewsActivity.class,
                CunThingActivity.class, HuDongActivity.class, AgentActivity.class};
        for (int i = 0; i < 9; i++) {
            // tapIcon moves host.current to the opened screen, so each round resets it to home.
            // Icon i must open screens[i].
            host.current = home;
            host.tapIcon(i);
            assertEquals(screens[i], host.current.getClass());
        }
    }
}
