package com.lanvirio.android.polwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.User;
import com.lanvirio.android.polwork.ui.tools.PolApplication;
import com.lanvirio.android.polwork.ui.yun.QiouZhiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start from the launcher, logged out and logged in, and the nine home icons. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        host.start();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void loggedOutTheSplashOpensTheLoginScreen() {
        assertEquals(LoginActivity.class, host.launch().getClass());
    }

    @Test
    public void loggedInTheSplashOpensHomeWhoseIconsOpenTheirScreens() {
        User user = new User();
        user.setUid(1);
        user.setNickname("张三");
        user.setTownsid("47");
        user.setCunming("三合村");
        PolApplication.getShare().setCurrentUser(user);
        PolApplication.getShare().put("isLogin", true);

        HomeActivity home = (HomeActivity) host.launch();
        assertEquals("张三", host.barRight());
        GridView icons = (GridView) home.findViewById(R.id.fomg_gv_icon);
        assertEquals(9, icons.getCount());

        Class<?>[] screens = {MyFundActivity.class, FinanceHomeActivity.class, PolicyActivity.class,
                YiShiYiYi_MainActivity.class, LawHallActivity.class, NearNewsActivity.class,
                CunThingActivity.class, HuDongActivity.class, AgentActivity.class};
        for (int i = 0; i < 9; i++) {
            host.current = home;
            host.tap(icons.getChildAt(i).findViewById(R.id.itel_lr_item));
            assertEquals(screens[i], host.current.getClass());
        }
    }
}
