/*
 * Listener kept with a MemberFragment reference whose onClick body is empty, so clicks do nothing.
 */
package com.fenrodor.mj.fragment;

import android.view.View;

class MemberEmptyClickListenerE implements View.OnClickListener{

    final MemberFragment memberFragment;

    MemberEmptyClickListenerE(MemberFragment memberFragment) {
        this.memberFragment = memberFragment;
    }

    @Override
    public void onClick(View v) {
     
    }
}
