/*
 * Runs the benefit-policy screen for the logged-in user's town through the AppHost rule, starting
 * each test on it from home icon 2. The tests check how the organisation strip, the drop-down grid
 * and the policy list stay in step. They check what remains when requests fail, through offline.
 * They also check that organisations are read back after a relaunch and that loaded policies are
 * kept. The last two open a policy's text screen to check its bold span and the like button's
 * one-time behaviour.
 */
package com.lanvirio.android.polwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.db.DbHuiMing;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;
import com.lanvirio.android.polwork.ui.tools.PolApplication;
import com.lanvirio.android.polwork.view.views.view.HorizontalListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Benefit policies by organisation (home icon 2), a policy's text and its like button. */
@RunWith(RobolectricTestRunner.class)
public class PolicyJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        host.home("500225199001011234", "123456");
        openPolicies();
    }

    private void openPolicies() {
        host.tapIcon(2);
        assertEquals(PolicyActivity.class, host.current.getClass());
    }

    private HorizontalListView strip() {
        return (HorizontalListView) host.current.findViewById(R.id.horizon_listview);
    }

    private ListView policies() {
        return (ListView) host.current.findViewById(R.id.poll_lv_info);
    }

    private TextView content() {
        return (TextView) host.current.findViewById(R.id.cont_tv_content);
    }

    /**
     * Sets the JVM-wide HTTP proxy port to 1. The offline tests rely on requests made after this
     * call failing.
     */
    private void offline() {
        System.setProperty("http.proxyPort", "1");
    }

    @Test
    public void theTownsOrganisationsAndTheFirstOnesPoliciesOnOpen() {
        host.assertShows("惠民政策", "农业局", "民政局", "人社局", "2015-03-01", "每亩补贴标准提高", "2015-04-10", "购买农机可申请补贴");
        // Only the town's 3 organisations are shown, so 林业局 is absent, the strip has exactly 3
        // children and the first is selected.
        assertFalse(host.texts().contains("林业局"));
        assertEquals(3, strip().getChildCount());
        assertTrue(strip().getChildAt(0).findViewById(R.id.txt_hscrollview).isSelected());
    }

    @Test
    public void anotherOrganisationInTheStripListsItsPolicies() {
        host.tap(strip().getChildAt(1));

        host.assertShows("民政局", "哪些家庭可以申请低保", "遇到急难可申请临时救助");
        assertFalse(host.texts().contains("每亩补贴标准提高"));
        assertTrue(strip().getChildAt(1).findViewById(R.id.txt_hscrollview).isSelected());
    }

    @Test
    public void theDropDownGridPicksAnOrganisation() {
        host.tap(host.current.findViewById(R.id.ll_xuanz));
        // Tapping ll_xuanz opens a pop-up, and Robolectric's latest-popup record is the way to
        // reach it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        GridView grid = (GridView) pop.getContentView().findViewById(R.id.pubg_gv_org);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < grid.getCount(); i++) {
            names.add(((HuiMinOrgInfo) grid.getItemAtPosition(i)).getBname());
        }
        assertEquals(Arrays.asList("农业局", "民政局", "人社局"), names);

        // Picking row 2 closes the pop-up and selects the same organisation, child 2, in the
        // strip, so both controls stay in step.
        host.tapRow(grid, 2);
        assertFalse(pop.isShowing());
        host.assertShows("人社局", "缴费档次与待遇", "2015-01-15");
        assertFalse(host.texts().contains("每亩补贴标准提高"));
        assertTrue(strip().getChildAt(2).findViewById(R.id.txt_hscrollview).isSelected());
    }

    @Test
    public void withNoOrganisationsAtHandTheFirstOnesPoliciesShowWhenTheListArrives() {
        ((PolApplication) RuntimeEnvironment.getApplication()).setHuiMinOrgInfos(null); // the splash's request not yet answered
        // The activity is started directly with the app-level list cleared. The first
        // organisation's policies must still appear once the list arrives.
        host.current.startActivity(new Intent(host.current, PolicyActivity.class));
        host.settle();

        host.assertShows("农业局", "每亩补贴标准提高", "购买农机可申请补贴");
    }

    @Test
    public void anOrganisationWhosePoliciesDoNotArriveShowsNoneOfThePreviousOnes() {
        offline();
        host.tap(strip().getChildAt(1));

        // A failed request must leave the list empty, not still holding the first organisation's 2
        // policies.
        assertEquals(0, policies().getCount());
    }

    @Test
    public void anEmptySearchAsksForAPolicy() {
        host.tap(host.current.findViewById(R.id.poliy_tv_search));

        assertEquals("请输入要查找的政策", AppHost.toast());
    }

    @Test
    public void theOrganisationsAreKeptInTheDbAndReadBackOnTheNextStart() {
        // Opening the screen stored the 3 organisations. The relaunch runs offline, so they can
        // only come from the database.
        assertEquals(3, DbHuiMing.getAll().size());
        AppHost.freshProcess();
        offline();
        host.launch();
        openPolicies();

        host.assertShows("农业局", "民政局", "人社局");
    }

    @Test
    public void eachOrganisationsPoliciesAreKeptForTheProcess() {
        host.tap(strip().getChildAt(1));
        // Organisation 0's policies loaded on open and organisation 1's just now. Once offline,
        // both must still show from what the process kept.
        offline();
        host.tap(strip().getChildAt(0));

        host.assertShows("每亩补贴标准提高", "购买农机可申请补贴");
        host.tap(strip().getChildAt(1));
        host.assertShows("哪些家庭可以申请低保", "遇到急难可申请临时救助");
    }

    @Test
    public void aPolicyShowsItsTextAndIsLikedOnce() {
        host.tapRow(policies(), 0);

        assertEquals(ContentActivity.class, host.current.getClass());
        host.assertShows("政策内容", "2015年粮食直补政策", "农业局", "2015-03-01");
        Spanned text = (Spanned) content().getText();
        assertEquals("今年粮食直补按每亩 12 元 发放。", text.toString().trim());
        // Only the amount is bold, so the first StyleSpan covers exactly 12 元.
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals("12 元", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
        ImageView like = (ImageView) host.current.findViewById(R.id.conb_btn_zan);
        assertEquals(View.VISIBLE, like.getVisibility());
        View label = host.current.findViewById(R.id.cont_tv_zan);
        assertEquals(View.GONE, label.getVisibility());

        final boolean[] flashed = {false};
        // The one-element array lets the lambda set the flag, and |= keeps it true once any layout
        // saw the label visible.
        label.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> flashed[0] |= v.getVisibility() == View.VISIBLE);
        host.tap(like);
        // A like switches the button's image to zanp. A second tap changes nothing and only toasts
        // 你已点赞.
        assertEquals(R.drawable.zanp, shadowOf(like.getDrawable()).getCreatedFromResId());
        assertTrue(flashed[0]); // "赞 +1" rose and faded, then hid again
        assertEquals(View.GONE, label.getVisibility());

        host.tap(like);
        assertEquals("你已点赞", AppHost.toast());
    }

    @Test
    public void aLikedPolicyHasNoLikeButton() {
        host.tapRow(policies(), 1);

        host.assertShows("农机购置补贴");
        assertEquals("购买目录内农机具，凭发票到镇农服中心申请。", content().getText().toString().trim());
        // Row 1's policy is already liked, so its screen shows the text with the like button gone.
        assertEquals(View.GONE, host.current.findViewById(R.id.conb_btn_zan).getVisibility());
    }
}
