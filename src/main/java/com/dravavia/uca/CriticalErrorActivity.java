package com.dravavia.uca;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import b.b.c.f_2;
import b.l.d_2;

import app.home.SessionUtil;
import app.ui.binding.ButtonBaseBinding;

import java.util.Objects;

public class CriticalErrorActivity extends f_2 {

    @SuppressWarnings("unused")
    public static final int DEFAULT_EXTRA = 0;

    public ButtonBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ButtonBaseBinding) d_2.e(this, R.layout.activity_critical_error);

        // resets the session and restarts the app from the main screen
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = CriticalErrorActivity.this;
                Objects.requireNonNull(activity);
                SessionUtil.setLoggedIn(false);
                SessionUtil.isRunning = false;
                SessionUtil.isReady = false;
                activity.finishAffinity();
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // block
    }
}
