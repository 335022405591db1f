/*
 * Checks MainActivity's bottom tabs. Each radio button shows one fragment found by its tag, and
 * the others are hidden rather than removed, so going back to a tab returns the same instance.
 * Back sends the task to the background without finishing. After recreation, the checked tab, its
 * fragment and the hidden home fragment must return with no extra fragments.
 */
package com.fenrodor.mj;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.fenrodor.mj.activity.MainActivity;
import com.fenrodor.mj.fragment.HomeFragment;
import com.fenrodor.mj.fragment.MineFragment;
import com.fenrodor.mj.fragment.SetFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTabsTest extends AppTestBase {

    @Test
    public void tabsKeepTheirFragmentsAndBackOnlyHidesTheApp() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment home = fm.findFragmentByTag("HomeFragment");
        assertTrue(home instanceof HomeFragment && home.isVisible());

        // A tab's fragment is created on its first visit. Home stays added but hidden while
        // SetFragment is shown.
        main.findViewById(R.id.radio_button1).performClick();
        Fragment set = fm.findFragmentByTag("SetFragment");
        assertTrue(set instanceof SetFragment && set.isVisible());
        assertTrue(home.isAdded() && home.isHidden());

        main.findViewById(R.id.radio_button2).performClick();
        Fragment mine = fm.findFragmentByTag("MineFragment");
        assertTrue(mine instanceof MineFragment && mine.isVisible());
        assertTrue(set.isHidden());

        main.findViewById(R.id.radio_button0).performClick();
        assertSame(home, fm.findFragmentByTag("HomeFragment"));
        assertTrue(home.isVisible() && mine.isHidden() && set.isHidden());

        // A single back key-down moves the task to the back while the activity stays alive.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theChosenTabSurvivesRecreation() throws Exception {
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.radio_button2).performClick();
        controller.recreate();
        MainActivity main = controller.get();
        FragmentManager fm = main.getSupportFragmentManager();
        // After recreation only Home and Mine exist, since SetFragment was never visited. A count
        // of 2 also shows the restored fragments are reused rather than added again.
        assertEquals(2, fm.getFragments().size());
        assertTrue(fm.findFragmentByTag("MineFragment").isVisible());
        assertTrue(fm.findFragmentByTag("HomeFragment").isHidden());
        assertTrue(((RadioButton) main.findViewById(R.id.radio_button2)).isChecked());
    }
}
