// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning
// (com.google.mlkit:barcode-scanning): the client it hands out detects nothing. Only the members
// the app calls.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            @Override
            public void close() {
            }
        };
    }
}
