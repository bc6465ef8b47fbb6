/*
 * Runs the 便民服务 hall's welfare-lottery and survey screens through the AppHost rule, and open logs
 * in and taps a hall row. The lottery tests switch its five tabs and follow the banner dots. They
 * open articles and recipient lists, and check what stays when replies are blank or requests fail.
 * The survey test walks nine questions forward and back, shows the progress dialog, submits and
 * reads the result bars. Dates are built with day from epoch seconds, the way the screens receive
 * them.
 */
package com.lanvirio.android.polwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.yun.AiXinFuCaiContent;
import com.lanvirio.android.polwork.ui.yun.AiXinFuCai_ShouZhuMingDan;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The welfare lottery (爱心福彩) with its articles and recipients, and the surveys, from the 便民服务 hall. */
@RunWith(RobolectricTestRunner.class)
public class WelfareSurveyJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /** Logged in, home icon 4, then the hall's row. */
    private Activity open(int row) {
        host.home("500225199001011234", "123456");
        Activity hall = host.tapIcon(4);
        return host.tapRow((ListView) hall.findViewById(R.id.lawl_lv_law), row);
    }

    private static String day(String pattern, long seconds) {
        // Multiplies by 1000 because Date takes milliseconds. The result is formatted in the JVM's
        // default time zone, so expected dates follow the zone the test runs in.
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    private ListView list(int id) {
        return (ListView) host.current.findViewById(id);
    }

    @Test
    public void welfareLotteryTabsShowTheirCodesReplies() {
        Activity aiXin = open(5);
        assertEquals("爱心福彩", host.title());
        assertEquals("标题1", host.text(R.id.image_desc));
        assertEquals(4, ((ViewGroup) aiXin.findViewById(R.id.point_group)).getChildCount());
        // The latest list counts 1 + 5: five articles plus one row that stays even with no
        // articles. The blank-reply test confirms this with a count of 1.
        assertEquals(1 + 5, list(R.id.aixinfucai_zuixin_listview).getCount());
        assertTrue(host.texts().containsAll(Arrays.asList("2015年爱心扶残资金下达", day("yyyy-MM-dd", 1430874000))));

        // Each tabs entry starts with the tab's label, followed by texts its list must show.
        // tabIds, lists and tabs pair up by index.
        String[][] tabs = {{"宗旨", "福彩公益金的宗旨", "爱心扶残行动简介"}, {"政策", "残疾人生活补贴政策", "福彩资助申请流程"},
                {"公益事业", "暂没数据", "暂没数据"}, {"受助群众", "2015年重度残疾人生活救助", "县民政局", "3200.00"}};
        int[] tabIds = {R.id.aixinfucai_zhongzhi_linear, R.id.aixinfucai_zhenche_linear, R.id.aixinfucai_gongyishiye_linear,
                R.id.aixinfucai_shouhuiqunzong_linear};
        int[] lists = {R.id.aixinfucai_zhongzhi_listview, R.id.aixinfucai_zhengce_listview, R.id.aixinfucai_gongyishiye_listview,
                R.id.aixinfucai_shouzhuqunzhong_listview};
        for (int i = 0; i < tabIds.length; i++) {
            host.tap(aiXin.findViewById(tabIds[i]));
            assertEquals(View.VISIBLE, list(lists[i]).getVisibility());
            // Each tab shows only its own list, with 2 rows, and hides the latest list.
            assertEquals(View.GONE, list(R.id.aixinfucai_zuixin_listview).getVisibility());
            assertEquals(2, list(lists[i]).getCount());
            assertTrue(host.texts().containsAll(Arrays.asList(tabs[i])));
        }
        // Going back to 最新 shows its list again and hides the one the loop left open.
        host.tap(aiXin.findViewById(R.id.aixinfucai_zuixin_linear));
        assertEquals(View.VISIBLE, list(R.id.aixinfucai_zuixin_listview).getVisibility());
        assertEquals(View.GONE, list(R.id.aixinfucai_shouzhuqunzhong_listview).getVisibility());
    }

    @Test
    public void theBannersDotFollowsItsPage() {
        Activity aiXin = open(5);
        ViewPager pager = (ViewPager) aiXin.findViewById(R.id.viewPager);
        // A drag of 0.7 of the width moves on one page. The pager may hold more items than the 4
        // banners, so the item modulo 4 gives the banner: item 5 gives 1, and the title is 标题2.
        host.swipe(pager, -pager.getWidth() * 0.7f);
        int shown = pager.getCurrentItem() % 4;
        assertEquals("标题" + (shown + 1), host.text(R.id.image_desc));
        ViewGroup dots = (ViewGroup) aiXin.findViewById(R.id.point_group);
        for (int i = 0; i < 4; i++) {
            // The shown dot is disabled and drawn with viewpager_on. The other three are enabled
            // and drawn with viewpager_off.
            assertEquals(i != shown, dots.getChildAt(i).isEnabled());
            assertEquals(i == shown ? R.drawable.viewpager_on : R.drawable.viewpager_off,
                    shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void welfareLotteryFromBlankRepliesShowsNoArticles() throws IOException {
        host.home("500225199001011234", "123456");
        Activity hall = host.tapIcon(4);
        // From here every reply is a blank line. The lottery screen gets no articles, and its
        // latest list keeps only the one extra row.
        host.answerAll(" \r\n");
        host.tapRow((ListView) hall.findViewById(R.id.lawl_lv_law), 5);
        assertEquals("爱心福彩", host.title());
        assertEquals(1, list(R.id.aixinfucai_zuixin_listview).getCount());
    }

    @Test
    public void aLotteryArticleShowsItsTitleTimeAndBody() {
        Activity aiXin = open(5);
        host.tap(aiXin.findViewById(R.id.aixinfucai_zhenche_linear));
        // Row 1 of the policy tab opens its article. The time shows as yyyy年MM月dd日, built from the
        // same epoch seconds.
        host.tapRow(list(R.id.aixinfucai_zhengce_listview), 1);
        assertEquals(AiXinFuCaiContent.class, host.current.getClass());
        assertEquals("福彩内容", host.title());
        assertEquals("残疾人生活补贴政策", host.text(R.id.con_tv_title));
        assertEquals(day("yyyy年MM月dd日", 1425520800), host.text(R.id.cont_tv_time));
        assertEquals("重度残疾人每月补贴 50 元。", host.text(R.id.cont_tv_content).trim());

        // host.current goes back to the lottery screen so the next taps reach it.
        host.current = aiXin;
        host.tap(aiXin.findViewById(R.id.aixinfucai_zuixin_linear));
        host.tapRow(list(R.id.aixinfucai_zuixin_listview), 1);
        assertEquals("2015年爱心扶残资金下达", host.text(R.id.con_tv_title));
    }

    @Test
    public void aProgrammesRecipientsShowYearNameAndAmount() {
        Activity aiXin = open(5);
        host.tap(aiXin.findViewById(R.id.aixinfucai_shouhuiqunzong_linear));
        host.tapRow(list(R.id.aixinfucai_shouzhuqunzhong_listview), 1);
        assertEquals(AiXinFuCai_ShouZhuMingDan.class, host.current.getClass());
        assertEquals("受助名单", host.title());
        assertEquals(2, list(R.id.shouzhumingdan_list).getCount());
        assertTrue(host.texts().containsAll(Arrays.asList(day("yyyy", 1411174800), "周小雨", "吴天佑", "1500.00")));
    }

    @Test
    public void anotherProgrammeWithoutAnAnswerShowsNoneOfTheFirstsRecipients() {
        Activity aiXin = open(5);
        host.tap(aiXin.findViewById(R.id.aixinfucai_shouhuiqunzong_linear));
        host.tapRow(list(R.id.aixinfucai_shouzhuqunzhong_listview), 1);
        assertEquals(2, list(R.id.shouzhumingdan_list).getCount());
        host.current = aiXin;
        System.setProperty("http.proxyPort", "1"); // the network is gone
        // Row 0's request fails, so its recipient list must be empty rather than still showing row
        // 1's 2 recipients.
        host.tapRow(list(R.id.aixinfucai_shouzhuqunzhong_listview), 0);
        assertEquals(0, list(R.id.shouzhumingdan_list).getCount());
    }

    @Test
    public void aSurveyIsAnsweredQuestionByQuestionAndSubmitted() {
        Activity surveys = open(6);
        assertEquals("问卷调查", host.title());
        Activity det = host.tapRow((ListView) surveys.findViewById(R.id.cpql_lv_cqp), 1);
        assertEquals(CPQDetActivity.class, det.getClass());
        // The survey opens at question 1 of 9 with three options. Answering option 0 moves
        // straight on to question 2.
        assertEquals("1、对我的资金模块满意度:", host.text(R.id.dett_tv_an));
        assertEquals("1/9", host.text(R.id.dett_tv_pro));
        ListView options = list(R.id.detl_lv_an);
        assertEquals(3, options.getCount());

        host.tapRow(options, 0);
        assertEquals("2、对财务公开模块满意度:", host.text(R.id.dett_tv_an));
        // dett_tv_cur steps back and dett_tv_all steps forward. Back from question 1 toasts 已到最前,
        // and forward from question 2 is refused while it is unanswered.
        host.tap(det.findViewById(R.id.dett_tv_cur));
        assertEquals("1/9", host.text(R.id.dett_tv_pro));
        host.tap(det.findViewById(R.id.dett_tv_cur));
        assertEquals("已到最前", AppHost.toast());
        host.tap(det.findViewById(R.id.dett_tv_all));
        assertEquals("2/9", host.text(R.id.dett_tv_pro));
        host.tap(det.findViewById(R.id.dett_tv_all));
        assertEquals("需完成当前才能继续", AppHost.toast());

        // The details dialog counts the answered questions, 1 of 9, and lists all nine. Its
        // dismiss button closes it.
        host.tap(det.findViewById(R.id.dett_tv_xq));
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("完成1题, 共9题", ((TextView) details.findViewById(R.id.dedt_tv_num)).getText().toString());
        assertEquals(9, ((ListView) details.findViewById(R.id.dedl_dl_info)).getCount());
        host.tap(details.findViewById(R.id.dedb_btn_dis));
        assertFalse(details.isShowing());

        // Answers questions 2 to 9 with option 1, eight taps, so all nine are answered and the
        // submit panel replaces the answer panel.
        for (int i = 1; i < 9; i++) {
            host.tapRow(options, 1);
        }
        assertEquals(View.VISIBLE, det.findViewById(R.id.detl_ll_sub).getVisibility());
        assertEquals(View.GONE, det.findViewById(R.id.detl_ll_an).getVisibility());
        host.tap(det.findViewById(R.id.detb_btn_sub));
        assertEquals("完成", AppHost.toast());
        assertEquals(CPQResActivity.class, host.current.getClass());
        // Submitting opens the result screen and finishes the question screen. The bars are
        // rounded, not cut: 8 of 9 is 88.9%, which must draw as 89%.
        assertTrue(det.isFinishing());
        assertEquals("大足村务公开系统板块使用满意度 ", host.text(R.id.acpt_he_title));
        assertEquals("区政府", host.text(R.id.acpt_he_area));
        assertEquals("2014.9", host.text(R.id.acpt_he_time));
        // One 满意 and eight 一般 of nine answers: the bars draw 好 11%, 一般 89%, 差 0%.
        assertEquals("[11%][89%][0%]", "" + AppHost.drawnBy(host.current.findViewById(R.id.resg_gv_hao))
                + AppHost.drawnBy(host.current.findViewById(R.id.resg_gv_yi))
                + AppHost.drawnBy(host.current.findViewById(R.id.resg_gv_cha)));
    }
}
