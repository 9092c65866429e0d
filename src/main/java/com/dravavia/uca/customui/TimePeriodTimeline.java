/*
 * Draws a horizontal bar with two markers for a primary time period, placing each marker by its
 * time of day. Times are stored through setters, and onDraw maps each hour and minute to an x
 * position across the view's width before painting the bar and markers. The view starts with a
 * preset primary period. The previous and next setters only record a time together with a flag,
 * which the matching day setter clears.
 */
package com.dravavia.uca.customui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TimePeriodTimeline extends View {
    private int width = 1;
    /**
     * Minutes in two days, so one whole day covers only the left half of the bar.
     */
    private static final int MINUTES_IN_PERIOD = 2880;

    Paint paint;

    DateTime nextStart;
    DateTime nextEnd;
    DateTime previousStart;
    DateTime previousEnd;
    DateTime primaryStart;
    DateTime primaryEnd;

    boolean displayPreviousStart = false;
    boolean displayPreviousEnd = false;
    boolean displayNextStart = false;
    boolean displayNextEnd = false;

    public TimePeriodTimeline(Context context) {
        super(context);
        paint = new Paint();
        init();
    }

    public TimePeriodTimeline(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        init();
    }

    public TimePeriodTimeline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        init();
    }

    public TimePeriodTimeline(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint();
        init();
    }

    // Fixed initial primary period
    private void init() {
        // Parsing with HH:mm fills in a default date, but only hour and minute are read when
        // positioning. The static formatter is initialized when the class loads, so it is ready
        // here even though it is declared further down.
        setPrimaryStart(DateTime.parse("10:30", timePeriodFormatter));
        setPrimaryEnd(DateTime.parse("17:45", timePeriodFormatter));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = widthMeasureSpec;
    }

    public void setPrimaryStart(DateTime primaryStart) {
        this.primaryStart = primaryStart;
    }

    public void setPrimaryEnd(DateTime primaryEnd) {
        this.primaryEnd = primaryEnd;
    }

    public void setPreviousStart(DateTime previousStart) {
        this.displayPreviousStart = true;
        this.previousStart = previousStart;
    }

    /**
     * Clears the flag only; the previously stored time stays in its field.
     */
    public void setPreviousStartPreviousDay() {
        this.displayPreviousStart = false;
    }

    public void setPreviousEnd(DateTime previousEnd) {
        this.displayPreviousEnd = true;
        this.previousEnd = previousEnd;
    }

    public void setPreviousEndPreviousDay() {
        this.displayPreviousEnd = false;
    }

    public void setNextStart(DateTime nextStart) {
        this.displayNextStart = true;
        this.nextStart = nextStart;
    }

    public void setNextStartNextDay() {
        this.displayNextStart = false;
    }

    public void setNextEnd(DateTime nextEnd) {
        this.displayNextEnd = true;
        this.nextEnd = nextEnd;
    }

    public void setNextEndNextDay() {
        this.displayNextEnd = false;
    }

    private int convertTimeToHorizontalPosition(DateTime time) {
        int minutes = time.getHourOfDay() * 60 + time.getMinuteOfHour();
        // Dividing as a double avoids integer truncation. For example, 10:30 is 630 minutes, and
        // 630 / 2880 = 0.21875, so on a 1000-pixel width the marker sits at x 218.
        return (int)((minutes / (double)MINUTES_IN_PERIOD) * width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width is re-read from the canvas on every draw, so positions follow the drawn size
        // whatever onMeasure stored.
        width = canvas.getWidth();
        int height = canvas.getHeight();
        int primaryStartX = convertTimeToHorizontalPosition(primaryStart);
        int primaryEndX = convertTimeToHorizontalPosition(primaryEnd);

        paint.setColor(Color.RED);
        paint.setStrokeWidth(10);
        canvas.drawLine(0, height / 2, width, height / 2, paint);

        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(5);
        // The paint keeps its default fill style, so the markers are solid circles with a radius
        // of half the height, and the stroke width affects only the bar.
        canvas.drawCircle(primaryStartX, height / 2, height / 2, paint);

        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(5);
        canvas.drawCircle(primaryEndX, height / 2, height / 2, paint);
    }

    public static final DateTimeFormatter timePeriodFormatter = DateTimeFormat.forPattern("HH:mm");
}
