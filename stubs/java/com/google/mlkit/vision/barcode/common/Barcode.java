// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode
// (com.google.mlkit:barcode-scanning): a detected code. Only the members the app calls.
package com.google.mlkit.vision.barcode.common;

public class Barcode {

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return rawValue;
    }

    /** FORMAT_UNKNOWN. */
    public int getFormat() {
        return -1;
    }

    /** TYPE_TEXT. */
    public int getValueType() {
        return 7;
    }
}
