/*
 * Shows a house's pictures on a screen that can be closed by swiping back. onCreate turns each
 * drawable id, in order, into a resource URI and gives the pager an adapter built on this
 * activity. It then wires the close control and the detail view to click listeners that also take
 * this activity.
 */
package com.fenrodor.mj.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.fenrodor.mj.R;
import com.fenrodor.mj.ui.swipebacklayout.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋详情
 */
public class HouseDetailActivity extends SwipeBackActivity {

    int[] imageIds = {R.drawable.house_pic1, R.drawable.house_pic2, R.drawable.house_pic3};
    /**
     * The same pictures as imageIds, in the same order, as URIs the gallery can load.
     */
    List<String> imageUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        for (int imageId : imageIds) {
            imageUrls.add("android.resource://" + getPackageName() + "/" + imageId);
        }
        ((ViewPager) findViewById(R.id.house_pager)).setAdapter(new HouseImagePagerAdapter(this));
        findViewById(R.id.house_close).setOnClickListener(new HouseDetailCloseListener(this));
        findViewById(R.id.house_detail).setOnClickListener(new HouseDetailEmptyClickListener(this));
    }
}
