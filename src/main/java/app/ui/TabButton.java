/*
 * Image button used as a tab. It starts enabled and takes its press feedback and clicks from
 * TabTouchListener. setActive stores the engaged flag, which the listener reads, and shows the
 * matching background.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dravavia.uca.R;

public class TabButton extends DimmableButton {

    public boolean active = false;

    public TabButton(Context context) {
        super(context, null, 0);
        this.setEnabled(true);
        this.setOnTouchListener((View.OnTouchListener)new TabTouchListener(this));
    }

    public void setActive(boolean active) {
        this.active = active;
        this.setBackgroundResource(active ? R.drawable.button_tab_engaged : R.drawable.button_tab);
    }
}
