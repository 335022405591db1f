package com.fenrodor.mj.ui.dialog;

import java.util.TimerTask;

/**
 * Runs once on the Timer's thread, after the delay elapses, and then ends that thread.
 */
class AutoDismissTask extends TimerTask {
    final TimedDialog dialog;

    AutoDismissTask(TimedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        dialog.timer.cancel();
    }
}
