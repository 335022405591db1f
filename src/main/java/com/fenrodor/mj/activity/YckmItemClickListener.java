/*
 * Starts an ApplyOpenDoorTask for the tapped row. It sends the endpoint path, the logged-in user's
 * person id and the device id at that position in deviceList, which DeviceInfoListTask filled.
 */
package com.fenrodor.mj.activity;

import android.view.View;
import android.widget.AdapterView;

class YckmItemClickListener implements AdapterView.OnItemClickListener
{
   final YckmActivity activity;

   YckmItemClickListener(YckmActivity yckmactivity)
   {
super();
activity = yckmactivity;
   }

   @Override
   public void onItemClick(AdapterView adapterview, View view, int i, long l)
   {
(new ApplyOpenDoorTask(activity)).execute(new String[] {
    "/API/app/applyOpenDoor", activity.user.getPersonId(), activity.deviceList.get(i).getDeviceId()
});
   }
}
