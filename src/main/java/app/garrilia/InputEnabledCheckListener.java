/*
 * Reacts to the disable checkbox. A checked box locks the three spinners and an unchecked box
 * unlocks them. The confirm button is disabled when the box is back in its saved state and enabled
 * when it differs. The spinner selections are not compared here, so a differing box alone is
 * enough to enable the button.
 */
package app.garrilia;

import android.widget.CompoundButton;

/** Listener class for the disable checkbox, toggles the spinners and disables the confirmation button when needed. */
public class InputEnabledCheckListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * The observer that installed this listener; savedEnabled and the bindings are read through
     * it.
     */
    public final GarriLiaObserver owner;

    public InputEnabledCheckListener(GarriLiaObserver owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b)
    {
        // savedEnabled is unboxed and compared with the live checkbox. For example, with a
        // "DISABLED" baseline (savedEnabled true), unchecking the box gives a mismatch, so the
        // else branch enables the button.
        if(owner.fragment.savedEnabled.booleanValue() == owner.fragment.binding.disabledCheckBox.isChecked())
        {
            // The spinners follow the box: locked while it is checked, editable while it is not.
            if(owner.fragment.binding.disabledCheckBox.isChecked())
            {
                owner.fragment.binding.inputModeSpinner.setEnabled(false);
                owner.fragment.binding.sensorSpinner.setEnabled(false);
                owner.fragment.binding.locationSpinner.setEnabled(false);
                owner.fragment.binding.sensorSpinner.setEnabled(false);
                owner.fragment.binding.locationSpinner.setEnabled(false);
            }
            else
            {
                owner.fragment.binding.inputModeSpinner.setEnabled(true);
                owner.fragment.binding.sensorSpinner.setEnabled(true);
                owner.fragment.binding.locationSpinner.setEnabled(true);
                owner.fragment.binding.sensorSpinner.setEnabled(true);
                owner.fragment.binding.locationSpinner.setEnabled(true);
            }

            // The box is back in its saved state, so the button is disabled.
            owner.fragment.binding.confirmButton.setEnabled(false);
            owner.fragment.binding.confirmButton.setAlpha(0.5f);
        }
        else
        {
            // The box differs from its saved state; the spinners are still set to follow it.
            if(owner.fragment.binding.disabledCheckBox.isChecked())
            {
                owner.fragment.binding.inputModeSpinner.setEnabled(false);
                owner.fragment.binding.sensorSpinner.setEnabled(false);
                owner.fragment.binding.locationSpinner.setEnabled(false);
                owner.fragment.binding.sensorSpinner.setEnabled(false);
                owner.fragment.binding.locationSpinner.setEnabled(false);
            }
            else
            {
                owner.fragment.binding.inputModeSpinner.setEnabled(true);
                owner.fragment.binding.sensorSpinner.setEnabled(true);
                owner.fragment.binding.locationSpinner.setEnabled(true);
                owner.fragment.binding.sensorSpinner.setEnabled(true);
            }

            // Enabled without looking at the spinner selections.
            owner.fragment.binding.confirmButton.setEnabled(true);
            owner.fragment.binding.confirmButton.setAlpha(0.9f);
        }
    }

}
