/*
 * Fills DmActivity's lvDm with a VisitRecordAdapter built from the getRecord endpoint's reply. The
 * reply is parsed as FkInfoBean and must pass two checks: a top-level result code of 0, then a
 * head result code of 1. An empty body still installs an adapter over an empty list, so stale rows
 * disappear before the no-data message. doorType and selectedPosition are read from the activity,
 * so both must be set before execute.
 */
package com.fenrodor.mj.activity;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.fenrodor.mj.activity.adapter.VisitRecordAdapter;
import com.fenrodor.mj.api.ApiClient;
import com.fenrodor.mj.bean.FkInfoBean;
import com.fenrodor.mj.ui.DialogHelper;
import com.fenrodor.mj.util.AppSession;

import java.util.ArrayList;

/**
 * Loads access records for DmActivity; the params are strings and the result a String.
 */
class DmRecordTask extends AsyncTask
{
   final DmActivity activity;

   DmRecordTask(DmActivity dmactivity)
   {
super();
activity = dmactivity;
   }

   @Override
   protected Object doInBackground(Object params[])
   {
// The Object[] params are copied into a String[]; a non-String param throws ArrayStoreException.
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
// The indicator is hidden first, so it goes away even when the reply is null.
activity.hideLoading();
if(s != null)
{
    FkInfoBean fkinfobean = JSON.parseObject(s, FkInfoBean.class);
    // A top-level code other than 0 shows a fixed failure message. When the code is 0 but the head
    // code is not 1, neither branch runs and the list keeps its previous adapter.
    if(fkinfobean.getResultCode() == 0)
    {
        if(fkinfobean.getHead().getResultCode() == 1)
            if(fkinfobean.getBody().size() > 0)
            {
                activity.records = fkinfobean.getBody();
                // Type 0 labels rows with the gate org name at selectedPosition, so that index must
                // lie within getGateOrgList().
                if(activity.doorType == 0)
                {
                    activity.recordAdapter = new VisitRecordAdapter(activity, activity.records, activity.doorType,
                            AppSession.getGateOrgList().get(activity.selectedPosition).getOrgName());
                } else
                {
                    // Door types other than 0 pass an empty label to the adapter.
                    activity.recordAdapter = new VisitRecordAdapter(activity, activity.records, activity.doorType, "");
                }
                activity.lvDm.setAdapter(activity.recordAdapter);
            } else
            {
                // A new empty list replaces the old records, so both the activity field and the
                // visible rows are cleared.
                activity.records = new ArrayList();
                if(activity.doorType == 0)
                {
                    activity.recordAdapter = new VisitRecordAdapter(activity, activity.records, activity.doorType,
                            AppSession.getGateOrgList().get(activity.selectedPosition).getOrgName());
                } else
                {
                    activity.recordAdapter = new VisitRecordAdapter(activity, activity.records, activity.doorType, "");
                }
                activity.lvDm.setAdapter(activity.recordAdapter);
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
