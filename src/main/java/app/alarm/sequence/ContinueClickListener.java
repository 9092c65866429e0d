/*
 * Click listener that forwards continue-button presses to the details controller's selectUnit,
 * using the controller it was built with.
 */
package app.alarm.sequence;

import android.view.View;

public final class ContinueClickListener implements View.OnClickListener {
    public final AlarmTypeSequenceDetailsController controller;

    public ContinueClickListener(AlarmTypeSequenceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        controller.selectUnit();
    }
}
