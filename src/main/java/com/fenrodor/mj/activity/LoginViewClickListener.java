/*
 * Sends each debounced click on a view bound by LoginActivity$$ViewBinder to
 * LoginActivity.onViewClicked along with the view, where the actual login action is chosen.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListener extends DebouncingOnClickListener
{
   final LoginActivity$$ViewBinder binder;
   final LoginActivity activity;

   LoginViewClickListener(LoginActivity$$ViewBinder loginactivity$$viewbinder, LoginActivity loginactivity)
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
