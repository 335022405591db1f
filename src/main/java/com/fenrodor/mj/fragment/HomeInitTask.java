/*
 * Fetches init data for the current org off the main thread and applies it on the UI thread.
 * onPreExecute shows the fragment's loading dialog, doInBackground posts the params through
 * ApiClient, and onPostExecute passes the raw reply to handleInitResponse. handleInitResponse
 * closes that dialog before parsing. Result code 1 stores both gate org lists in AppSession; any
 * other code shows the reply's message.
 */
package com.fenrodor.mj.fragment;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.fenrodor.mj.api.ApiClient;
import com.fenrodor.mj.util.AppSession;
import com.fenrodor.mj.bean.LoginInitBean;
import com.fenrodor.mj.ui.DialogHelper;

class HomeInitTask extends AsyncTask<String, Integer, String> {
    final HomeFragment homeFragment;

    HomeInitTask(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }


    @Override
    protected void onPreExecute() {
        homeFragment.showLoadingDialog();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        return requestInit(params);
    }

    @Override
    protected void onPostExecute(String resultString) {
        //关闭对话框
        handleInitResponse(resultString);
    }

    protected String requestInit(final String... params) {
        return ApiClient.postParams("/API/app/init", params);
    }

    protected void handleInitResponse(String result) {
        homeFragment.dismissLoadingDialog();
        // A null reply only closes the loading dialog; nothing is parsed or shown.
        if (result != null) {
            LoginInitBean loginInitBean = JSON.parseObject(result, LoginInitBean.class);
            if (loginInitBean.getHead().getResultCode() == 1) { //确认已应答， 成功
                AppSession.setGateOrgList(loginInitBean.getBody().getGateOrgList());
                AppSession.setUnitGateOrgList(loginInitBean.getBody().getUnitGateOrgList());
            } else

            {
                DialogHelper.showMessage(homeFragment.getActivity(), loginInitBean.getMessage());
            }
        }
    }
}
