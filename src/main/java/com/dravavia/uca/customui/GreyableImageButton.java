package com.dravavia.uca.customui;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageButton;
import android.util.AttributeSet;

/**
 * Image button that shows its disabled state by dimming the whole view rather than swapping
 * images.
 */
public class GreyableImageButton extends AppCompatImageButton {

    public GreyableImageButton(Context context) {
        super(context);
    }

    /**
     * Creates a new {@code GreyableImageButton}, based on the specified context (e. g. an
     * activity).
     *
     * @param context
     *            The context for the image view.
     * @param attrs
     *            A set of attributes for the view
     */
    public GreyableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates a new {@code GreyableImageButton}, based on the specified context (e. g. an
     * activity).
     *
     * @param context
     *            The context for the image view.
     * @param attrs
     *            A set of attributes for the view
     * @param defaultStyle
     *            The default style to be used in case there is no style in the layout for this
     *            image view.
     */
    public GreyableImageButton(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }


    /**
     * Extends the
     * {@link android.view.View#setEnabled(boolean)} method to change the alpha of the <code>GreyableImageButton</code>.
     *
     * @param enabled
     *            Specifies whether the custom button should be enabled. A disabled
     *            <code>GreyableImageButton</code> has an alpha of 0.4, an enabled one an alpha of 1.0.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        getBackground();

        getDrawable();
        // View alpha dims background and image together. Each call overwrites any alpha set
        // elsewhere: enabled gives 1.0, disabled 0.4, so a disabled button shows at 40% opacity.
        if (enabled) {
            setAlpha(1.0f);
        }
        else {
            setAlpha(0.4f);
        }
    }
}
