package app.ambienttemp;

import app.settings.base.ScreenState;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>View Model for the {@link AmbientTempController}
 *
 */
public class AmbientTempViewModel extends ScreenState {

    // region  CONSTANTS

    static final int DEFAULT_MAX_TEMPERATURE = 30;
    static final int DEFAULT_MIN_TEMPERATURE = 10;

    // endregion

    // region  PROPERTIES

    public final Map<Integer, String> values = new HashMap<>();

    /**
     * Holds the values from the last load, and saves overwrite them. The ids stay 0 until a load
     * finds the settings.
     */
    public final Settings2 settings;

    // endregion

    // region  CONSTRUCTOR

    public AmbientTempViewModel() {
        settings = new Settings2();
    }

    // endregion

    // region  NESTED

    public static class Settings2 {

        public int highTemp;
        public int lowTemp;
        public boolean enabled;
        public int highTempId;
        public int lowTempId;
        public int enabledId;

    }

    // endregion

}
