/*
 * Base activity that ends the app's normal flow on a local "Shutdown" broadcast. A
 * TPBroadcastReceiver, built with this activity as its listener, is registered in onCreate and
 * unregistered in onStop. The shutdown callback opens CriticalErrorActivity carrying the message.
 */
package com.dravavia.uca.base;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AppCompatActivity;

import com.dravavia.uca.CriticalErrorActivity;
import com.dravavia.uca.TPBroadcastReceiver;

public class BaseActivity extends AppCompatActivity implements TPBroadcastReceiver.TPListener {

    private BroadcastReceiver tpBroadcastReceiver;

    public BaseActivity() {
        super();

        // One receiver is made per activity instance, so the same object that is registered is the
        // one later unregistered.
        tpBroadcastReceiver = new TPBroadcastReceiver(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only local broadcasts whose action is "Shutdown" reach the receiver; system-wide
        // broadcasts are not seen.
        LocalBroadcastManager.getInstance(this).registerReceiver(tpBroadcastReceiver, new IntentFilter("Shutdown"));
    }

    @Override
    protected void onStop() {
        super.onStop();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(tpBroadcastReceiver);
    }

    @Override
    public void shutdown(String message) {
        Intent criticalMessageIntent = new Intent(this, CriticalErrorActivity.class);
        criticalMessageIntent.putExtra("CriticalMessage", message);

        // Request code 0 is used, and this class does not override onActivityResult.
        startActivityForResult(criticalMessageIntent, 0);
    }
}
