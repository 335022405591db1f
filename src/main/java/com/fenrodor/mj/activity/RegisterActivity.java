/*
 * Registration screen. After binding its views, it checks the typed phone number and both password
 * fields on a submit click and then starts a RegisterTask; the login button opens the login screen
 * and closes this one. Each failed check shows one message and stops, so only the first problem is
 * reported.
 */
package com.fenrodor.mj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrodor.mj.R;
import com.fenrodor.mj.util.ByteEncoder;
import com.fenrodor.mj.ui.DialogHelper;
import com.fenrodor.mj.ui.swipebacklayout.SwipeBackActivity;

/**
 * 注册页面
 */
public class RegisterActivity extends SwipeBackActivity {

    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.txt_hqyzm)
    TextView txtHqyzm;
    @Bind(R.id.edt_pwd)
    EditText edtPwd;
    @Bind(R.id.edt_repwd)
    EditText edtRepwd;
    @Bind(R.id.txt_zc)
    TextView txtZc;
    @Bind(R.id.txt_dl)
    TextView txtDl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must come after setContentView, because binding looks up views in the layout that was
        // just set.
        ButterKnife.bind(this);
        //设置标题
        TextView txtTitle = (TextView) findViewById(R.id.txt_title);
        txtTitle.setText("注册");
    }

    @OnClick({R.id.txt_hqyzm, R.id.txt_zc, R.id.txt_dl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_zc:
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    DialogHelper.showMessage(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(edtPwd.getText().toString())) {
                    DialogHelper.showMessage(this, "请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(edtRepwd.getText().toString())) {
                    DialogHelper.showMessage(this, "请再次输入密码");
                    return;
                }
                // Compared only after both fields are known to be non-empty; for example, "abc"
                // and "abd" pass the empty checks but stop here.
                if (!edtPwd.getText().toString().equals(edtRepwd.getText().toString())) {
                    DialogHelper.showMessage(this, "两次密码需输入一致");
                    return;
                }
                String url = "/API/mobile/register";
                RegisterTask registerTask = new RegisterTask(this);
                // The task parameters are the url, the phone number and the password encoded by
                // ByteEncoder from its bytes in the platform default charset; the repeated
                // password is not sent.
                registerTask.execute(url, edtPhone.getText().toString(), ByteEncoder.encode(edtPwd.getText().toString().getBytes()));
                break;
            case R.id.txt_dl:
                DialogHelper.openLogin(this);
                //销毁该页面
                finish();
                break;
        }
    }


}
