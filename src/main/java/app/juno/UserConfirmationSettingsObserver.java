/*
 * Reacts to unit settings snapshots, branching on the tag given when the fetch was started. For a
 * JUNO_TAG snapshot, which JunoActivateCallback requests after a 204 reply, it looks up the three
 * RemoteLoggingSettings children. It fills their ids in the view model's map with the enabled flag
 * and the stored IP address and port, then sends that map back to the unit. For a TIMEZONE_TAG
 * snapshot, which onViewCreated requests, it only stores the unit's time zone. Snapshots with any
 * other tag are ignored.
 */
package app.juno;

import app.products.UnitSettingsManager;
import app.util.ConfigJsonParser;
import app.transition.DateUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.List;
import java.util.Map;

public class UserConfirmationSettingsObserver implements androidx.lifecycle.Observer {
    public final UserConfirmationController controller;

    // Handles the settings received for the unit, depending on the tag of the request
    @Override
    public void onChanged(Object o) {
        UnitSettingsManager.SettingsSnapshot snapshot = (UnitSettingsManager.SettingsSnapshot) o;
        // Null snapshots and snapshots that arrive while the controller is detached are dropped.
        if (this.controller.isAttached() && snapshot!=null) {
            if("JUNO_TAG".equals(snapshot.command)){
                UserConfirmationViewModel viewModel = this.controller.viewModel;
                Settings param = snapshot.settings;
                boolean remoteLoggingEnabled = false;
                boolean uriAvailable = false;
                boolean portAvailable = false;
                // An id stays 0 when its child is not found, so such values all land on key 0
                // and the last put wins.
                int remoteLoggingid = 0; int uriid = 0; int portid = 0;
                List<SettingsGroup> settingsGroups = param.settingsGroups;
                // The map is cleared before it is filled, so keys from an earlier snapshot are not
                // sent again.
                viewModel.settingsValues.clear();
                for (SettingsGroup sg : settingsGroups) {
                    if (sg.name.equals("RemoteLoggingSettings")) {
                        for (Child child : sg.childs) {
                            if (child.name.equals("remoteLoggingEnabled")) {
                                // The enabled flag is read from the unit's current value and
                                // written back through booleanToString below.
                                remoteLoggingEnabled = DateUtils.parseBoolean(child.value);
                                remoteLoggingid = child.id;
                            }
                            if (child.name.equals("uriOrIpAddress"))
                            {
                                uriAvailable = true;
                                uriid = child.id;
                            }
                            if (child.name.equals("port")) {
                                portAvailable =true;
                                portid = child.id;
                            }
                        }
                    }
                }
                String ip = MainApplication.preferences.getString("IP_ADDRESS", "0");
                String port = MainApplication.preferences.getString("PORT", "0");
                // Example: with children remoteLoggingEnabled id 11, uriOrIpAddress id 12 and port
                // id 13, the map becomes 11 to the converted flag, 12 to the stored IP_ADDRESS and
                // 13 to the stored PORT.
                viewModel.settingsValues.put(remoteLoggingid, DateUtils.booleanToString(remoteLoggingEnabled));
                viewModel.settingsValues.put(uriid, (uriAvailable ?  ip : "0"));
                // When no port child exists, portid is 0 and "1" is put last, so key 0 ends as "1"
                // even if the address child was also missing.
                viewModel.settingsValues.put(portid, (portAvailable ?  port : "1"));
                Map<Integer,String> sendValues = viewModel.settingsValues;
                // The update is sent for the unit stored as CURRENT_UNIT_ID, or for 0 if none is
                // stored.
                UnitSettingsManager.sendSettingsUpdate(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), sendValues, "");
            }else if("TIMEZONE_TAG".equals(snapshot.command)){
                UserConfirmationViewModel viewModel = this.controller.viewModel;
                Settings param = snapshot.settings;
                List<SettingsGroup> settingsGroups = param.settingsGroups;
                // The map is also cleared here, although this branch puts nothing into it.
                viewModel.settingsValues.clear();
                String timeZone ="Europe/London";
                for (SettingsGroup sg : settingsGroups) {
                    if (sg.name.equals("IPUConfig")) {
                        for (Child child : sg.childs) {
                            if (child.name.equals("timezone")) {
                                // A later matching child overwrites an earlier one, and the
                                // default is kept when no IPUConfig group has a timezone child.
                                timeZone = child.value;

                            }

                        }
                    }
                }
                ConfigJsonParser.putString(MainApplication.preferences.prefs, "TIMEZONE", timeZone);
            }
        }

    }

    public UserConfirmationSettingsObserver(UserConfirmationController controller) {
        this.controller = controller;
    }
}
