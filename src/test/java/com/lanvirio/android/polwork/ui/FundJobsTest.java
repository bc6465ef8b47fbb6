/*
 * Before each test, logs in and opens home icon 0, the list of my funds. The tests check the year
 * tabs, the totals and the chart maximum, pull to refresh, and the two links in each row: the
 * same-village recipients with their name search, and the fund's policy. Rows are found by title
 * among the list's children, skipping children that have no title view. The screen is fixed at 360
 * by 800 dp.
 */
package com.lanvirio.android.polwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/** My funds by year, the same-village recipients of a fund and the fund's policy, from home icon 0. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FundJobsTest {

    @Rule
    public final AppHost host = new AppHost();
    /**
     * Set by start() before each test; every test reads its rows and its year strip from this
     * list.
     */
    private ListView funds;

    @Before
    public void start() throws Exception {
        host.home("500225199001011234", "123456");
        host.tapIcon(0);
        funds = (ListView) host.current.findViewById(R.id.funl_lv_fun);
    }

    /** The row of my funds with that title. */
    private View row(String title) {
        // Only children that are laid out are searched, so a row scrolled off screen counts as
        // missing.
        for (int i = 0; i < funds.getChildCount(); i++) {
            TextView name = (TextView) funds.getChildAt(i).findViewById(R.id.myt_ad_title);
            // Skips children that have no title view, such as the one holding the year strip.
            if (name != null && title.equals(name.getText().toString())) {
                return funds.getChildAt(i);
            }
        }
        // The failure message lists every text on the screen, which helps when a row is missing.
        throw new AssertionError(title + " not in " + host.texts());
    }

    @Test
    public void myFundsShowTheFirstYearWithTheTotalsAndTheChart() {
        assertEquals(MyFundActivity.class, host.current.getClass());
        // This year's total is 180.50 + 300.00 = 480.5. The other year's 890 brings the overall
        // total to 1,370.5.
        host.assertShows("我的资金", "张三", "全部资金：1,370.5 元", "本年资金：480.5 元", "2015", "2014",
                "农资综合补贴", "180.50", "2015-04-10", "粮食直补", "300.00", "2015-03-01", "同村资金");
        assertFalse(host.texts().contains("退耕还林补助"));
        // max equals the largest amount shown for the selected year: 300 here, above 180.50.
        assertEquals(300, ((MyFundActivity) host.current).max);
    }

    @Test
    public void anotherYearShowsItsRowsAndTotals() {
        LinearLayout years = (LinearLayout) funds.findViewById(R.id.widget_fund_years);
        host.tap(years.getChildAt(1));

        // 600.00 + 290.00 = 890. The overall total stays the same whichever year is shown.
        host.assertShows("全部资金：1,370.5 元", "本年资金：890 元", "退耕还林补助", "600.00", "粮食直补", "290.00");
        assertFalse(host.texts().contains("农资综合补贴"));
        assertEquals(600, ((MyFundActivity) host.current).max);
    }

    @Test
    public void pullToRefreshAsksAgainAndShowsTheFirstYear() {
        host.tap(((LinearLayout) funds.findViewById(R.id.widget_fund_years)).getChildAt(1));
        long t = SystemClock.uptimeMillis();
        // A drag down the list: press at y = 10, ten moves 40 px apart down to y = 410 over 100
        // ms, release at 150 ms, a pull of 400 px.
        funds.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int i = 1; i <= 10; i++) {
            funds.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, 10 + 40 * i, 0));
        }
        funds.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 410, 0));
        host.assertShows("正在刷新…");
        // The refresh starts a service, and its Intent must carry int_date as 200.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        assertEquals(200, request.getIntExtra("int_date", -1));

        host.settle();
        // After settling, the list is back on the first year, even though the second year was
        // picked before the pull.
        host.assertShows("下拉刷新", "本年资金：480.5 元", "农资综合补贴", "粮食直补");
        assertFalse(host.texts().contains("退耕还林补助"));
    }

    @Test
    public void theSameVillageLinkListsTheFundsRecipients() {
        host.tap(row("粮食直补").findViewById(R.id.myt_ad_tong));

        assertEquals(TongCunFundActivity.class, host.current.getClass());
        host.assertShows("三合村村民资金", "粮食直补", "县农业局", "326户", "5户", "2390.00",
                "张三", "李四", "王五", "赵六", "刘七", "290.00", "270.00");
    }

    @Test
    public void theNameSearchNarrowsTheRecipients() {
        host.tap(row("粮食直补").findViewById(R.id.myt_ad_tong));
        ((TextView) host.current.findViewById(R.id.tone_et_name)).setText("李四");
        host.tap(host.current.findViewById(R.id.tont_tv_search));

        // The search keeps the fund's header and only the rows for the entered name.
        host.assertShows("粮食直补", "2390.00", "李四", "280.00", "270.00");
        for (String other : new String[] {"张三", "王五", "赵六", "刘七"}) {
            assertFalse(host.texts().contains(other));
        }
    }

    @Test
    public void anEmptySearchAsksForAName() {
        host.tap(row("粮食直补").findViewById(R.id.myt_ad_tong));
        host.tap(host.current.findViewById(R.id.tont_tv_search));

        // An empty name only brings up a toast; the full recipient list stays on screen.
        assertEquals("请输入要查询的人的姓名", AppHost.toast());
        host.assertShows("张三", "刘七");
    }

    @Test
    public void aRowsTitleOpensTheFundPolicy() {
        host.tap(row("粮食直补").findViewById(R.id.myt_ad_title));

        assertEquals(CunThingDetActivity.class, host.current.getClass());
        // The expected time is formatted at run time in the default time zone, so the assertion
        // does not depend on where the test runs.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1393635600000L));
        host.assertShows("三合村村民资金", "粮食直补", "县农业局", time,
                "补贴对象", "种植粮食作物的农户", "补助标准", "按计税面积每亩补贴，直接打卡发放到户。",
                "相关政策依据", "粮食直补资金管理办法", "业务咨询电话", "023-71234501", "投诉举报电话", "023-71234599");
    }

    @Test
    public void withoutDataTheFundPolicyShowsTheNoDataView() {
        System.setProperty("http.proxyPort", "1"); // the network is gone
        host.tap(row("粮食直补").findViewById(R.id.myt_ad_title));

        assertEquals(CunThingDetActivity.class, host.current.getClass());
        host.assertShows("暂无数据");
        // The no-data view takes the place of the policy fields.
        assertFalse(host.texts().contains("补贴对象"));
    }
}
