/*
 * Fetches the device list for YckmActivity in the background. On a head result code of 1, it
 * stores the list on the activity and binds it to lvDoor through a new DeviceAdapter.
 */
package com.fenrodor.mj.activity;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.fenrodor.mj.activity.adapter.DeviceAdapter;
import com.fenrodor.mj.api.ApiClient;
import com.fenrodor.mj.bean.DeviceInfo;
import com.fenrodor.mj.ui.DialogHelper;

class DeviceInfoListTask extends AsyncTask
{
   final YckmActivity activity;

   DeviceInfoListTask(YckmActivity yckmactivity)
   {
super();
activity = yckmactivity;
   }

   @Override
   protected Object doInBackground(Object params[])
   {
// Each param must be a String, or the typed copy throws ArrayStoreException.
return requestDeviceInfoList(java.util.Arrays.copyOf(params, params.length, String[].class));
   }

   @Override
   protected void onPostExecute(Object result)
   {
showResult((String)result);
   }

   @Override
   protected void onPreExecute()
   {
activity.showLoading();
super.onPreExecute();
   }

   protected String requestDeviceInfoList(String... params)
   {
return ApiClient.postParams("/API/app/deviceInfoList", params);
   }

   protected void showResult(String s)
   {
activity.hideLoading();
if(s != null)
{
    DeviceInfo deviceinfo = JSON.parseObject(s, DeviceInfo.class);
    if(deviceinfo.getHead().getResultCode() == 1)
    {
        // The list is kept on the activity because YckmItemClickListener indexes it by the tapped
        // row position to pick the device id.
        activity.deviceList = deviceinfo.getBody().getDeviceList();
        activity.deviceAdapter = new DeviceAdapter(activity, activity.deviceList);
        activity.lvDoor.setAdapter(activity.deviceAdapter);
    } else
    {
        // On failure, the previous list and adapter stay as they were and only the message is
        // shown.
        DialogHelper.showMessage(activity, deviceinfo.getMessage());
    }
}
super.onPostExecute(s);
   }
}
