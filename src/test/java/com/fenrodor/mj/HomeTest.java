/*
 * Covers MainActivity's home screen after login. It checks the organisation picker shown on start
 * and what choosing an organisation puts into AppSession. It also checks the user's head image and
 * where each of the six entry views leads. click performs a view click, drains the main looper and
 * returns the next started Intent, or null when nothing was started.
 */
package com.fenrodor.mj;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrodor.mj.activity.DmActivity;
import com.fenrodor.mj.activity.FkListActivity;
import com.fenrodor.mj.activity.MainActivity;
import com.fenrodor.mj.activity.SqfwActivity;
import com.fenrodor.mj.activity.YckmActivity;
import com.fenrodor.mj.ui.dialog.OrgPickerDialog;
import com.fenrodor.mj.util.AppSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    @Test
    public void pickerListsTheOrgsAndAChoiceLoadsItsGates() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The picker is already showing after setup, so the latest dialog is the picker without
        // any click.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof OrgPickerDialog && picker.isShowing());
        ListView orgs = picker.findViewById(R.id.org_list);
        assertEquals(2, orgs.getAdapter().getCount());
        assertEquals("阳光花园", orgs.getAdapter().getItem(0));
        assertEquals("翠湖小区", orgs.getAdapter().getItem(1));

        // Choosing position 1 closes the picker and sets the title text straight away. The
        // session's org id and its gate and unit gate lists are checked only after finishTasks.
        orgs.performItemClick(null, 1, 1);
        assertFalse(picker.isShowing());
        assertEquals("翠湖小区", ((TextView) main.findViewById(R.id.txt_lp)).getText().toString());
        finishTasks();
        assertEquals("O2", AppSession.getCurrentOrgId());
        assertEquals(1, AppSession.getGateOrgList().size());
        assertEquals("翠湖小区南门", AppSession.getGateOrgList().get(0).getOrgName());
        assertEquals(1, AppSession.getUnitGateOrgList().size());
        assertEquals("3栋1单元", AppSession.getUnitGateOrgList().get(0).getOrgName());

        // the stand-in's head.png is 64 px wide, the layout's default head 48 px
        ImageView head = main.findViewById(R.id.iv_user_head);
        // Each round sleeps 20 ms of real time and moves the main looper 100 ms ahead, for at most
        // 100 rounds, about 2 s of sleep in all. The loop stops once the drawable is 64 px wide,
        // and the assert after it reports the last width if that never happened.
        for (int i = 0; i < 100 && width(head) != 64; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(64, width(head));
    }

    @Test
    public void sixEntriesOpenTheirScreens() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = click(main, R.id.txt_dm);
        assertEquals(DmActivity.class.getName(), intent.getComponent().getClassName());
        // Both gate entries open DmActivity and differ only in the doortype extra, 0 here and 1
        // for the next entry. The default of -1 would expose a missing extra.
        assertEquals(0, intent.getIntExtra("doortype", -1));
        intent = click(main, R.id.txt_dym);
        assertEquals(DmActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("doortype", -1));
        // This entry starts nothing and only shows the notice toast.
        assertNull(click(main, R.id.txt_jm));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        assertEquals(FkListActivity.class.getName(), click(main, R.id.txt_fk).getComponent().getClassName());
        assertEquals(YckmActivity.class.getName(), click(main, R.id.txt_yckm).getComponent().getClassName());
        assertEquals(SqfwActivity.class.getName(), click(main, R.id.txt_sqfw).getComponent().getClassName());
    }

    private static int width(ImageView view) {
        // A view with no drawable counts as width 0, so the wait loop keeps going.
        return view.getDrawable() == null ? 0 : view.getDrawable().getIntrinsicWidth();
    }

    private static Intent click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }
}
