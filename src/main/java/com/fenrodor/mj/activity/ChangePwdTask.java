/*
 * Sends a password change for WjmmActivity in the background and reports the outcome. Loading is
 * shown before the request and hidden when the reply arrives. A head result code of 1 shows the
 * head message and then closes the activity.
 */
package com.fenrodor.mj.activity;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.fenrodor.mj.api.ApiClient;
import com.fenrodor.mj.bean.StandardMjBean;
import com.fenrodor.mj.ui.DialogHelper;

/**
 * Posts a password change; doInBackground copies the string params into a String[].
 */
class ChangePwdTask extends AsyncTask
{
   final WjmmActivity activity;

   ChangePwdTask(WjmmActivity wjmmactivity)
   {
super();
activity = wjmmactivity;
   }

   @Override
   protected Object doInBackground(Object params[])
   {
// Arrays.copyOf with String[].class builds a new String[] from the Object[] varargs, and throws
// ArrayStoreException if any param is not a String.
return requestChangePwd(java.util.Arrays.copyOf(params, params.length, String[].class));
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

   protected String requestChangePwd(String... params)
   {
return ApiClient.postParams("/API/app/appchangepwd", params);
   }

   protected void showResult(String s)
   {
activity.hideLoading();
// A null reply skips parsing, so only the loading indicator is hidden.
if(s != null)
{
    StandardMjBean standardmjbean = JSON.parseObject(s, StandardMjBean.class);
    if(standardmjbean.getHead().getResultCode() == 1)
    {
        // Both branches show the head message; only the success branch also finishes the activity.
        DialogHelper.showMessage(activity, standardmjbean.getHead().getMessage());
        activity.finish();
    } else
    {
        DialogHelper.showMessage(activity, standardmjbean.getHead().getMessage());
    }
}
super.onPostExecute(s);
   }
}
