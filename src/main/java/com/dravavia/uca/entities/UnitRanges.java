/*
 * Holds a unit's battery and RSSI graphic levels and turns them into drawables by delegating to
 * BatteryUtilities and SignalUtilities. Both levels start null, and SignalUtilities returns no
 * drawable for a null level.
 */
package com.dravavia.uca.entities;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnitRanges {
    public static final int BATTERY_LEVEL_NOT_SUPPORTED = -1;
    /**
     * SignalUtilities maps this sentinel to the unknown-signal icon.
     */
    public static final int SIGNAL_LEVEL_NOT_AVAILABLE = 999992;
    public static final int SIGNAL_LEVEL_NOT_SUPPORTED = 999991;

    public static final Companion Companion = new Companion(null);
    /**
     * Has the same value, -1, as BATTERY_LEVEL_NOT_SUPPORTED. SignalUtilities checks this value
     * first and shows the unknown-signal icon for it.
     */
    public static final int GRAPHICS_LEVEL_INVALID = -1;
    private Integer rssiGraphicLevel;
    private Integer batteryGraphicLevel;

    public final Integer getBatteryGraphicLevel() {
        return this.batteryGraphicLevel;
    }

    public final void setBatteryGraphicLevel(Integer num) {
        this.batteryGraphicLevel = num;
    }


    public final Integer getRssiGraphicLevel() {
        return this.rssiGraphicLevel;
    }

    public final void setRssiGraphicLevel(Integer num) {
        this.rssiGraphicLevel = num;
    }

    public final Drawable getBatteryLevelDrawable() {
        return BatteryUtilities.getDrawable(this.batteryGraphicLevel);
    }

    public final Drawable getSignalStrengthDrawable() {
        return SignalUtilities.getDrawable(this.rssiGraphicLevel);
    }

    /**
     * Has no members. The constructor that takes a DefaultConstructorMarker only calls the private
     * one, and it is used once, for the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
