/*
 * Robolectric tests that build each screen with setup(), act on its views, then check the intent
 * it started, a toast, the texts shown, or the WebView and ViewPager state. The text and
 * clickAndGet helpers are shared by all four tests. Intents are read back from the activity's
 * shadow in the order they were started. Each intent is then compared with what the next screen
 * reads from it, so the tests also check what one screen passes to the next.
 */
package com.fenrodor.mj;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrodor.mj.activity.HouseDetailActivity;
import com.fenrodor.mj.activity.ImageGalleryActivity;
import com.fenrodor.mj.activity.MainActivity;
import com.fenrodor.mj.activity.SqfwActivity;
import com.fenrodor.mj.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends AppTestBase {

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * layout does not contain it.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call returns the
     * next intent started. It gives null if the click started nothing, and the caller would then
     * fail on getComponent.
     */
    private static Intent clickAndGet(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void servicesOpenTheirWebPagesAndThePhoneNotice() {
        // setup() runs the activity through create, start and resume, so its views exist and have
        // their click listeners before the test uses them.
        SqfwActivity sqfw = Robolectric.buildActivity(SqfwActivity.class).setup().get();
        assertEquals("社区服务", text(sqfw, R.id.txt_title));
        Intent parking = clickAndGet(sqfw, R.id.ll_sharedParking);
        assertEquals(WebViewActivity.class.getName(), parking.getComponent().getClassName());
        assertEquals("共享停车", parking.getStringExtra("title"));
        Intent bank = clickAndGet(sqfw, R.id.ll_smartBank);
        assertEquals("智慧银行", bank.getStringExtra("title"));
        assertTrue(bank.getStringExtra("url").startsWith("https://m.rong360.com/"));
        // The header click starts no activity; it must show a toast whose text is exactly the
        // phone string resource.
        sqfw.findViewById(R.id.txt_thead).performClick();
        assertEquals(sqfw.getString(R.string.custom_services_phone), ShadowToast.getTextOfLatestToast());

        // The bank intent from the click is reused as the launch intent, so the title and url
        // checked below are the ones SqfwActivity put in.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, bank).setup().get();
        assertEquals("智慧银行", text(web, R.id.txt_title));
        WebView view = (WebView) web.findViewById(R.id.wb_info);
        assertEquals(bank.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
        // Network images stay blocked until the page finishes. Robolectric loads nothing, so the
        // test calls the WebViewClient's onPageFinished itself to trigger the unblock.
        assertTrue(view.getSettings().getBlockNetworkImage());
        shadowOf(view).getWebViewClient().onPageFinished(view, bank.getStringExtra("url"));
        assertFalse(view.getSettings().getBlockNetworkImage());
    }

    @Test
    public void mineTabShowsItsPage() throws Exception {
        // login() comes from AppTestBase and runs before MainActivity is built.
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_button2).performClick();
        // Idling the main looper lets the tab switch's pending fragment transaction run before the
        // fragments are looked up by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.support.v4.app.Fragment mine = main.getSupportFragmentManager().findFragmentByTag("MineFragment");
        assertTrue(mine.isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HomeFragment").isHidden());
        // Assumes the title TextView is the first child of the fragment's root view; a change in
        // that layout breaks these casts.
        TextView title = (TextView) ((android.view.ViewGroup) mine.getView()).getChildAt(0);
        assertEquals("个人中心", title.getText().toString());
    }

    @Test
    public void galleryIndicatorFollowsThePageAndCloseFinishes() {
        ArrayList<String> images = new ArrayList<>();
        for (int id : new int[]{R.drawable.house_pic1, R.drawable.house_pic2, R.drawable.house_pic3}) {
            // Each image is an android.resource URI ending in the drawable id, e.g.
            // ".../com.fenrodor.mj/" + R.drawable.house_pic2.
            images.add("android.resource://com.fenrodor.mj/" + id);
        }
        // position 1 is zero-based, so the gallery opens on the second image and the indicator
        // reads "2/3".
        Intent intent = new Intent().putStringArrayListExtra("images", images).putExtra("position", 1);
        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) gallery.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", text(gallery, R.id.pageIndicator));
        pager.setCurrentItem(2);
        // The idle lets the page-change callback run, and that callback updates the indicator to
        // "3/3".
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("3/3", text(gallery, R.id.pageIndicator));
        gallery.findViewById(R.id.actionButton).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void houseImageTapOpensTheGalleryAtThatImage() {
        HouseDetailActivity house = Robolectric.buildActivity(HouseDetailActivity.class).setup().get();
        ViewPager pager = (ViewPager) house.findViewById(R.id.house_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // false jumps without a smooth scroll; the idle then lets the pager attach the pages
        // around item 2.
        pager.setCurrentItem(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int[] ids = {R.drawable.house_pic1, R.drawable.house_pic2, R.drawable.house_pic3};
        Set<Integer> seen = new HashSet<>();
        // The pager holds only the pages around the current item as children, and not in position
        // order. So each position is read from the intent and not from the loop index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView image = (ImageView) pager.getChildAt(i);
            image.performClick();
            Intent intent = shadowOf(house).getNextStartedActivity();
            assertEquals(ImageGalleryActivity.class.getName(), intent.getComponent().getClassName());
            int position = intent.getIntExtra("position", -1);
            List<String> images = intent.getStringArrayListExtra("images");
            assertEquals(3, images.size());
            // Ties the tapped view to its index: for example, the image built from house_pic3 must
            // report position 2.
            assertEquals(ids[position], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertTrue(images.get(position).endsWith("/" + ids[position]));
            seen.add(position);
        }
        // Position 2 must be among the tapped pages, since it is the current item.
        assertTrue(seen.contains(2));
        house.findViewById(R.id.house_close).performClick();
        assertTrue(house.isFinishing());
    }
}
