/*
 * Holds the speaker volume for a unit's common settings. It is loaded from the server's settings
 * tree, can be read and changed by callers, and is sent back as an id-to-value map.
 * getSpeakerVolumeFromSettings must run before commitChangesToServer, because only it sets the
 * value array and setting id that the commit needs.
 */
package com.dravavia.uca.careline.commonsettings;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.unitsettingsforunit.ArrayEntity;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonSettingsViewModel extends ViewModel {

    /**
     * Maps a setting id to the server-side value sent on commit; it is cleared on each load.
     */
    private Map<Integer, String> idMap;
    private CommonSettingsCall commonSettingsCall;


    public CommonSettingsViewModel() {
        idMap = new HashMap<>();
        commonSettingsCall = new CommonSettingsCall();
    }

    private class CommonSettingsCall {

        int speakerVolume = 0;
        int speakerVolumeIdKey = 0;

        int alarmMainCode = 0;
        int alarmMainCodeIdKey = 0;

        ArrayEntity array;


    }

    void setSpeakerVolume(int volume) {
        commonSettingsCall.speakerVolume = volume;
    }

    int getSpeakerVolume() {
        return commonSettingsCall.speakerVolume;
    }

    /**
     * Pre-populates the model with the speaker volume, its setting id and its value array from the server settings.
     *
     * @param settings settings of the current unit
     */
    void getSpeakerVolumeFromSettings(Settings settings) {
        // Only a child named "SpeakerVolume" inside a group named "Common settings" is read. If
        // several match, the last one wins; if none match, the earlier values stay.
        List<SettingsGroup> groups = settings.settingsGroups;
        idMap.clear();
        for (SettingsGroup group : groups) {
            if (group.name.equals("Common settings")) {
                List<Child> configs = group.childs;
                for (Child child : configs) {
                    if (child.name.equals("SpeakerVolume")) {
                        commonSettingsCall.speakerVolumeIdKey =
                                child.id;
                        // The stored value is mapped to its display name in the array, and that
                        // name is parsed as the integer volume; a non-numeric name throws
                        // NumberFormatException.
                        commonSettingsCall.speakerVolume = Integer.parseInt(child.array.getItemNameFromValue(child.value));
                        commonSettingsCall.array = child.array;
                    }
                }
            }
        }

    }


    void commitChangesToServer(String tag) {
        // Reverse mapping: the integer volume becomes its name string, which the array turns back
        // into the value the server expects.
        String speakerVolume = commonSettingsCall.array.getItemValueFromName("" + commonSettingsCall.speakerVolume);
        idMap.put(commonSettingsCall.speakerVolumeIdKey, speakerVolume);

        int userId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        UnitSettings.setUnitSetting(userId, idMap, tag);
    }
}
