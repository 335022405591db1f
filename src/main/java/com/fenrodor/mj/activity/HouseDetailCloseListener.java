/*
 * Closes HouseDetailActivity when the attached view is clicked, so the user returns to the
 * previous screen in the back stack.
 */
package com.fenrodor.mj.activity;

import android.view.View;

class HouseDetailCloseListener implements View.OnClickListener
{
   final HouseDetailActivity activity;

   HouseDetailCloseListener(HouseDetailActivity housedetailactivity)
   {
super();
activity = housedetailactivity;
   }

   @Override
   public void onClick(View view)
   {
activity.finish();
   }
}
