// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner
// (com.google.mlkit:barcode-scanning): no detector runs on the JVM. Only the members the app calls.
package com.google.mlkit.vision.barcode;

public interface BarcodeScanner {

    void close();
}
