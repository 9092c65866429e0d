/*
 * Reads a unit's settings tree (groups, then children, then nested children) and reduces named
 * entries to per-service statuses. Each public static method scans settings.settingsGroups on its
 * own, picks a group by exact name, walks its children, and returns a boolean or a string. No
 * state is shared between methods and no call order is needed. Each boolean result starts false
 * and turns true once any matching entry qualifies, so duplicate entries combine as an OR. A null
 * settings, group list or entry name throws NullPointerException at the first equals call or loop.
 */
package com.dravavia.uca.apicommon;

import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;
import com.dravavia.uca.utils.Utils;

/**
 * Holds only static readers; nothing is stored between calls.
 */
public class ServiceTray {

    /**
     * Checks the VPES in the unit settings and returns its status
     */
    public static boolean getVirtualPropExit(Settings settings) {
        // Set when any VirtualPropertyMelveVik group has its enabled child decoded as true; this
        // is one of two flags that must both hold for the result.
        boolean isServiceActive_vPES = false;
        boolean isSensorEnabled = false;
        boolean virtualPropertyExitEnabled = false;
        for (SettingsGroup settingsGroup : settings.settingsGroups) {
            if (settingsGroup.name.equals("VirtualPropertyMelveVik")) {
                for (Child uwbChild : settingsGroup.childs) {
                    if (uwbChild.name.equals("virtualPropertyMelveVikEnabled")) {
                        if (Utils.decodeDMPBooleanString(uwbChild.value)) {
                            isServiceActive_vPES = true;
                        }
                    }
                }
            }
        }
        // A separate pass is needed because the sensor flag sits two levels deeper: under any
        // child of SensorConfig, inside a child named VirtualSensor.
        for (SettingsGroup settingsGroup : settings.settingsGroups) {
            if (settingsGroup.name.equals("SensorConfig")) {
                for (Child childOut : settingsGroup.childs) {
                    for (Child childIn : childOut.childs) {
                        if (childIn.name.equals("VirtualSensor")) {
                            for (Child child : childIn.childs) {
                                if (child.name.equals("virtualSensorEnabled")) {
                                    // Matched literally against "1", unlike the service flag
                                    // above, which goes through Utils.decodeDMPBooleanString, so
                                    // any other spelling leaves the sensor off.
                                    if (child.value.equals("1")) {
                                        isSensorEnabled = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Both flags are required. For example, an enabled service with virtualSensorEnabled "0"
        // returns false.
        if (isServiceActive_vPES) {
            if (isSensorEnabled) {
                virtualPropertyExitEnabled = true;
            }
        }
        return virtualPropertyExitEnabled;
    }

    /**
     * Checks the time windows in the unit settings and returns its status
     */
    public static boolean getTimeWindow(Settings settings) {
        // Start and end times are not reset per record, so each comparison uses the latest times
        // read in traversal order, starting from two empty strings.
        String recordStartTime = "";
        String recordEndTime = "";
        boolean isServiceActive_timeWindow = false;
        for (SettingsGroup settingsGroup : settings.settingsGroups) {
            if (settingsGroup.name.equals("TimeWindow")) {
                for (Child windowOut : settingsGroup.childs) {
                    for (Child windowIn : windowOut.childs) {
                        // Only records named exactly TimeWindowRecord 1 through TimeWindowRecord
                        // 10 are examined; any other name, including record 11 or different
                        // spacing, is skipped.
                        if (windowIn.name.equals("TimeWindowRecord 1") || windowIn.name.equals("TimeWindowRecord 2") || windowIn.name.equals("TimeWindowRecord 3") || windowIn.name.equals("TimeWindowRecord 4") || windowIn.name.equals("TimeWindowRecord 5") || windowIn.name.equals("TimeWindowRecord 6") || windowIn.name.equals("TimeWindowRecord 7") || windowIn.name.equals("TimeWindowRecord 8") || windowIn.name.equals("TimeWindowRecord 9") || windowIn.name.equals("TimeWindowRecord 10")) {
                            for (Child child : windowIn.childs) {
                                if (child.name.equals("blockingPeriodStartTime")) {
                                    recordStartTime = child.value;
                                }
                                if (child.name.equals("blockingPeriodEndTime")) {
                                    recordEndTime = child.value;
                                }
                                if (child.name.equals("enabled")) {
                                    if (Utils.decodeDMPBooleanString(child.value)) {
                                        // An enabled window only counts when start and end differ
                                        if (!recordEndTime.equals(recordStartTime)) {
                                            isServiceActive_timeWindow = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // True once any qualifying record was seen; a later disabled record does not clear it.
        return isServiceActive_timeWindow;
    }

    /**
     * Checks the remote logging configuration in the unit settings and returns
     * the name of the active endpoint, or "off"
     */
    public static String getRemoteLogging(Settings settings) {
        boolean isServiceActive_remoteLoggingEnabled = false;
        // Stays "off" unless a uriOrIpAddress child equals one of the three fixed addresses below.
        String serviceActive = "off";
        String remoteLoggingEndpoint_friendlyName_Juno = "juno";
        String remoteLoggingEndpoint_friendlyName_Birdy = "birdy";
        String remoteLoggingEndpoint_friendlyName_JunoTest = "juno_test";
        for (SettingsGroup settingsGroup : settings.settingsGroups) {
            if (settingsGroup.name.equals("RemoteLoggingSettings")) {
                for (Child child : settingsGroup.childs) {
                    if (child.name.equals("remoteLoggingEnabled")) {
                        // Compared literally with "1"; the boolean decoder used elsewhere is not
                        // applied here.
                        if (child.value.equals("1")) {
                            isServiceActive_remoteLoggingEnabled = true;
                        }
                    }
                    // The endpoint is named whatever the order of "remoteLoggingEnabled" and
                    // "uriOrIpAddress" in the child list; it counts only if logging is enabled.
                    if (child.name.equals("uriOrIpAddress")) {
                        // Each address maps to one friendly name. If several uriOrIpAddress
                        // children match, the last one read wins.
                        if (child.value.equals("203.0.113.10")) {
                            serviceActive = remoteLoggingEndpoint_friendlyName_Birdy;
                        }
                    }
                    if (child.name.equals("uriOrIpAddress")) {
                        if (child.value.equals("203.0.113.11")) {
                            serviceActive = remoteLoggingEndpoint_friendlyName_Juno;
                        }
                    }
                    if (child.name.equals("uriOrIpAddress")) {
                        if (child.value.equals("203.0.113.12")) {
                            serviceActive = remoteLoggingEndpoint_friendlyName_JunoTest;
                        }
                    }
                }
            }
        }
        // For example, enabled "1" with an unlisted address returns "off", and a listed address
        // with enabled "0" also returns "off".
        return isServiceActive_remoteLoggingEnabled ? serviceActive : "off";
    }

    /**
     * Checks the periodic connectivity timeout in voiceband in the unit settings and returns its status
     */
    public static boolean getTimeoutInVoiceband(Settings settings) {
        boolean isGSMTimeout = false;
        for (SettingsGroup settingsGroup : settings.settingsGroups) {
            if (settingsGroup.name.equals("IPUConfig")) {
                for (Child child : settingsGroup.childs) {
                    if (child.name.equals("periodicConnectivityTimeoutInVoiceband")) {
                        // parseInt throws NumberFormatException for an empty, non-numeric or
                        // padded value, which aborts the whole method rather than returning false.
                        Integer value = Integer.parseInt(child.value);
                        // "0" or any negative number leaves the flag false; "3" sets it true.
                        if (value >= 1) {
                            isGSMTimeout = true;
                        }
                    }
                }
            }
        }
        return isGSMTimeout;
    }

    /**
     * Checks the IP periodic calls in the unit settings and returns its status
     */
    public static boolean getIPCalls(Settings settings) {
        boolean isIPAwayMode = false;
        boolean isIPHomeMode = false;
        boolean isSolreLixActive = false;
        for (SettingsGroup settingsGroup : settings.settingsGroups) {
            if (settingsGroup.name.equals("EventConfig")) {
                for (Child child : settingsGroup.childs) {
                    // Only the direct children of an IPPeriodicCall entry in EventConfig are
                    // checked, for the away and home alarm flags.
                    if (child.name.equals("IPPeriodicCall")) {
                        for (Child IPPeriodCallDetails : child.childs) {
                            if (IPPeriodCallDetails.name.equals("raiseAlarmInAwayMode")) {
                                if (Utils.decodeDMPBooleanString(IPPeriodCallDetails.value)) {
                                    isIPAwayMode = true;
                                }
                            }
                            if (IPPeriodCallDetails.name.equals("raiseAlarmInHomeMode")) {
                                if (Utils.decodeDMPBooleanString(IPPeriodCallDetails.value)) {
                                    isIPHomeMode = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Either mode is enough, so this is an OR of the two flags; with both false the result
        // stays false.
        if (isIPAwayMode) {
            isSolreLixActive = true;
        } else if (isIPHomeMode) {
            isSolreLixActive = true;
        }
        return isSolreLixActive;
    }

    /**
     * Checks the GSM periodic calls in the unit settings and returns its status
     */
    public static boolean getGSMPeriodCalls(Settings settings) {
        boolean isGSMAway = false;
        boolean isGSMHome = false;
        boolean isGSMPeriodCallsActive = false;
        for (SettingsGroup settingsGroup : settings.settingsGroups) {
            if (settingsGroup.name.equals("EventConfig")) {
                for (Child child : settingsGroup.childs) {
                    // Mirrors getIPCalls, but reads the GSMPeriodicCall entry of the same
                    // EventConfig group.
                    if (child.name.equals("GSMPeriodicCall")) {
                        for (Child GSMPeriodCallDetails : child.childs) {
                            if (GSMPeriodCallDetails.name.equals("raiseAlarmInAwayMode")) {
                                if (Utils.decodeDMPBooleanString(GSMPeriodCallDetails.value)) {
                                    isGSMAway = true;
                                }
                            }
                            if (GSMPeriodCallDetails.name.equals("raiseAlarmInHomeMode")) {
                                if (Utils.decodeDMPBooleanString(GSMPeriodCallDetails.value)) {
                                    isGSMHome = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same OR rule: an enabled away or home alarm makes the periodic calls count as active.
        if (isGSMAway) {
            isGSMPeriodCallsActive = true;
        } else if (isGSMHome) {
            isGSMPeriodCallsActive = true;
        }
        return isGSMPeriodCallsActive;
    }

    /**
     * Checks the integral ambient temperature monitoring in the unit settings and returns its status
     */
    public static boolean getIntegralAmbientTemp(Settings settings) {
        boolean isIntegralAmbientTemp = false;
        for (SettingsGroup settingsGroup : settings.settingsGroups) {
            if (settingsGroup.name.equals("IntegralAmbientTemperatureMonitoringConfig")) {
                for (Child child : settingsGroup.childs) {
                    // Any temperatureMonitoringEnabled child decoded as true sets the result;
                    // others are ignored.
                    if (child.name.equals("temperatureMonitoringEnabled")) {
                        if (Utils.decodeDMPBooleanString(child.value)) {
                            isIntegralAmbientTemp = true;
                        }
                    }
                }
            }
        }
        return isIntegralAmbientTemp;
    }

    /**
     * Checks the hardwired input in the unit settings and returns its status
     */
    public static boolean getGarriLiaEnabled(Settings settings) {
        boolean isGarriLiaEnabled = false;
        for (SettingsGroup settingsGroup : settings.settingsGroups) {
            if (settingsGroup.name.equals("GarriLia")) {
                for (Child child : settingsGroup.childs) {
                    // Only the two exact mode values count as enabled. Any other value, including
                    // a different letter case, keeps the result false.
                    if (child.name.equals("garriLiaMode") && child.value.equals("NORMALLY_CLOSE")) {
                        isGarriLiaEnabled = true;
                    } else if (child.name.equals("garriLiaMode") && child.value.equals("NORMALLY_OPEN")) {
                        isGarriLiaEnabled = true;
                    }
                }
            }
        }
        return isGarriLiaEnabled;
    }

    /**
     * Checks the inactivity monitoring in the unit settings and returns its status
     */
    public static boolean getInactivityMonitoringEnabled(Settings settings) {
        boolean isInactivityMonitoringEnabled = false;
        for (SettingsGroup settingsGroup : settings.settingsGroups) {
            if (settingsGroup.name.equals("InactivityMonitoringConfig")) {
                for (Child child : settingsGroup.childs) {
                    // Only basicInactivityMonitoringEnabled is consulted; other children of the
                    // group have no effect.
                    if (child.name.equals("basicInactivityMonitoringEnabled")) {
                        if (Utils.decodeDMPBooleanString(child.value)) {
                            isInactivityMonitoringEnabled = true;
                        }
                    }
                }
            }
        }
        return isInactivityMonitoringEnabled;
    }

    /**
     * Checks the home/away button configuration in the unit settings and returns its meaning
     */
    public static String getHomeAwayButtonConfig(Settings settings) {
        // Returns an empty string when no HomeOrAwayButtonConfig group holds a buttonMeaning with
        // one of the three recognized values.
        String isHomeAwayMode = "";
        for (SettingsGroup settingsGroup : settings.settingsGroups) {
            if (settingsGroup.name.equals("HomeOrAwayButtonConfig")) {
                for (Child child : settingsGroup.childs) {
                    if (child.name.equals("buttonMeaning")) {
                        // A recognized value is copied as the result. An unrecognized value keeps
                        // the earlier result, and a later buttonMeaning child overrides an earlier
                        // one.
                        if (child.value.equals("DISABLED")) {
                            isHomeAwayMode = "DISABLED";
                        }
                        if (child.name.equals("buttonMeaning")) {
                            if (child.value.equals("STANDARD_HOME_OR_AWAY")) {
                                isHomeAwayMode = "STANDARD_HOME_OR_AWAY";
                            }
                        }
                        if (child.name.equals("buttonMeaning")) {
                            if (child.value.equals("FAST_DIAL_OR_SERVICE_BUTTON")) {
                                isHomeAwayMode = "FAST_DIAL_OR_SERVICE_BUTTON";
                            }
                        }
                    }
                }
            }
        }
        return isHomeAwayMode;
    }

    /**
     * The constructor does nothing; instances carry no state since every method is static.
     */
    public ServiceTray() {
    }

}
