/*
 * Base activity that listens for the in-process "Shutdown" broadcast through a
 * CriticalErrorReceiver, which reports to this activity as its ErrorListener. The receiver is
 * registered in onCreate and unregistered in onStop, so broadcasts reach it only between those
 * calls.
 */
package app.settings.base;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import app.home.CriticalErrorReceiver;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class HostActivity extends AppCompatActivity implements CriticalErrorReceiver.ErrorListener {
    public BroadcastReceiver shutdownReceiver = new CriticalErrorReceiver(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.shutdownReceiver, new IntentFilter("Shutdown"));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.shutdownReceiver);
    }
}
