package app.scanner;

import android.graphics.Bitmap;

import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;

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
    public Listener listener;

    public BarcodeProcessor(BarcodeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void processFrame(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
    }

    @Override
    public void stop() {
        scanner.close();
    }
}
