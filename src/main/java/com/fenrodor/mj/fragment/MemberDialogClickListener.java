/*
 * Click listener that shows DialogHelper's dialog over the MemberFragment's activity; the fragment
 * reference serves only to fetch that activity.
 */
package com.fenrodor.mj.fragment;

import android.view.View;

import com.fenrodor.mj.ui.DialogHelper;

class MemberDialogClickListener implements View.OnClickListener{
    final MemberFragment memberFragment;

    MemberDialogClickListener(MemberFragment memberFragment) {
        this.memberFragment = memberFragment;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.showDialog(memberFragment.getActivity());
    }
}
