/*
 * Converts barcode strings to and from masked forms, where '#' in a mask marks a character that is
 * kept and 'x' one that is skipped. The constants are masks in that format, and the two static
 * methods share no state.
 */
package com.dravavia.uca.barcode;

public class BarcodeUtils {

    public BarcodeUtils() {
    }

    public static final String MASK_LIFELINE_SMART_HUB = "######x####x#####x#####x###xxxxxxxxxxx####";
    public static final String INVERSE_MASK_LIFELINE_SMART_HUB = "######x####x#####x#####x###x####";

    public static final String MASK_DRAVAVIA_SENSOR_SERIAL_6 = "xxxxxxxxxxxxxxxxx######";
    public static final String MASK_DRAVAVIA_SENSOR_SERIAL_8 = "xxxxxxxxxxxxxxxxx########";
    public static final String MASK_DRAVAVIA_SENSOR_PRODUCT_ID = "#####x##xxxxxxxxxxxxxxxxx";
    public static final String MASK_CARELINE_SMART_HUB = "##########";

    // Keeps the characters at '#' positions of the mask and skips those at 'x' positions.
    public static String maskNumber(String number, String mask) {
        // pos indexes number. Example: number "AB12" with mask "#x##" keeps 'A', skips 'B', then
        // keeps '1' and '2', giving "A12".
        int pos = 0;
        StringBuilder rval = new StringBuilder();
        int i = 0;
        while (i < mask.length()) {
            char c = mask.charAt(i);
            // Mask characters other than '#' and 'x' consume nothing from number and add nothing.
            if (c != '#') {
                if (c == 'x') {
                    pos++;
                }
            } else {
                // If number runs out before the mask does, the remaining '#' positions add
                // nothing.
                if (pos < number.length()) {
                    rval.append(number.charAt(pos));
                }
                pos++;
            }
            i++;
        }
        String toString = rval.toString();
        return toString;
    }

    // Spreads the number over the mask, putting a space at each 'x' position.
    public static String unmaskNumber(String number, String mask) {
        StringBuffer rval = new StringBuffer();
        int numPos = 0;
        int i = 0;
        while (true) {
            if (i >= mask.length()) {
                break;
            }
            char mc = mask.charAt(i);
            // This read runs on every pass, including 'x' positions, so number must hold at least
            // one character.
            char nc = number.charAt(numPos);
            if (mc == 'x') {
                rval.append(' ');
            } else {
                // Any mask character other than 'x' takes the next character of number. Example:
                // "A12" with mask "#x##" gives "A 12".
                rval.append(nc);
                numPos++;
                // Output stops once number is used up, so trailing mask positions add no padding.
                if (numPos >= number.length()) {
                    break;
                }
            }
            i++;
        }
        String stringBuffer = rval.toString();
        return stringBuffer;
    }
}
