/*
 * Holds the state behind a unit-settings screen. load reads a Settings tree into a UnitConfig of
 * typed setting objects, picking each entry out by a fixed name string. The getters read display
 * or raw text from those objects and fall back to an empty string, null or 0 when something is
 * missing. applyToggle, setAlarmCode and markChanged edit settings and record new values by
 * setting id in changedValues, which saveChanges sends for the current unit and then empties.
 * Until load has run, the getters return only those fallbacks, and each load discards any pending
 * edits.
 */
package app.ipconnection;

import app.settings.base.ScreenState;
import app.products.UnitSettingsManager;
import app.settings.model.ArraySetting;
import app.settings.model.BaseSetting;
import app.settings.model.RangeSetting;
import app.settings.model.TextSetting;
import app.settings.model.ToggleSetting;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class UnitSettings extends ScreenState {
    /**
     * Anchored only at the start with ^, so a whole-string match needs nothing after _EXT_CFG,
     * while a search also accepts trailing text.
     */
    public static final Regex CONFIG_CODE_PATTERN = new Regex("^Code_[0-9a-zA-Z]+_EXT_CFG");
    /**
     * Pending edits, keyed by setting id, holding the text to send. A second edit of the same id
     * replaces the first. Emptied by load and by saveChanges.
     */
    public final Map<Integer, String> changedValues = new HashMap();
    /**
     * The diff map from the last loaded Settings. load looks up each child's id here and passes
     * the result, or null, into the setting it builds.
     */
    public Map<Integer, String> settingDiff;
    /**
     * Final and never replaced, so a value stays from an earlier load unless a later load assigns
     * that field again.
     */
    public final UnitConfig config = new UnitConfig();
    /**
     * Default titles that load replaces with the display names of the matching groups when those
     * groups are present.
     */
    public String sipAccountTitle = "SIP account 1";
    public String connectivityTitle = "Device connectivity methods";
    public String ipConnectionTitle = "IP Connection details for event";

    /**
     * An unknown name, or a connectivity group that was never loaded, gives false rather than an
     * error.
     */
    public final boolean isEnabled(String name) {
        ToggleSetting setting = getConnectivitySetting(name);
        if (setting == null) {
            return false;
        }
        return setting.isOn();
    }

    /**
     * The setting's default-on flag wins whenever it is non-null. Otherwise the current on state
     * is used, which is false when the setting is missing.
     */
    public final boolean isEnabledOrDefault(String name) {
        ToggleSetting setting = getConnectivitySetting(name);
        Boolean isDefaultOn = setting == null ? null : setting.isDefaultOn();
        return isDefaultOn == null ? isEnabled(name) : isDefaultOn.booleanValue();
    }

    /**
     * Prefers display text and falls back to the raw value through getAlarmCode, which gives ""
     * when neither exists or ipConn is not one of the two address keys.
     */
    public final String getAlarmCodeOrDefault(String ipConn) {
        Intrinsics.checkNotNullParameter(ipConn, "ipConn");
        BaseSetting setting = getAlarmCodeSetting(ipConn);
        String displayText = setting == null ? null : setting.getDisplayText();
        return displayText == null ? getAlarmCode(ipConn) : displayText;
    }

    public final String getAlarmCode(String ipConn) {
        Intrinsics.checkNotNullParameter(ipConn, "ipConn");
        BaseSetting setting = getAlarmCodeSetting(ipConn);
        String value = setting == null ? null : setting.value;
        return value == null ? "" : value;
    }

    /**
     * Reads the array-style volume when one was loaded, else the range-style default volume. Its
     * effective display is parsed, so "7" gives 7. If the display is null, the result comes from
     * getSpeakerVolumeValue. Non-numeric text such as "high" gives 0 and does not try the
     * fallback.
     */
    public final int getSpeakerVolume() {
        ArraySetting arraySetting = this.config.speakerVolume;
        if (arraySetting != null) {
            try {
                String effectiveDisplay = arraySetting == null ? null : arraySetting.getEffectiveDisplay();
                Integer parsed = effectiveDisplay == null ? null : Integer.parseInt(effectiveDisplay);
                return parsed == null ? getSpeakerVolumeValue() : parsed.intValue();
            } catch (NumberFormatException unused) {
                return 0;
            }
        }
        // Only reached when no array-style volume exists. With neither setting loaded the result
        // is 0.
        RangeSetting rangeSetting = this.config.defaultSpeakerVolume;
        if (rangeSetting == null) {
            return 0;
        }
        try {
            String displayText = rangeSetting == null ? null : rangeSetting.getDisplayText();
            Integer parsed = displayText == null ? null : Integer.parseInt(displayText);
            return parsed == null ? getSpeakerVolumeValue() : parsed.intValue();
        } catch (NumberFormatException unused2) {
            return 0;
        }
    }

    /**
     * Effective display first, then display value, then "", so callers never get null.
     */
    public final String getTimeZone() {
        ArraySetting arraySetting = this.config.timeZone;
        String effectiveDisplay = arraySetting == null ? null : arraySetting.getEffectiveDisplay();
        if (effectiveDisplay == null) {
            ArraySetting arraySetting2 = this.config.timeZone;
            String displayValue = arraySetting2 == null ? null : arraySetting2.getDisplayValue();
            effectiveDisplay = displayValue == null ? "" : displayValue;
        }
        return effectiveDisplay;
    }

    /**
     * Same fallback chain as getTimeZone, applied to the language setting.
     */
    public final String getLanguage() {
        ArraySetting arraySetting = this.config.language;
        String effectiveDisplay = arraySetting == null ? null : arraySetting.getEffectiveDisplay();
        if (effectiveDisplay == null) {
            ArraySetting arraySetting2 = this.config.language;
            String displayValue = arraySetting2 == null ? null : arraySetting2.getDisplayValue();
            effectiveDisplay = displayValue == null ? "" : displayValue;
        }
        return effectiveDisplay;
    }

    /**
     * Display text first, then the raw value, then "".
     */
    public final String getCallbackNumber() {
        BaseSetting baseSetting = this.config.callbackPhoneNumber;
        String displayText = baseSetting == null ? null : baseSetting.getDisplayText();
        if (displayText == null) {
            BaseSetting baseSetting2 = this.config.callbackPhoneNumber;
            String value = baseSetting2 == null ? null : baseSetting2.value;
            displayText = value == null ? "" : value;
        }
        return displayText;
    }

    /**
     * Gives the callback setting's name field, or null when load found no callback setting.
     */
    public final String getCallbackNumberValue() {
        BaseSetting baseSetting = this.config.callbackPhoneNumber;
        if (baseSetting == null) {
            return null;
        }
        return baseSetting.name;
    }

    /**
     * Display text, else getApnValue's raw value, which is "" when the APN setting is absent.
     */
    public final String getApn() {
        BaseSetting baseSetting = this.config.apn;
        String displayText = baseSetting == null ? null : baseSetting.getDisplayText();
        return displayText == null ? getApnValue() : displayText;
    }

    public final String getApnValue() {
        BaseSetting baseSetting = this.config.apn;
        String value = baseSetting == null ? null : baseSetting.value;
        return value == null ? "" : value;
    }

    /**
     * Raw value of the first SIP account's dial-out number, or "" when the account or the field
     * was not loaded.
     */
    public final String getDialoutPhoneNumber() {
        SipAccountConfig sipAccountConfig = this.config.sipAccount;
        String value = null;
        if (sipAccountConfig != null) {
            BaseSetting dialoutPhoneNumber = sipAccountConfig.dialoutPhoneNumber;
            if (dialoutPhoneNumber != null) {
                value = dialoutPhoneNumber.value;
            }
        }
        return value == null ? "" : value;
    }

    /**
     * Retries come back as the raw text of the range setting, not as a number, with "" when
     * missing.
     */
    public final String getDialoutPhoneRetries() {
        SipAccountConfig sipAccountConfig = this.config.sipAccount;
        String value = null;
        if (sipAccountConfig != null) {
            RangeSetting dialoutPhoneRetries = sipAccountConfig.dialoutPhoneRetries;
            if (dialoutPhoneRetries != null) {
                value = dialoutPhoneRetries.value;
            }
        }
        return value == null ? "" : value;
    }

    /**
     * Raw stored value of the SIP account password, "" when missing.
     */
    public final String getPassword() {
        SipAccountConfig sipAccountConfig = this.config.sipAccount;
        String value = null;
        if (sipAccountConfig != null) {
            BaseSetting password = sipAccountConfig.password;
            if (password != null) {
                value = password.value;
            }
        }
        return value == null ? "" : value;
    }

    public final String getUserName() {
        SipAccountConfig sipAccountConfig = this.config.sipAccount;
        String value = null;
        if (sipAccountConfig != null) {
            BaseSetting userName = sipAccountConfig.userName;
            if (userName != null) {
                value = userName.value;
            }
        }
        return value == null ? "" : value;
    }

    /**
     * Parses the display value of the array setting or, without one, the raw value of the range
     * setting. A null, absent or non-numeric value gives 0. This is the fallback getSpeakerVolume
     * uses when the effective display is null.
     */
    public final int getSpeakerVolumeValue() {
        ArraySetting arraySetting = this.config.speakerVolume;
        if (arraySetting != null) {
            try {
                String displayValue = arraySetting == null ? null : arraySetting.getDisplayValue();
                if (displayValue == null) {
                    return 0;
                }
                return Integer.parseInt(displayValue);
            } catch (NumberFormatException unused) {
                return 0;
            }
        }
        RangeSetting rangeSetting = this.config.defaultSpeakerVolume;
        if (rangeSetting == null) {
            return 0;
        }
        try {
            String value = rangeSetting == null ? null : rangeSetting.value;
            if (value == null) {
                return 0;
            }
            return Integer.parseInt(value);
        } catch (NumberFormatException unused2) {
            return 0;
        }
    }

    /**
     * Rebuilds the config from one Settings tree. It reads the common group's named children, then
     * the GPRS/IP and Analog/GSM child lists. It throws when a required display name or id is
     * null. For a repeated name, the later child overwrites the earlier one.
     */
    public final void load(Settings settings) {
        Iterable childs;
        Intrinsics.checkNotNullParameter(settings, "settings");
        // Edits recorded against the old tree are dropped here, so nothing pending is sent for
        // values that are about to be replaced.
        this.changedValues.clear();
        this.settingDiff = settings.diff;
        // A group whose name is null is treated as missing, and the "SpeechConfig" group is read
        // in its place.
        SettingsGroup settingsGroup = settings.getSettingsGroup("Common settings");
        if (settingsGroup.name == null) {
            settingsGroup = settings.getSettingsGroup("SpeechConfig");
        }
        // load throws if the chosen group has no display name, even though the name is not stored.
        Intrinsics.checkNotNullExpressionValue(settingsGroup.displayName, "cs.displayName");
        Iterable groupChilds = settingsGroup.getChilds();
        Intrinsics.checkNotNullExpressionValue(groupChilds, "cs.getChilds()");
        Iterator iterator = groupChilds.iterator();
        while (iterator.hasNext()) {
            Child child = (Child) iterator.next();
            String name = child.name;
            // Children with a null name, or a name matching no case below, are skipped.
            if (name != null) {
                switch (name) {
                    // Two spellings map to the same field. The ArraySetting gets the child's name
                    // as its second argument.
                    case "Speaker volume":
                    case "SpeakerVolume": {
                        UnitConfig unitConfig = this.config;
                        // intValue throws when a child has no id, which aborts the rest of load.
                        int intValue = child.id.intValue();
                        String displayName = child.displayName;
                        String value = child.value;
                        Map<Integer, String> diff = this.settingDiff;
                        unitConfig.speakerVolume = new ArraySetting(intValue, name, displayName, value, diff == null ? null : diff.get(child.id), child.array, false);
                        continue;
                    }
                    // Built as a range setting from the child's min and max. It is used only when
                    // no array-style speaker volume was loaded.
                    case "defaultSpeakerVolume": {
                        UnitConfig unitConfig = this.config;
                        int intValue = child.id.intValue();
                        String displayName = child.displayName;
                        String value = child.value;
                        Map<Integer, String> diff = this.settingDiff;
                        unitConfig.defaultSpeakerVolume = new RangeSetting(intValue, displayName, value, diff == null ? null : diff.get(child.id), child.min, child.max);
                        continue;
                    }
                    case "language":
                    case "Speech messages language": {
                        UnitConfig unitConfig = this.config;
                        int intValue = child.id.intValue();
                        String displayName = child.displayName;
                        String value = child.value;
                        Map<Integer, String> diff = this.settingDiff;
                        unitConfig.language = new ArraySetting(intValue, name, displayName, value, diff == null ? null : diff.get(child.id), child.array, false);
                        continue;
                    }
                    case "Time zone": {
                        UnitConfig unitConfig = this.config;
                        int intValue = child.id.intValue();
                        String displayName = child.displayName;
                        String value = child.value;
                        Map<Integer, String> diff = this.settingDiff;
                        unitConfig.timeZone = new ArraySetting(intValue, name, displayName, value, diff == null ? null : diff.get(child.id), child.array, false);
                        continue;
                    }
                    case "Callback phone number": {
                        UnitConfig unitConfig = this.config;
                        int intValue = child.id.intValue();
                        String displayName = child.displayName;
                        String value = child.value;
                        Map<Integer, String> diff = this.settingDiff;
                        unitConfig.callbackPhoneNumber = new TextSetting(intValue, displayName, value, diff == null ? null : diff.get(child.id));
                        continue;
                    }
                    case "APN": {
                        UnitConfig unitConfig = this.config;
                        int intValue = child.id.intValue();
                        String displayName = child.displayName;
                        String value = child.value;
                        Map<Integer, String> diff = this.settingDiff;
                        unitConfig.apn = new BaseSetting(intValue, displayName, value, diff == null ? null : diff.get(child.id));
                        continue;
                    }
                    // The account object is created once and then reused. A later load overwrites
                    // only the fields whose children appear again, so fields missing from a new
                    // tree keep their old settings.
                    case "SIP account 1": {
                        if (this.config.sipAccount == null) {
                            this.config.sipAccount = new SipAccountConfig();
                        }
                        String displayName = child.displayName;
                        Intrinsics.checkNotNullExpressionValue(displayName, "group.displayName");
                        // Display name is required here; a null one makes load throw.
                        this.sipAccountTitle = displayName;
                        SipAccountConfig sipAccountConfig = this.config.sipAccount;
                        if (sipAccountConfig != null) {
                            // Inner children are matched by name into the four account fields, and
                            // unknown names are skipped.
                            Iterator sipIterator = child.childs.iterator();
                            while (sipIterator.hasNext()) {
                                Child sipChild = (Child) sipIterator.next();
                                String sipName = sipChild.name;
                                if (sipName != null) {
                                    switch (sipName) {
                                        case "Dialout phone number":
                                            sipAccountConfig.dialoutPhoneNumber = new TextSetting(sipChild.id.intValue(), sipChild.displayName, sipChild.value, this.settingDiff == null ? null : this.settingDiff.get(sipChild.id));
                                            continue;
                                        case "Dialout phone retries":
                                            sipAccountConfig.dialoutPhoneRetries = new RangeSetting(sipChild.id.intValue(), sipChild.displayName, sipChild.value, this.settingDiff == null ? null : this.settingDiff.get(sipChild.id), sipChild.min, sipChild.max);
                                            continue;
                                        case "User name":
                                            sipAccountConfig.userName = new BaseSetting(sipChild.id.intValue(), sipChild.displayName, sipChild.value, this.settingDiff == null ? null : this.settingDiff.get(sipChild.id));
                                            continue;
                                        case "Password":
                                            sipAccountConfig.password = new BaseSetting(sipChild.id.intValue(), sipChild.displayName, sipChild.value, this.settingDiff == null ? null : this.settingDiff.get(sipChild.id));
                                            continue;
                                    }
                                }
                                MainApplication application = MainApplication.instance;
                            }
                        }
                        continue;
                    }
                    // Same reuse rule as the SIP account: the existing ConnectivityConfig is kept
                    // and only the toggles present in this tree are replaced.
                    case "Device connectivity methods": {
                        if (this.config.connectivity == null) {
                            this.config.connectivity = new ConnectivityConfig();
                        }
                        String displayName = child.displayName;
                        Intrinsics.checkNotNullExpressionValue(displayName, "group.displayName");
                        this.connectivityTitle = displayName;
                        ConnectivityConfig connectivityConfig = this.config.connectivity;
                        if (connectivityConfig != null) {
                            Iterator connectivityIterator = child.childs.iterator();
                            while (connectivityIterator.hasNext()) {
                                Child connectivityChild = (Child) connectivityIterator.next();
                                String connectivityName = connectivityChild.name;
                                if (connectivityName != null) {
                                    switch (connectivityName) {
                                        case "Cellular":
                                            // The child's max is passed before its min, both
                                            // turned into strings with String.valueOf. Ethernet
                                            // and WiFi are built the same way.
                                            connectivityConfig.cellular = new ToggleSetting(connectivityChild.id.intValue(), connectivityChild.displayName, connectivityChild.value, this.settingDiff == null ? null : this.settingDiff.get(connectivityChild.id), String.valueOf(connectivityChild.max), String.valueOf(connectivityChild.min));
                                            continue;
                                        case "Ethernet":
                                            connectivityConfig.ethernet = new ToggleSetting(connectivityChild.id.intValue(), connectivityChild.displayName, connectivityChild.value, this.settingDiff == null ? null : this.settingDiff.get(connectivityChild.id), String.valueOf(connectivityChild.max), String.valueOf(connectivityChild.min));
                                            continue;
                                        case "WiFi":
                                            connectivityConfig.wifi = new ToggleSetting(connectivityChild.id.intValue(), connectivityChild.displayName, connectivityChild.value, this.settingDiff == null ? null : this.settingDiff.get(connectivityChild.id), String.valueOf(connectivityChild.max), String.valueOf(connectivityChild.min));
                                            continue;
                                    }
                                }
                                MainApplication application = MainApplication.instance;
                            }
                        }
                        continue;
                    }
                    // Each connection child gets a fresh IpConnectionConfig filled from its detail
                    // children. Only connections named "Address a" or "Address b" are kept; any
                    // other is built and then dropped.
                    case "IP Connection details for event": {
                        String displayName = child.displayName;
                        Intrinsics.checkNotNullExpressionValue(displayName, "group.displayName");
                        this.ipConnectionTitle = displayName;
                        Iterable connectionChilds = child.getChilds();
                        Intrinsics.checkNotNullExpressionValue(connectionChilds, "group.getChilds()");
                        Iterator connectionIterator = connectionChilds.iterator();
                        while (connectionIterator.hasNext()) {
                            Child connectionChild = (Child) connectionIterator.next();
                            IpConnectionConfig ipConnectionConfig = new IpConnectionConfig();
                            ipConnectionConfig.name = connectionChild.displayName;
                            Iterable detailChilds = connectionChild.getChilds();
                            Intrinsics.checkNotNullExpressionValue(detailChilds, "child.getChilds()");
                            Iterator detailIterator = detailChilds.iterator();
                            while (detailIterator.hasNext()) {
                                Child detail = (Child) detailIterator.next();
                                String detailName = detail.name;
                                if (detailName != null) {
                                    switch (detailName) {
                                        case "Protocol":
                                            // displayName fills both of the first two text
                                            // arguments, unlike the top-level ArraySettings, which
                                            // pass the child's name first. Connection type and
                                            // speech method follow this pattern too.
                                            ipConnectionConfig.protocol = new ArraySetting(detail.id.intValue(), detail.displayName, detail.displayName, detail.value, this.settingDiff == null ? null : this.settingDiff.get(detail.id), detail.array, false);
                                            continue;
                                        case "Alarm code/ID":
                                            ipConnectionConfig.alarmCode = new TextSetting(detail.id.intValue(), detail.displayName, detail.value, this.settingDiff == null ? null : this.settingDiff.get(detail.id));
                                            continue;
                                        case "SIP account":
                                            ipConnectionConfig.sipAccount = new ArraySetting(detail.id.intValue(), detail.displayName, detail.displayName, detail.value, this.settingDiff == null ? null : this.settingDiff.get(detail.id), detail.array, false);
                                            continue;
                                        case "Address":
                                            ipConnectionConfig.address = new BaseSetting(detail.id.intValue(), detail.displayName, detail.value, this.settingDiff == null ? null : this.settingDiff.get(detail.id));
                                            continue;
                                        case "Connection type":
                                            ipConnectionConfig.connectionType = new ArraySetting(detail.id.intValue(), detail.displayName, detail.displayName, detail.value, this.settingDiff == null ? null : this.settingDiff.get(detail.id), detail.array, false);
                                            continue;
                                        case "Speech method":
                                            ipConnectionConfig.speechMethod = new ArraySetting(detail.id.intValue(), detail.displayName, detail.displayName, detail.value, this.settingDiff == null ? null : this.settingDiff.get(detail.id), detail.array, false);
                                            continue;
                                    }
                                }
                                MainApplication application = MainApplication.instance;
                            }
                            // Assignment happens after all details are read. A second connection
                            // with the same name replaces the first.
                            String connectionName = connectionChild.name;
                            if (Intrinsics.areEqual(connectionName, "Address a")) {
                                this.config.addressA = ipConnectionConfig;
                            } else if (Intrinsics.areEqual(connectionName, "Address b")) {
                                this.config.addressB = ipConnectionConfig;
                            }
                        }
                        continue;
                    }
                }
            }
            MainApplication application = MainApplication.instance;
        }
        // The GPRS/IP list is read from the "Connections" child when the ProdInfo check returns
        // true, and from the group's direct children otherwise.
        if (ProdInfo.isSelectedLifelineDigital()) {
            childs = settings.getSettingsGroup("GPRS/IP").getChild("Connections").getChilds();
        } else {
            childs = settings.getSettingsGroup("GPRS/IP").getChilds();
        }
        UnitConfig gprsConfig = this.config;
        Intrinsics.checkNotNullExpressionValue(childs, "gprsIpChilds");
        // A new list is built and assigned on every load. The ChildListCollector is handed this
        // object and the list and fills the list from each child.
        ArrayList gprsIpSettings = new ArrayList();
        childs.forEach(new ChildListCollector(this, gprsIpSettings));
        gprsConfig.gprsIpChilds = gprsIpSettings;
        UnitConfig analogConfig = this.config;
        // Analog/GSM children go through the same collector into their own list.
        Iterable analogGsmChilds = settings.getSettingsGroup("Analog/GSM").getChilds();
        Intrinsics.checkNotNullExpressionValue(analogGsmChilds, "settings.getSettingsGroup(ANALOG_GSM).getChilds()");
        ArrayList analogGsmSettings = new ArrayList();
        analogGsmChilds.forEach(new ChildListCollector(this, analogGsmSettings));
        analogConfig.analogGsmChilds = analogGsmSettings;
    }

    /**
     * Only the exact keys "Address a" and "Address b" are recognised. Any other key, or an
     * unloaded connection, gives null.
     */
    public final String getIpConnectionName(String ipConn) {
        Intrinsics.checkNotNullParameter(ipConn, "ipConn");
        if (Intrinsics.areEqual(ipConn, "Address a")) {
            IpConnectionConfig ipConnectionConfig = this.config.addressA;
            if (ipConnectionConfig == null) {
                return null;
            }
            return ipConnectionConfig.name;
        }
        if (Intrinsics.areEqual(ipConn, "Address b")) {
            IpConnectionConfig ipConnectionConfig2 = this.config.addressB;
            if (ipConnectionConfig2 == null) {
                return null;
            }
            return ipConnectionConfig2.name;
        }
        return null;
    }

    /**
     * Returns null for a null or unknown addressName. areEqual compares safely with null, so no
     * exception is thrown.
     */
    public final BaseSetting getAddressSetting(String addressName) {
        IpConnectionConfig ipConnectionConfig;
        if (Intrinsics.areEqual(addressName, "Address a")) {
            IpConnectionConfig ipConnectionConfig2 = this.config.addressA;
            if (ipConnectionConfig2 == null) {
                return null;
            }
            return ipConnectionConfig2.address;
        }
        // Combines the key check and the null check on addressB; either failing gives null.
        if (!Intrinsics.areEqual(addressName, "Address b") || (ipConnectionConfig = this.config.addressB) == null) {
            return null;
        }
        return ipConnectionConfig.address;
    }

    /**
     * Raw address text for one connection, "" when anything is missing.
     */
    public final String getAddress(String ipConn) {
        Intrinsics.checkNotNullParameter(ipConn, "ipConn");
        BaseSetting addressSetting = getAddressSetting(ipConn);
        String value = addressSetting == null ? null : addressSetting.value;
        return value == null ? "" : value;
    }

    /**
     * Same two-key lookup as getAddressSetting, returning the connection-type setting.
     */
    public final ArraySetting getConnectionTypeSetting(String addressName) {
        IpConnectionConfig ipConnectionConfig;
        if (Intrinsics.areEqual(addressName, "Address a")) {
            IpConnectionConfig ipConnectionConfig2 = this.config.addressA;
            if (ipConnectionConfig2 == null) {
                return null;
            }
            return ipConnectionConfig2.connectionType;
        }
        if (!Intrinsics.areEqual(addressName, "Address b") || (ipConnectionConfig = this.config.addressB) == null) {
            return null;
        }
        return ipConnectionConfig.connectionType;
    }

    /**
     * Uses the display value of the connection type, not its raw value, with "" as the fallback.
     */
    public final String getConnectionType(String ipConn) {
        Intrinsics.checkNotNullParameter(ipConn, "ipConn");
        ArraySetting connectionTypeSetting = getConnectionTypeSetting(ipConn);
        String displayValue = connectionTypeSetting == null ? null : connectionTypeSetting.getDisplayValue();
        return displayValue == null ? "" : displayValue;
    }

    /**
     * Two-key lookup returning the protocol setting, or null.
     */
    public final ArraySetting getProtocolSetting(String addressName) {
        IpConnectionConfig ipConnectionConfig;
        if (Intrinsics.areEqual(addressName, "Address a")) {
            IpConnectionConfig ipConnectionConfig2 = this.config.addressA;
            if (ipConnectionConfig2 == null) {
                return null;
            }
            return ipConnectionConfig2.protocol;
        }
        if (!Intrinsics.areEqual(addressName, "Address b") || (ipConnectionConfig = this.config.addressB) == null) {
            return null;
        }
        return ipConnectionConfig.protocol;
    }

    /**
     * Two-key lookup returning the SIP account choice for a connection, or null.
     */
    public final ArraySetting getSipAccountSetting(String addressName) {
        IpConnectionConfig ipConnectionConfig;
        if (Intrinsics.areEqual(addressName, "Address a")) {
            IpConnectionConfig ipConnectionConfig2 = this.config.addressA;
            if (ipConnectionConfig2 == null) {
                return null;
            }
            return ipConnectionConfig2.sipAccount;
        }
        if (!Intrinsics.areEqual(addressName, "Address b") || (ipConnectionConfig = this.config.addressB) == null) {
            return null;
        }
        return ipConnectionConfig.sipAccount;
    }

    /**
     * Two-key lookup returning the speech-method setting, or null.
     */
    public final ArraySetting getSpeechMethodSetting(String addressName) {
        IpConnectionConfig ipConnectionConfig;
        if (Intrinsics.areEqual(addressName, "Address a")) {
            IpConnectionConfig ipConnectionConfig2 = this.config.addressA;
            if (ipConnectionConfig2 == null) {
                return null;
            }
            return ipConnectionConfig2.speechMethod;
        }
        if (!Intrinsics.areEqual(addressName, "Address b") || (ipConnectionConfig = this.config.addressB) == null) {
            return null;
        }
        return ipConnectionConfig.speechMethod;
    }

    /**
     * Display value of the speech method for one connection, "" when it is missing.
     */
    public final String getSpeechMethod(String ipConn) {
        Intrinsics.checkNotNullParameter(ipConn, "ipConn");
        ArraySetting speechMethodSetting = getSpeechMethodSetting(ipConn);
        String displayValue = speechMethodSetting == null ? null : speechMethodSetting.getDisplayValue();
        return displayValue == null ? "" : displayValue;
    }

    /**
     * Two-key lookup for the alarm-code setting, shared by the alarm-code getters and by
     * setAlarmCode.
     */
    public final TextSetting getAlarmCodeSetting(String addressName) {
        IpConnectionConfig ipConnectionConfig;
        if (Intrinsics.areEqual(addressName, "Address a")) {
            IpConnectionConfig ipConnectionConfig2 = this.config.addressA;
            if (ipConnectionConfig2 == null) {
                return null;
            }
            return ipConnectionConfig2.alarmCode;
        }
        if (!Intrinsics.areEqual(addressName, "Address b") || (ipConnectionConfig = this.config.addressB) == null) {
            return null;
        }
        return ipConnectionConfig.alarmCode;
    }

    /**
     * Maps the three names "WiFi", "Cellular" and "Ethernet" to their toggles. Null, any other
     * name, or an unloaded connectivity group gives null.
     */
    public final ToggleSetting getConnectivitySetting(String name) {
        ConnectivityConfig connectivityConfig;
        ConnectivityConfig connectivityConfig2;
        ConnectivityConfig connectivityConfig3;
        if (name == null) {
            return null;
        }
        // The hash comparison only narrows the choice, and each branch still checks equals on the
        // exact name. A different string with a matching hash therefore falls through to null.
        int hashCode = name.hashCode();
        if (hashCode != -1354714121) {
            if (hashCode != -851952246) {
                if (hashCode == 2694997 && name.equals("WiFi") && (connectivityConfig2 = this.config.connectivity) != null) {
                    return connectivityConfig2.wifi;
                }
            } else if (name.equals("Cellular") && (connectivityConfig3 = this.config.connectivity) != null) {
                return connectivityConfig3.cellular;
            }
        } else if (name.equals("Ethernet") && (connectivityConfig = this.config.connectivity) != null) {
            return connectivityConfig.ethernet;
        }
        return null;
    }

    // Value shared by the compared neighbouring settings, or null as soon as two of them differ.
    public final String commonRawValue(List<? extends TextSetting> gprsIpChilds) {
        String commonValue = null;
        if (gprsIpChilds != null && !gprsIpChilds.isEmpty()) {
            // Each item is compared with the next one. For [x, x, y], items 1 and 2 differ, so
            // null is returned. A list of one item skips the loop and
            // yields null.
            int last = gprsIpChilds.size() - 1;
            for (int i = 0; i < last; i++) {
                BaseSetting current = gprsIpChilds.get(i);
                BaseSetting next = gprsIpChilds.get(i + 1);
                // The value is taken from the current item before the comparison. After a full
                // pass it holds the second-to-last item's value, which equals the last one's. If
                // every value is null, the result is null, the same as a mismatch.
                commonValue = current.value;
                if (!Intrinsics.areEqual(commonValue, next.value)) {
                    return null;
                }
            }
        }
        return commonValue;
    }

    /**
     * Text common to neighbouring settings by display text, or null when two differ, when the list
     * is null or empty, or when it has one item.
     */
    public final String commonValue(List<? extends TextSetting> gprsIpChilds) {
        String commonValue = null;
        if (gprsIpChilds != null && !gprsIpChilds.isEmpty()) {
            // This uses the same loop bound as commonRawValue but compares display text instead of
            // raw values. A list of one item gives null here too.
            int last = gprsIpChilds.size() - 1;
            for (int i = 0; i < last; i++) {
                BaseSetting current = gprsIpChilds.get(i);
                BaseSetting next = gprsIpChilds.get(i + 1);
                commonValue = current.getDisplayText();
                if (!Intrinsics.areEqual(commonValue, next.getDisplayText())) {
                    return null;
                }
            }
        }
        return commonValue;
    }

    /**
     * An unknown name is a no-op and records nothing. Otherwise the toggle is switched and its raw
     * value, read after setOn, is queued under the toggle's id.
     */
    public final void applyToggle(String name, boolean enabled) {
        ToggleSetting connectivitySetting = getConnectivitySetting(name);
        if (connectivitySetting == null) {
            return;
        }
        connectivitySetting.setOn(enabled);
        Map<Integer, String> map = this.changedValues;
        Integer num = connectivitySetting.id;
        String str = connectivitySetting.value;
        // Throws if the toggle's raw value is null after switching, before anything is put in the
        // map.
        Intrinsics.checkNotNullExpressionValue(str, "setting.rawValue");
        map.put(num, str);
    }

    /**
     * Both arguments must be non-null. An unknown connection key or an unloaded alarm code returns
     * without recording anything.
     */
    public final void setAlarmCode(String ipConn, String alarmCode) {
        Intrinsics.checkNotNullParameter(ipConn, "ipConn");
        Intrinsics.checkNotNullParameter(alarmCode, "alarmCode");
        BaseSetting alarmCodeSetting = getAlarmCodeSetting(ipConn);
        if (alarmCodeSetting == null) {
            return;
        }
        // Writes the raw value directly, so getAlarmCode returns it at once, while
        // getAlarmCodeOrDefault still prefers any display text.
        alarmCodeSetting.value = alarmCode;
        Map<Integer, String> map = this.changedValues;
        Integer num = alarmCodeSetting.id;
        String value = alarmCodeSetting.value;
        Intrinsics.checkNotNullExpressionValue(value, "setting.value");
        map.put(num, value);
    }

    /**
     * Queues the same type string under the id of every setting in the list. For ids 4 and 9 with
     * type "TCP", the map gains 4→"TCP" and 9→"TCP". A null or empty list does nothing.
     */
    public final void markChanged(String type, List<? extends TextSetting> gprsIpChilds) {
        if (gprsIpChilds == null || gprsIpChilds.isEmpty()) {
            return;
        }
        Iterator<? extends TextSetting> it = gprsIpChilds.iterator();
        while (it.hasNext()) {
            BaseSetting baseSetting = it.next();
            this.changedValues.put(baseSetting.id, type);
        }
    }

    /**
     * Sends every queued change for one unit, tagged with source.
     */
    public final void saveChanges(String source) {
        // The unit id comes from the stored preference, with 0 when none was saved.
        Integer num = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        Intrinsics.checkNotNullExpressionValue(num, "unitId");
        UnitSettingsManager.sendSettingsUpdate(num, this.changedValues, source);
        // Cleared only after sendSettingsUpdate returns, so an exception leaves the changes
        // queued. Clearing before the call would hand over an empty map.
        this.changedValues.clear();
    }

    /**
     * Details of one IP connection. load fills it, and the address lookups read it through the
     * "Address a" and "Address b" keys.
     */
    public static final class IpConnectionConfig {

        public BaseSetting address;

        public TextSetting alarmCode;

        public ArraySetting connectionType;

        /**
         * The connection's display name, returned by getIpConnectionName.
         */
        public String name;

        public ArraySetting protocol;

        public ArraySetting sipAccount;

        public ArraySetting speechMethod;
    }

    /**
     * Fields of the first SIP account. A field stays null when its child was never loaded.
     */
    public static final class SipAccountConfig {

        public TextSetting dialoutPhoneNumber;

        public RangeSetting dialoutPhoneRetries;

        public BaseSetting password;

        public BaseSetting userName;
    }

    /**
     * The three connection toggles, looked up by getConnectivitySetting.
     */
    public static final class ConnectivityConfig {

        public ToggleSetting cellular;

        public ToggleSetting ethernet;

        public ToggleSetting wifi;
    }

    /**
     * Everything load extracts. Each field is null until a tree supplies it, and the typed getters
     * above read these fields.
     */
    public static final class UnitConfig {

        /**
         * Replaced with a new list on every load. The collector decides which children it holds.
         */
        public List<? extends TextSetting> analogGsmChilds;

        public BaseSetting apn;

        public IpConnectionConfig addressA;

        public IpConnectionConfig addressB;

        public SipAccountConfig sipAccount;

        /**
         * GPRS/IP entries collected by load; commonValue, commonRawValue and markChanged take
         * lists of this element type.
         */
        public List<? extends TextSetting> gprsIpChilds;

        public ConnectivityConfig connectivity;

        public RangeSetting defaultSpeakerVolume;

        public TextSetting callbackPhoneNumber;

        public ArraySetting speakerVolume;

        public ArraySetting language;

        public ArraySetting timeZone;
    }
}
