/*
 * Stateless click handler that closes the dialog for any button, so the single INSTANCE can serve
 * every dialog that uses it.
 */
package app.home;

import android.content.DialogInterface;

import com.dravavia.uca.HomeActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener
{

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        dialogInterface.dismiss();
    }

}
