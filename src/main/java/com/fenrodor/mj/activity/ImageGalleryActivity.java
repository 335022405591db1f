/*
 * Displays a list of images taken from the launching intent in a ViewPager backed by
 * PhotoPagerAdapter, starting at the given index. A "current/total" indicator follows the selected
 * page. A missing images extra becomes an empty list, so later size() calls have a list to read.
 * The action button finishes the activity with a zoom-out exit animation.
 */
package com.fenrodor.mj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenrodor.mj.R;
import com.fenrodor.mj.ui.photoview.PhotoPagerAdapter;
import com.fenrodor.mj.ui.swipebacklayout.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片
 */
public class ImageGalleryActivity extends SwipeBackActivity {

    private int startPosition;
    List<String> imageUrls;

    TextView pageIndicator;
    private Button actionButton;


    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_gallery);

        Intent intent = getIntent();
        startPosition = intent.getIntExtra("position", 0);
        imageUrls = intent.getStringArrayListExtra("images");
        if (imageUrls == null)
            imageUrls = new ArrayList<>();

        initViews();
        bindButtonClick();
        setupViewPager();
    }

    private void initViews() {
        pageIndicator = (TextView) findViewById(R.id.pageIndicator);
        // The first text assumes page 1; afterwards only the adapter's page listener updates it.
        pageIndicator.setText("1/" + imageUrls.size());
        actionButton = (Button) findViewById(R.id.actionButton);
        actionButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void bindButtonClick() {

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Applied right after finish so the exit plays the zoom-out animation and no entry
                // animation runs.
                overridePendingTransition(0, R.anim.image_zoom_out);
            }
        });
    }

    private void setupViewPager() {
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, imageUrls);
        adapter.setPageListener(new PhotoPagerAdapter.PageListener() {
            @Override
            public void onPageSelected(View view, int position) {
                // position is zero-based, so index 2 of 5 images shows "3/5".
                pageIndicator.setText((position + 1) + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Keeps up to three pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // Called after setAdapter, because the pager needs its adapter in order to move to
        // startPosition.
        viewPager.setCurrentItem(startPosition);
    }

}
