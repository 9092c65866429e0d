package app.troubleshoot;

import android.view.View;

import app.ui.ImageAlertDialog;

public final class ConditionalInfoClickListener implements View.OnClickListener {

    public final EthernetConnectedFragment2 owner;

    public ConditionalInfoClickListener(EthernetConnectedFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // A click while getActivity() returns null does nothing instead of building a dialog.
        if (owner.getActivity() != null) {
            new ImageAlertDialog(owner.getActivity()).show();
        }
    }
}
