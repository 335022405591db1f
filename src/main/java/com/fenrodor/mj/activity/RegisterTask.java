/*
 * Sends the registration request off the UI thread and reports the server's answer back on it.
 * onPreExecute shows the activity's loading indicator, doInBackground posts through ApiClient, and
 * onPostExecute hands the response string to handleResult, which hides the indicator again.
 */
package com.fenrodor.mj.activity;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.fenrodor.mj.api.ApiClient;
import com.fenrodor.mj.bean.StandardMjBean;
import com.fenrodor.mj.ui.DialogHelper;

/**
 * 提交注册请求并显示结果
 */
class RegisterTask extends AsyncTask<String, Void, String> {

    final RegisterActivity activity;

    RegisterTask(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        return postRequest(params);
    }

    @Override
    protected void onPostExecute(String o) {
        handleResult(o);
    }

    @Override
    protected void onPreExecute() {
        activity.showLoading();
        super.onPreExecute();
    }

    protected String postRequest(String... params) {
        String url = "/API/mobile/register";
        // The whole params array, including the url element, is forwarded as the request
        // parameters.
        return ApiClient.postParams(url, params);
    }

    protected void handleResult(String s) {
        activity.hideLoading();
        // A null response only hides the indicator. A result code of 1 shows the message and
        // closes the registration screen; any other code shows the message and leaves the screen
        // open.
        if (null != s) {
            StandardMjBean standardMjBean = JSON.parseObject(s, StandardMjBean.class);
            StandardMjBean.HeadBean head = standardMjBean.getHead();
            if (head.getResultCode() == 1) {
                DialogHelper.showMessage(activity, head.getMessage());
                activity.finish();
            } else {
                DialogHelper.showMessage(activity, head.getMessage());
            }
        }
        super.onPostExecute(s);
    }
}
