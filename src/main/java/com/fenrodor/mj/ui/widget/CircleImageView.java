/*
 * ImageView that clips its normal drawing to a circle centred in the view. The diameter equals the
 * shorter side, so a 100×60 view shows a 60 px circle and leaves the rest undrawn.
 */
package com.fenrodor.mj.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：图片裁剪成圆形显示
 */
public class CircleImageView extends ImageView {

    private final Path circle = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The path is rebuilt on every draw so it follows size changes. reset is needed because
        // addCircle adds to whatever the path already holds.
        circle.reset();
        circle.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        // save and restore bracket the clip so it does not stay on the canvas for later drawing.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
