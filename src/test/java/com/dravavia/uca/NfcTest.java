/*
 * Drives the app's NFC entry point under Robolectric. touchTag logs in, accepts the prompt and
 * waits for the unit list. It then builds an NDEF_DISCOVERED intent carrying one plain-text record
 * with a serial, resolves it through the package manager to the activity the manifest registers
 * for it, and starts that activity. A known serial must start HomeActivity and store that unit's
 * id in preferences. An unknown serial must show the not-found toast and start nothing.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;

import com.dravavia.uca.nfc.NfcActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A tag carrying a unit's serial, delivered by the system to the NFC screen. */
public class NfcTest extends AppTest {

    /** Logs in, then does what the system does for a tag: starts the activity that declares NDEF_DISCOVERED for its text. */
    private Activity touchTag(String serial) {
        logIn("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Accept"));
        Launcher.tap("Accept");
        // Waiting for a serial in the unit list means login and the list load have finished before
        // the tag arrives.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("1025000001"));
        // setPackage limits resolution to this app, so get(0) below can only pick this app's own
        // handler; the text/plain type must match the declared filter for any activity to be
        // returned.
        Intent intent = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType("text/plain")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(NdefRecord.createTextRecord("en", serial))});
        // If no activity declares the filter, the list is empty and get(0) throws, which fails the
        // test.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        Activity nfc = Launcher.start(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        assertEquals(NfcActivity.class, nfc.getClass());
        // Both tests expect their outcome only after this tap on the NFC screen's continue button.
        Launcher.tap(LoginTest.text(R.string.continue_string));
        return nfc;
    }

    @Test
    public void aTagWithAUnitsSerialOpensThatUnit() {
        Activity nfc = touchTag("1025000002");
        Launcher.waitUntil(() -> shadowOf(nfc).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(nfc).peekNextStartedActivity().getComponent().getClassName());
        // Serial 1025000002 belongs to unit id 1002 on the test server; the default of 0 makes a
        // missing key fail the assertion.
        assertEquals(1002, (int) MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0));
    }

    @Test
    public void anUnknownSerialShowsTheLookupsError() {
        Activity nfc = touchTag("9999999999");
        Launcher.waitUntil(() -> LoginTest.text(R.string.ERROR_UNIT_NOT_FOUND).equals(ShadowToast.getTextOfLatestToast()));
        // A null next activity shows the error stopped any navigation.
        assertEquals(null, shadowOf(nfc).peekNextStartedActivity());
    }
}
