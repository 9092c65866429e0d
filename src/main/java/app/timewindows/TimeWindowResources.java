package app.timewindows;

import com.dravavia.uca.R;

/**
 * This helper class defines resources for time windows.
 */
public class TimeWindowResources {

    /**
     * Types of time window
     */
    public enum TimeWindowType {
        /**
         * Declaration order matters: the first five follow types, labels and spinner positions,
         * and icons holds a sixth entry at NONE's position.
         */
        TES_LOW_TEMP, DOOR_USAGE_OPENING, DOOR_USAGE_CLOSING, PRESSURE_MAT_ACTIVATION, ENURESIS_ACTIVATION, NONE
    }

    /**
     * All icons matching with list
     */
    public static int[] icons = {R.drawable.ic_sensor_temperature_extremes, R.drawable.ic_sensor_door_sensor, R.drawable.ic_sensor_door_sensor, R.drawable.ic_sensor_pressure_mat, R.drawable.ic_sensor_enuresis, R.drawable.ic_sensor_generic_sensor};

    /**
     * All labels matching with the list
     */
    public static int[] labels = {R.string.time_windows_low_temperature, R.string.time_windows_door_opening, R.string.time_windows_door_closing, R.string.time_windows_pressure_mat, R.string.time_windows_enuresis};

    /**
     * All types matching with the list
     */
    public static TimeWindowType[] types = {TimeWindowType.TES_LOW_TEMP, TimeWindowType.DOOR_USAGE_OPENING, TimeWindowType.DOOR_USAGE_CLOSING, TimeWindowType.PRESSURE_MAT_ACTIVATION, TimeWindowType.ENURESIS_ACTIVATION};

    /**
     * A new model is disabled, of type NONE, spanning 00:00 to 00:00; only SaveClickListener sets
     * enabled to true.
     */
    public static class TimeWindowModel {
        /**
         * Current type of the time window
         */
        public TimeWindowType type = TimeWindowType.NONE;
        /**
         * Is current time window enabled?
         */
        public boolean enabled = false;
        /**
         * Start hour
         */
        public int startHour = 0;
        /**
         * Start minute
         */
        public int startMinute = 0;
        /**
         * End hour
         */
        public int endHour = 0;
        /**
         * End minute
         */
        public int endMinute = 0;
        public int typeId = 0;
        public int enabledId = 0;
        public int startId = 0;
        public int endId = 0;
    }
}
