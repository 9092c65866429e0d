/*
 * Spinner selection listener that, on every item selection, asks the sequence details controller
 * to recompute whether its continue button is enabled, so the button follows the picked value.
 */
package app.alarm.sequence;

import android.view.View;
import android.widget.AdapterView;

import com.dravavia.uca.customui.Spinner2;

public class AlarmSequenceSpinnerListener implements Spinner2.OnItemSelectedListener {
    public final AlarmTypeSequenceDetailsController controller;

    public AlarmSequenceSpinnerListener(AlarmTypeSequenceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        controller.updateContinueButton();
    }
}
