package com.dravavia.uca.nfc;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dravavia.uca.R;

import app.ui.binding.NfcBinding;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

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
        readSerial(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readSerial(intent);
    }

    /**
     * Takes the serial from the text record of the NDEF message that the system delivered for the
     * tag; an intent without one leaves the serial as it was.
     */
    public void readSerial(Intent intent) {
        Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (messages == null || messages.length == 0) {
            return;
        }
        for (NdefRecord record : ((NdefMessage) messages[0]).getRecords()) {
            if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
                // A text record starts with a status byte (bit 7 set for UTF-16, bits 0-5 the
                // length of the language code that follows), then the text.
                byte[] payload = record.getPayload();
                int start = 1 + (payload[0] & 0x3F);
                serial = new String(payload, start, payload.length - start,
                        (payload[0] & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16);
                return;
            }
        }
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
