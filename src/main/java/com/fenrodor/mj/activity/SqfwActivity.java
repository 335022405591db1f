/*
 * Menu screen that sets its title bar and attaches a separate click listener, each built with this
 * activity, to three entries: two row layouts and one text view.
 */
package com.fenrodor.mj.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrodor.mj.R;
import com.fenrodor.mj.ui.swipebacklayout.SwipeBackActivity;

/**
 * 社区服务
 */
public class SqfwActivity extends SwipeBackActivity {

    private LinearLayout itemOne;
    private LinearLayout itemTwo;
    private TextView itemThree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqfw);
        //设置标题栏
        TextView txtTitle = (TextView) findViewById(R.id.txt_title);
        txtTitle.setText("社区服务");
        itemOne = (LinearLayout) findViewById(R.id.ll_sharedParking);
        itemOne.setOnClickListener(new SharedParkingClickListener(this));
        itemTwo = (LinearLayout) findViewById(R.id.ll_smartBank);
        itemTwo.setOnClickListener(new SmartBankClickListener(this));
        // The third entry is a TextView rather than a layout, so its cast differs from the two
        // above.
        itemThree = (TextView) findViewById(R.id.txt_thead);
        itemThree.setOnClickListener(new SqfwToastClickListener(this));
    }

}
