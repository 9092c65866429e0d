/*
 * Keeps the confirm button in step with the input mode spinner. On each new selection it turns the
 * mode, sensor and location selections back into stored codes and compares them with the baseline
 * that GarriLiaObserver saved; for a "DISABLED" baseline it also checks the checkbox. The button
 * is disabled at 0.5 alpha when everything matches and enabled at 0.9 otherwise.
 */
package app.garrilia;

import android.view.View;
import android.widget.AdapterView;

import app.products.SensorCatalog;

/** Listener class for the input mode spinner, disables the confirmation button when needed. */
public class HardwiredModeSpinnerListener implements AdapterView.OnItemSelectedListener
{
    /**
     * The observer that created this listener; its fragment field gives access to the controller.
     */
    public final GarriLiaObserver owner;

    public HardwiredModeSpinnerListener(GarriLiaObserver owner)
    {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
    {
        // Ignore if we haven't got the original selected values just yet
        if (owner.fragment.savedInputMode == null)
            return;

        // A "DISABLED" baseline is handled apart, because its spinners stay locked until the box
        // is unchecked.
        if(owner.fragment.savedInputMode.equals("DISABLED"))
        {
            // While the box stays checked as saved, no edit is possible, so the button stays
            // disabled.
            if(owner.fragment.savedEnabled.equals(owner.fragment.binding.disabledCheckBox.isChecked()))
            {
                owner.fragment.binding.confirmButton.setEnabled(false);
                owner.fragment.binding.confirmButton.setAlpha(0.5f);
            }
            else if (owner.fragment.savedInputMode.equals(GarriLiaController.toInputModeValue(owner.fragment.binding.inputModeSpinner.getSelectedItem().toString()))
                    && owner.fragment.savedSensor.equals(SensorCatalog.findSensorKey(owner.fragment.binding.sensorSpinner.getSelectedItem().toString()))
                    && owner.fragment.savedLocation.equals(SensorCatalog.fromLocationResource(owner.fragment.binding.locationSpinner.getSelectedItem().toString())))
            {
                // The box was unchecked, but every selection turns back into its saved code.
                owner.fragment.binding.confirmButton.setEnabled(false);
                owner.fragment.binding.confirmButton.setAlpha(0.5f);
            }
            else
            {
                // At least one of the three selections now maps to a different code.
                owner.fragment.binding.confirmButton.setEnabled(true);
                owner.fragment.binding.confirmButton.setAlpha(0.9f);
            }
        }
        else
        {
            // For other baselines the checkbox is not looked at. For example, picking a different
            // mode label fails the first test when it turns into another code.
            if (owner.fragment.savedInputMode.equals(GarriLiaController.toInputModeValue(owner.fragment.binding.inputModeSpinner.getSelectedItem().toString()))
                    && owner.fragment.savedSensor.equals(SensorCatalog.findSensorKey(owner.fragment.binding.sensorSpinner.getSelectedItem().toString()))
                    && owner.fragment.savedLocation.equals(SensorCatalog.fromLocationResource(owner.fragment.binding.locationSpinner.getSelectedItem().toString())))
            {
                owner.fragment.binding.confirmButton.setEnabled(false);
                owner.fragment.binding.confirmButton.setAlpha(0.5f);
            }
            else
            {
                owner.fragment.binding.confirmButton.setEnabled(true);
                owner.fragment.binding.confirmButton.setAlpha(0.9f);
            }
        }
    }

    /**
     * No selection means no change to the button.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
        // Ignored
    }
}
