/*
 * Searches a unit's settings tree for a free transmitter slot and later sends a value for that
 * slot to the server. getFreeTransmitterFromSettings must run before commitChangesToServer. The
 * search records the slot id and a found flag in the shared CommonSettingsCall. The commit reads
 * them, puts one entry into idMap and passes the map, with the current unit id, to
 * UnitSettings.setUnitSetting.
 */
package com.dravavia.uca.careline.transmitters;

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

public class TransmitterViewModel extends ViewModel {
    
    /**
     * Maps setting ids to the values to send. Each search clears it, so a commit carries at most
     * the single entry put for the found slot.
     */
    private Map<Integer, String> idMap;
    
    public TransmitterViewModel() {
        idMap = new HashMap<>();
        commonSettingsCall = new CommonSettingsCall();
    }
    
    private CommonSettingsCall commonSettingsCall;
    
    
    void setSpeakerVolume(int value) {
    }
    
    int getSpeakerVolume() {
        
        return 5;
    }
    
    
    /**
     * Takes the first group named exactly "Radio", then each child whose name contains
     * "Transmitter". It stops at the first RadioCode child whose value is null, "0" or empty.
     * Example: Transmitter1 with RadioCode "1234" and Transmitter2 with "0" selects Transmitter2's
     * id. If nothing matches, radioCodeFound stays false.
     */
    void getFreeTransmitterFromSettings(Settings settings) {
        List<SettingsGroup> list = settings.settingsGroups;
        // Resetting the map and the flag keeps an earlier search's result from reaching a later
        // commit when this search finds nothing.
        idMap.clear();
        commonSettingsCall.radioCodeFound = false;
        SettingsGroup radioGroup = null;
        for (SettingsGroup group : settings.settingsGroups) {
            if (group.name.equals("Radio")) {
                radioGroup = group;
                break;
            }
        }
        if (radioGroup != null) {
            for (Child c : radioGroup.childs) {
                if (c.name.contains("Transmitter")) {
                    for (Child cc : c.childs) {
                        if ("RadioCode".equals(cc.name)) {
                            // an unset radio code marks a free transmitter
                            if (cc.value == null) {
                                commonSettingsCall.radioCodeId = cc.id;
                                commonSettingsCall.radioCodeFound = true;
                                return;
                            }
                            else if ("0".equals(cc.value)) {
                                commonSettingsCall.radioCodeId = cc.id;
                                commonSettingsCall.radioCodeFound = true;
                                return;
                            }
                            else if (cc.value.length() == 0) {
                                commonSettingsCall.radioCodeId = cc.id;
                                commonSettingsCall.radioCodeFound = true;
                                return;
                            }
                            
                            
                        }
                        
                        
                    }
                }
                
                
            }
        }
        
        
    }
    
    
    void commitChangesToServer(String tag) {
        
        
        // Nothing is sent unless the last search found a free slot; the key is that slot's id.
        if (!commonSettingsCall.radioCodeFound) {
            return;
        }
        idMap.put(commonSettingsCall.radioCodeId, "33333333");
        // Falls back to unit id 0 when no current unit has been stored.
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        UnitSettings.setUnitSetting(unitId, idMap, tag);
    }
    
    
    /**
     * State shared by the search and the commit. radioCodeId is meaningful only while
     * radioCodeFound is true.
     */
    private class CommonSettingsCall {
        ArrayEntity array;
        int         radioCodeId = 0;
        boolean     radioCodeFound = false;
    }
}
