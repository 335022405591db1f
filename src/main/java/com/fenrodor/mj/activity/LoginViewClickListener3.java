/*
 * A third debounced forwarder for LoginActivity with the same body; each accepted click reaches
 * onViewClicked with the view, which switches on it.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListener3 extends DebouncingOnClickListener
{
   final LoginActivity$$ViewBinder binder;
   final LoginActivity activity;

   LoginViewClickListener3(LoginActivity$$ViewBinder loginactivity$$viewbinder, LoginActivity loginactivity)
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
