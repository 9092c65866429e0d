// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning
// (com.google.mlkit:barcode-scanning): the client it hands out reads the codes in a frame with
// ZXing (com.google.zxing:core). Only the members the app calls.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BarcodeScanning {

    /** Frames are read off the thread that delivers them, one at a time, as ML Kit does. */
    private static final Executor DETECTOR = Executors.newSingleThreadExecutor();

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            @Override
            public Task<List<Barcode>> process(final InputImage image) {
                return Tasks.call(DETECTOR, new Callable<List<Barcode>>() {
                    @Override
                    public List<Barcode> call() {
                        // An NV21 frame starts with its luminance plane, which is what ZXing reads
                        int width = image.getWidth();
                        int height = image.getHeight();
                        PlanarYUVLuminanceSource luminance = new PlanarYUVLuminanceSource(
                                image.getByteBuffer().array(), width, height, 0, 0, width, height, false);
                        List<Barcode> barcodes = new ArrayList<>();
                        try {
                            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(luminance))).getText();
                            barcodes.add(new Barcode(text));
                        } catch (NotFoundException e) {
                            // no code in this frame
                        }
                        return barcodes;
                    }
                });
            }

            @Override
            public void close() {
            }
        };
    }
}
