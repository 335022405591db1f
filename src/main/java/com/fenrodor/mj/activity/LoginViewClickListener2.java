/*
 * A further debounced click handler for LoginActivity: the click and its source view go to
 * onViewClicked, so this class holds no logic of its own.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListener2 extends DebouncingOnClickListener
{
   final LoginActivity$$ViewBinder binder;
   final LoginActivity activity;

   LoginViewClickListener2(LoginActivity$$ViewBinder loginactivity$$viewbinder, LoginActivity loginactivity)
   {
super();
binder = loginactivity$$viewbinder;
activity = loginactivity;
   }

   @Override
   public void doClick(View view)
   {
activity.onViewClicked(view);
   }
}
