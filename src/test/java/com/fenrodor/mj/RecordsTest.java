/*
 * Tests the gate, unit gate and visitor record screens reached from the home page. open logs in,
 * picks the first organisation, taps an entry and starts the screen from the Intent MainActivity
 * issued, so the screen gets the same session and extras as in the app. Setting the begin or end
 * date text starts a new query, so setText runs finishTasks before the test reads the list. Visit
 * times are compared as strings, which orders them correctly because both sides use the same fixed
 * yyyy-MM-dd HH:mm:ss layout.
 */
package com.fenrodor.mj;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrodor.mj.activity.DmActivity;
import com.fenrodor.mj.activity.FkListActivity;
import com.fenrodor.mj.activity.MainActivity;
import com.fenrodor.mj.bean.FkInfoBean;
import com.fenrodor.mj.bean.ItemDoorBean;
import com.fenrodor.mj.bean.LoginInitBean;
import com.fenrodor.mj.stub.CommunityServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecordsTest extends AppTestBase {

    @Test
    public void gateRecordsQueryTheMonthThenTheChosenGateAndDates() throws Exception {
        DmActivity dm = open(DmActivity.class, R.id.txt_dm);
        String begin = text(dm, R.id.txt_date_begin);
        String end = text(dm, R.id.txt_date_end);
        // By default the range runs from midnight on the first of the current month to now. The
        // end may drift up to two minutes, and every listed row's visit time must fall inside the
        // range.
        assertEquals(new SimpleDateFormat("yyyy-MM-01 00:00:00", Locale.US).format(new Date()), begin);
        assertTrue(Math.abs(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(end).getTime()
                - System.currentTimeMillis()) < 120000);
        Adapter rows = ((ListView) dm.findViewById(R.id.lv_dm)).getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            String time = ((FkInfoBean.BodyBean) rows.getItem(i)).getVisitTime();
            assertTrue(time.compareTo(begin) >= 0 && time.compareTo(end) <= 0);
        }

        AdapterView<?> gates = dm.findViewById(R.id.gv_doortype);
        assertEquals(2, gates.getAdapter().getCount());
        // Choosing the second gate turns its name white and leaves the first black. Once the dates
        // are narrowed, the list holds a single record for that gate.
        gates.performItemClick(null, 1, 1);
        finishTasks();
        assertEquals(dm.getResources().getColor(R.color.white), nameColor(gates, 1));
        assertEquals(dm.getResources().getColor(R.color.black), nameColor(gates, 0));
        setText(dm, R.id.txt_date_begin, "2026-11-01 00:00:00");
        setText(dm, R.id.txt_date_end, "2026-11-30 23:59:00");
        ListView list = dm.findViewById(R.id.lv_dm);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("阳光花园西门", ((TextView) row.findViewById(R.id.gateText)).getText().toString());
        assertEquals("2026-11-17 19:05:11", ((TextView) row.findViewById(R.id.visitTimeText)).getText().toString());
    }

    @Test
    public void pickedStartMovesTheEndAMonthOnButNeverPastNow() throws Exception {
        DmActivity dm = open(DmActivity.class, R.id.txt_dm);
        // A start is picked as a date and then a time; the time dialog opens after the date
        // dialog's positive button. The end follows one month later at the same time, so 08:30 on
        // the 5th gives 08:30 on the 5th of the next month. That range is empty and brings the
        // no-data toast.
        dm.findViewById(R.id.lin_begin).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2020, 0, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        finishTasks();
        assertEquals("2020-01-05 08:30:00", text(dm, R.id.txt_date_begin));
        assertEquals("2020-02-05 08:30:00", text(dm, R.id.txt_date_end));
        assertEquals(0, ((ListView) dm.findViewById(R.id.lv_dm)).getAdapter().getCount());
        assertEquals("查无数据", ShadowToast.getTextOfLatestToast());

        // When a start plus one month would be later than now, the end stops at the current minute
        // with zero seconds. Formatting the minute before and after the call covers a minute
        // boundary crossed during it.
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.US);
        String before = minute.format(new Date());
        setText(dm, R.id.txt_date_begin, new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.US).format(new Date()));
        String end = text(dm, R.id.txt_date_end);
        assertTrue(end.equals(before) || end.equals(minute.format(new Date())));
    }

    @Test
    public void unitGateRecordsListTheUnitGates() throws Exception {
        // The unit gate entry gives its screen another title and hides the door type row. The grid
        // still holds three entries, and the second is a unit gate.
        DmActivity dm = open(DmActivity.class, R.id.txt_dym);
        assertEquals("单元门", text(dm, R.id.txt_center));
        assertEquals(View.GONE, dm.findViewById(R.id.lin_doortype).getVisibility());
        Adapter gates = ((AdapterView<?>) dm.findViewById(R.id.gv_doortype)).getAdapter();
        assertEquals(3, gates.getCount());
        assertEquals("1栋2单元", ((LoginInitBean.BodyBean.UnitGateOrgListBean) gates.getItem(1)).getOrgName());
        setText(dm, R.id.txt_date_begin, "2026-11-01 00:00:00");
        setText(dm, R.id.txt_date_end, "2026-11-30 23:59:00");
        ListView list = dm.findViewById(R.id.lv_dm);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1栋2单元", ((TextView) row.findViewById(R.id.gateText)).getText().toString());
    }

    @Test
    public void aFailedQueryGivesItsMessage() throws Exception {
        DmActivity dm = open(DmActivity.class, R.id.txt_dm);
        // While the server from serverWithout is running, a date change must bring the failure
        // toast. stop in finally ends that server even when the assert fails.
        CommunityServer other = serverWithout("G11");
        try {
            setText(dm, R.id.txt_date_end, "2026-11-30 23:59:00");
            assertEquals("数据获取失败", ShadowToast.getTextOfLatestToast());
        } finally {
            other.stop();
        }
    }

    @Test
    public void visitorRecordsFollowTheDoorTheKeywordAndTheDates() throws Exception {
        FkListActivity fk = open(FkListActivity.class, R.id.txt_fk);
        AdapterView<?> doors = fk.findViewById(R.id.gv_doortype);
        // The visitor door grid lists the two gates first and then the three unit gates, in this
        // order.
        String[] names = {"阳光花园东门", "阳光花园西门", "1栋1单元", "1栋2单元", "2栋1单元"};
        assertEquals(names.length, doors.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((ItemDoorBean) doors.getAdapter().getItem(i)).getOrgname());
        }
        setText(fk, R.id.txt_date_begin, "2026-11-01 00:00:00");
        setText(fk, R.id.txt_date_end, "2026-12-31 23:59:00");
        ListView list = fk.findViewById(R.id.lv_fk);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("李明", ((FkInfoBean.BodyBean) list.getAdapter().getItem(0)).getOpenDoorUser());

        // Choosing the third door, the first unit gate, changes the list to three records.
        doors.performItemClick(null, 2, 2);
        finishTasks();
        assertEquals(3, list.getAdapter().getCount());
        // a row recycled for a visitor without a photo shows the default picture, not the last one
        View recycled = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        assertEquals("访客姓名：周敏", ((TextView) recycled.findViewById(R.id.visitorNameText)).getText().toString());
        assertSame(fk.getDrawable(R.drawable.ic_picsh).getConstantState(),
                ((ImageView) recycled.findViewById(R.id.photoView)).getDrawable().getConstantState());
        // A keyword typed in the search field narrows the list by visitor name, leaving one
        // record.
        setText(fk, R.id.edt_fkinfo, "王");
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("访客姓名：王芳", ((TextView) row.findViewById(R.id.visitorNameText)).getText().toString());
        assertEquals("2026-12-07 11:11:29", ((TextView) row.findViewById(R.id.visitTimeText)).getText().toString());
    }

    /** Logs in, chooses the first organisation on the home page, taps the entry and starts its screen. */
    private static <T extends Activity> T open(Class<T> type, int entry) throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.org_list)).performItemClick(null, 0, 0);
        finishTasks();
        main.findViewById(entry).performClick();
        // Starting the screen from the Intent MainActivity issued keeps its extras, such as
        // doortype. finishTasks then lets the screen's first query complete.
        T screen = Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup().get();
        finishTasks();
        return screen;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void setText(Activity activity, int id, String text) throws Exception {
        ((TextView) activity.findViewById(id)).setText(text);
        finishTasks();
    }

    private static int nameColor(AdapterView<?> grid, int position) {
        View view = grid.getAdapter().getView(position, null, grid);
        // A fresh view is built for the position instead of reading the grid's own child, so the
        // colour comes from the adapter's current selection.
        return ((TextView) view.findViewById(R.id.gateTextView)).getCurrentTextColor();
    }
}
