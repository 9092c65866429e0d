/*
 * Comparator that sorts Firmware entries by validTo, latest first; INSTANCE is a shared instance
 * that holds no state.
 */
package app.customerselect;

import com.dravavia.uca.entities.Firmware;

import java.util.Comparator;

import app.transition.DateUtils;

/**
 * Orders firmware by descending valid-to date.
 */
public final class ValidToComparator implements Comparator {
    public static final ValidToComparator INSTANCE = new ValidToComparator();

    @Override
    public final int compare(Object firmware1, Object firmware2) {
        Firmware first = (Firmware) firmware1;
        Firmware second = (Firmware) firmware2;
        Long date1 = DateUtils.parseIsoDate(first.validTo).getTime();
        long date2 = DateUtils.parseIsoDate(second.validTo).getTime();
        // The arguments are swapped to reverse the order: validTo times of 100 and 200 give
        // Long(200).compareTo(100) > 0, so the entry ending at 200 sorts first.
        return Long.valueOf(date2).compareTo(date1);
    }
}
