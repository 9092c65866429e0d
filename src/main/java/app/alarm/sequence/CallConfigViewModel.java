/*
 * Holds the state of the call-configuration screen: the parsed call destinations, per-setting
 * override values and a record of edited values. SettingsObserver fills calls and valueOverrides
 * from a settings snapshot and posts calls through callsLiveData. The fragment's
 * DestinationListObserver then copies that list into the adapter. buildSequence turns settings
 * children into SequenceConfig items, and ConfigItem subclasses write edits into changedValues,
 * which hasChanges reports on.
 */
package app.alarm.sequence;

import app.products.UnitSettingsManager;
import app.settings.model.ArraySetting;
import app.settings.model.BaseSetting;
import app.settings.model.RangeSetting;
import app.settings.model.TextSetting;
import app.settings.base.BaseViewModel;
import app.transition.SingleLiveEvent;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.unitsettingsforunit.ArrayEntity;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class CallConfigViewModel extends BaseViewModel {
    /**
     * SettingsObserver sets this after each parse, and DestinationListObserver reads it to refill
     * the visible list.
     */
    public final SingleLiveEvent<List<CallEntry>> callsLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<ConfigItem>> destinationsLiveData = new SingleLiveEvent<>();
    public final SingleLiveEvent<List<ArraySetting>> sequencesLiveData = new SingleLiveEvent<>();
    /**
     * Keyed by setting id. updateValue on a ConfigItem adds the setting's new value here, and any
     * entry makes hasChanges return true.
     */
    public final Map<Integer, String> changedValues = new HashMap<>();

    public CallEntry selectedCall = new CallEntry();
    public ConfigItem selectedItem;
    public ArraySetting settingsItem;
    public List<ArraySetting> sequenceItems = new ArrayList<>();
    public List<ConfigItem> destinationItems = new ArrayList<>();
    /**
     * SettingsObserver replaces this list whole. A row click indexes into it by adapter position,
     * so its order must match the list on screen.
     */
    public List<CallEntry> calls = new ArrayList<>();
    /**
     * Cleared and refilled from the snapshot's diff on each settings update, then read by
     * getValueOrDefault.
     */
    public Map<Integer, String> valueOverrides = new HashMap<>();

    /**
     * Removes the observers on settingsEvents that are registered under this view model, before
     * the base teardown runs.
     */
    @Override
    public void markDestroyed() {
        UnitSettingsManager.settingsEvents.removeObservers(this);
        super.markDestroyed();
    }

    /**
     * The unit id comes from preferences and is 0 when none is stored. The fragment calls this
     * with false when the manage screen returns, and it keeps showing the loading state until
     * SettingsObserver handles a snapshot.
     */
    public void loadUnitSettings(boolean isDraft) {
        final int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        UnitSettingsManager.fetchSettings(unitId, true, isDraft, "");
    }

    /**
     * Replaces config.callType with a two-option list whose names equal their values, passing
     * mappedCallType for both value arguments. It also sets callTypeSelected, which makes the
     * adapter prefer the protocol text for the row's type.
     */
    public final void setCallType(String mappedCallType, CallEntry config) {
        ArrayList<ArrayEntity.NameValue> types = new ArrayList<>();
        types.add(new ArrayEntity.NameValue("TELEPHONE_CALL", "TELEPHONE_CALL"));
        types.add(new ArrayEntity.NameValue("IP_CALL", "IP_CALL"));
        config.callTypeSelected = true;
        config.callType = new ArraySetting(0, "CallType", MainApplication.resources.getString(R.string.call_call_type), mappedCallType, mappedCallType, new ArrayEntity(0, "CallTypeList", types), false);
    }

    /**
     * Only children whose whole name is like "CallSequence 3" or "Sequence 12" yield a config.
     * "CallSequence" alone or "CallSequence 3a" returns null, which SequenceCollector drops. Each
     * grandchild goes to PatternConfigConsumer together with the single-digit pattern and the new
     * config.
     */
    public final SequenceConfig buildSequence(Child c) {
        Pattern destinationId = Pattern.compile("[0-9]");
        if (c.name.matches("^CallSequence [0-9]+$") || c.name.matches("^Sequence [0-9]+$")) {
            SequenceConfig config = new SequenceConfig();
            config.displayName = c.displayName;
            c.getChilds().forEach(new PatternConfigConsumer(this, destinationId, config, c));
            return config;
        }
        return null;
    }

    /**
     * A non-null override for the id wins over the default. For example, with {7 -> "2"}, id 7
     * gives "2" and id 8 gives defaultValue.
     */
    public final String getValueOrDefault(int id, String defaultValue) {
        String value;
        if ((value = valueOverrides.get(id)) != null) {
            return value;
        }
        return defaultValue;
    }

    public boolean hasChanges() {
        return !changedValues.isEmpty();
    }

    /**
     * Common shape for an editable group of settings: ids locate a setting inside the group for
     * updateValue and findValue, and joinValues gives a one-line summary.
     */
    public static abstract class ConfigItem {
        public String displayName;
        public abstract String getTitle();
        public abstract String getLabel();
        public abstract void updateValue(int id, String value, Map<Integer, String> changedValues);
        public abstract String findValue(int id);
        public abstract String joinValues();
    }

    /**
     * A sequence made of one primary setting plus ordered secondary settings; getLabel and
     * getTitle read only the primary.
     */
    public static class SequenceConfig extends ConfigItem {

        public ArraySetting primaryItem;
        public List<ArraySetting> secondaryItems;

        public SequenceConfig() {
            secondaryItems = new ArrayList<>();
        }

        public String getLabel() {
            return primaryItem.displayName;
        }

        public String getTitle() {
            return primaryItem.getEffectiveDisplay();
        }

        /**
         * The primary is matched first, so if it shares an id with a secondary, only the primary
         * changes. The loop over secondaries stops at the first match. The map receives the
         * setting's value field after setValueFromName, not the passed name, and a null map simply
         * skips recording.
         */
        public void updateValue(int id, String value, Map<Integer, String> changedValues) {
            if (primaryItem.id == id) {
                primaryItem.setValueFromName(value);

                if (changedValues != null)
                    changedValues.put(primaryItem.id, primaryItem.value);
            } else {
                for (ArraySetting setting : secondaryItems) {
                    if (setting.id == id) {
                        setting.setValueFromName(value);

                        if (changedValues != null)
                            changedValues.put(setting.id, setting.value);
                        break;
                    }
                }
            }
        }

        public String findValue(int id) {
            if (primaryItem.id == id)
                return primaryItem.getEffectiveDisplay();

            for (ArraySetting setting : secondaryItems) {
                if (setting.id == id) {
                    return setting.getEffectiveDisplay();
                }
            }
            return null;
        }

        /**
         * Joins the secondaries' display texts with single spaces and no trailing space, so three
         * items "A", "B" and "C" give "A B C".
         */
        public String joinValues() {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < secondaryItems.size(); i++) {
                builder.append(secondaryItems.get(i).getEffectiveDisplay());
                if (i < secondaryItems.size() - 1)
                    builder.append(" ");
            }
            return builder.toString();
        }
    }

    /**
     * Groups destination/attempt pairs. It supplies no label or title, only lookup, update and a
     * summary of the destination values.
     */
    public static class DestinationGroup extends ConfigItem {

        public List<DestinationPair> pairs;

        public DestinationGroup() {
            pairs = new ArrayList<>();
        }

        @Override
        public String getLabel() {
            return null;
        }

        public String getTitle() {
            return null;
        }

        /**
         * Within each pair the attempts field is checked before the destination field, and the
         * first match ends the loop. The raw string is stored and recorded in changedValues under
         * that field's id.
         */
        public void updateValue(int id, String value, Map<Integer, String> changedValues) {
            for (DestinationPair pair : pairs) {
                if (pair.attemptsField.id == id) {
                    pair.attemptsField.value = value;

                    changedValues.put(pair.attemptsField.id, pair.attemptsField.value);
                    break;
                } else if (pair.destinationField.id == id) {
                    pair.destinationField.value = value;

                    changedValues.put(pair.destinationField.id, pair.destinationField.value);
                    break;
                }
            }
        }

        /**
         * Returns the raw value of the first field with the id, checking attempts before
         * destination within each pair, or null when none matches.
         */
        public String findValue(int id) {
            for (DestinationPair pair : pairs) {
                if (pair.attemptsField.id == id)
                    return pair.attemptsField.value;
                else if (pair.destinationField.id == id)
                    return pair.destinationField.value;
            }
            return null;
        }

        /**
         * Summarises destination values only, space-separated in pair order, so pairs with
         * destinations "1" and "4" give "1 4".
         */
        public String joinValues() {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < pairs.size(); i++) {
                builder.append(pairs.get(i).destinationField.value);
                if (i < pairs.size() - 1)
                    builder.append(" ");
            }
            return builder.toString();
        }

        /**
         * DestinationChildConsumer fills one pair per settings child; a field stays null when that
         * child has no matching entry.
         */
        public static class DestinationPair {
            public RangeSetting destinationField;
            public RangeSetting attemptsField;
        }
    }

    /**
     * A null setting field means it was never filled in; hasSetting tests that by key.
     */
    public static class CallEntry {
        public String name;
        public String displayName;

        public ArraySetting callType;
        public boolean callTypeSelected;
        public ArraySetting voiceCallMethod;
        public ArraySetting gsmCallMethod;
        public ArraySetting protocol;
        public ArraySetting connectionType;
        public ArraySetting sipAccount;
        public ArraySetting speechMethod;
        public RangeSetting noOfAttempts;
        public TextSetting alarmCode;
        public TextSetting phoneNumber;
        public BaseSetting ipAddress;
        public BaseSetting unitId;

        /**
         * Accepts "IP_CALL" from either the display value or the raw value, and returns false when
         * no call type is set.
         */
        public boolean isIpCall() {
            return callType != null && ("IP_CALL".equals(callType.getDisplayValue()) || "IP_CALL".equals(callType.value));
        }

        /**
         * The keys are the lowercase names listed. Any other key, including one for the call type,
         * returns false.
         */
        public boolean hasSetting(String name) {
            switch (name) {
                case "voice_call_method":
                    return voiceCallMethod != null;
                case "gsm_call_method":
                    return gsmCallMethod != null;
                case "protocol":
                    return protocol != null;
                case "connection_type":
                    return connectionType != null;
                case "sip_account":
                    return sipAccount != null;
                case "no_of_attempts":
                    return noOfAttempts != null;
                case "alarm_code":
                    return alarmCode != null;
                case "phone_number":
                    return phoneNumber != null;
                case "ip_address":
                    return ipAddress != null;
                case "unit_id":
                    return unitId != null;
                case "speech_method":
                    return speechMethod != null;
            }
            return false;
        }
    }
}
