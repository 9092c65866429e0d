/*
 * Handles a dialog button click by cancelling the dialog, then calling onExitRequested on the
 * controller that the given ExitResultObserver holds.
 */
package app.melvevik.ui;

import android.content.DialogInterface;

@SuppressWarnings("WeakerAccess")
public final class CancelDialogListener implements DialogInterface.OnClickListener {

	public final ExitResultObserver controller;

	public CancelDialogListener(ExitResultObserver controller) {
		this.controller = controller;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ExitResultObserver observer = this.controller;
		dialog.cancel();
		observer.controller.onExitRequested();
	}

}
