/*
 * Runs an open-door request for YckmActivity off the UI thread. onPreExecute shows the loading
 * indicator, and doInBackground posts the string params to the applyOpenDoor endpoint.
 * onPostExecute then parses the reply and shows either a timed tip dialog on success or the
 * server's message.
 */
package com.fenrodor.mj.activity;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.fenrodor.mj.R;
import com.fenrodor.mj.api.ApiClient;
import com.fenrodor.mj.bean.StandardMjBean;
import com.fenrodor.mj.ui.DialogHelper;
import com.fenrodor.mj.ui.dialog.TimedDialog;

class ApplyOpenDoorTask extends AsyncTask
{
   final YckmActivity activity;

   ApplyOpenDoorTask(YckmActivity yckmactivity)
   {
super();
activity = yckmactivity;
   }

   @Override
   protected Object doInBackground(Object params[])
   {
// The params array is cast straight to String[], so the caller must pass a real String[], as
// YckmItemClickListener does.
return requestApplyOpenDoor((String[])params);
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

   protected String requestApplyOpenDoor(String... params)
   {
return ApiClient.postParams("/API/app/applyOpenDoor", params);
   }

   protected void showResult(String s)
   {
activity.hideLoading();
// A null reply only hides the loading indicator, and no dialog is shown.
if(s != null)
{
    StandardMjBean standardmjbean = JSON.parseObject(s, StandardMjBean.class);
    // A head result code of 1 counts as success; any other value shows the top-level message
    // instead.
    if(standardmjbean.getHead().getResultCode() == 1)
    {
        // The tip dialog is given 2000 as its duration argument.
        new TimedDialog(activity, R.style.dialog_tip, 2000).show();
    } else
    {
        DialogHelper.showMessage(activity, standardmjbean.getMessage());
    }
}
super.onPostExecute(s);
   }
}
