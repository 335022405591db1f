/*
 * On click, reads the custom_services_phone string resource and passes it, with SqfwActivity as
 * context, to DatePickerDialogHelper.show.
 */
package com.fenrodor.mj.activity;

import android.view.View;

import com.fenrodor.mj.R;
import com.fenrodor.mj.util.DatePickerDialogHelper;

class SqfwToastClickListener implements View.OnClickListener
{
   final SqfwActivity activity;

   SqfwToastClickListener(SqfwActivity sqfwactivity)
   {
super();
activity = sqfwactivity;
   }

   @Override
   public void onClick(View view)
   {
DatePickerDialogHelper.show(activity, activity.getResources().getString(R.string.custom_services_phone));
   }
}
