package com.dravavia.uca.nfc;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dravavia.uca.R;

import app.ui.binding.NfcBinding;

/**
 * Shows the NFC screen; its two buttons go through the binding to the scan listener.
 */
public class NfcActivity extends AppCompatActivity {

    public NfcBinding binding;

    /**
     * The serial read from the tag, or null while none has been read.
     */
    public String serial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (NfcBinding) DataBindingUtil.setContentView(this, R.layout.activity_nfc);
        binding.setCallback(new ScanListener(this));
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Handed to the binding, which reaches the activity through it.
     */
    public static class ScanListener {
        public final NfcActivity activity;

        public ScanListener(NfcActivity activity) {
            this.activity = activity;
        }
    }
}
