/*
 * Wraps each NV21 frame, with the metadata's width, height and rotation, as an image for the
 * scanner. On success it passes the barcodes, the same metadata and the overlay to the listener. A
 * failed scan notifies nobody.
 */
package app.scanner;

import android.graphics.Bitmap;

import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.util.List;

import vision.frame.FrameMetadata;
import vision.frame.FrameProcessor;

/**
 * Runs camera frames through the barcode scanner and reports what it finds to the listener.
 */
public class BarcodeProcessor implements FrameProcessor {

    public interface Listener {
        void onBarcodesDetected(Bitmap bitmap, List<? extends Barcode> barcodes, FrameMetadata metadata, GraphicOverlay graphicOverlay);
    }

    public final BarcodeScanner scanner;
    /**
     * Set after construction and read only when a scan succeeds, so it must be non-null by then.
     */
    public Listener listener;

    public BarcodeProcessor(BarcodeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void processFrame(ByteBuffer data, final FrameMetadata frameMetadata, final GraphicOverlay graphicOverlay) {
        InputImage image = InputImage.fromByteBuffer(data, frameMetadata.width, frameMetadata.height,
                frameMetadata.rotation, InputImage.IMAGE_FORMAT_NV21);
        // The scanner's task calls its listeners on the main thread
        scanner.process(image).addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
            @Override
            public void onSuccess(List<Barcode> barcodes) {
                // No bitmap is passed, so listeners receive null and must work from the metadata.
                listener.onBarcodesDetected(null, barcodes, frameMetadata, graphicOverlay);
            }
        });
    }

    @Override
    public void stop() {
        scanner.close();
    }
}
