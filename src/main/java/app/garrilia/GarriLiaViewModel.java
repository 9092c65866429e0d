/*
 * Holds one hardwired-input selection (mode, sensor and location strings, plus their integer
 * setting ids) and the id-to-value map that gets sent to the unit.
 */
package app.garrilia;

import androidx.annotation.NonNull;

import app.settings.base.ScreenState;

import java.util.HashMap;
import java.util.Map;

/** Holds selected hardwired-input options and the unit setting values they map to. */
public class GarriLiaViewModel extends ScreenState {

    public static class GarriLiaSettings {
        public int inputModeKey;
        public int sensorKey;
        public int locationKey;

        public String inputMode;
        public String sensor;
        public String location;
    }

    /**
     * Both fields are final and created once, so values written for one send remain in the map for
     * later sends.
     */
    @NonNull public final Map<Integer, String> settingValues;
    @NonNull public final GarriLiaSettings settings;

    public GarriLiaViewModel() {
        settingValues = new HashMap<>();
        settings = new GarriLiaSettings();
    }
}
