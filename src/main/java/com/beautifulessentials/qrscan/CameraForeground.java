/*
 * Dims the whole view except one rectangle, then outlines that rectangle and, if one is set, a
 * second one for a found code. setScanFrame copies the frame into this view's own RectF but keeps
 * codeBox by reference, then asks for a redraw. Until a non-empty frame arrives, onDraw draws
 * nothing.
 */
package com.beautifulessentials.qrscan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanner's overlay: dims the camera image around the scan frame and outlines the frame and,
 * when one is given, the code found in it.
 */
public final class CameraForeground extends View {
    public final RectF frame = new RectF();
    public RectF codeBox;
    private final Paint dim = new Paint();
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CameraForeground(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim.setColor(context.getColor(R.color.scan_dim));
        outline.setColor(context.getColor(R.color.scan_frame));
        outline.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp wide, for example 9 px at density 3.
        outline.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setScanFrame(RectF frame, RectF codeBox) {
        this.frame.set(frame);
        this.codeBox = codeBox;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The four bands cover the outside exactly once: full-width strips above and below, and
        // side strips only between top and bottom, so no corner is dimmed twice.
        canvas.drawRect(0, 0, width, frame.top, dim);
        canvas.drawRect(0, frame.bottom, width, height, dim);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dim);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, dim);
        canvas.drawRect(frame, outline);
        if (codeBox != null) {
            canvas.drawRect(codeBox, outline);
        }
    }
}
