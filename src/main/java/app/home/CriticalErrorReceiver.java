/*
 * Turns a broadcast carrying an error message into a CriticalErrorActivity screen, started from
 * the activity the receiver was built with.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.settings.base.HostActivity;

import com.dravavia.uca.CriticalErrorActivity;

import java.util.Objects;

public class CriticalErrorReceiver extends BroadcastReceiver
{

    public ErrorListener listener;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The broadcast must carry extras; a missing message key yields null, which is passed on
        // as the CriticalMessage extra.
        String message = intent.getExtras().getString("message");
        // The listener must be a HostActivity or the cast throws; a null listener passes the cast
        // and is stopped by requireNonNull.
        ComponentActivity activity = (HostActivity) listener;
        Objects.requireNonNull(activity);
        Intent criticalIntent = new Intent(activity, CriticalErrorActivity.class);
        criticalIntent.putExtra("CriticalMessage", message);
        activity.startActivityForResult(criticalIntent, 0);
    }

    public CriticalErrorReceiver(ErrorListener listener)
    {
        this.listener = listener;
    }

    /**
     * Empty marker type.
     */
    public interface ErrorListener
    {
    }
}
