/*
 * Runs after the splash delay. On first use it fades out the splash image and shows the guide
 * pages; otherwise it enters the app directly.
 */
package com.fenrodor.mj.activity;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fenrodor.mj.R;
import com.fenrodor.mj.ui.DialogHelper;

/**
 * 启动页延时后：首次使用显示引导页，否则进入程序
 */
class SplashRunnable implements Runnable {
    final SplashActivity activity;
    final boolean firstTime;

    SplashRunnable(SplashActivity activity, boolean first_time_use) {
        this.activity = activity;
        this.firstTime = first_time_use;
    }

    @Override
    public void run() {
        if (firstTime) {
            final Animation anim = AnimationUtils.loadAnimation(activity, R.anim.view_alpha_off);
            // Keeps the image at the animation's end state instead of snapping back when the
            // animation finishes.
            anim.setFillAfter(true);
            activity.findViewById(R.id.splash_image).startAnimation(anim);
            activity.showGuidePages();
        } else {
            DialogHelper.enterApp(activity);
        }
    }
}
