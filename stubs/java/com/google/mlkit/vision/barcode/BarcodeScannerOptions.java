// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScannerOptions
// (com.google.mlkit:barcode-scanning), which is not on the build path and whose detector needs a
// native model that does not load on the JVM. Only the members the app calls.
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {

    private BarcodeScannerOptions() {
    }

    public static class Builder {
        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions();
        }
    }
}
