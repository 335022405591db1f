/*
 * Click listener for HouseDetailActivity whose onClick does nothing, so a view carrying it takes
 * clicks without any visible action.
 */
package com.fenrodor.mj.activity;

import android.view.View;

class HouseDetailEmptyClickListener implements View.OnClickListener
{
   final HouseDetailActivity activity;

   HouseDetailEmptyClickListener(HouseDetailActivity housedetailactivity)
   {
super();
activity = housedetailactivity;
   }

   @Override
   public void onClick(View view)
   {
   }
}
