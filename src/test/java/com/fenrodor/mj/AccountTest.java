/*
 * Robolectric tests of the account screens against the local server that AppTestBase starts for
 * each test. They cover register, forgotten password, change password, settings and logout. Each
 * flow first clicks submit with one field wrong at a time and checks the toast. It then submits to
 * the server and checks the reply toast and whether the screen finishes. Finally it proves the
 * result with a fresh login through the login screen. The helpers click views and idle the main
 * looper so posted work runs, and open follows the Intent a click started.
 */
package com.fenrodor.mj;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenrodor.mj.activity.LoginActivity;
import com.fenrodor.mj.activity.MainActivity;
import com.fenrodor.mj.activity.RegisterActivity;
import com.fenrodor.mj.activity.WjmmActivity;
import com.fenrodor.mj.activity.XgmmActivity;
import com.fenrodor.mj.util.AppSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, such as toasts and activity starts,
        // before the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, checks the screen it starts and starts it. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        // Robolectric records started intents instead of launching them. This takes the oldest
        // unread one, so each open consumes the Intent it checks.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Builds the new screen from that same Intent and takes it through create, start and
        // resume.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void fill(Activity activity, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            // ids and texts pair by index, and texts may be longer. In checks, the last entry of
            // each row is the expected message and is never typed.
            type(activity, ids[i], texts[i]);
        }
    }

    /** Clicks the button with each field set in turn, checking each message. */
    private static void checks(Activity activity, int button, int[] ids, String[][] cases) {
        for (String[] c : cases) {
            fill(activity, ids, c);
            click(activity, button);
            // The last entry of the row is the expected toast. isFinishing stays false, showing
            // each rejection keeps the user on the screen.
            assertEquals(c[ids.length], ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
    }

    /** Fills the fields, clicks the button, waits for the server and gives the message shown. */
    private static String submit(Activity activity, int button, int[] ids, String... texts)
            throws InterruptedException {
        fill(activity, ids, texts);
        click(activity, button);
        // Waits for the background request and the main-thread work it posts. The toast read next
        // is then the server's reply, not a validation message.
        finishTasks();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Phone, password and repeat-password fields, shared by the register and forgotten-password
     * screens.
     */
    private static final int[] NEW_PWD = {R.id.edt_phone, R.id.edt_pwd, R.id.edt_repwd};

    @Test
    public void registerChecksEachFieldThenRegistersAndTheUserLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity register = open(login, R.id.txt_zc, RegisterActivity.class);
        // Each row is phone, password, repeat and expected message, with exactly one field empty
        // or mismatched.
        checks(register, R.id.txt_zc, NEW_PWD, new String[][]{
                {"", "abc123", "abc123", "请输入手机号"},
                {"13900000000", "", "abc123", "请输入密码"},
                {"13900000000", "abc123", "", "请再次输入密码"},
                {"13900000000", "abc123", "abc124", "两次密码需输入一致"}});
        // 13800000000 is the account that login() signs in with, so the server already knows it
        // and refuses to register it again.
        assertEquals("该手机号已注册", submit(register, R.id.txt_zc, NEW_PWD, "13800000000", "abc123", "abc123"));
        assertFalse(register.isFinishing());
        assertEquals("注册成功", submit(register, R.id.txt_zc, NEW_PWD, "13900000000", "abc123", "abc123"));
        assertTrue(register.isFinishing());
        assertTrue(logsIn("13900000000", "abc123"));
        // a new user has no head picture; the home page keeps its default one
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(AppSession.getUserInfo().getImgList().isEmpty());
    }

    @Test
    public void registerLoginLinkOpensLoginAndCloses() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        open(register, R.id.txt_dl, LoginActivity.class);
        // The link closes the register screen as well as starting the login screen.
        assertTrue(register.isFinishing());
    }

    @Test
    public void forgottenPasswordChecksThenResetsSoTheNewOneLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WjmmActivity wjmm = open(login, R.id.txt_wjmm, WjmmActivity.class);
        checks(wjmm, R.id.txt_qr, NEW_PWD, new String[][]{
                {"", "654321", "654321", "请输入手机号"},
                {"13800000000", "", "654321", "请输入密码"},
                {"13800000000", "654321", "", "请再次输入密码"},
                {"13800000000", "654321", "654320", "两次密码需输入一致"}});
        // An unknown number is refused, and the screen stays open for another try.
        assertEquals("该手机号未注册", submit(wjmm, R.id.txt_qr, NEW_PWD, "13911111111", "654321", "654321"));
        assertFalse(wjmm.isFinishing());
        assertEquals("密码重置成功", submit(wjmm, R.id.txt_qr, NEW_PWD, "13800000000", "654321", "654321"));
        assertTrue(wjmm.isFinishing());
        assertTrue(logsIn("13800000000", "654321"));
        // The password that login() uses must stop working after the reset.
        assertFalse(logsIn("13800000000", "123456"));
    }

    @Test
    public void settingsOpenChangePasswordAndLogoutReturnsToLogin() throws Exception {
        // Logs in first, so the main screen has a session and logout has one to clear.
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.radio_button1);
        open(main, R.id.lin_xgmm, XgmmActivity.class);

        click(main, R.id.lin_tcdl);
        // Logout keeps a stored user with an empty person id and no org list rather than removing
        // it. getUserInfo is therefore non-null here.
        assertEquals("", AppSession.getUserInfo().getPersonId());
        assertNull(AppSession.getUserInfo().getMyOrgList());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask compares only these two flags. Together they start the login screen in a new
        // task with the old screens cleared.
        assertEquals(flags, next.getFlags() & flags);
        // Clearing recorded dialogs first means any dialog found next was shown by the new login
        // screen, and it must show none.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void changePasswordChecksRefusesAWrongOldOneAndChanges() throws Exception {
        login();
        XgmmActivity xgmm = Robolectric.buildActivity(XgmmActivity.class).setup().get();
        // Old-password, new-password and repeat fields of the change-password screen.
        int[] ids = {R.id.edt_oldpwd, R.id.edt_pwd, R.id.edt_repwd};
        // This screen has no separate empty-repeat message: an empty repeat is reported as a
        // mismatch.
        checks(xgmm, R.id.txt_qrxg, ids, new String[][]{
                {"", "654321", "654321", "请输入原密码"},
                {"123456", "", "654321", "请输入新密码"},
                {"123456", "654321", "", "两次密码需输入一致"}});
        // The new-password fields are valid and the old one is off by one digit from 123456, so
        // the refusal comes from the old-password check.
        assertEquals("原密码错误", submit(xgmm, R.id.txt_qrxg, ids, "123457", "654321", "654321"));
        assertFalse(xgmm.isFinishing());
        assertEquals("修改成功", submit(xgmm, R.id.txt_qrxg, ids, "123456", "654321", "654321"));
        assertTrue(xgmm.isFinishing());
        // The changed password works for a fresh login.
        assertTrue(logsIn("13800000000", "654321"));
    }
}
