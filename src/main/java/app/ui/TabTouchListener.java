/*
 * Gives a TabButton its press feedback and its click by handling raw touch events. On press it
 * re-sets the tab's engaged or normal background and tints the icon and background. On release or
 * cancel it removes both tints, and a release also fires a click.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.dravavia.uca.R;

public class TabTouchListener implements View.OnTouchListener {

    public final TabButton tab;

    public TabTouchListener(TabButton tabButton) {
        super();
        this.tab = tabButton;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Both drawables are read before any background change below, so the filters act on the
        // objects held at the start of the event.
        Drawable drawable = this.tab.getDrawable();
        Drawable background = this.tab.getBackground();

        // 0 = ACTION_DOWN, 1 = ACTION_UP
        if (motionEvent.getAction() == 0) {
            if (this.tab.active) {
                this.tab.setBackgroundResource(R.drawable.button_tab_engaged);
                if (drawable != null) {
                    // An active tab's icon is recolored flat light gray (SRC_IN keeps only its
                    // shape), while an inactive icon is darkened by multiplying its own colors.
                    drawable.setColorFilter(Color.rgb(200, 200, 200), PorterDuff.Mode.SRC_IN);
                }
            } else {
                this.tab.setBackgroundResource(R.drawable.button_tab);
                if (drawable != null) {
                    drawable.setColorFilter(Color.rgb(140, 140, 140), PorterDuff.Mode.MULTIPLY);
                }
            }
            if (background != null) {
                background.setColorFilter(Color.rgb(140, 140, 140), PorterDuff.Mode.MULTIPLY);
            }
        } else {
            // ACTION_UP and ACTION_CANCEL clear the filters; only ACTION_UP clicks. Move leaves the
            // pressed look as it is.
            if (motionEvent.getAction() == 1 || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                if (drawable != null) {
                    drawable.setColorFilter((ColorFilter)null);
                }
                if (background != null) {
                    background.setColorFilter((ColorFilter)null);
                }
                if (motionEvent.getAction() == 1) {
                    // performClick runs the tab's OnClickListener and sends the accessibility
                    // click event.
                    view.performClick();
                }
            }
        }
        // Returning true consumes every event, including move, so the view's own press and click
        // handling never runs; performClick above is what makes a tap register.
        return true;
    }
}
