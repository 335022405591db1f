/*
 * Registers each activity built on this class with the shared ActivityManager when it is created,
 * and removes it when destroyed, so the manager holds it only between those two callbacks.
 */
package com.fenrodor.mj.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.fenrodor.mj.common.ActivityManager;

public class BaseFragmentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }
}
