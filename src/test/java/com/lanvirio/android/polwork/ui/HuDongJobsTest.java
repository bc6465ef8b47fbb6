/*
 * Runs the 村情互动 screen end to end through the AppHost rule. Each test logs in, opens home icon 7,
 * then taps, types or swipes on host.current. The upload test answers the gallery request with a
 * generated PNG. It then checks the server's suggestions table and the stored upload byte for
 * byte. The other tests read view texts, toasts and the ViewPager's page. suggestions parses that
 * table as JSON, so row counts and the last row show what a submit wrote.
 */
package com.lanvirio.android.polwork.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

/** 村情互动 (home icon 7): a suggestion with a photo, the replies, the village rules, the two tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as a phone does: the reply list gets its room under the form
public class HuDongJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        // Every test starts on the suggestion tab with the user logged in. The title check fails
        // at once if icon 7 leads anywhere else.
        host.home("500225199001011234", "123456");
        host.tapIcon(7);
        assertEquals("村情互动", host.title());
    }

    @Test
    public void aSuggestionWithAPhotoIsUploadedAndTheReplyShown() throws Exception {
        assertEquals("张三", host.text(R.id.idt_name));
        assertEquals("三合村", host.text(R.id.idt_cun));
        host.tap(host.current.findViewById(R.id.idl_img));
        // The first intent the activity handed on must be the gallery request. receiveResult below
        // answers this same intent object.
        Intent ask = host.handedOn.get(0);
        assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
        assertEquals("image/*", ask.getType());

        // The gallery answers with a picture of the phone.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "road.png");
        // ImageIO.write does not create folders, so the pictures folder is made first. The 8×8 RGB
        // image keeps the file small but real, and its byte length is what the reply quotes.
        photo.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(host.current).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.settle();

        ((EditText) host.current.findViewById(R.id.ide_et_idea)).setText("村口路面坑洼，请修补。");
        host.tap(host.current.findViewById(R.id.idt_sub));
        assertEquals("上传成功！感谢您提的建议。", AppHost.toast());
        // The reply replaces the typed text in the same field. Its 4 fits the table: it holds 3
        // rows before a submit, as withoutAPhotoNothingIsSent shows, so the new suggestion is the
        // fourth.
        assertEquals("reply返回: 已收到意见 4，图片 " + photo.length() + " 字节", host.text(R.id.ide_et_idea));

        JsonArray rows = suggestions();
        // The new suggestion is the last row. uid 1 and townsid 47 belong to the logged-in user,
        // and img names the stored upload, whose bytes must equal the photo file.
        JsonObject row = rows.get(rows.size() - 1).getAsJsonObject();
        assertEquals("1", row.get("uid").getAsString());
        assertEquals("47", row.get("townsid").getAsString());
        assertEquals("村口路面坑洼，请修补。", row.get("content").getAsString());
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                Files.readAllBytes(host.server().upload(row.get("img").getAsString()).toPath()));
    }

    @Test
    public void withoutAPhotoNothingIsSent() throws Exception {
        ((EditText) host.current.findViewById(R.id.ide_et_idea)).setText("村口路面坑洼，请修补。");
        host.tap(host.current.findViewById(R.id.idt_sub));
        // With no photo picked, submit stops at this toast. The table keeps its 3 rows and the
        // typed text stays in the field.
        assertEquals("请选择图片", AppHost.toast());
        assertEquals(3, suggestions().size());
        assertEquals("村口路面坑洼，请修补。", host.text(R.id.ide_et_idea));
    }

    @Test
    public void aSuggestionOpensOnItsReplyWhoseButtonsAnswer() {
        ExpandableListView list = (ExpandableListView) host.current.findViewById(R.id.idl_info);
        String reply = "石龙村:对于您的建议，经过村干部领导讨论后。我们将于明年7月修正项目计划，请静等通知。";
        assertFalse(host.texts().contains(reply));
        host.tap(list.getChildAt(0));
        List<String> texts = host.texts();
        // Expanding group 0 puts its reply row, with its two buttons, between the first and second
        // suggestions. So the four texts after the first suggestion are the reply, 满意, 不满意 and
        // then the next group's text.
        int at = texts.indexOf("张三：我觉得我们村项目1按进度完成不了完成不了成不了不了了");
        assertEquals(List.of(reply, "满意", "不满意", "张三：我觉得我们村项目2按进度完成不了完成不了成不了不了了"),
                texts.subList(at + 1, at + 5));

        // After expansion, child 1 of the list is the reply row. Each of its buttons answers only
        // with a toast.
        host.tap(list.getChildAt(1).findViewById(R.id.elist_btn_manyi));
        assertEquals("你选择了满意", AppHost.toast());
        host.tap(list.getChildAt(1).findViewById(R.id.elist_btn_bumanyi));
        assertEquals("你选择了不满意", AppHost.toast());
    }

    @Test
    public void theRulesTabShowsTheNewestRulesOfTheUsersTown() {
        host.tap(host.current.findViewById(R.id.hudl_ll_yue));
        assertEquals("三合村村规民约（2015修订）", host.text(R.id.guit_ad_title));
        assertTrue(host.text(R.id.guit_ad_content).startsWith("2015-02-10 "));
        assertEquals("一、爱护公共设施。二、垃圾分类投放。三、邻里互助。", host.text(R.id.guit_tv_gui).trim());
    }

    @Test
    public void theTabsSwitchByTheirHeadersAndBySwiping() {
        ViewPager pager = (ViewPager) host.current.findViewById(R.id.hudv_vpager);
        assertPage(pager, 0);
        host.tap(host.current.findViewById(R.id.hudl_ll_yue));
        assertPage(pager, 1);
        host.tap(host.current.findViewById(R.id.hudl_ll_idea));
        assertPage(pager, 0);
        // A drag of half the pager's width to the left moves to page 1, and the same distance to
        // the right returns to page 0. The header selection must follow swipes just as it follows
        // taps.
        host.swipe(pager, -pager.getWidth() / 2f);
        assertPage(pager, 1);
        host.swipe(pager, pager.getWidth() / 2f);
        assertPage(pager, 0);
    }

    /**
     * The pager's page and the two headers must agree, with exactly one header selected: idea for
     * page 0, yue for page 1.
     */
    private void assertPage(ViewPager pager, int page) {
        assertEquals(page, pager.getCurrentItem());
        assertEquals(page == 0, host.current.findViewById(R.id.hudl_ll_idea).isSelected());
        assertEquals(page == 1, host.current.findViewById(R.id.hudl_ll_yue).isSelected());
    }

    private JsonArray suggestions() {
        return JsonParser.parseString(host.server().table("suggestions")).getAsJsonArray();
    }
}
