package com.dravavia.uca.customui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dravavia.uca.R;

/**
 * A tab-style <code>GreyableImageButton</code>. It darkens its drawable and background while
 * pressed, performs a click when released, and shows an engaged background when active.
 */
public class ImageViewButton extends GreyableImageButton {

    public String debugName = "";
    
    private boolean active = false;

    public ImageViewButton(Context context) {
        this(context, null);
    }

    public ImageViewButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Initializes a new instance of the
     * {@link com.dravavia.uca.customui.ImageViewButton} class.
     * <p>
     * The <b>inverse</b> layout attribute set to <code>true</code> makes the button start out
     * active. The button is enabled.
     * </p>
     *
     * @param context
     *            The context.
     * @param attrs
     *            The attributes defined for the
     *            {@link com.dravavia.uca.customui.ImageViewButton} class.
     * @param defaultStyle
     *            The default style to use.
     */
    public ImageViewButton(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);

        // Check the layout attributes.
        if (attrs != null) {
            // Read with no namespace, so the layout writes plain inverse="true". Only the exact
            // text "true" makes the button active; any other value leaves it inactive.
            String isActiveStr = attrs.getAttributeValue(null, "inverse");
            if (isActiveStr != null) {
                active = isActiveStr.equals("true");
            }
        }

        setEnabled(true);

        // Returning true consumes every touch, so the normal click handling never runs; the
        // performClick on ACTION_UP is the only way a click is delivered.
        setOnTouchListener(new OnTouchListener() {
        
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawable = getDrawable();
                Drawable background = getBackground();
                // Multiplying by grey 140 scales each channel to about 55%, e.g. white
                // (255,255,255) becomes (140,140,140).
                int colour = Color.rgb(140, 140, 140);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (active) {
                        setBackgroundResource(R.drawable.button_tab_engaged);
                        if (drawable != null) {
                            // SRC_IN keeps the drawable's shape but paints it flat light grey, so
                            // an active tab's image turns uniform grey while pressed.
                            drawable.setColorFilter(Color.rgb(200, 200, 200), PorterDuff.Mode.SRC_IN);
                        }
                    }
                    else {
                        setBackgroundResource(R.drawable.button_tab);
                        if (drawable != null) {
                            drawable.setColorFilter(colour, PorterDuff.Mode.MULTIPLY);
                        }
                    }
                    if (background != null) {
                        background.setColorFilter(colour, PorterDuff.Mode.MULTIPLY);
                    }
                }
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (drawable != null) {
                        drawable.setColorFilter(null);
                    }
                    if (background != null) {
                        background.setColorFilter(null);
                    }
                    v.performClick();
                }
                else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (drawable != null) {
                        drawable.setColorFilter(null);
                    }
                    if (background != null) {
                        background.setColorFilter(null);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Swaps the background at once; the image is left unchanged.
     */
    public void setActive(boolean active) {
        this.active = active;
        setBackgroundResource(active ? R.drawable.button_tab_engaged : R.drawable.button_tab);
    }
}
