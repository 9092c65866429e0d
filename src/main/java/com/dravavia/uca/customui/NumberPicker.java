/*
 * A custom vertical picker that keeps value within minValue and maxValue. setMinValue and
 * setMaxValue keep min no greater than max by pulling the other bound along, then re-clamp the
 * value. Gestures go through the GestureDetector to stepBy, the only path that notifies
 * valueChangeListener; setValue notifies no one. Drawing uses textFor, which prefers
 * displayedValues, then the formatter, then the number formatted with the locale. dividerDistance
 * serves as the row height for drawing, measuring and turning gesture distances into steps.
 */
package com.dravavia.uca.customui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * A vertical picker showing the value between its neighbours; dragging, flinging or tapping above
 * or below the middle row steps the value.
 */
public class NumberPicker extends View {

    /**
     * Turns a value into the text shown for it.
     */
    public interface Formatter {
        String format(int value);
    }

    /**
     * Told of each change the user makes.
     */
    public interface ValueChangeListener {
        void onValueChange(NumberPicker picker, int oldValue, int newValue);
    }

    public Locale locale;

    public int minValue;
    public int maxValue;
    public int value;
    public boolean wrapSelectorWheel;
    public String[] displayedValues;
    public Formatter formatter;
    public ValueChangeListener valueChangeListener;

    public int fixedWidth;
    public int fixedHeight;
    public int dividerDistance;
    public int dividerThickness;
    public float textSize;
    public float selectedTextSize;

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dividerPaint = new Paint();
    public final GestureDetector gestureDetector;
    public float scrolledDistance;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The first configured locale is used when formatting plain numbers.
        this.locale = context.getResources().getConfiguration().getLocales().get(0);
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
        this.selectedTextSize = this.textSize * 1.3f;
        // A row is 1.6 times the selected text size: a 30 px selected size gives rows of 48 px.
        this.dividerDistance = (int) (this.selectedTextSize * 1.6f);
        this.dividerThickness = 2;
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.dividerPaint.setColor(Color.GRAY);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Each new touch starts the drag count from zero.
                scrolledDistance = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging up by one row shows the next value.
                scrolledDistance += distanceY;
                // distanceY is the previous position minus the current one, so dragging up is
                // positive. With 48 px rows, an accumulated 100 gives 2 steps and keeps 4 px; -50
                // gives -1 step and keeps -2 px, because the cast truncates toward zero.
                int steps = (int) (scrolledDistance / dividerDistance);
                if (steps != 0) {
                    scrolledDistance -= steps * dividerDistance;
                    stepBy(steps);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // About one step per row the fling would travel in a tenth of a second.
                stepBy((int) (-velocityY / 10 / dividerDistance));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float middle = getHeight() / 2f;
                // A tap within the middle row's band changes nothing.
                if (e.getY() < middle - dividerDistance / 2f) {
                    stepBy(-1);
                } else if (e.getY() > middle + dividerDistance / 2f) {
                    stepBy(1);
                }
                return true;
            }
        });
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // The value is only clamped here, and no listener is told.
        this.value = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Raising min past max moves max up too: setting min to 10 while max is 5 leaves both at
        // 10 and the value at 10.
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        setValue(value);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        setValue(value);
    }

    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    /**
     * Sets the range and the text shown for each value in it, the first text for min.
     */
    public void setDisplayedValues(int min, int max, String[] values) {
        // The range is set directly without the min/max checks, and the value is then re-clamped.
        // Text for a value is taken from index value minus min, and textFor falls back when the
        // array is too short.
        this.displayedValues = values;
        this.minValue = min;
        this.maxValue = max;
        setValue(value);
    }

    public void setOnValueChangedListener(ValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    public void setWidth(int width) {
        this.fixedWidth = width;
        requestLayout();
    }

    public void setHeight(int height) {
        this.fixedHeight = height;
        requestLayout();
    }

    public void setDividerDistance(int distance) {
        // At least 1, because the gesture code divides by this distance.
        this.dividerDistance = Math.max(1, distance);
        invalidate();
    }

    public void setDividerThickness(int thickness) {
        this.dividerThickness = thickness;
        invalidate();
    }

    public void setTextSize(float size) {
        this.textSize = size;
        invalidate();
    }

    public void setSelectedTextSize(float size) {
        this.selectedTextSize = size;
        invalidate();
    }

    /**
     * Moves the value by steps rows, wrapping or stopping at the ends, and tells the listener.
     */
    public void stepBy(int steps) {
        // Nothing happens when the view is disabled, when steps is zero, or when the range holds
        // one value or fewer.
        if (!isEnabled() || steps == 0 || maxValue <= minValue) {
            return;
        }
        int oldValue = value;
        int newValue = value + steps;
        if (wrapSelectorWheel) {
            int count = maxValue - minValue + 1;
            // floorMod keeps negatives in range. With a range of 0 to 9, 8 plus 3 gives 1, and 1
            // minus 3 gives 8.
            newValue = minValue + Math.floorMod(newValue - minValue, count);
        } else {
            // Without wrapping, the value stops at the ends: 8 plus 3 in 0 to 9 gives 9.
            newValue = Math.max(minValue, Math.min(maxValue, newValue));
        }
        // The listener hears only of real changes, with the old and new values.
        if (newValue != oldValue) {
            value = newValue;
            invalidate();
            if (valueChangeListener != null) {
                valueChangeListener.onValueChange(this, oldValue, newValue);
            }
        }
    }

    public String textFor(int v) {
        // The offset from minValue must index into the array; otherwise the next source is used.
        if (displayedValues != null && v - minValue >= 0 && v - minValue < displayedValues.length) {
            return displayedValues[v - minValue];
        }
        if (formatter != null) {
            return formatter.format(v);
        }
        // Formatting with the locale gives digits in the locale's own script.
        return String.format(locale, "%d", v);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // The detector's onDown returns true, so it claims the gesture from its first event.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without fixed sizes, the view is three selected-text widths wide and three rows high.
        int width = fixedWidth > 0 ? fixedWidth : (int) (selectedTextSize * 3);
        int height = fixedHeight > 0 ? fixedHeight : dividerDistance * 3;
        // resolveSize lets the parent's measure spec override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        textPaint.setAlpha(isEnabled() ? 255 : 100);

        // The neighbours, where there are any, above and below the selected value.
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.GRAY);
        // The offset is -1, then +1: the row above, then the row below.
        for (int offset = -1; offset <= 1; offset += 2) {
            int v = value + offset;
            if (v < minValue || v > maxValue) {
                if (!wrapSelectorWheel || maxValue <= minValue) {
                    continue;
                }
                // A neighbour past one end is taken from the other end, but only when wrapping is
                // on and the range holds more than one value.
                v = v < minValue ? maxValue : minValue;
            }
            canvas.drawText(textFor(v), centerX, centerY + offset * dividerDistance + textSize / 3, textPaint);
        }

        textPaint.setTextSize(selectedTextSize);
        textPaint.setColor(Color.BLACK);
        canvas.drawText(textFor(value), centerX, centerY + selectedTextSize / 3, textPaint);

        dividerPaint.setStrokeWidth(dividerThickness);
        // The two dividers sit half a row above and below the centre, framing the selected value.
        float half = dividerDistance / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, dividerPaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, dividerPaint);
    }
}
