package com.dravavia.uca;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The rooted-device screen. Holds only the views RootedDeviceActivity_ViewBinding sets.
 */
public class RootedDeviceActivity extends AppCompatActivity {
    ImageView imageView;
    TextView textView;
    TextView textView2;
    TextView textView3;
    Button exit_btn;
}
