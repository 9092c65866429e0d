/*
 * Records the label of a checked language button as the view model's selected language, which
 * hasChanges compares against the stored language.
 */
package app.ui.incomingcalls;

import android.widget.CompoundButton;

public final class LanguageCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final IncomingTransmitterAnswerController owner;

    public LanguageCheckListener(IncomingTransmitterAnswerController incomingTransmitterAnswerController) {
        this.owner = incomingTransmitterAnswerController;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        IncomingTransmitterAnswerController incomingTransmitterAnswerController = this.owner;
        // Only checks write and unchecking leaves the previous choice in place; the value is the
        // button's displayed text, so a button showing English stores "English".
        if (isChecked) {
            SettingsViewModel settingsViewModel = incomingTransmitterAnswerController.viewModel;
            String language = compoundButton.getText().toString();
            settingsViewModel.selectedLanguage = language;
        }
    }
}
