/*
 * Base screen that adds a blocking loading dialog and closes itself when the user swipes right
 * from the left edge. showLoading and hideLoading share the loadingDialog field. The swipe is
 * handled in dispatchTouchEvent, before any child view sees the touch. ACTION_DOWN records the
 * start point and whether it lies in the edge strip. ACTION_UP then decides whether to cancel the
 * touch and finish.
 */
package com.fenrodor.mj.ui.swipebacklayout;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fenrodor.mj.R;
import com.fenrodor.mj.activity.BaseFragmentActivity;

/**
 * 内页基类：加载等待框，从左边缘向右滑动关闭页面
 */
public class SwipeBackActivity extends BaseFragmentActivity {

    /**
     * 起点须在左边缘这个宽度内（dp）
     */
    private static final int EDGE_DP = 24;
    /**
     * 向右滑过这个距离（dp）才关闭
     */
    private static final int DISTANCE_DP = 100;

    private AlertDialog loadingDialog;
    private boolean fromEdge;
    private float downX;
    private float downY;

    /**
     * 显示加载等待框
     */
    public void showLoading() {
        loadingDialog = new AlertDialog.Builder(this).create();
        // A ColorDrawable with no colour set is transparent, so the default dialog frame is not
        // drawn behind the loading layout.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);
        // 吞掉返回键和搜索键，只能由 hideLoading 关闭
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true marks the key as handled, so the dialog never sees back or search
                // and stays up.
                return keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        loadingDialog.show();
        // show() 之后再设置，否则会被 AlertDialog 自己的布局替换
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 关闭加载等待框
     */
    public void hideLoading() {
        // The null check covers hideLoading being called before any showLoading. The isShowing
        // check skips a dialog that is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float density = getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The edge width is converted to pixels. At density 2.0, 24 dp is 48 px, so a
                // touch-down at x=30 counts as from the edge and one at x=60 does not.
                fromEdge = downX < EDGE_DP * density;
                break;
            case MotionEvent.ACTION_UP:
                // At density 2.0 the swipe needs dx over 200 px and larger than the vertical move.
                // For example, down at (10,500) and up at (260,560) gives dx=250 > 200 and > 60,
                // so the page closes.
                float dx = ev.getX() - downX;
                // 从左边缘出发、以横向为主的右滑：取消子 View 的这次触摸并关闭页面
                if (fromEdge && dx > DISTANCE_DP * density && dx > Math.abs(ev.getY() - downY)) {
                    fromEdge = false;
                    // The UP is sent as CANCEL through the normal dispatch, so the child holding
                    // the touch drops its press. A button under the finger then does not fire a
                    // click while the page closes.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(ev);
                    finish();
                    // Returning true consumes the gesture, so the original UP is never dispatched
                    // to children.
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
