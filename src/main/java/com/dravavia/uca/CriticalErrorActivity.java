/*
 * Shows a critical-error screen whose only exit is its action button, because back presses are
 * ignored. Pressing the button clears the logged-in state and two SessionUtil flags, finishes the
 * activities in this task that share its affinity, and starts MainActivity as a fresh screen.
 */
package com.dravavia.uca;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.home.SessionUtil;
import app.ui.binding.ButtonBaseBinding;

import java.util.Objects;

public class CriticalErrorActivity extends AppCompatActivity {

    @SuppressWarnings("unused")
    public static final int DEFAULT_EXTRA = 0;

    public ButtonBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ButtonBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_critical_error);

        // resets the session and restarts the app from the main screen
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = CriticalErrorActivity.this;
                Objects.requireNonNull(activity);
                SessionUtil.setLoggedIn(false);
                SessionUtil.debugFlag = false;
                SessionUtil.cachedFlag = false;
                activity.finishAffinity();
                // The intent is built from the application context, and startActivity is still
                // called after finishAffinity has marked this activity as finishing.
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // block
    }
}
