/*
 * Tests LoginActivity's paths. A successful login stores the phone and the user in AppSession.
 * Empty fields are reported in a fixed order. A refused login shows the server's message in a
 * dialog and stores nothing. A stored login offers to go straight on to MainActivity. click taps
 * the login view and drains the main looper, which suffices for the checks that send nothing; the
 * refused case also needs finishTasks.
 */
package com.fenrodor.mj;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.fenrodor.mj.activity.LoginActivity;
import com.fenrodor.mj.activity.MainActivity;
import com.fenrodor.mj.util.AppSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    private static void click(LoginActivity login) {
        login.findViewById(R.id.txt_dl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginStoresTheUserAndOpensMain() throws Exception {
        login();
        assertEquals("13800000000", AppSession.getSavedPhone());
        assertFalse(AppSession.getUserInfo().getPersonId().isEmpty());
    }

    @Test
    public void emptyFieldsShowTheirMessagesAndSendNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The phone is checked before the password. With both empty, or only the phone empty, the
        // phone message shows; only a filled phone with an empty password gives the password
        // message. Since nothing is sent, no dialog appears and no activity starts.
        click(login);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_phone, "13800000000");
        click(login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_phone, "");
        type(login, R.id.edt_pwd, "123456");
        click(login);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void refusalShowsTheServersMessageInADialog() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_phone, "13800000000");
        // A password other than the one login uses is refused. The dialog shows the server's text,
        // and neither the user nor the phone is saved.
        type(login, R.id.edt_pwd, "654321");
        click(login);
        finishTasks();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("手机号或密码错误", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(AppSession.getUserInfo());
        assertNull(AppSession.getSavedPhone());
    }

    @Test
    public void storedLoginBringsUpTheDialogAndThePhoneIsPrefilled() throws Exception {
        login();
        // After a stored login only the phone is prefilled, never the password. The dialog appears
        // during setup, and its positive button starts MainActivity and finishes the login screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000000", ((EditText) login.findViewById(R.id.edt_phone)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.edt_pwd)).getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("已登录过，是否继续使用该账号？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
