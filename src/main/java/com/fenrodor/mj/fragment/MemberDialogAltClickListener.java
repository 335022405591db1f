/*
 * Click handler that opens DialogHelper's dialog over the member fragment's activity, using the
 * fragment only to reach that activity.
 */
package com.fenrodor.mj.fragment;

import android.view.View;

import com.fenrodor.mj.ui.DialogHelper;

class MemberDialogAltClickListener implements View.OnClickListener {
    final MemberFragment memberFragment;

    MemberDialogAltClickListener(MemberFragment memberFragment) {
        this.memberFragment = memberFragment;
    }

    @Override
    public void onClick(View v) {
       DialogHelper.showDialog(memberFragment.getActivity());
    }
}
