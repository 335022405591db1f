/*
 * Password-reset screen. On a confirm click it checks the phone number and both new-password
 * fields and, if they pass, starts a ChangePwdTask. The checks run in order, and the first failure
 * shows its message and ends the click, so the task starts only with a non-empty phone number and
 * two equal, non-empty passwords.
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
 * 忘记密码页面
 */
public class WjmmActivity extends SwipeBackActivity {

    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_yzm)
    EditText edtYzm;
    @Bind(R.id.txt_hqyzm)
    TextView txtHqyzm;
    @Bind(R.id.edt_pwd)
    EditText edtPwd;
    @Bind(R.id.edt_repwd)
    EditText edtRepwd;
    @Bind(R.id.txt_qr)
    TextView txtQr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wjmm);
        ButterKnife.bind(this);
        //设置标题
        TextView title = (TextView) findViewById(R.id.txt_title);
        title.setText("忘记密码");
    }

    @OnClick({R.id.txt_hqyzm, R.id.txt_qr})
    public void onViewClicked(View view) {
        // Only the confirm button has a case; any other view id matches no case, and the method
        // does nothing.
        switch (view.getId()) {
            case R.id.txt_qr:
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
                // Reached only with both fields filled; for example, "123" against "124" stops
                // here before any task is created.
                if (!edtPwd.getText().toString().equals(edtRepwd.getText().toString())) {
                    DialogHelper.showMessage(this, "两次密码需输入一致");
                    return;
                }
                String url = "/API/app/appchangepwd";
                ChangePwdTask changePwdTask = new ChangePwdTask(this);
                // The parameters are the url, the phone number and the new password encoded by
                // ByteEncoder from its default-charset bytes.
                changePwdTask.execute(url, edtPhone.getText().toString(), ByteEncoder.encode(edtPwd.getText().toString().getBytes()));
                break;
        }
    }

}
