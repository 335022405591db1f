/*
 * Empty click handler for a MemberFragment view: onClick does nothing when the view is tapped.
 */
package com.fenrodor.mj.fragment;

import android.view.View;

class MemberEmptyClickListenerD implements View.OnClickListener{

    final MemberFragment memberFragment;

    MemberEmptyClickListenerD(MemberFragment memberFragment) {
        this.memberFragment = memberFragment;
    }

    @Override
    public void onClick(View v) {
     
    }
}
