/*
 * Singleton predicate that passes only settings groups named exactly "GPRS/IP" or "Analog/GSM".
 * The match is case-sensitive, so "gprs/ip" is rejected.
 */
package app.alarm.sequence;

import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.function.Predicate;

public final class GprsOrAnalogGroupFilter implements Predicate {
    public static final GprsOrAnalogGroupFilter INSTANCE;

    static {
        GprsOrAnalogGroupFilter gprsOrAnalogGroupFilterHelper = new GprsOrAnalogGroupFilter();
        INSTANCE = gprsOrAnalogGroupFilterHelper;
    }

    public final boolean test(Object obj) {
        return "GPRS/IP".equals(((SettingsGroup) obj).name) || "Analog/GSM".equals(((SettingsGroup) obj).name);
    }
}
