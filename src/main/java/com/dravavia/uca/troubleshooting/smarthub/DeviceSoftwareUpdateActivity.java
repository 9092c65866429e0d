package com.dravavia.uca.troubleshooting.smarthub;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravavia.uca.R;

/**
 * Shown while the unit updates its software. Its button (or back) returns to the screen that
 * started it, which then gets its activity result.
 */
public class DeviceSoftwareUpdateActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_software_update);
        findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
