/*
 * Checks the fund, benefit-policy, service-guide and welfare-lottery services, each called with a
 * Reply setter as its listener and awaited. Several tests log in one user, check the results, then
 * call loginLi and check again. The same argument-less calls give different lists, so the services
 * key on the stored current user. One test replaces the server's answer with a body holding no
 * list to see what the fund call delivers then.
 */
package com.lanvirio.android.polwork.net.server;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvirio.android.polwork.entity.HuiMinContentInfo;
import com.lanvirio.android.polwork.entity.HuiMinInfo;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;
import com.lanvirio.android.polwork.entity.TongCunZiJinInfo;
import com.lanvirio.android.polwork.entity.WoZiJinInfo;
import com.lanvirio.android.polwork.entity.WoZiJinZhengcInfo;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_Model;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuMingDan_Model;
import com.lanvirio.android.polwork.entity.test.ChanKanTongCunInfo;
import com.lanvirio.android.polwork.entity.test.Model_List_QuanChengDaiLi;
import com.lanvirio.android.polwork.entity.test.ZhiShiTest;

import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/** Funds, benefit policies, service guides and the welfare lottery against the stand-in. */
public class FundServerTest extends StandInCase {

    @Test
    public void myFundsAreTheLoggedInUsers() {
        loginZhang();
        List<WoZiJinInfo> mine = myFunds();
        // Names can repeat (粮食直补 appears twice), so the list comparison also fixes the count of
        // four and the order.
        assertEquals(Arrays.asList("农资综合补贴", "粮食直补", "退耕还林补助", "粮食直补"),
                mine.stream().map(WoZiJinInfo::getZimingcheng).collect(toList()));
        WoZiJinInfo first = mine.get(0);
        // Every field is a string. The day value 04-10 is the tail of times2, 2015-04-10, and
        // zjmgid 21 names the fund row.
        assertEquals(Arrays.asList("180.50", "2015", "04-10", "2015-04-10", "三合村", "21"), Arrays.asList(
                first.getPrice(), first.getYear(), first.getDay(), first.getTimes2(), first.getCun(), first.getZjmgid()));

        // After the user switch the same call gives a different two-row list, with no other setup.
        loginLi();
        assertEquals(Arrays.asList("农村低保", "粮食直补"), myFunds().stream().map(WoZiJinInfo::getZimingcheng).collect(toList()));
    }

    @Test
    public void myFundsFromAReplyWithoutAListAreNone() throws IOException {
        loginZhang();
        // From here the server answers with ({}), a wrapped object with no list. loadWoZiJin then
        // hands null to the listener rather than an empty list.
        host.answerAll("({})");
        assertNull(myFunds());
    }

    @Test
    public void theVillageFundListsItsRecipientsAndSearchesByName() {
        Reply<ChanKanTongCunInfo> page = new Reply<>();
        // Village name and 20 select the fund, whose name matches policy("20") below. The search
        // helper passes 1 in the last place where this call passes 0.
        WoZiJinServer.loadTongCunZiJin("三合村", "20", "0", page::set);
        ChanKanTongCunInfo fund = await(page);
        assertEquals("粮食直补", fund.getZimingcheng());
        assertEquals("县农业局", fund.getZijigou());
        // Counts come back with mixed types: bcnums and times as ints, bznums and bzprices as
        // strings.
        assertEquals(326, fund.getBcnums());
        assertEquals("5", fund.getBznums());
        assertEquals("2390.00", fund.getBzprices());
        assertEquals(2, fund.getTimes());
        assertEquals(8, fund.getTongCunZiJinInfo().size());
        // Recipient rows keep create_time as a string of digits, compared as text.
        assertEquals("1425171600", fund.getTongCunZiJinInfo().get(0).getCreate_time());

        // A one-character search returns each matching recipient row, so a name on two rows is
        // listed twice.
        assertEquals(Arrays.asList("李四", "李四"), search("李"));
        assertEquals(Arrays.asList("王五", "王五"), search("王"));
    }

    @Test
    public void aFundPolicyIsFoundById() {
        assertEquals("粮食直补", policy("20").getTitle());
        // get_id returns an int, while the id passed in is a string.
        assertEquals(23, policy("23").get_id());
        assertEquals("县民政局", policy("23").getZijigou());
    }

    @Test
    public void benefitPoliciesAreTheTownsAndTheOrganisations() {
        loginZhang();
        Reply<List<HuiMinOrgInfo>> orgs = new Reply<>();
        // Organisations come in a fixed order. AccountJobsTest checks the same three names as a
        // set from the local database.
        HuiMinServer.loadHuiMinOrg(orgs::set);
        assertEquals(Arrays.asList("农业局", "民政局", "人社局"), await(orgs).stream().map(HuiMinOrgInfo::getBname).collect(toList()));

        // The int passed to loadHuiMinList selects an organisation's list. The same number 1 gives
        // another list once the loginLi user is current.
        assertEquals(Arrays.asList("2015年粮食直补政策", "农机购置补贴"), policyTitles(1));
        assertEquals(Arrays.asList("农村低保申请条件", "临时救助办法"), policyTitles(2));
        loginLi();
        assertEquals(Arrays.asList("石门片区良种补贴"), policyTitles(1));

        Reply<HuiMinContentInfo> page = new Reply<>();
        // The content page is fetched by the int id 102 while the loginLi user is still current,
        // and getIszan is compared as an int.
        HuiMinServer.loadHuiminContent(102, page::set);
        assertEquals(1, await(page).getIszan());
    }

    @Test
    public void serviceGuidesAreTheUsersOwn() {
        loginZhang();
        assertEquals(Arrays.asList("养老保险参保登记", "新农合报销代办"), guideTitles());
        loginLi();
        assertEquals(Arrays.asList("低保年审", "林权证办理"), guideTitles());

        Reply<ZhiShiTest> page = new Reply<>();
        // A guide's content is fetched by a string id and carries the office name in tname.
        QuanChengDaiLiServer.loadBanShiZhiNanContent("803", page::set);
        assertEquals("镇林业站", await(page).getTname());
    }

    @Test
    public void lotteryArticlesAndRecipientsFollowTheirIds() {
        Reply<List<AiXinFuCai_Model>> aims = new Reply<>();
        // Aims and rules are separate calls, each with its own Reply, awaited one after the other
        // further down.
        AiXinFuCaiServer.loadAiXinFuCaiZongZhi(aims::set);
        Reply<List<AiXinFuCai_Model>> rules = new Reply<>();
        AiXinFuCaiServer.loadAiXinFuCaiZengCe(rules::set);
        assertEquals(Arrays.asList("爱心扶残行动简介", "福彩公益金的宗旨"), await(aims).stream().map(AiXinFuCai_Model::getTitle).collect(toList()));
        assertEquals(Arrays.asList("福彩资助申请流程", "残疾人生活补贴政策"), await(rules).stream().map(AiXinFuCai_Model::getTitle).collect(toList()));

        assertEquals(Arrays.asList("赵大山", "钱小梅", "孙国强"), aided("1"));
        assertEquals(Arrays.asList("周小雨", "吴天佑"), aided("2"));
    }

    /**
     * Returns the list as delivered, which can be null, as the ({}) test shows. Callers that
     * stream it rely on a list being there.
     */
    private static List<WoZiJinInfo> myFunds() {
        Reply<List<WoZiJinInfo>> reply = new Reply<>();
        WoZiJinServer.loadWoZiJin(reply::set);
        return await(reply);
    }

    /**
     * Always searches fund 20 in the same village with page value 1, varying only the name.
     */
    private static List<String> search(String name) {
        Reply<ChanKanTongCunInfo> reply = new Reply<>();
        WoZiJinServer.loadTongCunZiJinSearch("三合村", name, "20", "1", reply::set);
        return await(reply).getTongCunZiJinInfo().stream().map(TongCunZiJinInfo::getUname).collect(toList());
    }

    private static WoZiJinZhengcInfo policy(String id) {
        Reply<WoZiJinZhengcInfo> reply = new Reply<>();
        WoZiJinServer.loadWoZiJinChengc(id, reply::set);
        return await(reply);
    }

    private static List<String> policyTitles(int bid) {
        Reply<List<HuiMinInfo>> reply = new Reply<>();
        HuiMinServer.loadHuiMinList(bid, reply::set);
        return await(reply).stream().map(HuiMinInfo::getTitle).collect(toList());
    }

    private static List<String> guideTitles() {
        Reply<List<Model_List_QuanChengDaiLi>> reply = new Reply<>();
        QuanChengDaiLiServer.loadBanShiZhiNan(reply::set);
        return await(reply).stream().map(Model_List_QuanChengDaiLi::getTitle).collect(toList());
    }

    /**
     * Recipient lists are keyed by the lottery id string, giving three names for 1 and two for 2.
     */
    private static List<String> aided(String id) {
        Reply<List<AiXinFuCai_ShouZhuMingDan_Model>> reply = new Reply<>();
        AiXinFuCaiServer.loadAiXinFuCaiMingDan(id, reply::set);
        return await(reply).stream().map(AiXinFuCai_ShouZhuMingDan_Model::getUname).collect(toList());
    }
}
