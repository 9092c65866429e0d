/*
 * Holds one DayTime for each DayTime.Day value, all created by the constructor so that a lookup
 * for any day finds an entry, along with a toggle setting and a location range setting that
 * callers assign.
 */
package app.products;

import app.settings.model.RangeSetting;
import app.settings.model.ToggleSetting;
import com.dravavia.uca.entities.DayTime;

import java.util.HashMap;

public class DayTimeSchedule {
    public HashMap<DayTime.Day, DayTime> dayTimes;
    public ToggleSetting mapper;
    public RangeSetting locationSetting;

    public DayTimeSchedule() {
        dayTimes = new HashMap<>();
        DayTime.Day days[] = DayTime.Day.values();
        for (int i = 0; i < DayTime.Day.values().length; i++) {
            DayTime.Day d = days[i];
            DayTime dayTime = new DayTime(d);
            dayTimes.put(d, dayTime);
        }
    }
}
