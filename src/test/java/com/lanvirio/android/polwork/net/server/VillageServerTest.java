/*
 * Checks the village rules, news, village affairs, one-matter projects and weather services. Most
 * tests log one user in and assert on that user's town data, then switch to the loginLi user and
 * assert again. This shows the answers follow the stored current user. Whole rows are compared
 * through json, which turns an entity's fields into Gson text so that one prefix check covers the
 * id and title together.
 */
package com.lanvirio.android.polwork.net.server;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvirio.android.polwork.entity.CunThingInfo;
import com.lanvirio.android.polwork.entity.CunThingTitleInfo;
import com.lanvirio.android.polwork.entity.CunThingZiJinInfo;
import com.lanvirio.android.polwork.entity.HuDongCunGuiMinYueInfo;
import com.lanvirio.android.polwork.entity.Model_jindu;
import com.lanvirio.android.polwork.entity.NewsCunInfo;
import com.lanvirio.android.polwork.entity.NewsListInfo;
import com.lanvirio.android.polwork.entity.test.Model_CunLiDeShiNewsContent;
import com.lanvirio.android.polwork.entity.test.Model_MingZhuJueCe;
import com.lanvirio.android.polwork.entity.test.Model_TianQi;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Village rules, news, village affairs, one-matter projects and the weather against the stand-in. */
public class VillageServerTest extends StandInCase {

    @Test
    public void theVillageRulesAreTheUsersTowns() {
        loginZhang();
        assertEquals("三合村村规民约（2015修订）", rules().getTitle());
        loginLi();
        // The same argument-less call returns a different rules document after the user switch.
        HuDongCunGuiMinYueInfo rules = rules();
        assertEquals("石门村村规民约", rules.getTitle());
        // create_time is a string of digits and is compared as text.
        assertEquals("1421283600", rules.getCreate_time());
    }

    @Test
    public void newsAreTheUsersTowns() {
        loginZhang();
        assertEquals(Arrays.asList("新桥村举办农技培训", "三合村文化广场开工", "三合村召开春耕动员会"), newsTitles());
        loginLi();
        List<String> titles = newsTitles();
        assertEquals(Arrays.asList("石门村路灯全部亮起", "石门村开展护林巡查"), titles);

        Reply<NewsListInfo> page = new Reply<>();
        // A news page is fetched by the string id 304, and its content is HTML markup kept as raw
        // text.
        NearNewsServer.loadNewsList("304", page::set);
        assertEquals("<p>40 盏太阳能路灯投入使用。</p>", await(page).getContent());
    }

    @Test
    public void villageAffairsFollowTheTownTheTitleAndTheVillage() {
        loginZhang();
        assertEquals(Arrays.asList("党务公开", "村务公开", "财务公开"), affairTitles());
        // Gson writes the fields in declaration order, so each prefix fixes both the id and the
        // title of a category's first item: 204 for category 2, 202 for category 1.
        assertTrue(affairs("2").startsWith("[{\"id\":204,\"title\":\"一季度村务收支公示\""));
        assertTrue(affairs("1").startsWith("[{\"id\":202,\"title\":\"2015年党员发展计划\""));

        Reply<List<CunThingZiJinInfo>> funds = new Reply<>();
        CunThingServer.loadCunThingHuiMin(funds::set);
        // The affairs fund list starts with fund 21, 农资综合补贴. That is also the first of the
        // loginZhang user's funds in FundServerTest.
        assertTrue(json(await(funds)).startsWith("[{\"id\":21,\"title\":\"农资综合补贴\""));

        Reply<Model_CunLiDeShiNewsContent> page = new Reply<>();
        CunThingServer.loadCunThingPage("203", page::set);
        assertEquals("三合村村委会", await(page).getJgmingcheng());

        loginLi();
        // The loginLi user's town has only two affair categories, without 财务公开.
        assertEquals(Arrays.asList("党务公开", "村务公开"), affairTitles());
    }

    @Test
    public void oneMatterProjectsAndTheirDecision() {
        loginLi();
        Reply<List<Model_jindu>> projects = new Reply<>();
        YiShiYiYiMainServer.loadYiShiYiYiMain(projects::set);
        List<Model_jindu> list = await(projects);
        // Project ids are strings; here they are 125 to 127, in that order.
        assertEquals(Arrays.asList("125", "126", "127"), list.stream().map(Model_jindu::getId).collect(toList()));
        assertEquals(5, list.get(0).getLc().size());
        // The first project has five lc stages, and the first stage's status is the string 1.
        assertEquals("1", list.get(0).getLc().get(0).getStatus());

        Reply<Model_MingZhuJueCe> decision = new Reply<>();
        // Both arguments are the literal any, and the answer is still project 125 in town 81, the
        // loginLi user's town.
        MinZhuJueCeServer.loadMinZhuJueCe("any", "any", decision::set);
        Model_MingZhuJueCe record = await(decision);
        assertEquals("125", record.getId());
        assertEquals("81", record.getTownsid());
        assertEquals("0", record.getJgstatus());
        // Each of the four groups is a comma list of 11 entries. split with limit -1 keeps
        // trailing empty entries, so empty slots still count toward 11.
        for (String group : new String[] {record.getZhibu(), record.getLiangwei(), record.getDangyuan(), record.getCunmin()}) {
            assertEquals(11, group.split(",", -1).length);
        }
    }

    @Test
    public void theWeatherHasSevenDaysWithIcons() {
        // No one is logged in during this test before the weather call.
        Reply<Model_TianQi> reply = new Reply<>();
        TianQiServer.loadTianqi(reply::set);
        Model_TianQi weather = await(reply);
        assertEquals("18℃", weather.getNowtq());
        assertEquals(7, weather.getInfo().size());
        assertEquals("今天", weather.getInfo().get(0).getXingqi());
        assertEquals("http://server.example/img/sun.png", weather.getInfo().get(0).getImg1());
    }

    /**
     * The rules call takes no argument, so the logged-in user decides which document comes back.
     */
    private static HuDongCunGuiMinYueInfo rules() {
        Reply<HuDongCunGuiMinYueInfo> reply = new Reply<>();
        HuDongServer.loadHuDongCunGuiMinYue(reply::set);
        return await(reply);
    }

    private static List<String> newsTitles() {
        Reply<List<NewsCunInfo>> reply = new Reply<>();
        NearNewsServer.loadNewsCun(reply::set);
        return await(reply).stream().map(NewsCunInfo::getTitle).collect(toList());
    }

    private static List<String> affairTitles() {
        Reply<List<CunThingTitleInfo>> reply = new Reply<>();
        CunThingServer.loadCunThingTitle(reply::set);
        return await(reply).stream().map(CunThingTitleInfo::getTitle).collect(toList());
    }

    /** A category's items, as JSON. */
    private static String affairs(String titleId) {
        Reply<List<CunThingInfo>> reply = new Reply<>();
        CunThingServer.loadCunThing(titleId, reply::set);
        return json(await(reply));
    }
}
