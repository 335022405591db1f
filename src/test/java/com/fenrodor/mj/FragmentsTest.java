/*
 * Drives the app's fragments inside a bare FragmentActivity: the member page entries, the
 * three-tab pager, the shop list's pull-to-refresh and row click, the footer-aware
 * SimpleItemAdapter, and a list that prepends a row after a refresh. host attaches each fragment
 * so its views exist before the test looks them up. pull feeds a synthetic touch sequence.
 * clickForDialog asserts the notice dialog that several entries open, then closes it.
 */
package com.fenrodor.mj;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenrodor.mj.fragment.ButterKnifeFragment;
import com.fenrodor.mj.fragment.HomeFragment;
import com.fenrodor.mj.fragment.HomeFragmentTets;
import com.fenrodor.mj.fragment.MainPagerFragment;
import com.fenrodor.mj.fragment.MemberFragment;
import com.fenrodor.mj.ui.adapter.SimpleItemAdapter;
import com.fenrodor.mj.ui.adapter.ViewHolder;
import com.fenrodor.mj.ui.pulltorefresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class FragmentsTest extends AppTestBase {

    private static FragmentActivity host(Fragment fragment) {
        // setup takes the activity through create, start and resume. commitNow adds the fragment
        // before returning, and idle then runs whatever the fragment posted to the main looper.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A finger pulling the list down well past the refresh threshold, then letting go. */
    private static void pull(View view) {
        // All events share one down time and event time and stay at x 50. The y steps 10, 40, 200
        // and 400 move the finger 390 px down before the up at 400.
        long t = SystemClock.uptimeMillis();
        float[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 40},
                {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
        for (float[] m : moves) {
            // The action is kept as a float in the table and cast back. Each event is recycled
            // after dispatch to return it to MotionEvent's pool.
            MotionEvent ev = MotionEvent.obtain(t, t, (int) m[0], 50, m[1], 0);
            view.dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    private static AlertDialog clickForDialog(View root, int id) {
        root.findViewById(id).performClick();
        // The shadow reports the most recently created AlertDialog, so this is the one the click
        // just opened. Dismissing it lets the next click be checked against a fresh dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("敬请期待", shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
        return dialog;
    }

    @Test
    public void memberHeaderEntriesShowTheNoticeAndMenuEntriesDoNothing() {
        FragmentActivity activity = host(new MemberFragment());
        ViewGroup scroll = (ViewGroup) activity.findViewById(R.id.scroll_view);
        // The scroll view's single child holds a zoom header first, whose second child carries the
        // circle entries, and then the section with the menu entries.
        ViewGroup root = (ViewGroup) scroll.getChildAt(0);
        ViewGroup zoom = (ViewGroup) root.getChildAt(0);
        assertEquals(2, zoom.getChildCount());
        assertNotNull(zoom.getChildAt(1).findViewById(R.id.linearlayout_cricle_one));
        assertNotNull(root.getChildAt(1).findViewById(R.id.menu_order));

        AlertDialog first = clickForDialog(scroll, R.id.linearlayout_cricle_one);
        // assertNotSame shows each circle entry builds its own dialog. The second one is kept as
        // last so the menu loop can be checked against it.
        assertNotSame(first, clickForDialog(scroll, R.id.linearlayout_cricle_two));
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        for (int id : new int[]{R.id.menu_order, R.id.menu_coupon, R.id.menu_partner,
                R.id.menu_redpacket, R.id.menu_take, R.id.menu_my_live}) {
            scroll.findViewById(id).performClick();
        }
        // None of the six menu entries may open a dialog, start an activity or finish the host, so
        // the latest dialog is still the one from the second circle.
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pagerShowsThreeTabsAndATapSelectsItsPage() throws Exception {
        login();
        MainPagerFragment fragment = new MainPagerFragment();
        FragmentActivity activity = host(fragment);
        // The tab view's first child is the strip of tab views. Its three children must be
        // TextViews titled, in order, from the string array.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab)).getChildAt(0);
        String[] titles = activity.getResources().getStringArray(R.array.array_main_fragment_title);
        assertEquals(3, tabs.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(page(fragment, 0) instanceof HomeFragment);
        // Clicking the third tab must move the pager to position 2 and leave only that tab
        // selected. idle lets the page change and the selection update run.
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        assertTrue(page(fragment, 1) instanceof ButterKnifeFragment);
        assertTrue(page(fragment, 2) instanceof ButterKnifeFragment);
    }

    private static Fragment page(Fragment pager, int position) {
        // Finds a page by the tag FragmentPagerAdapter gives its fragments: android:switcher:,
        // then the pager's view id, then the position. This lookup works only while the pager uses
        // that adapter and the id R.id.vp.
        return pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + position);
    }

    @Test
    public void shopListRefreshEndsAndARowClickShowsTheNotice() {
        FragmentActivity activity = host(new ButterKnifeFragment());
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.search_shop_list);
        // A pull must leave the shop list not refreshing at once. onScroll with first visible 0,
        // one visible and one in total brings the last row into view, and that must not start a
        // refresh either.
        pull(list);
        assertFalse(list.isRefreshing());
        ListView rows = list.getRefreshableView();
        list.onScroll(rows, 0, 1, 1);
        assertFalse(list.isRefreshing());
        // A click on position 0 with no view and id 0 is enough for the item listener, which must
        // show the notice as a toast.
        rows.performItemClick(null, 0, 0);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemListAdapterEndsWithADisabledLoadingFooter() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The instance initializer fills the protected items list and turns showFooter on before
        // any call. One item plus the footer therefore gives a count of 2.
        SimpleItemAdapter<String> adapter = new SimpleItemAdapter<String>(activity, R.layout.lv_item_search_shop) {
            {
                items.add("A");
                showFooter = true;
            }

            @Override
            protected void bindViewHolder(ViewHolder holder, String item) {
                holder.setText(R.id.stv_shop_name, item);
            }
        };
        FrameLayout parent = new FrameLayout(activity);
        assertEquals(2, adapter.getCount());
        assertEquals("A", adapter.getItem(0));
        // The footer position has no item, has view type 1 rather than 0, and is disabled so it
        // cannot be clicked. Both row kinds hand back the convertView they are given, which the
        // assertSame checks show.
        assertNull(adapter.getItem(1));
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertTrue(adapter.isEnabled(0));
        assertFalse(adapter.isEnabled(1));
        View row = adapter.getView(0, null, parent);
        assertEquals("A", ((TextView) row.findViewById(R.id.stv_shop_name)).getText().toString());
        assertSame(row, adapter.getView(0, row, parent));
        View footer = adapter.getView(1, null, parent);
        assertTrue(((ViewGroup) footer).getChildAt(0) instanceof ProgressBar);
        assertSame(footer, adapter.getView(1, footer, parent));
        // image paths get the image host; full URLs of either scheme stay
        assertEquals("http://sye.img.zhongsou.com/a.png", ViewHolder.toImageUrl("/a.png"));
        assertEquals("https://img.example/a.png", ViewHolder.toImageUrl("https://img.example/a.png"));
    }

    @Test
    public void pullAddsARowAtTheTopAndEndsTheRefresh() throws Exception {
        // The list starts with five rows. A pull leaves it refreshing, and only after finishTasks
        // does the new row sit at index 0, with the old first row moved to 1 and the refresh
        // ended.
        FragmentActivity activity = host(new HomeFragmentTets());
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.tets_list);
        ListAdapter rows = list.getRefreshableView().getAdapter();
        assertEquals(5, rows.getCount());
        pull(list);
        assertTrue(list.isRefreshing());
        finishTasks();
        assertEquals(6, rows.getCount());
        assertEquals("Added after refresh...", rows.getItem(0));
        assertEquals("Item 1", rows.getItem(1));
        assertFalse(list.isRefreshing());
    }
}
