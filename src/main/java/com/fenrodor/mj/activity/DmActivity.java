/*
 * Shows door access records for a date range and re-queries through DmRecordTask whenever the
 * range or the selected door changes. onCreate builds a default range from the start of the
 * current period to the current minute, fills both date texts and runs the first query. A new
 * begin text moves the end to one month later, capped at now. Writing that end text fires the end
 * watcher, which runs the query, so one start pick ends in one query. The doortype extra decides
 * whether a query uses the selected gate org or the current org id.
 */
package com.fenrodor.mj.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrodor.mj.R;
import com.fenrodor.mj.activity.adapter.GateAdapter;
import com.fenrodor.mj.activity.adapter.VisitRecordAdapter;
import com.fenrodor.mj.bean.FkInfoBean;
import com.fenrodor.mj.ui.swipebacklayout.SwipeBackActivity;
import com.fenrodor.mj.util.AppSession;
import com.fenrodor.mj.util.DateFormatUtil;
import com.fenrodor.mj.util.DatePickerDialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DmActivity extends SwipeBackActivity {


    @Bind(R.id.iv_date_begin)
    ImageView ivDateBegin;
    @Bind(R.id.txt_date_begin)
    TextView txtDateBegin;
    @Bind(R.id.lin_begin)
    LinearLayout linBegin;
    @Bind(R.id.iv_date_end)
    ImageView ivDateEnd;
    @Bind(R.id.txt_date_end)
    TextView txtDateEnd;
    @Bind(R.id.lin_end)
    LinearLayout linEnd;
    @Bind(R.id.lv_dm)
    ListView lvDm;
    @Bind(R.id.gv_doortype)
    GridView gvDoortype;
    @Bind(R.id.lin_doortype)
    LinearLayout linDoortype;

    /**
     * Replaced with a fresh empty list at the start of every query.
     */
    List<FkInfoBean.BodyBean> records;

    GateAdapter gateAdapter;
    VisitRecordAdapter recordAdapter;

    /**
     * Both dates are kept as formatted strings, and the same strings are shown in the text views
     * and sent to the task.
     */
    String startDate = "";
    String endDate = "";
    /**
     * Set from the doortype extra, 0 or 1, and sent to the server as doorType + 1, so 0 becomes
     * "1" and 1 becomes "2".
     */
    int doorType = 0;
    /**
     * Index into AppSession.getGateOrgList(); it is kept so that date changes query the same door.
     */
    int selectedPosition = 0;//默认大门为第0个


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dm);
        ButterKnife.bind(this);
        doorType = getIntent().getIntExtra("doortype", 0);//默认打开的大门类型  0是大门，1是单元门
        records = new ArrayList<>();
        Date date = new Date(System.currentTimeMillis());

        // The start is formatDate's output plus day "-01" at midnight. The end is the current
        // minute with ":00" seconds appended.
        startDate = DateFormatUtil.formatDate(date);
        endDate = DateFormatUtil.formatDateMinute(date);
        startDate = startDate + "-01" + " 00:00:00";
        endDate = endDate + ":00";
        initViews();
        queryRecords(selectedPosition, startDate, endDate);
    }

    private void initViews() {
        // The last argument 0 is the adapter's initial selection, matching selectedPosition's
        // default.
        gateAdapter = new GateAdapter(this, AppSession.getGateOrgList(), AppSession.getUnitGateOrgList(), doorType, 0);
        this.gvDoortype.setAdapter(gateAdapter);
        gvDoortype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before querying so that later date changes reuse this door.
                selectedPosition = position;
                gateAdapter.setSelectedPosition(position);
                queryRecords(position, startDate, endDate);
            }
        });

        // With doorType 1 the grid is hidden, selectedPosition stays 0 and queries use the current
        // org id instead.
        if (this.doorType == 1) {//如果是单元门，就隐藏掉门的类型
            linDoortype.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.txt_center)).setText("单元门");
        } else {
            ((TextView) findViewById(R.id.txt_center)).setText("大门");
        }
        // These setText calls run before the watchers are added, so they start no query; onCreate
        // queries explicitly afterwards.
        txtDateBegin.setText(startDate);
        txtDateEnd.setText(endDate);

        txtDateBegin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The end becomes the start plus one month unless that lies past the current
                // minute. In that case it is the current minute, since dateEnd carries ":00"
                // beyond now's length and so compares greater when equal up to the minute. Setting
                // txtDateEnd then fires the end watcher.
                startDate = s.toString();
                Calendar calendar = DateFormatUtil.toCalendar(startDate);
                calendar.add(Calendar.MONTH, 1);
                String dateEnd = DateFormatUtil.formatDateMinute(calendar.getTime())
                        + ":00";
                String now = DateFormatUtil.formatDateMinute(new Date());
                if (dateEnd.compareTo(now) <= 0) {
                    endDate = dateEnd;
                } else {
                    endDate = DateFormatUtil.formatDateMinute(new Date()) + ":00";
                }
                txtDateEnd.setText(endDate);
            }
        });
        txtDateEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every end text change queries with the latest start and the selected door.
                endDate = s.toString();
                queryRecords(selectedPosition, startDate, endDate);
            }
        });
    }

    /**
     * Sends thirteen positional strings to DmRecordTask: the path, "0", "100", "1", the range, an
     * org id, "1", the door category, the person id, "no" and two empty strings.
     */
    final void queryRecords(int position, String dateStart, String dateEnd) {
        records = new ArrayList<>();
        // For main gates the org id is read at position, so position must lie within
        // getGateOrgList. Unit doors ignore position and use the current org id.
        if (this.doorType == 0) {//大门
            DmRecordTask task = new DmRecordTask(this);
            task.execute("/API/mobile/getRecord", "0", "100", "1", dateStart, dateEnd,
                    AppSession.getGateOrgList().get(position).getOrgId(), "1", doorType + 1 + "", //门类别1是大门，2是单元门
                    AppSession.getUserInfo().getPersonId(), "no", "", "");
        } else {
            DmRecordTask task = new DmRecordTask(this);
            task.execute("/API/mobile/getRecord", "0", "100", "1", dateStart, dateEnd,
                    AppSession.getCurrentOrgId(), "1", doorType + 1 + "", //门类别1是大门，2是单元门
                    AppSession.getUserInfo().getPersonId(), "no", "", "");
        }

    }


    @OnClick({R.id.lin_begin, R.id.lin_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_begin:
                // Both pickers open at the current minute, not at the text already shown. The
                // target TextView is passed, and its text change drives the watchers.
                DatePickerDialogHelper.showDatePicker(this, 0, txtDateBegin, DateFormatUtil.toCalendar(DateFormatUtil.formatDateMinute(new Date(System.currentTimeMillis())) + ":00"));
                break;
            case R.id.lin_end:
                DatePickerDialogHelper.showDatePicker(this, 0, txtDateEnd, DateFormatUtil.toCalendar(DateFormatUtil.formatDateMinute(new Date(System.currentTimeMillis())) + ":00"));
                break;
        }
    }
}
