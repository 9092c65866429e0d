/*
 * Draws a ring-shaped seek bar whose value runs from 0 to maxProcess. Touches are turned into an
 * angle, then a value, and go through setCurProcess, which clamps, redraws and notifies the
 * listener. setCurProcessNoCallback clamps and redraws without notifying anyone.
 */
package com.dravavia.uca.customui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round seek bar: the arc from the top, clockwise, shows the value, which is drawn in the
 * middle; touching or dragging on the ring sets it.
 */
public class CircleSeekBar extends View {

    /**
     * Told of each change, from the user or from setCurProcess.
     */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(CircleSeekBar seekBar, int curValue);
    }

    public int maxProcess = 100;
    public int curProcess;
    public OnSeekBarChangeListener listener;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF ring = new RectF();

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.rgb(0, 120, 200));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics()));
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setCurProcess(int value) {
        setCurProcessNoCallback(value);
        if (listener != null) {
            listener.onProgressChanged(this, curProcess);
        }
    }

    public void setCurProcessNoCallback(int value) {
        // Out-of-range input is pinned: with maxProcess 100, 150 becomes 100 and -5 becomes 0.
        this.curProcess = Math.max(0, Math.min(maxProcess, value));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            double dx = event.getX() - getWidth() / 2.0;
            double dy = event.getY() - getHeight() / 2.0;
            // Clockwise angle from the top, 0 to 360 degrees.
            double angle = Math.toDegrees(Math.atan2(dx, -dy));
            if (angle < 0) {
                angle += 360;
            }
            // For example, 90 degrees with maxProcess 100 gives 25. Just left of the top rounds to
            // 100, and just right of it to 0.
            int value = (int) Math.round(angle / 360 * maxProcess);
            // The listener is not called again while a drag stays on the same value.
            if (value != curProcess) {
                setCurProcess(value);
            }
            return true;
        }
        // ACTION_UP is consumed as well; any other action goes to the default handling.
        return action == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        // The ring is the largest centred square, inset by half the stroke so the stroke is not
        // clipped at the view's edge.
        ring.set(left, top, left + size - 2 * half, top + size - 2 * half);
        arcPaint.setAlpha(isEnabled() ? 255 : 100);
        canvas.drawOval(ring, trackPaint);
        // The sweep starts at -90, which is the top, and runs clockwise in proportion to the
        // value; 25 of 100 gives a 90-degree arc.
        canvas.drawArc(ring, -90, 360f * curProcess / maxProcess, false, arcPaint);
        // Moving the baseline down by a third of the text size roughly centres the digits
        // vertically.
        canvas.drawText(String.valueOf(curProcess), getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
    }
}
