/*
 * Drives the real activities from launch through login, remember-me, registration, password
 * recovery, the details form, the profile and logout. The AppHost rule taps views, settles pending
 * work and tracks host.current as the screen in front. The helpers look ids up in host.current, so
 * every lookup depends on the last tap or an explicit assignment having updated it. The logout
 * tests call AppHost.freshProcess and launch again to see what the saved preferences bring back on
 * a new start.
 */
package com.lanvirio.android.polwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.db.DbHuiMing;
import com.lanvirio.android.polwork.dialog.LoadingDialog;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;
import com.lanvirio.android.polwork.entity.User;
import com.lanvirio.android.polwork.ui.tools.PolApplication;
import com.lanvirio.android.polwork.ui.yun.MiMaZhaoHuiMainActivity;
import com.lanvirio.android.polwork.ui.yun.ZhuCeActivity_XinXi;
import com.lanvirio.android.polwork.ui.yun.ZhuCeActivity_ZhuCeChengGong;
import com.lanvirio.android.polwork.ui.yun.ZhuCe_MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Log in, remember me, register, recover the password, the profile and log out, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * This sfid logs in as uid 1 with password 123456 in this data.
     */
    private static final String SFID = "500225199001011234";

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Returns null when the current screen has no such view. type and shown then fail on that
     * null.
     */
    private View view(int id) {
        return host.current.findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private String shown(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Reads a TextView under any root, for dialogs and popups that sit outside the current
     * activity.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the name and password, taps 登录 and waits until the loading dialog has closed itself. */
    private LoadingDialog logIn(String user, String password) throws InterruptedException {
        type(R.id.loge_et_user, user);
        type(R.id.loge_et_password, password);
        host.tap(view(R.id.logb_btn_login));
        // The dialog is taken right after the tap, before the wait, so callers check the same
        // dialog's success or failure block afterwards.
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        Thread.sleep(1200); // the dialog shows its result for a second of real time
        host.settle();
        return dialog;
    }

    /** From the home bar's nickname to the profile, 退出, and the app started again. */
    private void logOutAndStartAgain() {
        host.tap(view(R.id.bart_tv_right));
        host.tap(view(R.id.xinb_btn_logout));
        AppHost.freshProcess();
        host.launch();
    }

    @Test
    public void logInShowsTheDialogThenHomeWithTheUsersNickname() throws Exception {
        host.launch();
        LoadingDialog dialog = logIn(SFID, "123456");

        // Success shows as the dial_ll_success block being visible. The failure test checks
        // dial_ll_fail instead.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dial_ll_success).getVisibility());
        assertEquals("登录成功", text(dialog.getWindow().getDecorView(), R.id.diat_tv_success));
        assertEquals(HomeActivity.class, host.current.getClass());
        assertEquals("张三", host.barRight());
        // The current user is read back from PolApplication, filled from the login answer.
        User user = PolApplication.getCurrent();
        assertEquals(1, user.getUid());
        assertEquals(SFID, user.getSfid());
        assertEquals("47", user.getTownsid());
        assertEquals("三合村", user.getCunming());
        // isLogin is read with default false, so a missing key counts as logged out.
        assertTrue(PolApplication.getShare().getBoolean("isLogin", false));
    }

    @Test
    public void anEmptyUserNameOrPasswordIsToldAndNothingIsSent() {
        host.launch();
        // With both fields empty, the user field is reported first. The password message comes
        // only once a user name is typed.
        host.tap(view(R.id.logb_btn_login));
        assertEquals("用户名不能为空", AppHost.toast());

        type(R.id.loge_et_user, SFID);
        host.tap(view(R.id.logb_btn_login));
        assertEquals("密码不能为空", AppHost.toast());
        // No dialog means neither empty case started a request.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class, host.current.getClass());
    }

    @Test
    public void aWrongPasswordOrNoAnswerShowsTheFailureAndStaysOnTheLoginScreen() throws Exception {
        host.launch();
        LoadingDialog dialog = logIn(SFID, "999999");

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dial_ll_fail).getVisibility());
        assertEquals("登录失败", text(dialog.getWindow().getDecorView(), R.id.diat_tv_fail));
        assertEquals(LoginActivity.class, host.current.getClass());
        assertFalse(PolApplication.getShare().getBoolean("isLogin", false));

        // A connection error therefore leads to the same failure block as a wrong password.
        System.setProperty("http.proxyPort", "1"); // nothing listens there: no answer at all
        dialog = logIn(SFID, "123456");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dial_ll_fail).getVisibility());
        assertEquals(LoginActivity.class, host.current.getClass());
    }

    @Test
    public void rememberedTheNextVisitLogsInWithOneTap() throws Exception {
        host.launch();
        logIn(SFID, "123456");
        // Remember-me is left at its default here, so after the restart the login screen shows the
        // remembered block instead of the typing form.
        logOutAndStartAgain();

        assertEquals(LoginActivity.class, host.current.getClass());
        assertEquals(View.GONE, view(R.id.logl_ll_new).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.logl_ll_mem).getVisibility());
        // logt_tv_login logs in from the remembered details without typing. The same one-second
        // sleep and settle as in logIn let the dialog close.
        host.tap(view(R.id.logt_tv_login));
        Thread.sleep(1200);
        host.settle();
        assertEquals(HomeActivity.class, host.current.getClass());
        assertEquals("张三", host.barRight());
    }

    @Test
    public void notRememberedTheNextVisitAsksForNameAndPassword() throws Exception {
        host.launch();
        // Tapping the checkbox before login turns remember-me off, as the typing form shown after
        // the restart confirms.
        host.tap(view(R.id.logc_cb_mem));
        logIn(SFID, "123456");
        logOutAndStartAgain();

        assertEquals(View.VISIBLE, view(R.id.logl_ll_new).getVisibility());
        assertEquals(View.GONE, view(R.id.logl_ll_mem).getVisibility());
        // The saved password key is absent, not merely empty, since the null default comes back.
        assertNull(PolApplication.getShare().getString("login_last_pass", null));
    }

    /**
     * Opens registration from the login screen, fills name, sfid, a fixed phone and code 1234, and
     * submits. The caller checks the outcome.
     */
    private void register(String name, String sfid) {
        host.tap(view(R.id.logt_tv_regist));
        assertEquals(ZhuCe_MainActivity.class, host.current.getClass());
        type(R.id.zhuce_xingming_edit, name);
        type(R.id.zhuce_shenfenzheng_edit, sfid);
        type(R.id.zhuce_shoujihaoma_edit, "13900000009");
        type(R.id.zhuce_yanzhengma_edit, "1234");
        host.tap(view(R.id.zhuce_btn));
    }

    @Test
    public void aRegisteredUserLogsInWithTheLastSixOfTheSfid() throws Exception {
        // The login activity is kept so the test can return to it after the registration screens
        // without launching again.
        Activity login = host.launch();
        register("赵六", "500225200002029876");
        assertEquals("注册成功", AppHost.toast());
        assertEquals(ZhuCeActivity_ZhuCeChengGong.class, host.current.getClass());
        host.tap(view(R.id.zhucechenggong_querentijiao_btn));
        assertEquals(ZhuCeActivity_XinXi.class, host.current.getClass());
        assertEquals("用户信息", host.title());

        // Assigning host.current by hand makes the helpers read and tap the login screen again.
        host.current = login;
        // The password is the last six digits of the sfid just registered.
        logIn("500225200002029876", "029876");
        assertEquals(HomeActivity.class, host.current.getClass());
        assertEquals("赵六", host.barRight());
    }

    @Test
    public void aTakenSfidGetsTheFailureMessage() {
        host.launch();
        register("赵六", SFID);
        // An sfid already in use gets the same message as a wrong SMS code, and the registration
        // form stays in front.
        assertEquals("注册失败，请认真核对短信验证码", AppHost.toast());
        assertEquals(ZhuCe_MainActivity.class, host.current.getClass());
    }

    @Test
    public void recoverPasswordChoosesTheContactMethodAndMarksEachFilledField() {
        host.launch();
        host.tap(view(R.id.logt_tv_find));
        assertEquals(MiMaZhaoHuiMainActivity.class, host.current.getClass());
        assertEquals("找回密码", host.title());

        host.tap(view(R.id.mimazhaohui_lianxifangshi_linear));
        // The popup is found through the application shadow, not through host.current.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("手机号", text(popup.getContentView(), R.id.popupwindow_lianxifangshi_shouji));
        // Choosing email closes the popup, writes 邮箱 into the row and swaps the visible input
        // block from phone to email.
        host.tap(popup.getContentView().findViewById(R.id.popupwindow_lianxifangshi_youxiang));
        assertFalse(popup.isShowing());
        assertEquals("邮箱", shown(R.id.mimazhaohui_lianxifangshi_txt));
        assertEquals(View.VISIBLE, view(R.id.isvisible_youxiang_linear).getVisibility());
        assertEquals(View.GONE, view(R.id.isvisible_shouji_linear).getVisibility());

        type(R.id.mimazhaohui_shenfenzheng_edit, SFID);
        // With only the sfid typed and email chosen, submitting marks those two items with √ and
        // leaves the code mark empty.
        host.tap(view(R.id.mimazhaohui_tijiao_btn));
        assertEquals("√", shown(R.id.mimazhaohui_shenfenzheng_img));
        assertEquals("√", shown(R.id.mimazhaohui_lianxifangshi_img));
        assertEquals("", shown(R.id.mimazhaohui_yanzhengma_img));
    }

    @Test
    public void thePersonalDetailsFormOpensAndAsksForWhatIsMissingOnSave() {
        // RegistActivity is built directly, without launch or login, and made current for the
        // helpers.
        host.current = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(R.id.wodeziliao_luru_xingming, "张三");
        host.tap(view(R.id.wodeziliao_luru_baocun));
        // Only the name is filled in, so saving shows the incomplete-details toast.
        assertEquals("请完善您的信息...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProfileShowsTheUserAndLogOutLeadsToTheLoginScreen() {
        host.home(SFID, "123456");
        Set<String> organisations = new HashSet<String>();
        // The local table is read right after reaching home. A set is used so the row order and
        // any duplicate rows do not matter.
        for (HuiMinOrgInfo org : DbHuiMing.getAll()) {
            organisations.add(org.getBname());
        }
        // preloaded by the splash (code 100) for the user's town 47
        assertEquals(new HashSet<String>(Arrays.asList("农业局", "民政局", "人社局")), organisations);

        host.tap(view(R.id.bart_tv_right));
        assertEquals(XinXiActivity.class, host.current.getClass());
        // The profile's visible texts are checked for containment, so extra texts and their order
        // do not matter. The list itself serves as the failure message.
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("张三", SFID, "三合村", "13800000001")));

        host.tap(view(R.id.xinb_btn_logout));
        // Logout finishes the profile and clears isLogin. The later launch after freshProcess then
        // opens LoginActivity.
        assertTrue(host.current.isFinishing());
        assertFalse(PolApplication.getShare().getBoolean("isLogin", false));
        AppHost.freshProcess();
        assertEquals(LoginActivity.class, host.launch().getClass());
    }
}
