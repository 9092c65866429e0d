/*
 * Holds one unit's home/away button and fast dial settings, filled from a server Settings tree and
 * sent back as id-to-value pairs. The two loaders scan setting groups by name and copy each
 * matching child's id and value into a single HomeAway record. The setters then let the screen
 * overwrite values. commitChangesToServer picks which ids to send based on the button meaning,
 * then passes the pairs and the stored unit id to UnitSettings.
 */
package com.dravavia.uca.homeawaybutton;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeAwayButtonViewModel extends ViewModel {

    /**
     * Pairs each setting value with the server id it must be sent under. Ids are set only by the
     * loaders; the setters change values only, so ids stay 0 until a loader has run.
     */
    private class HomeAway {
        int     buttonMeaningId;
        String  buttonMeaning;
        int     StateChangeId;
        String  StateChange;
        int     StateReminderId;
        String  StateReminder;
        int     callConfigNumberId;
        String  callConfigNumber;
    }

    private HomeAway    currentHomeAway;
    // Setting id -> value pairs sent to the server on commit
    private Map<Integer, String> idMap;

    public HomeAwayButtonViewModel() {
        idMap = new HashMap<>();
        currentHomeAway = new HomeAway();
    }

    void setButtonMeaning(String buttonMeaning) {
        currentHomeAway.buttonMeaning = buttonMeaning;
    }

    void setStateChange(String StateChange) {
        currentHomeAway.StateChange = StateChange;
    }

    void setStateReminder(String StateReminder) {
        currentHomeAway.StateReminder = StateReminder;
    }

    void setCallConfigNumber(String callConfigNumber) {
        currentHomeAway.callConfigNumber = callConfigNumber;
    }

    String getButtonMeaning() {
        return currentHomeAway.buttonMeaning;
    }

    String getStateChange() {
        return currentHomeAway.StateChange;
    }

    String getStateReminder() {
        return currentHomeAway.StateReminder;
    }

    String getCallConfigNumber() {
        return currentHomeAway.callConfigNumber;
    }

    /**
     * Clears queued pairs, then reads three children from the group named HomeOrAwayButtonConfig.
     * Children with other names are ignored. A child that is absent leaves its earlier id and
     * value in place.
     */
    void getHomeAwayFromSettings(Settings settings) {
        List<SettingsGroup> groups = settings.settingsGroups;
        idMap.clear();
        for(SettingsGroup group:groups) {
            if(!group.name.equals("HomeOrAwayButtonConfig")) {
                continue;
            }
            List<Child> configs = group.childs;
            for(Child child:configs) {
                if(child.name.equals("buttonMeaning")) {
                    currentHomeAway.buttonMeaningId = child.id;
                    currentHomeAway.buttonMeaning = child.value;
                } else if(child.name.equals("delayBeforeStateChange")) {
                    currentHomeAway.StateChangeId = child.id;
                    currentHomeAway.StateChange = child.value;
                } else if(child.name.equals("awayStateReminder")) {
                    currentHomeAway.StateReminderId = child.id;
                    currentHomeAway.StateReminder= child.value;
                }
            }
        }
    }

    /**
     * Also clears queued pairs, but it leaves the home/away values already loaded. It reads only
     * the fastDialNumber child of the CallConfig group.
     */
    void getCallConfigFastDialFromSettings(Settings settings) {
        List<SettingsGroup> groups = settings.settingsGroups;
        idMap.clear();
        for(SettingsGroup group:groups) {
            if(!group.name.equals("CallConfig")) {
                continue;
            }
            List<Child> configs = group.childs;
            for(Child child:configs) {
                if(child.name.equals("fastDialNumber")) {
                    currentHomeAway.callConfigNumberId = child.id;
                    currentHomeAway.callConfigNumber = child.value;
                }
            }
        }
    }

    /**
     * buttonMeaning must be non-null, or equals throws. STANDARD_HOME_OR_AWAY queues three pairs,
     * keyed by buttonMeaningId, StateChangeId and StateReminderId. FAST_DIAL_OR_SERVICE_BUTTON
     * queues two. Any other meaning adds nothing, yet whatever idMap already holds is still sent.
     */
    void commitChangesToServer(String tag) {
        if(currentHomeAway.buttonMeaning.equals("DISABLED")) {
            idMap.put(currentHomeAway.buttonMeaningId, currentHomeAway.buttonMeaning);
        } else if(currentHomeAway.buttonMeaning.equals("STANDARD_HOME_OR_AWAY") ){
            idMap.put(currentHomeAway.buttonMeaningId, currentHomeAway.buttonMeaning);
            idMap.put(currentHomeAway.StateChangeId, currentHomeAway.StateChange);
            idMap.put(currentHomeAway.StateReminderId, currentHomeAway.StateReminder);
        } else if(currentHomeAway.buttonMeaning.equals("FAST_DIAL_OR_SERVICE_BUTTON")) {
            idMap.put(currentHomeAway.buttonMeaningId, currentHomeAway.buttonMeaning);
            idMap.put(currentHomeAway.callConfigNumberId, currentHomeAway.callConfigNumber);
        }
        // Falls back to unit id 0 when no current unit has been stored.
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        UnitSettings.setUnitSetting(unitId, idMap, tag);
    }
}
