/*
 * Change-password screen. A confirm click checks the old password, the new password and its
 * repeat, then starts an UpdatePwdTask for the logged-in user. Unlike the other password screens,
 * it sets no title and encrypts both passwords with FieldEncryptor instead of ByteEncoder.
 */
package com.fenrodor.mj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrodor.mj.R;
import com.fenrodor.mj.util.AppSession;
import com.fenrodor.mj.util.FieldEncryptor;
import com.fenrodor.mj.ui.DialogHelper;
import com.fenrodor.mj.ui.swipebacklayout.SwipeBackActivity;

/**
 * 修改密码页面
 */
public class XgmmActivity extends SwipeBackActivity {

    @Bind(R.id.edt_oldpwd)
    EditText edtOldpwd;
    @Bind(R.id.edt_pwd)
    EditText edtPwd;
    @Bind(R.id.edt_repwd)
    EditText edtRepwd;
    @Bind(R.id.txt_qrxg)
    TextView txtQrxg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xgmm);
        ButterKnife.bind(this);
    }


    /**
     * Takes no view argument because only one button is bound to it.
     */
    @OnClick(R.id.txt_qrxg)
    public void onViewClicked() {
        if (TextUtils.isEmpty(edtOldpwd.getText().toString())) {
            DialogHelper.showMessage(this, "请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(edtPwd.getText().toString())) {
            DialogHelper.showMessage(this, "请输入新密码");
            return;
        }
        // An empty repeat field is caught here rather than by its own check: with a new password
        // of "abc" and an empty repeat, the strings differ and the mismatch message shows.
        if (!edtPwd.getText().toString().equals(edtRepwd.getText().toString())) {
            DialogHelper.showMessage(this, "两次密码需输入一致");
        } else {
            //发送修改密码请求
            String url = "/API/app/updatePwd";
            UpdatePwdTask updatePwdTask = new UpdatePwdTask(this);
            // AppSession.getUserInfo() must be non-null. Sent as url, person id, "yz", then the old
            // and new passwords, each encrypted by a new FieldEncryptor.
            updatePwdTask.execute(url, AppSession.getUserInfo().getPersonId(), "yz",
                    new FieldEncryptor().encrypt(edtOldpwd.getText().toString()),
                    new FieldEncryptor().encrypt(edtPwd.getText().toString()));
        }
    }

}
