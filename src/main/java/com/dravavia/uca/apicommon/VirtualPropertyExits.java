/*
 * Builds a weekly schedule of virtual exit time slots from a unit's settings tree.
 * getVirtualPropertyExitsFromUnitSettings starts from a PropertyExitsData that already holds one
 * DayTime per Day. For each weekday child of the matching group, it hands that child's children to
 * decodeDaySlot. decodeDaySlot fills in that DayTime in place: the 24-hour flag, the start and end
 * times, and the setting id of each. It then recomputes the slot's active flag. The caller gets
 * back the whole map together with the id of the enabled setting.
 */
package com.dravavia.uca.apicommon;

import com.dravavia.uca.entities.DayTime;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;
import com.dravavia.uca.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class VirtualPropertyExits {

    /**
     * Reads only the "VirtualPropertyMelveVik" group and ignores unknown child names. Days
     * absent from the settings keep the default DayTime the constructor made. If several groups
     * match, the later values overwrite the earlier ones.
     */
    public static PropertyExitsData getVirtualPropertyExitsFromUnitSettings(Settings settings) {
        // The constructor fills the map up front, so each dayTimes.get below finds an object to
        // change in place.
        PropertyExitsData rval = new PropertyExitsData();

        for (SettingsGroup settingsGroup : settings.settingsGroups) {

           // Names are compared case-sensitively, so a group or child whose name differs only in
           // case is skipped.
           if (settingsGroup.name.equals("VirtualPropertyMelveVik")) {

               for (Child child : settingsGroup.childs) {

                   if (child.name.equals("virtualPropertyMelveVikEnabled")) {
                       // Only the id of the enabled setting is kept; its value is not read here.
                       rval.virtualPropertyMelveVikEnabledId = child.id;
                   } else if (child.name.equals("Monday")) {
                       DayTime dayTime = rval.dayTimes.get(DayTime.Day.MONDAY);
                       // decodeDaySlot changes the DayTime held in the map, so nothing has to be
                       // put back.
                       decodeDaySlot(child.childs, dayTime);
                   } else if (child.name.equals("Tuesday")) {
                       DayTime dayTime = rval.dayTimes.get(DayTime.Day.TUESDAY);
                       decodeDaySlot(child.childs, dayTime);
                   } else if (child.name.equals("Wednesday")) {
                       DayTime dayTime = rval.dayTimes.get(DayTime.Day.WEDNESDAY);
                       decodeDaySlot(child.childs, dayTime);
                   } else if (child.name.equals("Thursday")) {
                       DayTime dayTime = rval.dayTimes.get(DayTime.Day.THURSDAY);
                       decodeDaySlot(child.childs, dayTime);
                   } else if (child.name.equals("Friday")) {
                       DayTime dayTime = rval.dayTimes.get(DayTime.Day.FRIDAY);
                       decodeDaySlot(child.childs, dayTime);
                   } else if (child.name.equals("Saturday")) {
                       DayTime dayTime = rval.dayTimes.get(DayTime.Day.SATURDAY);
                       decodeDaySlot(child.childs, dayTime);
                   } else if (child.name.equals("Sunday")) {
                       DayTime dayTime = rval.dayTimes.get(DayTime.Day.SUNDAY);
                       decodeDaySlot(child.childs, dayTime);
                   }
               }
           }
        }

        return rval;
    }

    /**
     * Children with other names are ignored. The active flag is recomputed from the DayTime's
     * values after all children are read, so it also covers values the slot held before this call.
     */
    private static void decodeDaySlot(List<Child> childs, DayTime dayTime) {
        for (Child child : childs) {
            if (child.name.equals("24HourEnabled")) {
                // The id is recorded next to the value so the matching setting can be found again
                // later.
                dayTime.enabled24Hours = Utils.decodeDMPBooleanString(child.value);
                dayTime.enabled24HoursId = child.id;

            } else if (child.name.equals("virtualSensorStartTime")) {
                try {
                    // A value of "07:30" splits into "07" and "30", giving hour 7 and minute 30.
                    // Any part after the second, such as seconds, is ignored.
                    String[] parts = child.value.split(":");
                    dayTime.setStartTimeHour(Integer.parseInt(parts[0]));
                    dayTime.setStartTimeMinute(Integer.parseInt(parts[1]));
                    // The id is recorded only when both the hour and the minute parse. A value
                    // without a colon throws at parts[1], after the hour has already been set.
                    dayTime.startTimeId = child.id;
                } catch (Exception e) {
                    // Malformed time values are ignored
                }

            } else if (child.name.equals("virtualSensorEndTime")) {
                try {
                    String[] parts = child.value.split(":");
                    dayTime.setEndTimeHour(Integer.parseInt(parts[0]));
                    dayTime.setEndTimeMinute(Integer.parseInt(parts[1]));
                    dayTime.endTimeId = child.id;
                } catch (Exception e) {
                    // Malformed time values are ignored
                }
            }
        }
        // The slot is active as soon as any time component is set
        boolean active = false;
        // Zero counts as unset, so a start and end of 00:00 leave the slot inactive even when they
        // were parsed. enabled24Hours plays no part in this check.
        if (dayTime.getStartTimeHour() != 0) {
            active = true;
        } else if (dayTime.getEndTimeHour() != 0) {
            active = true;
        } else if (dayTime.getStartTimeMinute() != 0) {
            active = true;
        } else if (dayTime.getEndTimeMinute() != 0) {
            active = true;
        }
        dayTime.active = active;
    }

    /**
     * The id stays 0 when no "virtualPropertyMelveVikEnabled" child is found.
     */
    public static class PropertyExitsData {
        public int virtualPropertyMelveVikEnabledId;
        public HashMap<DayTime.Day, DayTime> dayTimes;

        public PropertyExitsData() {
            // The map gets one entry per Day constant, each a fresh DayTime, so no two days share
            // an object.
            dayTimes = new HashMap<DayTime.Day, DayTime>();
            for (DayTime.Day day : DayTime.Day.values()) {
                dayTimes.put(day, new DayTime(day));
            }
        }
    }
}
