/*
 * Reacts to spinner selections on the call details screen. Every selection updates the apply
 * button. Only a change on the call type spinner is also passed on as an internal call type code.
 */
package app.alarm.sequence;

import android.view.View;
import android.widget.AdapterView;

import com.dravavia.uca.customui.Spinner2;

public class CallTypeSpinnerListener implements Spinner2.OnItemSelectedListener {

    public final CallDetailsController controller;

    public CallTypeSpinnerListener(CallDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The apply button is re-checked for every spinner, so it is enabled only while hasChanges
        // reports edits.
        controller.binding.applyButton.setEnabled(controller.hasChanges());

        // The selected item is a localized name, so it is turned into a code such as IP_CALL
        // before updateCallType gets it.
        if (parent == controller.binding.callTypeSpinner) {
            String callType = CallTypeMapper.toCallType((String) controller.binding.callTypeSpinner.getSelectedItem());
            controller.updateCallType(callType);
        }
    }
}
