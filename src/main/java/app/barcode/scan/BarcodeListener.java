/*
 * Receives barcode detections from the camera frame processor and turns the first barcode of a
 * frame into a lookup on the owning scan screen. It shares the fragment's lastDetectionTime and
 * detectionInProgress fields as a debounce gate. It then chooses a unit lookup, a transmitter
 * screen or a barcode lookup from the view model's lookup type.
 */
package app.barcode.scan;

import android.graphics.Bitmap;

import app.sensor.AddTransmitterFragment;
import app.scanner.BarcodeProcessor;
import vision.frame.FrameMetadata;

import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;
import com.dravavia.uca.entities.ProdInfo;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.bluelinelabs.conductor.RouterTransaction;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BarcodeListener implements BarcodeProcessor.Listener {

    public final ScanFragment owner;

    public BarcodeListener(final ScanFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public void onBarcodesDetected(final Bitmap graphicOverlay, final List<? extends Barcode> frameMetadata, final FrameMetadata barcodeList, final GraphicOverlay codes) {
        final long currentTime = System.currentTimeMillis();
        // Detections are ignored for five seconds after a scan
        if (currentTime - owner.lastDetectionTime > TimeUnit.SECONDS.toMillis(5)) {
            owner.detectionInProgress = false;
        }

        // lastDetectionTime is updated only on accepted frames, so ignored frames do not extend
        // the window; a frame at 3000 ms after one accepted at 0 ms is dropped, one at 5001 ms
        // passes.
        if (owner.detectionInProgress) {
            return;
        }

        owner.lastDetectionTime = currentTime;

        // Only the first barcode is handled because the loop breaks after it; an empty list still
        // stamps lastDetectionTime but leaves the flag false.
        for (final Barcode barcode : frameMetadata) {
            owner.detectionInProgress = true;

            barcode.getRawValue();
            barcode.getDisplayValue();
            barcode.getFormat();
            barcode.getValueType();

            // Once released, scanning only resumes when the fragment calls startScanning again,
            // which builds a new source.
            owner.cameraSource.release();

            owner.showState(ScanFragment.ScanState.SEARCHING);
            final UnitLookupViewModel viewModel = owner.viewModel;
            final UnitLookupViewModel.LookupType lookupType = viewModel.lookupType;

            if (lookupType == UnitLookupViewModel.LookupType.UNIT || lookupType == UnitLookupViewModel.LookupType.OLD_UNIT) {
                viewModel.lookupUnit(barcode.getRawValue(), true);
            }
            else if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
                owner.getRouter().pushController(RouterTransaction.with(new AddTransmitterFragment(barcode.getRawValue())));
            }
            else {
                viewModel.lookupByBarcode(barcode.getRawValue());
            }
            break;
        }
    }
}
