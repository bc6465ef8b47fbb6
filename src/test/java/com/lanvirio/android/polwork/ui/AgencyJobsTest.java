/*
 * Each test drives the app under Robolectric through the AppHost rule. It logs in with a fixed ID
 * number and password, taps a home icon (8 for the agency guides, 3 for one-matter projects), then
 * reads the texts and step bars of the activity held in host.current. On the agency screen, the
 * three tab headers and the ViewPager must stay in step whether pages change by tap or by swipe.
 * The project tests follow a list row or its details link into YiShiYiYi_Content_Activity and
 * expand its stages, including a stage tapped before the record's request is answered and a record
 * opened with no connection.
 */
package com.lanvirio.android.polwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

/** Service guides, the 办事 and 追踪 tabs, one-matter projects and their decision record. */
@RunWith(RobolectricTestRunner.class)
public class AgencyJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Logs in as the first user and taps home icon i. Every test but
     * eachUserSeesTheirOwnTownsProjects starts here, so the projects asserted belong to this
     * user's town.
     */
    private Activity icon(int i) {
        host.home("500225198505054321", "654321");
        return host.tapIcon(i);
    }

    @Test
    public void aGuideOpensWithItsDepartmentTimeAndText() {
        Activity agent = icon(8);
        assertEquals("全程代理", host.title());
        // Texts 4 to 9 are two guide rows of three texts each (name, department, date); the texts
        // before them belong to the title bar and the tabs.
        assertEquals(Arrays.asList("低保年审", "镇民政办", "2015-05-11", "林权证办理", "镇林业站", "2015-01-15"),
                host.texts().subList(4, 10));

        ListView guides = (ListView) agent.findViewById(R.id.guil_lv_guide);
        // Row 1 is the second guide, and its detail screen shows the same date rewritten in 年月日
        // form.
        host.tap(guides.getChildAt(1));
        assertEquals(ZhiSDetActivity.class, host.current.getClass());
        List<String> texts = host.texts();
        assertEquals(Arrays.asList("新闻内容", "林权证办理", "镇林业站", "2015年01月15日"), texts.subList(0, 4));
        // The body is compared after trim(), so only its content is fixed by the test, not its
        // surrounding whitespace.
        assertEquals("提交林地承包合同，由林业站代为申报。", texts.get(4).trim());
    }

    @Test
    public void theTabsFollowTapsAndSwipesAndTrackingShowsItsStepBars() {
        Activity agent = icon(8);
        ViewPager pager = (ViewPager) agent.findViewById(R.id.agev_vpager);
        View zhinan = agent.findViewById(R.id.guil_ll_zhinan), banshi = agent.findViewById(R.id.guil_ll_banshi),
                zhuiz = agent.findViewById(R.id.guil_ll_zhuiz);

        // Tapping the third header must move the pager to page 2 and move the selected state from
        // the first header to the third.
        host.tap(zhuiz);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(zhuiz.isSelected() && !zhinan.isSelected());
        assertEquals(Arrays.asList("办事0", "2015/2/27", "办事1", "2015/2/27"), host.texts().subList(4, 8));
        ListView rows = (ListView) agent.findViewById(R.id.zhuil_lv_zhui);
        // drawnBy returns the texts a step-bar view draws: a label and a date for each of the four
        // steps, so eight strings for the first tracking row.
        assertEquals(Arrays.asList("提交", "2014-10-11", "已接受", "2014-10-11", "处理中", "2014-10-11", "查看结果", "2014-10-11"),
                AppHost.drawnBy(rows.getChildAt(0).findViewById(R.id.zhuip_ad_pro)));

        // A rightward drag of 70% of the pager's width goes back one page, here from 2 to 1; the
        // negative drag below goes forward from 0 to 1. Swipes, like taps, must update which
        // header is selected.
        host.swipe(pager, pager.getWidth() * 0.7f);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(banshi.isSelected() && !zhuiz.isSelected());
        host.tap(zhinan);
        assertEquals(0, pager.getCurrentItem());
        host.swipe(pager, -pager.getWidth() * 0.7f);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(banshi.isSelected() && !zhinan.isSelected());
    }

    @Test
    public void theProjectsShowTheirStepsAndTheYearPickerTheirYears() {
        Activity projects = icon(3);
        // In order: title, the year picker's current year, the list heading, then a name and its
        // 查看详情 link for each project.
        assertEquals(Arrays.asList("一事一议", "2015", "石门村一事一议公开列表", "石门村村道硬化", "查看详情",
                "石门村安装路灯", "查看详情"), host.texts().subList(0, 7));
        ListView list = (ListView) projects.findViewById(R.id.yishiyiyi_list);
        // Row 1's progress bar dates only its first three stages; 决议 and 公开 have no date, so the
        // bar yields eight strings, not ten.
        assertEquals(Arrays.asList("提议", "2015-03-12", "商议", "2015-03-20", "审议", "2015-03-28", "决议", "公开"),
                AppHost.drawnBy(list.getChildAt(1).findViewById(R.id.yishiyiyi_list_jindu)));

        host.tap(projects.findViewById(R.id.head_pop_year_linear));
        // The year header opens a PopupWindow, and Robolectric's application shadow returns the
        // latest one so its list can be reached.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView years = (ListView) popup.getContentView().findViewById(R.id.pop_year_list);
        assertEquals(2, years.getCount());
        // Choosing the second of the two years must close the popup and write that year into the
        // header.
        host.tap(years.getChildAt(1));
        assertFalse(popup.isShowing());
        assertEquals("2014", ((TextView) projects.findViewById(R.id.head_pop_year_txt)).getText().toString());
    }

    @Test
    public void eachUserSeesTheirOwnTownsProjects() {
        // The second user belongs to another town, so both the list heading and the first project
        // change.
        host.home("500225199001011234", "123456");
        host.tapIcon(3);
        assertEquals(Arrays.asList("一事一议", "2015", "三合村一事一议公开列表", "三合村文化广场"), host.texts().subList(0, 4));
    }

    @Test
    public void aProjectOpensItsDecisionRecordWithItsStepsAndTheFourStages() {
        Activity projects = icon(3);
        ListView list = (ListView) projects.findViewById(R.id.yishiyiyi_list);
        // Row 2's record shows all five stages with dates, unlike row 1's.
        host.tap(list.getChildAt(2));
        assertEquals(YiShiYiYi_Content_Activity.class, host.current.getClass());
        ExpandableListView stages = (ExpandableListView) host.current.findViewById(R.id.yishiyiyi_content_expandablelist);
        assertEquals(Arrays.asList("提议", "2015-01-15", "商议", "2015-02-10", "审议", "2015-03-05", "决议", "2015-03-12", "公开", "2015-04-21"),
                AppHost.drawnBy(stages.getChildAt(0).findViewById(R.id.yishiyiyi_list_jindu)));
        assertEquals(Arrays.asList("支部(村居委)提议情况", "两委会商议情况", "党员议事大会审批情况", "村(居)民会议或村(居)民代表大会决议情况"),
                host.texts().subList(1, 5));

        // One entry per stage group: host, votes for, votes against, abstentions, conclusion.
        String[][] details = {{"刘书记", "7", "0", "0", "同意提交两委商议"}, {"刘书记", "8", "0", "1", "形成初步方案"},
                {"刘书记", "27", "1", "1", "审议通过"}, {"王主任", "38", "2", "1", "决议通过"}};
        for (int g = 0; g < 4; g++) {
            // getChildAt takes a flat list position, so the group index is packed and converted to
            // find that group's row.
            View group = stages.getChildAt(stages.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)));
            host.tap(group);
            List<String> texts = host.texts();
            // Detail texts are found relative to the 主持人： label: the host's name follows it, and
            // the vote and conclusion block sits 14 to 21 texts after it.
            int at = texts.indexOf("主持人：");
            assertEquals(details[g][0], texts.get(at + 1));
            assertEquals(Arrays.asList("赞成：", details[g][1], "反对：", details[g][2], "弃权：", details[g][3], "结论：", details[g][4]),
                    texts.subList(at + 14, at + 22));
            // Collapses the group again so that only one stage is open when the next group's
            // offsets are measured.
            host.tap(group);
        }
    }

    @Test
    public void aStageTappedBeforeTheRecordArrivesShowsItWhenItDoes() {
        Activity projects = icon(3);
        ListView list = (ListView) projects.findViewById(R.id.yishiyiyi_list);
        // The row is clicked directly and the started activity is built by hand from its Intent,
        // so the test decides when the record's request is answered.
        list.performItemClick(list.getChildAt(2), 2, 0);
        Intent record = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        host.current = Robolectric.buildActivity(YiShiYiYi_Content_Activity.class, record).setup().get();
        ExpandableListView stages = (ExpandableListView) host.current.findViewById(R.id.yishiyiyi_content_expandablelist);
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // laid out, its request not yet answered
        // This stage is tapped before any data has arrived. After settling, group 0 must be
        // expanded and must show its conclusion, so an early tap takes effect once the record
        // lands.
        stages.performItemClick(stages.getChildAt(1), 1, 0);
        host.settle();

        assertTrue(stages.isGroupExpanded(0));
        assertTrue(host.texts().contains("同意提交两委商议"));
    }

    @Test
    public void aRecordOpenedWithoutNetworkShowsItsStagesWithoutDetails() {
        Activity projects = icon(3);
        // With the proxy port set to 1 the record's request cannot connect. The screen must still
        // open and show its stage titles.
        System.setProperty("http.proxyPort", "1");
        host.tap(((ListView) projects.findViewById(R.id.yishiyiyi_list)).getChildAt(2));

        assertEquals(YiShiYiYi_Content_Activity.class, host.current.getClass());
        assertTrue(host.texts().contains("两委会商议情况"));
    }

    @Test
    public void theDetailsLinkOpensTheRecordWithThatProjectsSteps() {
        Activity projects = icon(3);
        ListView list = (ListView) projects.findViewById(R.id.yishiyiyi_list);
        // The 查看详情 link inside row 1 opens the same record screen as a row tap, with row 1's
        // steps, so its bar matches the one asserted for row 1 above.
        host.tap(list.getChildAt(1).findViewById(R.id.list_yishiyiyi_chakanxiangqing));
        assertEquals(YiShiYiYi_Content_Activity.class, host.current.getClass());
        ExpandableListView stages = (ExpandableListView) host.current.findViewById(R.id.yishiyiyi_content_expandablelist);
        assertEquals(Arrays.asList("提议", "2015-03-12", "商议", "2015-03-20", "审议", "2015-03-28", "决议", "公开"),
                AppHost.drawnBy(stages.getChildAt(0).findViewById(R.id.yishiyiyi_list_jindu)));
    }
}
