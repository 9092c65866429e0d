/*
 * Holds the exit screen's schedule, sensors and pending settings map. It detects unsaved edits by
 * rebuilding text snapshots of the current days and sensors and comparing them with the stored
 * ones.
 */
package app.melvevik.ui;

import app.products.DayTimeSchedule;
import app.settings.base.BaseViewModel;

import com.dravavia.uca.entities.DayTime;
import com.dravavia.uca.entities.sensor.LifelineSensor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VirtualPropertyExitViewModel extends BaseViewModel {
    /**
     * Weekday windows keyed by DayTime.Day; the map may include an ALL entry.
     */
    public DayTimeSchedule unitSettings = new DayTimeSchedule();

    /**
     * Maps setting id to string value. Sends add or overwrite entries and nothing here removes
     * them, so later sends also carry keys written earlier.
     */
    public final Map<Integer, String> sensorSettings = new HashMap<>();
    public int startHour = 0;
    public int startMinute = 0;
    public int endHour = 12;
    public int endMinute = 0;
    public boolean enabled24Hours = false;
    public boolean hasChanges = false;
    public List<LifelineSensor> sensors = new ArrayList<>();
    public String sensorStateSnapshot = "";
    public String dayStateSnapshot = "";

    /**
     * A missing or null day yields a new DayTime that is not added to the schedule, so changes
     * made to it are not sent by a save.
     */
    public DayTime getDayTime(DayTime.Day day) {
        if (day != null && unitSettings.dayTimes.containsKey(day)) {
            return unitSettings.dayTimes.get(day);
        }
        return new DayTime(day);
    }

    /**
     * Returns a new list, empty when the schedule is empty.
     */
    public List<DayTime> getDayTimes() {
        List<DayTime> result = new ArrayList<>();
        if (unitSettings.dayTimes.isEmpty()) {
            return result;
        }
        result.addAll(unitSettings.dayTimes.values());
        return result;
    }

    /**
     * Each day appends start, "-", end and its active flag in the map's key order; for example, an
     * active 08:00–17:00 day gives "08:00-17:00true". The result is compared with
     * dayStateSnapshot.
     */
    public boolean hasDayChanges() {
        StringBuilder builder = new StringBuilder();
        for (DayTime.Day day : unitSettings.dayTimes.keySet()) {
            DayTime dayTime = unitSettings.dayTimes.get(day);
            if (dayTime != null) {
                builder.append(dayTime.getStartString()).append("-").append(dayTime.getEndString())
                    .append(dayTime.active);
            }
        }
        return !dayStateSnapshot.equals(builder.toString());
    }

    /**
     * Uses the same format as the snapshot written by saves and apply-all, so it returns false
     * right after either.
     */
    public boolean hasSensorChanges() {
        StringBuilder builder = new StringBuilder();
        for (LifelineSensor sensor : sensors) {
            builder.append("-").append(sensor.getSensorIdentifier()).append("-")
                .append(sensor.isVirtualSensorEnabled());
        }
        return !sensorStateSnapshot.equals(builder.toString());
    }
}
