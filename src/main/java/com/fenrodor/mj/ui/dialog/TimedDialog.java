/*
 * Dialog that shows a fixed layout and dismisses itself after durationMillis. onCreate schedules
 * an AutoDismissTask on a Timer. That task dismisses the dialog from the timer thread and then
 * cancels the timer.
 */
package com.fenrodor.mj.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.fenrodor.mj.R;

import java.util.Timer;
import java.util.TimerTask;

// 显示后经过指定时间自动关闭的对话框
public class TimedDialog extends Dialog {
    private int durationMillis;
    private Context context;
    Timer timer;

    public TimedDialog(Context context, int theme, int durationMillis) {
        super(context, theme);
        this.context = context;
        this.durationMillis = durationMillis;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_import_success);
        setCanceledOnTouchOutside(true);
        scheduleAutoDismiss();
    }

    private void scheduleAutoDismiss() {
        // Passing true makes the timer thread a daemon, so it does not keep the process alive.
        timer = new Timer(true);
        TimerTask task = new AutoDismissTask(this);
        timer.schedule(task, durationMillis);
    }
}
