/*
 * Submits a password update for XgmmActivity through the updatePwd endpoint. A top-level result
 * code of 0 plus a head result code of 1 shows a fixed success message and finishes the activity.
 * Any parsed reply failing either check shows the bean's own message instead.
 */
package com.fenrodor.mj.activity;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.fenrodor.mj.api.ApiClient;
import com.fenrodor.mj.bean.StandardMjBean;
import com.fenrodor.mj.ui.DialogHelper;

/**
 * Posts a password update; doInBackground copies the string params into a String[].
 */
class UpdatePwdTask extends AsyncTask
{
   final XgmmActivity activity;

   UpdatePwdTask(XgmmActivity xgmmactivity)
   {
super();
activity = xgmmactivity;
   }

   @Override
   protected Object doInBackground(Object params[])
   {
// Each param must be a String, or the typed copy throws ArrayStoreException.
return requestUpdatePwd(java.util.Arrays.copyOf(params, params.length, String[].class));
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

   protected String requestUpdatePwd(String... params)
   {
return ApiClient.postParams("/API/app/updatePwd", params);
   }

   protected void showResult(String s)
   {
activity.hideLoading();
// A null reply only hides the loading indicator and shows nothing.
if(s != null)
{
    StandardMjBean standardmjbean = JSON.parseObject(s, StandardMjBean.class);
    // Both failure paths, a non-zero top-level code or a head code other than 1, show the same
    // getMessage text.
    if(standardmjbean.getResultCode() == 0)
    {
        if(standardmjbean.getHead().getResultCode() == 1)
        {
            DialogHelper.showMessage(activity, "\u4FEE\u6539\u6210\u529F");
            activity.finish();
        } else
        {
            DialogHelper.showMessage(activity, standardmjbean.getMessage());
        }
    } else
    {
        DialogHelper.showMessage(activity, standardmjbean.getMessage());
    }
}
super.onPostExecute(s);
   }
}
