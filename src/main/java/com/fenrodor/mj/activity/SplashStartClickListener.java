/*
 * On click, stores false under "first-time-use" in the AppSession instance and then enters the app
 * through DialogHelper.enterApp.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import com.fenrodor.mj.ui.DialogHelper;
import com.fenrodor.mj.util.AppSession;

class SplashStartClickListener implements View.OnClickListener
{
   final SplashActivity activity;

   SplashStartClickListener(SplashActivity splashactivity)
   {
super();
activity = splashactivity;
   }

   @Override
   public void onClick(View view)
   {
AppSession.getInstance().putBoolean("first-time-use", false);
DialogHelper.enterApp(activity);
   }
}
