/*
 * Maps a graphic signal level to a themed drawable, loaded through the application's shared
 * Resources and theme. The private constructor and the INSTANCE field leave the static getDrawable
 * as the only entry point.
 */
package com.dravavia.uca.entities;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public final class SignalUtilities {
    public static final SignalUtilities INSTANCE = new SignalUtilities();
    private static final int SIGNAL_STRENGTH_ICONS[] = {
            R.drawable.ic_signal_0_5,
            R.drawable.ic_signal_1_5,
            R.drawable.ic_signal_2_5,
            R.drawable.ic_signal_3_5,
            R.drawable.ic_signal_4_5,
            R.drawable.ic_signal_5_5
    };

    public static final Drawable getDrawable(Integer num) {
        Drawable drawable = null;
        // A null level returns null without touching Resources.
        if (num != null) {
            int icon;
            int signal = num.intValue();
            // The not-available sentinel and -1 both give the unknown-signal icon before any range
            // check is made.
            if (signal == UnitRanges.SIGNAL_LEVEL_NOT_AVAILABLE || signal == UnitRanges.GRAPHICS_LEVEL_INVALID) {
                icon = R.drawable.ic_signal_unknown;
            } else {
                // Levels 0 to 4 shift up by one index; for example level 2 picks ic_signal_3_5 and
                // level 4 picks ic_signal_5_5.
                if (signal >= 0 && signal < (SIGNAL_STRENGTH_ICONS).length - 1) {
                    icon = SIGNAL_STRENGTH_ICONS[signal + 1];
                } else {
                    int i = signal;
                    // Only negative levels other than -1 reach this point, and they return null so
                    // no icon is shown.
                    if (i < (SIGNAL_STRENGTH_ICONS).length - 1) {
                        return null;
                    } else {
                        // levels at or above the top index show the strongest icon
                        int[] iArr = SIGNAL_STRENGTH_ICONS;
                        icon = iArr[iArr.length - 1];
                    }
                }
            }

            Resources resources = MainApplication.resources;
            Resources.Theme theme = MainApplication.instance.getTheme();
            drawable = resources.getDrawable(icon, theme);
        }
        return drawable;
    }

    private SignalUtilities() {
    }
}
