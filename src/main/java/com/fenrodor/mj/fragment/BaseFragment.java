/*
 * Fragment base that can show a non-cancelable loading dialog over its activity and dismiss it
 * again on request.
 */
package com.fenrodor.mj.fragment;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fenrodor.mj.R;

/**
 * @Description: Fragment基类
 */
public class BaseFragment extends Fragment {

    /**
     * Null until the first showLoadingDialog; dismissLoadingDialog checks for that before touching
     * it.
     */
    private AlertDialog loadingDialog;

    /**
     * 显示加载等待框
     */
    public void showLoadingDialog() {
        loadingDialog = new AlertDialog.Builder(getActivity()).create();
        // A ColorDrawable with its default color gives the dialog window a transparent background.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);
        // Together with setCancelable(false), swallowing back and search means no key closes the
        // dialog.
        loadingDialog.setOnKeyListener(new BackKeyListener(this));
        loadingDialog.show();
        // Set after show, once the dialog has created its window content, so this layout replaces
        // the empty AlertDialog content.
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 关闭加载等待框
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
