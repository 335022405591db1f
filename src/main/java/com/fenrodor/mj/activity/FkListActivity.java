/*
 * Lists visitor records for a date range, filtered by a door picked in a grid and by a keyword
 * typed into edtFkinfo. initViews merges gate orgs and then unit-gate orgs into doorItems, so grid
 * positions index that combined list. queryRecords sends the chosen door's org id and the keyword
 * to an FkRecordTask. A new begin date recalculates the end date, while a new end date, a
 * keystroke in the keyword field or a tap on a door each run a fresh query.
 */
package com.fenrodor.mj.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrodor.mj.R;
import com.fenrodor.mj.activity.adapter.DoorAdapter;
import com.fenrodor.mj.activity.adapter.VisitorAdapter;
import com.fenrodor.mj.bean.FkInfoBean;
import com.fenrodor.mj.bean.ItemDoorBean;
import com.fenrodor.mj.ui.swipebacklayout.SwipeBackActivity;
import com.fenrodor.mj.util.AppSession;
import com.fenrodor.mj.util.DateFormatUtil;
import com.fenrodor.mj.util.DatePickerDialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FkListActivity extends SwipeBackActivity {

    @Bind(R.id.edt_fkinfo)
    EditText edtFkinfo;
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
    @Bind(R.id.lv_fk)
    ListView lvFk;
    @Bind(R.id.gv_doortype)
    GridView gvDoortype;

    /**
     * Replaced with a fresh empty list at the start of every query.
     */
    List<FkInfoBean.BodyBean> records;
    /**
     * Gate orgs come first, then unit-gate orgs. For example, 2 gates and 3 unit gates give
     * positions 0–1 for gates and 2–4 for unit gates.
     */
    List<ItemDoorBean> doorItems;

    DoorAdapter doorAdapter;
    VisitorAdapter visitorAdapter;

    String startDate = "";
    String endDate = "";
    /**
     * Holds the selected position in doorItems and is passed to queryRecords as that index.
     */
    int doorType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fk_list);
        ButterKnife.bind(this);
        records = new ArrayList<>();
        doorItems = new ArrayList<>();
        Date date = new Date(System.currentTimeMillis());

        // The start is formatDate's output plus day "-01" at midnight, and the end is the current
        // minute with ":00" seconds.
        startDate = DateFormatUtil.formatDate(date);
        endDate = DateFormatUtil.formatDateMinute(date);
        startDate = startDate + "-01" + " 00:00:00";
        endDate = endDate + ":00";
        initViews();
        // queryRecords reads doorItems at index 0 here, so the session must supply at least one
        // gate or unit-gate org.
        queryRecords(doorType, startDate, endDate);
    }

    private void initViews() {
        for (int i = 0; i < AppSession.getGateOrgList().size(); i++) {
            ItemDoorBean item = new ItemDoorBean();
            item.setOrgid(AppSession.getGateOrgList().get(i).getOrgId());
            item.setOrgname(AppSession.getGateOrgList().get(i).getOrgName());
            doorItems.add(item);
        }
        for (int i = 0; i < AppSession.getUnitGateOrgList().size(); i++) {
            ItemDoorBean item = new ItemDoorBean();
            item.setOrgid(AppSession.getUnitGateOrgList().get(i).getOrgId());
            item.setOrgname(AppSession.getUnitGateOrgList().get(i).getOrgName());
            doorItems.add(item);
        }
        // The last argument 0 is the initial selection, matching doorType's starting value.
        doorAdapter = new DoorAdapter(this, doorItems, 0);
        this.gvDoortype.setAdapter(doorAdapter);
        gvDoortype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored so that later date and keyword changes query the same door.
                doorType = position;
                doorAdapter.setSelectedPosition(position);
                queryRecords(doorType, startDate, endDate);
            }
        });

        // Set before the watchers are attached, so no query fires; onCreate queries explicitly
        // afterwards.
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
                // The end becomes the start plus one month, or the current minute if that lies
                // ahead. Writing txtDateEnd fires the end watcher, which runs the query.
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
                // Each end text change queries with the latest start and the selected door.
                endDate = s.toString();
                queryRecords(doorType, startDate, endDate);
            }
        });
        edtFkinfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keyword edit starts a new query with the current text.
                queryRecords(doorType, startDate, endDate);
            }
        });
    }

    final void queryRecords(int position, String dateStart, String dateEnd) {
        records = new ArrayList<>();
        // position indexes the merged doorItems list, so it must come from the grid or be 0.
        String id = doorItems.get(position).getOrgid();
        // Both branches give the field's text, so the keyword is that text or an empty string.
        String keyword = TextUtils.isEmpty(edtFkinfo.getText().toString()) ? "" : edtFkinfo.getText().toString();
        FkRecordTask task = new FkRecordTask(this);
        // The org id is always the current org, the fixed type arguments are "2" and "2", and the
        // door's org id and the keyword fill the last two slots.
        task.execute("/API/mobile/getRecord", "0", "100", "1", dateStart, dateEnd,
                AppSession.getCurrentOrgId(), "2", "2",
                AppSession.getUserInfo().getPersonId(), "no", id, keyword);
    }

    @OnClick({R.id.lin_begin, R.id.lin_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_begin:
                // Both pickers open at the current time; the target TextView's text change drives
                // the watchers above.
                DatePickerDialogHelper.showDatePicker(this, 0, txtDateBegin, Calendar.getInstance());
                break;
            case R.id.lin_end:
                DatePickerDialogHelper.showDatePicker(this, 0, txtDateEnd, Calendar.getInstance());
                break;
        }
    }

}
