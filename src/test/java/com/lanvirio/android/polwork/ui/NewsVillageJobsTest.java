/*
 * Runs the news and village-affairs screens through the AppHost rule, starting each test from a
 * login and a home icon. Assertions compare slices of the screen's texts in order, and from and
 * trimmed cut away the leading or trailing texts that vary between screens. Taps on tabs,
 * categories and list rows change what the next texts call returns. host.current is set back by
 * hand wherever a test returns to a list after opening an article. One test relaunches offline to
 * check that categories stored on the first open come back.
 */
package com.lanvirio.android.polwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;

import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.NewsAllInfo;
import com.lanvirio.android.polwork.ui.yun.CunLiDeShiNewsContent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** News nearby and an article; village affairs by category, their DB cache, and the village's benefit funds. */
@RunWith(RobolectricTestRunner.class)
public class NewsVillageJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /** Logged in as 张三 (town 47, 三合村), the home screen's icon i. */
    private Activity icon(int i) {
        host.home("500225199001011234", "123456");
        return host.tapIcon(i);
    }

    /** The texts of the screen under its bar, the tabs and the choices. */
    private List<String> from(int index) {
        // Takes the texts from index onward, so callers can pass the index where the rows start on
        // that screen.
        List<String> texts = host.texts();
        return texts.subList(index, texts.size());
    }

    @Test
    public void newsNearbyShowsTheTownsTheDistrictsAndTheNewest() {
        Activity news = icon(5);
        assertEquals("身边新闻", host.title());
        // The default tab lists the village's own news, newest first, as three texts per row:
        // title, label and date.
        assertEquals(Arrays.asList("新桥村举办农技培训", "本村", "2015-05-06", "三合村文化广场开工", "本村", "2015-04-18",
                "三合村召开春耕动员会", "本村", "2015-03-05"), from(4).subList(0, 9));
        host.tap(news.findViewById(R.id.nnt_tv_all));
        assertEquals(Arrays.asList("青山村举办农民运动会", "全区", "2015-05-20", "柳溪村通客车", "全区", "2015-05-12"),
                from(4).subList(0, 6));
        host.tap(news.findViewById(R.id.nnt_tv_new));
        // 全区 and 最新 begin with the same rows, and only the label text differs.
        assertEquals(Arrays.asList("青山村举办农民运动会", "最新", "2015-05-20", "柳溪村通客车", "最新", "2015-05-12"),
                from(4).subList(0, 6));
    }

    @Test
    public void theNewestAreTheFirstTenOfTheDistrictsNews() {
        Activity news = icon(5);
        ListView list = (ListView) news.findViewById(R.id.nnl_lv_news);
        host.tap(news.findViewById(R.id.nnt_tv_all));
        // 全区 holds 12 rows and 最新 only the first 10. So row 9 of 最新 is the tenth district item.
        assertEquals(12, list.getCount());
        host.tap(news.findViewById(R.id.nnt_tv_new));
        assertEquals(10, list.getCount());
        assertEquals("三合村召开春耕动员会", ((NewsAllInfo) list.getItemAtPosition(9)).getTitle());
    }

    @Test
    public void aNewsRowOpensItsArticle() {
        Activity news = icon(5);
        ListView list = (ListView) news.findViewById(R.id.nnl_lv_news);
        host.tap(list.getChildAt(1));
        assertEquals(NewsDetActivity.class, host.current.getClass());
        assertEquals(Arrays.asList("新闻详情", "三合村文化广场开工", "本村", "2015-04-18", "文化广场项目正式开工。"), trimmed(5));

        // Setting host.current back to the list makes the next tap and texts call work on the list
        // rather than on the article.
        host.current = news;
        host.tap(news.findViewById(R.id.nnt_tv_all));
        host.tap(list.getChildAt(0));
        assertEquals(Arrays.asList("新闻详情", "青山村举办农民运动会", "全区", "2015-05-20", "设拔河、挑担等八个项目。"), trimmed(5));
    }

    private List<String> trimmed(int count) {
        // Keeps the first count texts and trims only the last one, the article body, so leading or
        // trailing whitespace in the body cannot fail the comparison.
        List<String> texts = host.texts().subList(0, count);
        texts.set(count - 1, texts.get(count - 1).trim());
        return texts;
    }

    @Test
    public void villageAffairsShowTheCategoriesAndTheChosenOnesItems() {
        Activity cun = icon(6);
        assertEquals("村里的事", host.title());
        assertEquals(Arrays.asList("党务公开", "村务公开", "财务公开", "惠民资金", "2015年党员发展计划", "2015-04-03",
                "三合村党支部换届选举结果", "2015-03-05"), from(1).subList(0, 8));

        GridView categories = (GridView) cun.findViewById(R.id.cung_gv_title);
        // Tapping the second category swaps the item list to 村务公开 rows, each a title and a date.
        host.tap(categories.getChildAt(1));
        assertEquals(Arrays.asList("一季度村务收支公示", "2015-04-02", "村道硬化工程招标公告", "2015-03-20"), from(5).subList(0, 4));

        ListView items = (ListView) cun.findViewById(R.id.cunl_lv_thing);
        host.tap(items.getChildAt(0));
        assertEquals(CunLiDeShiNewsContent.class, host.current.getClass());
        // The article writes its date as yyyy年MM月dd日, while the item list used yyyy-MM-dd.
        assertEquals(Arrays.asList("新闻内容", "一季度村务收支公示", "三合村村委会", "2015年04月02日", "一季度收入 4.2 万元，支出 3.1 万元。"),
                trimmed(5));
    }

    @Test
    public void theCategoriesAreReadBackFromTheDbOnTheNextOpenOffline() {
        icon(6);
        // The first open has run. The relaunch happens with requests failing, and tapIcon needs no
        // new login. The four categories can then only come from what the first open stored.
        AppHost.freshProcess();
        System.setProperty("http.proxyPort", "1");
        host.launch();
        host.tapIcon(6);
        assertEquals(CunThingActivity.class, host.current.getClass());
        assertEquals(Arrays.asList("党务公开", "村务公开", "财务公开", "惠民资金"), from(1).subList(0, 4));
    }

    @Test
    public void theBenefitFundsOfTheVillageOpenTheirDetails() {
        Activity cun = icon(6);
        host.tap(cun.findViewById(R.id.cunt_tv_huimin));
        assertEquals(Arrays.asList("农资综合补贴", "2015-04-10", "粮食直补", "2015-03-01", "退耕还林补助", "2014-09-20"),
                from(5).subList(0, 6));

        ListView funds = (ListView) cun.findViewById(R.id.cunl_lv_thing);
        // Row 1 is 粮食直补. Its detail screen puts title and department right after the bar, then
        // label and value pairs.
        host.tap(funds.getChildAt(1));
        assertEquals(CunThingDetActivity.class, host.current.getClass());
        assertEquals("惠民资金", host.title());
        List<String> texts = host.texts();
        assertEquals(Arrays.asList("粮食直补", "县农业局"), texts.subList(1, 3));
        assertTrue(texts.containsAll(Arrays.asList("补贴对象", "种植粮食作物的农户", "相关政策依据", "粮食直补资金管理办法")));
    }
}
