/*
 * Image button that shows its enabled state through opacity: enabling draws it fully opaque, and
 * disabling fades the whole view to 40 percent alpha.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

public class DimmableButton extends androidx.appcompat.widget.AppCompatImageButton {

    public DimmableButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.getBackground();
        this.getDrawable();
        this.setAlpha(enabled ? 1.0f : 0.4f);
    }
}
