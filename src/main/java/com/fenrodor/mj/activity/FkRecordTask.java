/*
 * Queries visitor records for FkListActivity in the background and binds them to lvFk with a
 * VisitorAdapter. The reply must carry a top-level result code of 0 and a head result code of 1
 * before any rows are shown. The row label comes from doorItems at the current doorType, so the
 * activity must set doorType before execute.
 */
package com.fenrodor.mj.activity;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.fenrodor.mj.activity.adapter.VisitorAdapter;
import com.fenrodor.mj.api.ApiClient;
import com.fenrodor.mj.bean.FkInfoBean;
import com.fenrodor.mj.ui.DialogHelper;
import com.fenrodor.mj.util.AppSession;

import java.util.ArrayList;

class FkRecordTask extends AsyncTask
{
   final FkListActivity activity;

   FkRecordTask(FkListActivity fklistactivity)
   {
super();
activity = fklistactivity;
   }

   @Override
   protected Object doInBackground(Object params[])
   {
return requestRecord(java.util.Arrays.copyOf(params, params.length, String[].class));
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

   protected String requestRecord(String... params)
   {
return ApiClient.postParams("/API/mobile/getRecord", params);
   }

   protected void showResult(String s)
   {
activity.hideLoading();
if(s != null)
{
    FkInfoBean fkinfobean = JSON.parseObject(s, FkInfoBean.class);
    // A non-zero top-level code shows a fixed failure message. When it is 0 but the head code is
    // not 1, nothing changes on screen.
    if(fkinfobean.getResultCode() == 0)
    {
        if(fkinfobean.getHead().getResultCode() == 1)
            if(fkinfobean.getBody().size() > 0)
            {
                // For example, with three gate orgs, doorType 2 takes the label from
                // doorItems.get(2) while doorType 3 gets an empty label. doorItems must therefore
                // hold at least as many entries as the gate org list.
                activity.records = fkinfobean.getBody();
                // The org name is used only while doorType is below the gate org list size;
                // otherwise the label is empty.
                if(activity.doorType < AppSession.getGateOrgList().size())
                    activity.visitorAdapter = new VisitorAdapter(activity, activity.records, activity.doorItems.get(activity.doorType).getOrgname());
                else
                    activity.visitorAdapter = new VisitorAdapter(activity, activity.records, "");
                activity.lvFk.setAdapter(activity.visitorAdapter);
            } else
            {
                activity.records = new ArrayList();
                // The empty-result adapter always uses an empty label, whatever doorType is.
                activity.visitorAdapter = new VisitorAdapter(activity, activity.records, "");
                activity.lvFk.setAdapter(activity.visitorAdapter);
                DialogHelper.showMessage(activity, "\u67E5\u65E0\u6570\u636E");
            }
    } else
    {
        DialogHelper.showMessage(activity, "\u6570\u636E\u83B7\u53D6\u5931\u8D25");
    }
}
super.onPostExecute(s);
   }
}
