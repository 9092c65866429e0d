/*
 * Handles each camera frame's barcode results for BarcodeScanFragment by writing the decoded value
 * into the fragment's input fields and releasing its camera source once a barcode is read. It
 * shares scanLocked and lastScanTime with the fragment to debounce scans: after a frame that holds
 * at least one barcode, later frames are ignored until more than 5000 ms have passed. For sensor
 * and exit-sensor lookups, the raw value is split into a masked code for barcodeInput and a serial
 * for manualInput. Other lookups copy the raw value into manualInput.
 */
package app.barcode.scan;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.scanner.BarcodeProcessor;
import app.util.SettingsUtils;
import vision.frame.FrameMetadata;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;

import java.util.List;

import com.google.mlkit.vision.barcode.common.Barcode;

import kotlin.text.StringsKt;

public final class BarcodeDetectionListener implements BarcodeProcessor.Listener {

    public final BarcodeScanFragment fragment;

    public BarcodeDetectionListener(BarcodeScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBarcodesDetected(
            final Bitmap bitmap,
            @NonNull List<? extends Barcode> results,
            @NonNull final FrameMetadata metadata,
            @NonNull final GraphicOverlay graphicOverlay) {
        // While unlocked, every frame moves lastScanTime forward, even a frame with no barcodes,
        // so the five seconds count from the frame that set the lock; a lock set at 1000 ms holds
        // until a frame after 6000 ms.
        long now = System.currentTimeMillis();
        // Further barcodes are ignored for five seconds after a scan
        if (now - fragment.lastScanTime > 5_000) {
            fragment.scanLocked = false;
        }
        if (!fragment.scanLocked) {
            fragment.lastScanTime = now;
            // Each barcode in the frame writes the fields in turn, so the last one with a
            // non-empty raw value decides the text that is shown.
            for (Barcode result : results) {
                fragment.scanLocked = true;
                final String foo = "onSuccess raw: ";
                final String bar = result.getRawValue();
                final String abc = foo + bar;
                MainApplication application = MainApplication.instance;
                final String bcd = "onSuccess display: ";
                final String cde = result.getDisplayValue();
                final String def = bcd + cde;
                final String fgh = "onSuccess format: ";
                final int efg = result.getFormat();
                final String hij = fgh + efg;
                final String ijk = "onSuccess value type: ";
                final int jkl = result.getValueType();
                final String klm = ijk + jkl;
                // The source is released but the field still refers to it; startCamera releases
                // and replaces it when scanning restarts.
                if (fragment.cameraSource != null) {
                    fragment.cameraSource.release();
                }
                // A null raw value becomes "" so the empty check below covers both cases, and
                // neither writes a field.
                String rawValue = result.getRawValue() != null
                        ? result.getRawValue()
                        : "";
                if (SettingsUtils.isNullOrEmpty(rawValue)) {

                } else if (fragment.viewModel.lookupType == UnitLookupViewModel.LookupType.SENSOR ||
                        fragment.viewModel.lookupType == UnitLookupViewModel.LookupType.EXIT_SENSOR) {
                    // barcodeInput receives the raw value reshaped by SettingsUtils.maskNumber
                    // with this pattern, while manualInput gets only the serial part.
                    String barcode = SettingsUtils.maskNumber(
                            rawValue,
                            "#####x##xxxxxxxxxxxxxxxxx"
                    );
                    // The serial number follows the last '-'
                    int index = StringsKt.getLastIndex(rawValue);
                    // lastIndexOf searches backward from the last character, and adding 1 skips
                    // the dash. "AB-12-345" gives 5+1=6 and serial "345"; with no dash, -1+1=0
                    // keeps the whole value.
                    index = rawValue.lastIndexOf(
                            '-',
                            index
                    ) + 1;
                    String serial = rawValue.substring(index);
                    fragment.binding.manualInput.setText(serial);
                    fragment.binding.barcodeInput.setText(barcode);
                } else {

                    fragment.binding.manualInput.setText(rawValue);
                }
            }
        }
    }
}
