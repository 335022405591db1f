/*
 * Login screen. It prefills the phone field from the saved phone and, if the session already has a
 * user with a person id, shows the login dialog at once. Tapping the login text checks that both
 * fields are filled, encrypts the password with FieldEncryptor and sends the phone, the encrypted
 * password and "1" to the applogin path through a LoginTask. The other two texts open WjmmActivity
 * and RegisterActivity.
 */
package com.fenrodor.mj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrodor.mj.R;
import com.fenrodor.mj.ui.DialogHelper;
import com.fenrodor.mj.ui.swipebacklayout.SwipeBackActivity;
import com.fenrodor.mj.util.AppSession;
import com.fenrodor.mj.util.FieldEncryptor;

public class LoginActivity extends SwipeBackActivity {


    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_pwd)
    EditText edtPwd;
    @Bind(R.id.txt_wjmm)
    TextView txtWjmm;
    @Bind(R.id.txt_dl)
    TextView txtDl;
    @Bind(R.id.txt_zc)
    TextView txtZc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.txt_center)).setText("登录");
        // getUserInfo is checked for null before getPersonId is read.
        if (AppSession.getUserInfo() != null && !TextUtils.isEmpty(AppSession.getUserInfo().getPersonId())) {
            DialogHelper.showLoginDialog(this);
        }
        if (!TextUtils.isEmpty(AppSession.getSavedPhone())) {
            edtPhone.setText(AppSession.getSavedPhone());
        }
    }


    @OnClick({R.id.txt_wjmm, R.id.txt_dl, R.id.txt_zc})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.txt_wjmm:
                intent = new Intent(LoginActivity.this, WjmmActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_dl:
                // Each empty field stops the click with a message, and the phone is checked first.
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    DialogHelper.showMessage(this, "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(edtPwd.getText().toString())) {
                    DialogHelper.showMessage(this, "请输入密码");
                    return;
                }
                // A new encryptor is made per click; only the password is encrypted, while the
                // phone is sent as typed.
                FieldEncryptor encryptor = new FieldEncryptor();
                LoginTask task = new LoginTask(this);
                task.execute("/API/app/applogin", edtPhone.getText().toString(),
                        encryptor.encrypt(edtPwd.getText().toString()), "1");
                break;
            case R.id.txt_zc:
                intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }


}
