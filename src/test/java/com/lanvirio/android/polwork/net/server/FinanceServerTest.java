/*
 * Checks the finance disclosure services for the town of the user that loginZhang stores before
 * every test. Month lists are fetched first, and the Model_ZhiChuPopupWindow objects they return
 * are passed back to the ledger and report services, so month-keyed calls depend on an earlier
 * list call. The last test reuses one month object after switching to the loginLi user and gets
 * nothing. This shows the answers follow the stored current user.
 */
package com.lanvirio.android.polwork.net.server;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;

import com.lanvirio.android.polwork.entity.CaiWuGongKaiMainInfo;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuBaoBiaoShuJu;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuBaoBiaoZhiChu;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuShouZhi;
import com.lanvirio.android.polwork.entity.test.Model_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.entity.test.Model_ZiChan;
import com.lanvirio.android.polwork.entity.test.Model_ZiYuan_title;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The village finance disclosure of the logged-in user's town (张三's, 47) against the stand-in. */
public class FinanceServerTest extends StandInCase {

    /**
     * Runs before each test so the stored current user, whose town the services answer for, is the
     * town-47 user.
     */
    @Before
    public void zhang() {
        loginZhang();
    }

    @Test
    public void theOverviewHasAllFourParts() {
        Reply<CaiWuGongKaiMainInfo> reply = new Reply<>();
        CaiWuGongKaiMianServer.loadCaiWuMian(reply::set);
        CaiWuGongKaiMainInfo info = await(reply);
        // Amounts and the date come back as the strings the server sent, with two decimal places
        // kept, so they are compared as text.
        assertEquals(Arrays.asList("18500.00", "15200.00", "1432108800"),
                Arrays.asList(info.getSz().getShouru(), info.getSz().getZhichu(), info.getSz().getRiqi()));
        assertEquals(Arrays.asList("12000.00", "9500.00"), Arrays.asList(info.getYb().getZongshouru(), info.getYb().getZongzhichu()));
        assertEquals(Arrays.asList("3", "6"), Arrays.asList(info.getZy().getByzongshu(), info.getZy().getZongshu()));
        assertEquals(Arrays.asList("2", "4"), Arrays.asList(info.getZc().getByzongshu(), info.getZc().getZongshu()));
    }

    @Test
    public void theLedgerFollowsTheMonthChosen() {
        // Months arrive newest first: index 0 is 2015/5 and index 2 is 2015/3.
        List<Model_ZhiChuPopupWindow> months = ledgerMonths();
        assertEquals(Arrays.asList("2015/5", "2015/4", "2015/3"),
                months.stream().map(m -> m.getYear() + "/" + m.getMonth()).collect(toList()));
        // Each month object selects a different ledger, and item names keep the server's order.
        assertEquals(Arrays.asList("集体林木出售", "文化广场材料"), ledger(months.get(0)));
        assertEquals(Arrays.asList("上级转移支付", "村干部误工补贴", "办公用品"), ledger(months.get(2)));
    }

    @Test
    public void theMonthlyReportFollowsTheMonthChosen() {
        Reply<List<Model_ZhiChuPopupWindow>> reply = new Reply<>();
        // The report has its own month list, loadCaiWuBaoBiaoTime, which is shorter than the
        // ledger list: two months against three.
        CaiWuGongKaiTimepupServer.loadCaiWuBaoBiaoTime(reply::set);
        List<Model_ZhiChuPopupWindow> months = await(reply);
        assertEquals(2, months.size());

        assertEquals("30000.00", income(months.get(0)).getZsr());
        Model_CaiWuBaoBiaoShuJu april = income(months.get(1));
        assertEquals(Arrays.asList("12000.00", "12000.00", "李会计"), Arrays.asList(april.getJysr(), april.getZsr(), april.getTbr()));

        // The spending side takes the same month object as the income side, here the newer month
        // at index 0.
        Reply<Model_CaiWuBaoBiaoZhiChu> spent = new Reply<>();
        CaiWuBaoBiaoZhiChuServer.loadCaiWuBaoBiaoZhiChu(months.get(0), spent::set);
        assertEquals("8050.50", await(spent).getZzc());
    }

    @Test
    public void resourcesAndAssetsAreTheTowns() {
        Reply<List<Model_ZiYuan_title>> resources = new Reply<>();
        CaiWuGongKaiZiYuanServer.loadCaiWuGongKaiZiYuan(resources::set);
        // Titles are compared as a list, so order and duplicates count: 耕地 appears twice.
        assertEquals(Arrays.asList("农户林", "水塘", "其他", "耕地", "耕地", "水田"),
                await(resources).stream().map(Model_ZiYuan_title::getTitle).collect(toList()));

        Reply<List<Model_ZiChan>> assets = new Reply<>();
        CaiWuGongKaiZiChanServer.loadCaiWuGongKaiZiChan(assets::set);
        assertEquals(Arrays.asList("固定资产", "固定资产", "乡村道路", "其他"),
                await(assets).stream().map(Model_ZiChan::getZccat).collect(toList()));
    }

    @Test
    public void anotherTownsUserGetsNoneOfTown47sLedgerOrResources() {
        // The month is fetched while the town-47 user is logged in and reused after the switch, so
        // the empty ledger can only come from the user change.
        Model_ZhiChuPopupWindow may = ledgerMonths().get(0);
        loginLi(); // town 81, which has no finance rows
        assertEquals(Collections.emptyList(), ledger(may));
        Reply<List<Model_ZiYuan_title>> resources = new Reply<>();
        CaiWuGongKaiZiYuanServer.loadCaiWuGongKaiZiYuan(resources::set);
        assertEquals(Collections.emptyList(), await(resources));
    }

    /**
     * This is the ledger month list, distinct from the report month list used in
     * theMonthlyReportFollowsTheMonthChosen.
     */
    private static List<Model_ZhiChuPopupWindow> ledgerMonths() {
        Reply<List<Model_ZhiChuPopupWindow>> reply = new Reply<>();
        CaiWuGongKaiTimepupServer.loadCaiWuGongKaiTime(reply::set);
        return await(reply);
    }

    /**
     * Reduces a month's ledger rows to their names in the server's order.
     */
    private static List<String> ledger(Model_ZhiChuPopupWindow month) {
        Reply<List<Model_CaiWuShouZhi>> reply = new Reply<>();
        CaiWuShouZhiShuJuServer.loadCaiWuShouZhiShuJu(month, reply::set);
        return await(reply).stream().map(Model_CaiWuShouZhi::getName).collect(toList());
    }

    /**
     * Returns the whole income entity so callers can check several of its fields.
     */
    private static Model_CaiWuBaoBiaoShuJu income(Model_ZhiChuPopupWindow month) {
        Reply<Model_CaiWuBaoBiaoShuJu> reply = new Reply<>();
        CaiWuBaoBiaoShouRuServer.loadCaiWuBaoBiaoShouRu(month, reply::set);
        return await(reply);
    }
}
