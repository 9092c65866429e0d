/*
 * Save handler: it copies the input text into the unit id of every call and records each copy in
 * changedValues. It then refreshes the list, closes the keyboard and updates the send button.
 */
package app.alarm.sequence;

import android.view.View;

public final class SaveClickListener implements View.OnClickListener {
    public final ManageCallConfigurationController fragment;

    public SaveClickListener(ManageCallConfigurationController fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Copy text into calls
        final CallConfigViewModel viewModel = fragment.viewModel9;
        final String unitId = fragment.binding.inputText.getText().toString();
        for (CallConfigViewModel.CallEntry callItem : viewModel.calls) {
            callItem.unitId.value = unitId;
            // Keyed by field id, so saving again overwrites entries rather than adding more.
            viewModel.changedValues.put(callItem.unitId.id, callItem.unitId.value);
        }

        // Update UI
        fragment.adapter.notifyDataSetChanged();

        fragment.dismissKeyboard();

        fragment.setSendButtonEnabled(fragment.viewModel9.hasChanges());
    }
}
