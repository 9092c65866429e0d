/*
 * Dialog button listener that does nothing. The shared INSTANCE can be used wherever a button
 * needs a listener but no action.
 */
package app.customerselect;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
    }
}
