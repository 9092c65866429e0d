package app.troubleshoot;

import android.view.View;

import app.ui.ImageAlertDialog;

/**
 * Keeps the fragment so that each click builds a fresh ImageAlertDialog from its getActivity().
 */
public final class EthernetHelpClickListener implements View.OnClickListener {

    public final EthernetFragment ethernetFragment;

    public EthernetHelpClickListener(EthernetFragment ethernetFragment) {
        this.ethernetFragment = ethernetFragment;
    }

    @Override
    public final void onClick(View v) {
        new ImageAlertDialog(ethernetFragment.getActivity()).show();
    }
}
