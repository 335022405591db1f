/*
 * Member area screen built on a PullToZoomScrollViewEx. onCreateView inflates the root layout.
 * onActivityCreated stores the activity, then runs initData and initViews in that order. initViews
 * inflates separate header, zoom and content layouts, hands them to the scroll view, and attaches
 * click listeners to two header items and six menu entries reached through the pull root view.
 */
package com.fenrodor.mj.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.fenrodor.mj.R;
import com.fenrodor.mj.ui.pulltozoomview.PullToZoomScrollViewEx;

/**
 * @Description: 会员专区
 */
public class MemberFragment extends Fragment {

    private Activity activity;
    private PullToZoomScrollViewEx scrollView;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_member, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before initViews, which inflates through LayoutInflater.from(activity).
        activity = getActivity();
        initData();
        initViews();
    }

    private void initData() {
    }

    void initViews() {
        // rootView comes from onCreateView, so this only works once the view has been created.
        scrollView = (PullToZoomScrollViewEx) rootView.findViewById(R.id.scroll_view);

        // Inflated with no parent and without attaching, so these views float free until the
        // setters below give them to the scroll view.
        View header = LayoutInflater.from(activity)
                .inflate(R.layout.content_main_header, null, false);
        View zoomView = LayoutInflater.from(activity)
                .inflate(R.layout.content_main_zoom_view, null, false);
        View contentView = LayoutInflater.from(activity)
                .inflate(R.layout.content_main, null, false);
        scrollView.setHeaderView(header);
        scrollView.setZoomView(zoomView);
        // The menu lookups below search the pull root view, cast to ScrollView, and come after all
        // three views are set.
        scrollView.setScrollContentView(contentView);

        // The two header listeners are found on the header view itself, not through the scroll
        // view.
        header.findViewById(R.id.linearlayout_cricle_one)
                .setOnClickListener(new MemberDialogClickListener(this));
        header.findViewById(R.id.linearlayout_cricle_two)
                .setOnClickListener(new MemberDialogAltClickListener(this));

        ((ScrollView) scrollView.getPullRootView()).findViewById(R.id.menu_order)
                .setOnClickListener(new MemberEmptyClickListenerA(this));
        ((ScrollView) scrollView.getPullRootView()).findViewById(R.id.menu_coupon)
                .setOnClickListener(new MemberEmptyClickListenerB(this));
        ((ScrollView) scrollView.getPullRootView()).findViewById(R.id.menu_partner)
                .setOnClickListener(new MemberEmptyClickListenerC(this));
        ((ScrollView) scrollView.getPullRootView()).findViewById(R.id.menu_redpacket)
                .setOnClickListener(new MemberEmptyClickListenerD(this));
        ((ScrollView) scrollView.getPullRootView()).findViewById(R.id.menu_take)
                .setOnClickListener(new MemberEmptyClickListenerE(this));
        ((ScrollView) scrollView.getPullRootView()).findViewById(R.id.menu_my_live)
                .setOnClickListener(new MemberEmptyClickListenerF(this));

    }
}
