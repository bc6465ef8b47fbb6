/*
 * These tests cover the finance screens reached from home icon 1. The overview GridView shows four
 * figures, and its cells open the ledger, the monthly report, resources and assets. Tests compare
 * the space-joined texts of the whole screen, or of one ViewPager page found by its fragment tag,
 * with exact strings. Failure paths set http.proxyPort to 1, use answerAll to give every request
 * one body, or use openWith to serve an edited copy of the finance data from a temporary
 * StubServer for a single tap and then restore the host server's port.
 */
package com.lanvirio.android.polwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.yun.CaiWuSzActivity;
import com.lanvirio.android.polwork.ui.yun.ZiChanActivity;
import com.lanvirio.android.polwork.ui.yun.ZiYuanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import standin.StubServer;

/**
 * 财务公开 from the home screen: the overview, the income and expense ledger, the monthly report,
 * resources and assets, with SaveTools' income/expense split, its sums and the month pickers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // true text sizes: the cells fit on the screen as on a phone
public class FinanceJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /** Home, icon 1: the overview of 财务公开. */
    private GridView overview() {
        // Every call logs in again and reopens the overview, leaving host.current on the overview
        // activity.
        host.home("500225199001011234", "123456");
        return (GridView) host.tapIcon(1).findViewById(R.id.fomg_gv_item);
    }

    /**
     * Taps a cell of a freshly opened overview and returns the activity the tap shows.
     */
    private Activity open(int cell) {
        return host.tap(overview().getChildAt(cell));
    }

    /** The view of the pager's page i (tab 0 收入, tab 1 支出). */
    private View pageView(int i) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // page i is looked up by that tag. The fragment must already exist, or findFragmentByTag
        // returns null and getView throws.
        return ((FragmentActivity) host.current).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.cwsz_FramePager + ":" + i).getView();
    }

    private String page(int i) {
        // All of the page's texts are joined with single spaces, which is why the expected strings
        // below run labels and values together.
        return String.join(" ", AppHost.textsOf(pageView(i)));
    }

    /** Taps a tab, its month, then the month at index in the popup; returns the popup's months. */
    private String pick(int tab, int timeView, int index) {
        // The tab is tapped first so that its page is the current one before its month view is
        // tapped.
        host.tap(host.current.findViewById(tab == 0 ? R.id.cwsz_shouru : R.id.cwsz_zhichu));
        host.tap(pageView(tab).findViewById(timeView));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's month list is read before a month is picked and is returned for the caller
        // to assert.
        String months = String.join(" ", AppHost.textsOf(popup.getContentView()));
        host.tap(((ListView) popup.getContentView().findViewById(R.id.pop_zhichu_list)).getChildAt(index));
        return months;
    }

    /** Opens the overview's cell while the stand-in answers from its finance data with from replaced by to. */
    private Activity openWith(int cell, String from, String to) throws IOException {
        GridView cells = overview();
        // The temporary directory is created under target, which must already exist in the working
        // directory.
        Path data = Files.createTempDirectory(Paths.get("target"), "finance");
        // String.replace swaps every occurrence of from, not just the first, so one call can
        // change every row in the copied finance.json.
        Files.writeString(data.resolve("finance.json"), Files.readString(Paths.get("stubs/server/data/finance.json")).replace(from, to));
        // Port 0 lets the server choose a free port, which port() then reports for the proxy
        // setting.
        StubServer finance = StubServer.start(0, data.toFile());
        System.setProperty("http.proxyPort", String.valueOf(finance.port()));
        try {
            // Even if the tap throws, the finally block stops this server and points the proxy
            // back at the host's server, so later steps get the usual data.
            return host.tap(cells.getChildAt(cell));
        } finally {
            finance.stop();
            System.setProperty("http.proxyPort", String.valueOf(host.server().port()));
        }
    }

    private String screen() {
        return String.join(" ", host.texts());
    }

    @Test
    public void overviewShowsTheFourFiguresAndEachCellOpensItsScreen() {
        GridView cells = overview();
        Activity finance = host.current;
        assertEquals("财务公开", host.title());
        // The screen's texts are passed as the failure message, so a mismatch prints the whole
        // screen.
        assertTrue(screen(), screen().contains("财务收支 收入：18500.00 支出：15200.00 2015-05-20 "
                + "财务月报表 总收入：12000.00 总支出：9500.00 2015-05-02 "
                + "资源情况 本月新增：3 总数：6 2015-04-03 资产情况 本月新增：2 总数：4 2015-04-03"));
        // Cell i must open screens[i]. host.current is reset to the overview before each tap
        // because a tap replaces it with the opened screen.
        Class<?>[] screens = {CaiWuSzActivity.class, MonthFinanceActivity.class, ZiYuanActivity.class, ZiChanActivity.class};
        for (int i = 0; i < 4; i++) {
            host.current = finance;
            assertEquals(screens[i], host.tap(cells.getChildAt(i)).getClass());
        }
    }

    @Test
    public void overviewWithoutAnAnswerShowsZeroPlaceholders() {
        host.home("500225199001011234", "123456");
        System.setProperty("http.proxyPort", "1"); // nothing listens there: no answer
        host.tapIcon(1);
        // With no answer, every figure falls back to 0 and all four cells show the same fallback
        // date.
        assertTrue(screen(), screen().contains("财务收支 收入：0 支出：0 2015-04-02 财务月报表 总收入：0 总支出：0 2015-04-02 "
                + "资源情况 本月新增：0 总数：0 2015-04-02 资产情况 本月新增：0 总数：0 2015-04-02"));
    }

    @Test
    public void overviewFromABodyOutsideParenthesesShowsZeroPlaceholders() throws IOException {
        host.home("500225199001011234", "123456");
        // Every request gets this plain JSON body, which lacks the parentheses named in the test's
        // title. The overview must treat it as no data and show the zero placeholders.
        host.answerAll("{\"sz\":{\"shouru\":\"18500.00\",\"zhichu\":\"15200.00\",\"riqi\":\"1432108800\"}}");
        host.tapIcon(1);
        assertTrue(screen(), screen().contains("财务收支 收入：0 支出：0 2015-04-02"));
    }

    @Test
    public void ledgerTabsListTheNewestMonthsIncomeAndExpenseRows() {
        open(0);
        assertEquals("财务收支", host.title());
        // Page 0 is income and page 1 is expenses. Each shows the newest month, its rows and a 合计
        // that equals the sum of the rows, here a single row.
        assertEquals("2015年5月 名称 金额 负责人 时间 集体林木出售 18500.00 李会计 05月06日 加载更多 合计 ￥18500.00", page(0));
        assertEquals("2015年5月 名称 金额 负责人 时间 文化广场材料 15200.00 李会计 05月20日 加载更多 合计 ￥15200.00", page(1));
    }

    @Test
    public void ledgerMonthPickerChangesThatTabsMonthAndRowsOnly() {
        open(0);
        // The popup lists three months, newest first, and index 2 picks the oldest for the expense
        // tab. Its total is 6800.00 + 1250.50 = 8050.50.
        assertEquals("2015年5月 2015年4月 2015年3月", pick(1, R.id.zhichu_time_linear, 2));
        assertEquals("2015年3月 名称 金额 负责人 时间 村干部误工补贴 6800.00 李会计 03月20日 "
                + "办公用品 1250.50 李会计 03月28日 加载更多 合计 ￥8050.50", page(1));
        // The income tab keeps its own month, so a pick on one tab must not change the other.
        assertEquals("2015年5月 名称 金额 负责人 时间 集体林木出售 18500.00 李会计 05月06日 加载更多 合计 ￥18500.00", page(0));

        // The income page's month view has the same id, zhichu_time_linear. Index 1 picks the
        // middle month.
        pick(0, R.id.zhichu_time_linear, 1);
        assertEquals("2015年4月 名称 金额 负责人 时间 鱼塘承包费 12000.00 李会计 04月03日 加载更多 合计 ￥12000.00", page(0));
        assertTrue(page(1), page(1).startsWith("2015年3月 名称 金额 负责人 时间 村干部误工补贴 6800.00"));
    }

    @Test
    public void monthlyReportShowsTheNewestMonthsIncomeAndExpenseReports() {
        open(1);
        assertEquals("财务月报表", host.title());
        assertEquals("2015年4月 经营收入 12000.00 承包金 0.00 企业上交利润 0.00 转移支付 0.00 乡村道路 0.00 "
                + "报废资金 0.00 帮助收入 0.00 一事一议筹资 0.00 土地补偿 0.00 资产处理 0.00 其他收入 0.00 "
                + "总收入 ￥12000.00 填表人 李会计 负责人 王主任", page(0));
        assertEquals("2015年4月 经营支出 8600.00 干部报酬 0.00 办公费用 0.00 会议培训费 900.00 设备费用 0.00 "
                + "差旅费用 0.00 招待费用 0.00 其他费用 0.00 道路建设 0.00 农田水利基本建设 0.00 新农村建设 0.00 "
                + "公益事业 0.00 其他 0.00 总支出 ￥9500.00 填表人 李会计 负责人 王主任", page(1));
    }

    @Test
    public void monthlyReportMonthPickerChangesThatReport() {
        open(1);
        // In the report the popup holds only two months, oldest first, so index 0 picks the
        // earlier one. Only the income report changes; the expense report keeps its month.
        assertEquals("2015年3月 2015年4月", pick(0, R.id.shouru_time_linear, 0));
        assertTrue(page(0), page(0).startsWith("2015年3月 经营收入 0.00 承包金 0.00 企业上交利润 0.00 转移支付 30000.00 "));
        assertTrue(page(0), page(0).endsWith("总收入 ￥30000.00 填表人 李会计 负责人 王主任"));
        assertTrue(page(1), page(1).startsWith("2015年4月 经营支出 8600.00 "));
    }

    @Test
    public void resourcesShowTheNewestTimeTheAreaSumsAndEachResourcesDetails() {
        ListView list = (ListView) open(2).findViewById(R.id.zyqk_list);
        assertEquals("资源情况", host.title());
        // The area sums are given per type, and the list rows show number, item, type and area.
        assertTrue(screen(), screen().contains("最新时间 2015-04-03 耕地 1130.50 水田 455.00 农户林 1200.00 水塘 35.50 其它 12.00 "
                + "编号 项目 类型 面积 ZY000503 水田 2 455.0 ZY000502 耕地 1 310.0"));
        // Tapping a row expands it, so its details appear between it and the next row.
        host.tap(list.getChildAt(0));
        assertTrue(screen(), screen().contains("ZY000503 水田 2 455.0 所在地 河坝 使用状况 农户承包 统计时间 2015年03月05日 ZY000502"));
    }

    @Test
    public void assetsShowTheNewestTimeTheValueSumsAndEachAssetsDetails() {
        ListView list = (ListView) open(3).findViewById(R.id.zcqk_list);
        assertEquals("资产情况", host.title());
        assertTrue(screen(), screen().contains("最新时间 2015-04-03 固定资产 402000.00 乡村道路 690000.00 其他 8500.00 "
                + "编号 名称 数量 净值 ZC-004 广播设备 1 8500.00 ZC-003 一组至三组村道 2.3 690000.00"));
        host.tap(list.getChildAt(0));
        assertTrue(screen(), screen().contains("ZC-004 广播设备 1 8500.00 资产类型 其他 计量单位 套 取得方式 上级调拨 "
                + "购置时间 2014年11月05日 使用状况 村务广播 ZC-003"));
    }

    @Test
    public void resourcesAndAssetsWithoutAnAnswerOpenWithEmptyLists() {
        GridView cells = overview();
        Activity finance = host.current;
        System.setProperty("http.proxyPort", "1"); // nothing listens there: the saved lists stay empty
        for (int cell = 2; cell < 4; cell++) {
            host.current = finance;
            Activity shown = host.tap(cells.getChildAt(cell));
            ExpandableListView list = (ExpandableListView) shown.findViewById(cell == 2 ? R.id.zyqk_list : R.id.zcqk_list);
            // Neither list has any groups, and the sums fall back to 0.00.
            assertEquals(0, list.getExpandableListAdapter().getGroupCount());
            assertTrue(screen(), screen().contains(cell == 2 ? "耕地 0.00" : "固定资产 0.00"));
        }
    }

    @Test
    public void ledgerAndReportWithNoMonthsOpenEmpty() throws IOException {
        String town47 = "\"townsid\": \"47\", \"year\"";  // every ledger and report row: none left for town 47
        openWith(0, town47, town47.replace("47", "81"));
        assertEquals("财务收支", host.title());
        // With no month, only the headers and labels are left: there is no month label, no row and
        // no total value.
        assertEquals("名称 金额 负责人 时间 加载更多 合计", page(0));
        // openWith reopens the overview by logging in again, so the report is checked on a fresh
        // overview with its own edited data.
        openWith(1, town47, town47.replace("47", "81"));
        assertEquals("财务月报表", host.title());
        assertTrue(page(0), page(0).startsWith("经营收入 承包金 "));
        assertTrue(page(1), page(1).startsWith("经营支出 干部报酬 "));
    }

    @Test
    public void ledgerRowsWithABlankAmountAddUpTheOthers() throws IOException {
        // The totals must equal the unedited ones, so a blank amount must not break the sum and
        // adds nothing to it.
        openWith(0, "\"0.00\", \"", "\"\", \"");  // the side a row doesn't use is blank, not 0.00
        assertTrue(page(0), page(0).endsWith("合计 ￥18500.00"));
        assertTrue(page(1), page(1).endsWith("合计 ￥15200.00"));
    }
}
