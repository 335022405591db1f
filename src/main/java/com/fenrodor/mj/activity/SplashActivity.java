/*
 * Launch screen that waits two seconds and then either shows the guide pages or enters the app,
 * depending on a stored first-use flag. onCreate reads the flag and schedules a SplashRunnable.
 * That runnable calls showGuidePages, which reveals the pager and indicator and wires the start
 * button and the page-change listener.
 */
package com.fenrodor.mj.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.fenrodor.mj.R;
import com.fenrodor.mj.util.AppSession;
import com.fenrodor.mj.ui.viewpagerindicator.CirclePageIndicator;

/**
 * 启动页面
 */
public class SplashActivity extends FragmentActivity {

    private static final String FIRST_TIME_KEY = "first-time-use";
    private CirclePageIndicator indicator;
    // the images to display
    int[] imageIds = {R.drawable.activity_splash_page1, R.drawable.activity_splash_page2, R.drawable.activity_splash_page3, R.drawable.activity_splash_page4};
    private ViewPager viewPager;
    private SplashPagerAdapter guideAdapter;
    Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppSession session = AppSession.getInstance();
        // Defaults to true, so a session with no stored value counts as first use.
        boolean first_time_use = session.getBoolean(FIRST_TIME_KEY, true);
        // Uses a 2000 ms delay; the no-argument Handler posts to the looper of the thread running
        // onCreate, so the runnable runs on the UI thread.
        new Handler().postDelayed(new SplashRunnable(this, first_time_use), 2000);
    }


    /**
     * 启动引导页显示
     */
    final void showGuidePages() {
        Animation pageAnim = AnimationUtils.loadAnimation(this, R.anim.view_alpha);
        startButton = (Button) findViewById(R.id.splash_page_btn_start);
        startButton.setOnClickListener(new SplashStartClickListener(this));
        indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setVisibility(View.VISIBLE);
        viewPager = (ViewPager) findViewById(R.id.splash_pager);
        viewPager.setVisibility(View.VISIBLE);
        guideAdapter = new SplashPagerAdapter(this);
        viewPager.setAdapter(guideAdapter);
        indicator.setViewPager(viewPager);
        // The page-change listener receives the alpha animation loaded at the start of this
        // method.
        indicator.setOnPageChangeListener(new SplashPageChangeListener(this, pageAnim));
    }


}
