/*
 * Handles a tap on a door-type cell in DmActivity. It rebuilds the gate adapter with the tapped
 * position marked and records that position. It reruns the record query only when both a start and
 * an end date are already chosen.
 */
package com.fenrodor.mj.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.fenrodor.mj.activity.adapter.GateAdapter;
import com.fenrodor.mj.util.AppSession;

class DmItemClickListener
   implements android.widget.AdapterView.OnItemClickListener
{
   final DmActivity activity;

   DmItemClickListener(DmActivity dmactivity)
   {
super();
activity = dmactivity;
   }

   @Override
   public void onItemClick(AdapterView adapterview, View view, int i, long l)
   {
// The adapter is replaced rather than updated, so the grid redraws with index i passed in as the
// selection.
activity.gateAdapter = new GateAdapter(activity, AppSession.getGateOrgList(), AppSession.getUnitGateOrgList(), activity.doorType, i);
activity.gvDoortype.setAdapter(activity.gateAdapter);
// Set before querying because DmRecordTask reads selectedPosition for the organisation name.
activity.selectedPosition = i;
// If either date is empty, the tap only changes the selection and no request is made.
if(!TextUtils.isEmpty(activity.startDate) && !TextUtils.isEmpty(activity.endDate))
    activity.queryRecords(i, activity.startDate, activity.endDate);
   }
}
