/*
 * Runs the login request off the UI thread and acts on its JSON reply. onPreExecute shows the
 * activity's loading indicator. doInBackground posts the given parameters to the login endpoint
 * through ApiClient. onPostExecute parses the reply: result code 1 stores the person id,
 * organisation list and image list in AppSession, saves the typed phone and opens the main screen,
 * and any other code shows the server message as an error.
 */
package com.fenrodor.mj.activity;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.fenrodor.mj.api.ApiClient;
import com.fenrodor.mj.util.AppSession;
import com.fenrodor.mj.bean.LoginMjBean;
import com.fenrodor.mj.bean.UserInfo;
import com.fenrodor.mj.ui.DialogHelper;

/**
 * 登录请求
 */
class LoginTask extends AsyncTask<String, Integer, String> {
    final LoginActivity activity;
    LoginTask(LoginActivity activity){
        super();
        this.activity =activity;
    }
    @Override
    protected String doInBackground(String... params) {
        return requestLogin(params);
    }

    @Override
    protected void onPostExecute(String o) {
        handleLoginResult(o);
    }

    @Override
    protected void onPreExecute() {
        activity.showLoading();
        super.onPreExecute();
    }

    /**
     * 提交登录请求
     */
    protected String requestLogin(String... params){
        return ApiClient.postParams("/API/app/applogin",params);
    }

    /**
     * 处理登录结果
     * @param result json数据
     */
    protected void handleLoginResult(String result){
        // Hidden first so the loading state clears even when the result is null and nothing else
        // happens.
        activity. hideLoading();
        if(result!=null) {
            LoginMjBean mjBean = JSON.parseObject(result, LoginMjBean.class);

            if(mjBean.getHead().getResultCode()==1){
                //保存登录信息
                UserInfo userInfo=new UserInfo();
                userInfo.setPersonId(mjBean.getBody().getPersonId());
                userInfo.setMyOrgList(mjBean.getBody().getMyOrgList());
                userInfo.setImgList(mjBean.getBody().getImgList());
                AppSession.setUserInfo(userInfo);
                // The phone is read from the activity's input field when the reply arrives, not
                // from the request parameters.
                AppSession.savePhone(activity.edtPhone.getText().toString());

                //跳转到首页
                DialogHelper.goToMain(activity);
            }else
            {
                DialogHelper.showError(activity,mjBean.getHead().getMessage());
            }
        }

        super.onPostExecute(result);
    }
}
