/*
 * Handles a tap on a door item in FkListActivity. The door grid gets a new DoorAdapter marking
 * position i, and doorType becomes i. Records are then requeried, but only when both dates are
 * set.
 */
package com.fenrodor.mj.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.fenrodor.mj.activity.adapter.DoorAdapter;

class FkListItemClickListener
   implements android.widget.AdapterView.OnItemClickListener
{
   final FkListActivity activity;

   FkListItemClickListener(FkListActivity fklistactivity)
   {
super();
activity = fklistactivity;
   }

   @Override
   public void onItemClick(AdapterView adapterview, View view, int i, long l)
   {
activity.doorAdapter = new DoorAdapter(activity, activity.doorItems, i);
activity.gvDoortype.setAdapter(activity.doorAdapter);
// FkRecordTask reads doorType to choose the row label, so it is set before queryRecords runs.
activity.doorType = i;
if(!TextUtils.isEmpty(activity.startDate) && !TextUtils.isEmpty(activity.endDate))
    activity.queryRecords(i, activity.startDate, activity.endDate);
   }
}
