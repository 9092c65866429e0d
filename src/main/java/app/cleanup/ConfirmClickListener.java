/*
 * Runs when the clean-up confirmation dialog's positive action fires. It closes the dialog and
 * switches the controller to its loading view. It then walks the controller's settings tree once
 * per checked box and records replacement values in viewModel.labels under each child's id. The
 * boxes are read in the order one, three, four, two, and boxes four and two both blank Destination
 * unitID children, so such an id can be put twice with the same empty value. After all passes it
 * marks the request finished, takes a sync ID from the controller and sends labels for the unit ID
 * stored in preferences.
 */
package app.cleanup;

import android.content.DialogInterface;

import app.products.UnitSettingsManager;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

/**
 * Applies the checked clean-up options. Each option writes new values into viewModel.labels,
 * keyed by setting ID, and then one update is sent for the current unit.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * Controller whose binding, settings, viewModel and sync ID source the click reads and
     * updates; it is set once in the constructor.
     */
    public final CleanUpController fragment;

    public final void onClick(DialogInterface dialog, int which) {
        CleanUpController fragment = this.fragment;
        DialogInterface dialog1;
        CleanUpViewModel viewModel;
        Settings s;
        dialog1 = dialog;

        // The dialog is closed first, and the LOADING state and SENDING progress type are set
        // before any setting is read or changed.
        dialog1.cancel();
        fragment.setViewState(CleanUpController.ViewState.LOADING);
        fragment.binding.progressBar.setType(TextProgress.ProgressType.SENDING);
        // Clear configured sensor IDs
        if (fragment.binding.checkBoxOne.isChecked()) {
            // Sensor IDs sit two levels below a SensorConfig group: each group child holds
            // grandchildren, and only grandchildren named sensorID are considered.
            viewModel = fragment.viewModel;
            s = fragment.settings;

            for (SettingsGroup g : s.settingsGroups) {
                if (g.name.equals("SensorConfig")) {
                    for (Child follow01 : g.childs) {
                        for (Child c1 : follow01.childs) {
                            // Only non-empty IDs are cleared: a sensorID of "17" gets an empty
                            // string, while one that is null, "" or "0" is skipped and adds
                            // nothing to labels.
                            if (!c1.name.equals("sensorID") || c1.value == null || c1.value.equals("") || c1
                                    .value.equals("0")) {
                                continue;
                            }

                            viewModel.labels.put(c1.id, "");
                        }
                    }
                }
            }
        }

        // Disable optional unit features
        if (fragment.binding.checkBoxThree.isChecked()) {
            // Box three runs eight separate passes over settingsGroups, one per group name; each
            // pass re-reads viewModel and settings from the controller. These checks call equals
            // on value with no null test, so a child whose name matches must have a non-null value
            // or the listener throws NullPointerException.
            viewModel = fragment.viewModel;
            s = fragment.settings;

            for (SettingsGroup g : s.settingsGroups) {
                if (!g.name.equals("GarriLia")) {
                    continue;
                }

                for (Child children : g.childs) {
                    // Mode-style settings are switched off by writing "DISABLED"; a child that
                    // already holds "DISABLED" stays out of labels.
                    if (children.name.equals("garriLiaMode") && !children.value.equals("DISABLED")) {
                        viewModel.labels.put(children.id, "DISABLED");
                    }
                }
            }


            viewModel = fragment.viewModel;
            s = fragment.settings;

            for (SettingsGroup g : s.settingsGroups) {
                if (!g.name.equals("IntegralAmbientTemperatureMonitoringConfig")) {
                    continue;
                }

                for (Child children : g.childs) {
                    // Flag settings use "1" as their on value and are turned off by writing the
                    // string "false"; any other current value, including "0", adds nothing.
                    if (children.name.equals("temperatureMonitoringEnabled") && children.value.equals("1")) {
                        viewModel.labels.put(children.id, "false");
                    }
                }
            }



            viewModel = fragment.viewModel;
            s = fragment.settings;

            for (SettingsGroup g : s.settingsGroups) {
                if (!g.name.equals("RemoteLoggingSettings")) {
                    continue;
                }

                for (Child children : g.childs) {
                    if (children.name.equals("remoteLoggingEnabled") && children.value.equals("1")) {
                        viewModel.labels.put(children.id, "false");
                    }
                }
            }

            viewModel = fragment.viewModel;
            s = fragment.settings;

            for (SettingsGroup g : s.settingsGroups) {
                if (!g.name.equals("EventConfig")) {
                    continue;
                }

                // Periodic-call alarm flags sit one level below an IPPeriodicCall child;
                // raiseAlarmInAwayMode and raiseAlarmInHomeMode each get "false" on their own when
                // set to "1".
                for (Child children : g.childs) {
                    if (children.name.equals("IPPeriodicCall")) {
                        for (Child childs : children.childs) {
                            if ((childs.name.equals("raiseAlarmInAwayMode") && childs.value.equals("1")) || (childs.name.equals("raiseAlarmInHomeMode")
                                && childs.value.equals("1"))) {
                                viewModel.labels.put(childs.id, "false");
                            }
                        }
                    }
                }
            }
            viewModel = fragment.viewModel;
            s = fragment.settings;

            // Walks the EventConfig groups a second time, this time for GSMPeriodicCall children,
            // with the same two alarm flags and the same "1" to "false" rule.
            for (SettingsGroup g : s.settingsGroups) {
                if (!g.name.equals("EventConfig")) {
                    continue;
                }

                for (Child children : g.childs) {
                    if (children.name.equals("GSMPeriodicCall")) {
                        for (Child childs : children.childs) {
                            if ((childs.name.equals("raiseAlarmInAwayMode") && childs.value.equals("1")) || (childs.name.equals("raiseAlarmInHomeMode")
                                    && childs.value.equals("1"))) {

                                viewModel.labels.put(childs.id, "false");
                            }
                        }
                    }
                }
            }

            viewModel = fragment.viewModel;
            s = fragment.settings;

            for (SettingsGroup g : s.settingsGroups) {
                if (!g.name.equals("VirtualPropertyMelveVik")) {
                    continue;
                }

                for (Child children : g.childs) {
                    if (children.name.equals("virtualPropertyMelveVikEnabled") && children.value.equals("1")) {
                        viewModel.labels.put(children.id, "false");
                    }
                }
            }


            viewModel = fragment.viewModel;
            s = fragment.settings;

            for (SettingsGroup g : s.settingsGroups) {
                if (!g.name.equals("HomeOrAwayButtonConfig")) {
                    continue;
                }

                for (Child children : g.childs) {
                    // Like garriLiaMode, buttonMeaning is reset by writing "DISABLED" unless it
                    // already holds that value.
                    if (children.name.equals("buttonMeaning") && !children.value.equals("DISABLED")) {
                        viewModel.labels.put(children.id, "DISABLED");
                    }
                }
            }

            viewModel = fragment.viewModel;
            s = fragment.settings;

            for (SettingsGroup g : s.settingsGroups) {
                if (!g.name.equals("TimeWindow")) {
                    continue;
                }

                // TimeWindow nests three levels: each TimeWindowRecord child holds record entries
                // whose own children include an enabled flag, and every enabled flag at "1" gets
                // "false".
                for (Child children : g.childs) {
                    if ((children.name.equals("TimeWindowRecord"))) {
                        for (Child childs : children.childs) {
                            for (Child child : childs.childs) {
                                if (child.name.equals("enabled") && child.value.equals("1")) {
                                    viewModel.labels.put(child.id, "false");
                                }
                            }
                        }
                    }
                }
            }

        }

        // Clear the unit IDs of the call destinations
        if (fragment.binding.checkBoxFour.isChecked()) {
            // Box four only blanks the unitID inside each Destination entry of CallConfig and
            // skips null or empty unitIDs; the other destination fields stay unchanged unless box
            // two is also checked.
            viewModel = fragment.viewModel;
            s = fragment.settings;

            for (SettingsGroup g : s.settingsGroups) {
                if (!g.name.equals("CallConfig")) {
                    continue;
                }

                for (Child children : g.childs) {
                    if (children.name.equals("Destination")) {
                        for (Child childs : children.childs) {
                            for ( Child destinationChild : childs.childs ) {
                                if (destinationChild.name.equals("unitID") && destinationChild.value != null && !destinationChild.value.equals("")) {
                                    viewModel.labels.put(destinationChild.id, "");
                                }
                            }
                        }
                    }
                }
            }
        }


        // Reset the call destinations to their defaults
        if (fragment.binding.checkBoxTwo.isChecked()) {
            // Box two resets every Destination entry to fixed values: unitID, telephoneNumber,
            // uriOrIPAddress, sipUsername, sipPassword, sipRealm and predefinedARCNumber become
            // empty, and the typed fields get constants. A field is written only when its current
            // value is non-null and non-empty, so an empty field stays out of labels even when the
            // constant differs.
            viewModel = fragment.viewModel;
            s = fragment.settings;

            for (SettingsGroup g : s.settingsGroups) {
                if (!g.name.equals("CallConfig")) {
                    continue;
                }

                for (Child children : g.childs) {
                    if (children.name.equals("Destination")) {
                        for (Child childs : children.childs) {
                            for (Child child : childs.childs) {

                                if (child.name.equals("unitID") && child.value != null && !"".equals(child.value)) {
                                    viewModel.labels.put(child.id, "");
                                }

                                if (child.name.equals("telephoneOrIPCall") && child.value != null && !"".equals(child.value)) {
                                    // These checks do not compare against the target, so a
                                    // telephoneOrIPCall that already holds TELEPHONE_CALL is still
                                    // put into labels.
                                    viewModel.labels.put(child.id, "TELEPHONE_CALL");
                                }

                                if (child.name.equals("TelephonyDestination")) {
                                    for (Child childsTelephony : child.childs) {

                                        if (childsTelephony.name.equals("telephoneNumber") && childsTelephony.value != null && !"".equals(childsTelephony.value)) {
                                            viewModel.labels.put(childsTelephony.id, "");
                                        }
                                    }
                                }

                                // IPDestination fields use the same non-empty test: an arcPort of
                                // "5060" is still put as "5060", while an arcPort of "" is left
                                // out.
                                if (child.name.equals("IPDestination")) {
                                    for (Child childsTelephony : child.childs) {
                                        if (childsTelephony.name.equals("uriOrIPAddress") && childsTelephony.value != null && !"".equals(childsTelephony.value)) {
                                            viewModel.labels.put(childsTelephony.id, "");
                                        }

                                        if (childsTelephony.name.equals("supportedProtocol") && childsTelephony.value != null && !"".equals(childsTelephony.value)) {
                                            viewModel.labels.put(childsTelephony.id, "IPACS");
                                        }

                                        if (childsTelephony.name.equals("arcPort") && childsTelephony.value != null && !"".equals(childsTelephony.value)) {
                                            viewModel.labels.put(childsTelephony.id, "5060");
                                        }

                                        if (childsTelephony.name.equals("sipUsername") && childsTelephony.value != null && !"".equals(childsTelephony.value)) {
                                            viewModel.labels.put(childsTelephony.id, "");
                                        }

                                        if (childsTelephony.name.equals("sipPassword") && childsTelephony.value != null && !"".equals(childsTelephony.value)) {
                                            viewModel.labels.put(childsTelephony.id, "");
                                        }

                                        if (childsTelephony.name.equals("sipRealm") && childsTelephony.value != null && !"".equals(childsTelephony.value)) {
                                            viewModel.labels.put(childsTelephony.id, "");
                                        }

                                        if (childsTelephony.name.equals("sipAuthenticationEnabled") && childsTelephony.value != null && !"".equals(childsTelephony.value)) {
                                            // sipAuthenticationEnabled is written as the string
                                            // "false", the same form box three uses for its flags.
                                            viewModel.labels.put(childsTelephony.id, "false");
                                        }

                                        if (childsTelephony.name.equals("connectionType") && childsTelephony.value != null && !"".equals(childsTelephony.value)) {
                                            viewModel.labels.put(childsTelephony.id, "CELLULAR_IP");
                                        }

                                        if (childsTelephony.name.equals("voiceCallMethod") && childsTelephony.value != null && !"".equals(childsTelephony.value)) {
                                            viewModel.labels.put(childsTelephony.id, "GSMCALL");
                                        }

                                        if (childsTelephony.name.equals("IPACSGSMCallMethod") && childsTelephony.value != null && !"".equals(childsTelephony.value)) {
                                            viewModel.labels.put(childsTelephony.id, "CALLBACK");
                                        }

                                        if (childsTelephony.name.equals("predefinedARCNumber") && childsTelephony.value != null && !"".equals(childsTelephony.value)) {
                                            viewModel.labels.put(childsTelephony.id, "");
                                        }
                                    }
                                }

                            }
                        }

                    }
                }
            }
        }


        // Send the collected changes for the current unit
        fragment.requestFinished = true;
        // The flag is set before the update is sent, so it is already true when sendSettingsUpdate
        // runs.
        viewModel = fragment.viewModel;
        // nextSyncId is called once per confirm, and its result travels with this update.
        String syncId = fragment.nextSyncId();
        // If no CURRENT_UNIT_ID is stored, the update is sent for unit 0.
        int currentID = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        // labels is sent whole and is not cleared here, so entries already in it before this click
        // go out with the new ones. The update is sent even when no box is checked.
        UnitSettingsManager.sendSettingsUpdate(currentID, viewModel.labels, syncId);
    }

    /**
     * Keeps the controller that every later click acts on.
     */
    public ConfirmClickListener(CleanUpController fragment) {
        this.fragment = fragment;
    }
}
