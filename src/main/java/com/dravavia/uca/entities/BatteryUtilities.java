/*
 * Maps a battery level to its icon: levels 0 to 4 pick a charge icon and -1 the faulty icon.
 */
package com.dravavia.uca.entities;

import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public final class BatteryUtilities {

    public static final BatteryUtilities INSTANCE = new BatteryUtilities();
    /**
     * The array index is the level, 0 through 4.
     */
    private static final int[] BATTERY_LEVEL = {R.drawable.ic_battery_0, R.drawable.ic_battery_25, R.drawable.ic_battery_50, R.drawable.ic_battery_75, R.drawable.ic_battery_100};

    private BatteryUtilities() {
    }

    /**
     * A null level or any level outside -1 to 4 yields null. For example, level 2 selects
     * BATTERY_LEVEL[2], the 50 icon, and level 5 returns null before any resource lookup.
     */
    public static final Drawable getDrawable(Integer s) {
        Drawable d = null;
        int id = -1;
        if (s != null) {
            int level = s;
            if (level == -1) {
                id = R.drawable.ic_battery_faulty;
            } else if (level < 0 || level >= BATTERY_LEVEL.length) {
                return null;
            } else {
                id = BATTERY_LEVEL[level];
            }
            d = ResourcesCompat.getDrawable(MainApplication.resources, id, MainApplication.context.getTheme());
        }
        return d;
    }
}
