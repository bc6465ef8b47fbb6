/*
 * Opens the 便民服务 hall from home icon 4 after logging in, then walks its ListView rows to the
 * weather, job listings, job-seeking form, two knowledge grids, two further screens and the
 * suggestion box. row() points host.current back at the hall before each tap, so many rows can be
 * opened from one hall activity. popup() returns the latest PopupWindow through Robolectric's
 * application shadow, which is how the pickers are reached. Screens are checked by class, title
 * and texts. The call button is checked by the Intent recorded in host.handedOn, and the
 * suggestion box by what its submit prints to standard output.
 */
package com.lanvirio.android.polwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.adapter.yun.TitleAdapter;
import com.lanvirio.android.polwork.ui.yun.QiouZhiActivity;
import com.lanvirio.android.polwork.ui.yun.TianQiYuBao_MainActivity;
import com.lanvirio.android.polwork.ui.yun.WoYouYiJian_MainActivity;
import com.lanvirio.android.polwork.ui.yun.ZhanShiActivity;
import com.lanvirio.android.polwork.ui.yun.ZhaoGongXinXi_Content;
import com.lanvirio.android.polwork.ui.yun.ZhaoGongXinXi_MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The 便民服务 hall (home icon 4) and its weather, job, job-seeking, knowledge and suggestion screens. */
@RunWith(RobolectricTestRunner.class)
public class HallJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /** Logged in, home icon 4: the hall. */
    private Activity hall() {
        host.home("500225199001011234", "123456");
        return host.tapIcon(4);
    }

    private Activity row(Activity hall, int row) {
        // A tap replaces host.current with the opened screen, so it is set back to the hall before
        // each row is tapped.
        host.current = hall;
        return host.tapRow((ListView) hall.findViewById(R.id.lawl_lv_law), row);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theHallsRowsOpenTheirScreens() {
        Activity hall = hall();
        assertEquals("便民服务", host.title());
        assertTrue(host.texts().containsAll(Arrays.asList("天气预报", "招工信息", "我要求职")));
        // One class per row, eight in all. Rows 3 and 4 both open ZhiShiActivity, with different
        // topics.
        Class<?>[] screens = {TianQiYuBao_MainActivity.class, ZhaoGongXinXi_MainActivity.class, QiouZhiActivity.class,
                ZhiShiActivity.class, ZhiShiActivity.class, AiXinActivity.class, CPQActivity.class,
                WoYouYiJian_MainActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], row(hall, i).getClass());
        }
        // After the loop host.current is the last screen opened, the suggestion box.
        assertEquals("我有意见", host.text(R.id.woyouyijian_biaoti));
    }

    @Test
    public void weatherShowsTodayAndTheNextSixDaysWithIcons() {
        row(hall(), 0);
        assertEquals("天气预报", host.title());
        assertEquals("18℃", host.text(R.id.tianqiyubao_dangqianwendu));
        assertEquals("晴", host.text(R.id.tianqiyubao_tianqi));
        assertEquals("14~22℃", host.text(R.id.tianqiyubao_wendu));
        // Today's date is built when the test runs, so it passes only if the screen also shows the
        // current date.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), host.text(R.id.tianqiyubao_shijian));
        assertTrue(host.text(R.id.tianqiyubao_xingqi).startsWith("星期"));
        List<String> texts = host.texts();
        // Six temperature ranges, one for each following day.
        for (String range : new String[] {"15~23℃", "16~21℃", "13~18℃", "12~17℃", "14~20℃", "15~24℃"}) {
            assertTrue(range, texts.contains(range));
        }
        assertTrue(host.text(R.id.item_list_meixiaoshi_xingqi6).startsWith("周"));
        // The icons for today and for the first and sixth following days must each have a
        // drawable.
        for (int id : new int[] {R.id.tianqiyubao_tubiao, R.id.item_list_meixiaoshi_tubiao1, R.id.item_list_meixiaoshi_tubiao6}) {
            assertNotNull(((ImageView) host.current.findViewById(id)).getDrawable());
        }
    }

    @Test
    public void jobVacanciesListPopupsChangeTheTabLabelsAndARowOpensTheDetail() {
        Activity jobs = row(hall(), 1);
        assertEquals("招工信息", host.title());
        assertTrue(host.texts().containsAll(Arrays.asList("餐厅服务员", "御河餐饮有限公司", "2015-01-3")));

        host.tap(jobs.findViewById(R.id.zhaogongxinxi_leibie_linear));
        assertTrue(popup().isShowing());
        // Picking row 1 of the category popup must set the tab's label and change the list to show
        // that category's job.
        host.tapRow((ListView) popup().getContentView().findViewById(R.id.leibie_popuwindow_list), 1);
        assertEquals("生活服务", host.text(R.id.zhaogongxinxi_leibie_txt));
        assertTrue(host.texts().contains("广达电子厂招工发棉被包吃住"));

        host.tap(jobs.findViewById(R.id.zhaogongxinxi_quanqu_linear));
        // Row 2 of the area popup sets the area tab's label.
        host.tapRow((ListView) popup().getContentView().findViewById(R.id.quanqu_popuwindow_list), 2);
        assertEquals("龙水镇", host.text(R.id.zhaogongxinxi_quanqu_txt));

        host.tap(jobs.findViewById(R.id.zhaogongxinxi_zuixin_linear));
        // The 最新 tab's list sits in the activity itself, not in a popup; its row 0 opens the job's
        // detail.
        host.tapRow((ListView) jobs.findViewById(R.id.zhaogongxinxi_zuixin_listview), 0);
        assertEquals(ZhaoGongXinXi_Content.class, host.current.getClass());
    }

    @Test
    public void jobSeekingPickersFillTheFormWhichShowsAndCalls() {
        Activity form = row(hall(), 2);
        // Each triple gives the field's opener, the option to tap in its popup and the text view
        // that must show the choice.
        int[][] picks = {{R.id.woyaoqiuzhi_luru_gongzuonianxian_linear, R.id.gongzuonianxian3, R.id.woyaoqiuzhi_luru_gongzuonianxian_txt},
                {R.id.woyaoqiuzhi_luru_xueli_linear, R.id.xueli3, R.id.woyaoqiuzhi_luru_xueli_txt},
                {R.id.woyaoqiuzhi_luru_gongzuoleixing_linear, R.id.leixing1, R.id.woyaoqiuzhi_luru_gongzuoleixing_txt},
                {R.id.woyaoqiuzhi_luru_xiwangxinzi_linear, R.id.xinzi9, R.id.woyaoqiuzhi_luru_xiwangxinzi_txt}};
        for (int[] pick : picks) {
            host.tap(form.findViewById(pick[0]));
            host.tap(popup().getContentView().findViewById(pick[1]));
            // Tapping an option must close its popup.
            assertFalse(popup().isShowing());
        }
        assertEquals("2-3年工作经验", host.text(R.id.woyaoqiuzhi_luru_gongzuonianxian_txt));
        assertEquals("本科", host.text(R.id.woyaoqiuzhi_luru_xueli_txt));
        assertEquals("全职", host.text(R.id.woyaoqiuzhi_luru_gongzuoleixing_txt));
        assertEquals("1万元以上/月", host.text(R.id.woyaoqiuzhi_luru_xiwangxinzi_txt));

        ((EditText) form.findViewById(R.id.woyaoqiuzhi_luru_shoujihaoma_edit)).setText("13800000000");
        // 完成 opens ZhanShiActivity and passes the entered values as Intent extras.
        Activity shown = host.tap(form.findViewById(R.id.woyaoqiuzhi_luru_wancheng_btn));
        assertEquals(ZhanShiActivity.class, shown.getClass());
        assertEquals("13800000000", shown.getIntent().getStringExtra("shoujihaoma"));
        assertEquals("1万元以上/月", shown.getIntent().getStringExtra("qiwangxinzi"));
        assertEquals("求职信息", host.title());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), host.text(R.id.woyaoqiuzhi_zhanshi_dangqianshijian_txt));

        host.tap(shown.findViewById(R.id.content_dadianhua));
        // The call is not placed: the Intent is taken from the list the host records, and it must
        // be ACTION_CALL with this tel: URI.
        Intent call = host.handedOn.get(0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10000000000", call.getDataString());
    }

    @Test
    public void knowledgeShowsFarmingAndDailyTopicsInFullRows() {
        Activity hall = hall();
        String[][] expected = {{"农技知识", "新知识", "花木百科"}, {"生活常识", "新知识", "装修常识"}};
        // The farming grid has twelve cells. The daily grid has eight cells for seven topics, so
        // its cell 7 is a blank filler.
        int[] cells = {12, 8};
        for (int i = 0; i < 2; i++) {
            row(hall, 3 + i);
            assertEquals(expected[i][0], host.title());
            GridView grid = (GridView) host.current.findViewById(R.id.zhig_gv_title);
            assertEquals(cells[i], grid.getCount());
            assertTrue(host.texts().containsAll(Arrays.asList(expected[i])));
        }
        GridView grid = (GridView) host.current.findViewById(R.id.zhig_gv_title);
        // After the loop the grid is the daily-topics one, and its blank cell 7 has an empty
        // title.
        assertEquals("", ((TextView) grid.getChildAt(7).findViewById(R.id.zhit_ad_title)).getText().toString());
    }

    /** A cell's view that the grid hands back for the blank cell keeps neither its selection nor its tap. */
    @Test
    public void aBlankKnowledgeCellOnAReusedViewIsNotSelectedAndTakesNoTap() {
        row(hall(), 4); // 生活常识: seven topics, then a blank cell
        GridView grid = (GridView) host.current.findViewById(R.id.zhig_gv_title);
        // Tapping topic 2 makes it the selected title.
        host.tap(grid.getChildAt(2).findViewById(R.id.zhit_ad_title));
        TitleAdapter titles = (TitleAdapter) grid.getAdapter();
        // getView(2) builds a view in the selected state. Reusing it as the convertView for blank
        // cell 7 must clear that selection.
        assertFalse(titles.getView(7, titles.getView(2, null, grid), grid).findViewById(R.id.zhit_ad_title).isSelected());
        // A view built for cell 1 and reused for cell 7 is clicked. The click must not move the
        // selection: 2 stays selected and 1 does not.
        titles.getView(7, titles.getView(1, null, grid), grid).findViewById(R.id.zhit_ad_title).performClick();
        host.settle();
        assertTrue(grid.getChildAt(2).findViewById(R.id.zhit_ad_title).isSelected());
        assertFalse(grid.getChildAt(1).findViewById(R.id.zhit_ad_title).isSelected());
    }

    @Test
    public void suggestionBoxShowsTodayAndItsSubmitTakesTheText() {
        Activity box = row(hall(), 7);
        assertTrue(host.text(R.id.woyouyijian_dangqianshijian).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        ((EditText) box.findViewById(R.id.woyouyijian_neirong)).setText("  路灯坏了  ");
        // System.out is swapped for a buffer only during the tap, and the finally block restores
        // it even if the tap throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            host.tap(box.findViewById(R.id.woyouyijian_fasong));
        } finally {
            System.setOut(out);
        }
        // The printed content has its surrounding spaces trimmed, and the submit leaves the
        // suggestion box as the current screen.
        assertTrue(printed.toString().contains("得到输入的内容：路灯坏了"));
        assertEquals(box, host.current);
    }
}
