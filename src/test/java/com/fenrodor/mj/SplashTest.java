/*
 * Robolectric test of SplashActivity's first and later launches. It advances the main looper's
 * clock to check when the guide pager appears, pages through it, and checks that Start records the
 * first-time-use flag and opens login. A second build in the same test then checks that, with the
 * flag cleared, the splash goes straight to login.
 */
package com.fenrodor.mj;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.fenrodor.mj.activity.LoginActivity;
import com.fenrodor.mj.activity.SplashActivity;
import com.fenrodor.mj.util.AppSession;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTestBase {

    /**
     * Moves the main looper's clock forward ms milliseconds and runs every task posted with a
     * delay that falls within it.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void assertEntersLogin(SplashActivity splash) {
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchShowsGuideThenStartEntersLoginAndLaterLaunchGoesStraightOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager pager = splash.findViewById(R.id.splash_pager);
        View start = splash.findViewById(R.id.splash_page_btn_start);
        // The guide must still be hidden at 1900 ms and shown by 2000 ms. So the splash's delay
        // lies in that window.
        wait(1900);
        assertEquals(View.GONE, pager.getVisibility());
        wait(100);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.indicator).getVisibility());
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, start.getVisibility());
        // On a first launch nothing starts until the user presses Start.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The Start button is shown only on the last of the 4 pages, index 3, and is hidden again
        // on index 2.
        pager.setCurrentItem(3, false);
        assertEquals(View.VISIBLE, start.getVisibility());
        pager.setCurrentItem(2, false);
        assertEquals(View.GONE, start.getVisibility());
        pager.setCurrentItem(3, false);
        start.performClick();
        // Reading with a default of true means an unset flag counts as a first launch; Start must
        // store false.
        assertFalse(AppSession.getInstance().getBoolean("first-time-use", true));
        assertEntersLogin(splash);

        // The stored flag still holds for this second build, so after 2000 ms the guide stays GONE
        // and login starts by itself.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        wait(2000);
        assertEquals(View.GONE, again.findViewById(R.id.splash_pager).getVisibility());
        assertEntersLogin(again);
    }
}
