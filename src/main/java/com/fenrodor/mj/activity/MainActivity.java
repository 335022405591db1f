/*
 * Hosts three tabbed fragments in one container and shows one at a time by hiding the others
 * instead of removing them. onCreate sets the order of work: it fetches the fragment manager,
 * resets or restores currIndex and hides the restored fragment, then wires the radio group, and
 * switchFragment shows the fragment at currIndex. Each fragment is found again by its tag in
 * fragmentTags, so the tag order, the cases in createFragment and currIndex must agree.
 */
package com.fenrodor.mj.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.fenrodor.mj.R;
import com.fenrodor.mj.fragment.HomeFragment;
import com.fenrodor.mj.fragment.MineFragment;
import com.fenrodor.mj.fragment.SetFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 主页面，fragment切换返回不进行销毁
 */
public class MainActivity extends BaseFragmentActivity {

    private RadioGroup radioGroup;
    private static final String TAG = MainActivity.class.getSimpleName();
    private FragmentManager fragmentManager;
    /**
     * Index into fragmentTags of the fragment being shown. It is static, so one value is shared
     * across instances. It is valid only from 0 to 2, because createFragment builds nothing for
     * other values.
     */
    static int currIndex = 0;
    private ArrayList<String> fragmentTags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //获取fragment管理器
        fragmentManager = getSupportFragmentManager();
        //初始化
        initFragments(savedInstanceState);
        //初始化Radiobutton操作
        initRadioGroup();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that initFragments can bring back the same tab after the activity is recreated.
        outState.putInt("currIndex", currIndex);
    }

    private void initFragments(Bundle savedInstanceState) {
        fragmentTags = new ArrayList<>(Arrays.asList("HomeFragment",
                "SetFragment", "MineFragment"));
        // Reset first because the static value outlives the activity; without saved state, a fresh
        // activity always starts at index 0.
        currIndex = 0;
        if (savedInstanceState != null) {
            currIndex = savedInstanceState.getInt("currIndex");
            // On recreation the fragments come back with the manager; hiding the restored one
            // keeps it out of view until switchFragment shows it again.
            hideCurrentFragment();
        }
    }

    private void hideCurrentFragment() {
        Fragment currentFragment = fragmentManager.findFragmentByTag(fragmentTags
                .get(currIndex));
        if (currentFragment != null) {
            fragmentManager.beginTransaction().hide(currentFragment).commit();
        }
    }

    /**
     * 初始化radiogroup 监听操作
     */
    private void initRadioGroup() {
        radioGroup = (RadioGroup) findViewById(R.id.rg);
        radioGroup.setOnCheckedChangeListener(new MainCheckedChangeListener(this));
        switchFragment();
    }

    /**
     * 切换Fragment
     */
    final void switchFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment currentFragment = fragmentManager.findFragmentByTag(fragmentTags
                .get(currIndex));
        // Creates the fragment only when no fragment with this tag is registered yet, so each tab
        // is built once and then reused.
        if (null == currentFragment) {
            currentFragment = createFragment(currIndex);
        }
        // Hides every added fragment, the current one included; the show below reverses that for
        // the current one within the same transaction.
        for (int i = 0; i < fragmentTags.size(); i++) {
            Fragment mFragment = fragmentManager.findFragmentByTag(fragmentTags.get(i));
            if (mFragment != null && mFragment.isAdded()) {
                transaction.hide(mFragment);
            }
        }
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment);
        } else {
            transaction.add(R.id.container, currentFragment,
                    fragmentTags.get(currIndex));
        }
        // Allows the commit even after state is saved; executePendingTransactions runs it at once,
        // so a later findFragmentByTag sees the newly added fragment.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    private Fragment createFragment(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new SetFragment();
                break;
            case 2:
                fragment = new MineFragment();
                break;
        }
        return fragment;
    }

    /**
     * 按返回键时将程序退到后台
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key moves the whole task to the background instead of finishing, and
            // returning true marks the event as handled.
            moveTaskToBack(true);
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }

}
