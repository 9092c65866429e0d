/*
 * A shared listener that does nothing, used for the Cancel button; the dialog dismisses itself
 * when a button is pressed.
 */
package c.f.a.templates;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
