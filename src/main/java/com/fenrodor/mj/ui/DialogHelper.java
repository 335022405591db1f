/*
 * Static helpers for messages and screen changes: short toasts, simple alert dialogs, and moves to
 * the login or main screen. goToMain and enterApp start the next screen and then finish the
 * caller. openLogin leaves the caller on the back stack, and handleLogout opens login in a new
 * task that clears the old one. The private constructor blocks instances.
 */
package com.fenrodor.mj.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.fenrodor.mj.activity.LoginActivity;
import com.fenrodor.mj.activity.MainActivity;

/**
 * 提示框与页面跳转的公共方法
 */
public class DialogHelper {

    /**
     * 尚未开放的功能的提示，与首页一致
     */
    private static final String COMING_SOON = "敬请期待";

    private DialogHelper() {
    }

    /**
     * 短提示；用应用的 Context，调用方随后 finish() 时提示仍会显示
     */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 登录失败：显示服务器返回的信息
     */
    public static void showError(Activity activity, String message) {
        // This needs an Activity rather than the application context, because an AlertDialog must
        // attach to an activity window. A null listener on the button just dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * 登录成功后进入首页
     */
    public static void goToMain(Activity activity) {
        // Because the caller is finished after main starts, Back from the main screen does not
        // return to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * 启动页结束后进入登录页
     */
    public static void enterApp(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    /**
     * 打开登录页
     */
    public static void openLogin(Activity activity) {
        // Unlike enterApp, the caller is not finished, so Back returns to it.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * 已有登录信息时询问是否继续使用该账号
     */
    public static void showLoginDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("已登录过，是否继续使用该账号？")
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This goes through goToMain, so the activity showing the dialog is
                        // finished as main opens.
                        goToMain(activity);
                    }
                })
                // 关闭对话框，留在登录页重新登录
                .setNegativeButton("重新登录", null)
                .show();
    }

    /**
     * 退出登录：登录页作为新任务打开，清掉原有的页面栈
     */
    public static void handleLogout(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK finishes every
        // activity already in that task, so Back cannot return behind login.
        context.startActivity(intent);
    }

    /**
     * 会员专区入口：敬请期待
     */
    public static void showDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(COMING_SOON)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * 门店列表点击：敬请期待
     */
    public static void handleShopItemClick(Activity activity) {
        // The activity is passed, but showMessage switches to the application context before
        // making the toast.
        showMessage(activity, COMING_SOON);
    }
}
