/*
 * Turns a unit's settings tree into a list of call destinations for display, and collects the
 * user's edits to them as changed setting values. updateCallConfigs picks a careline or lifeline
 * parser from the saved product code, rebuilds currentCallList, snapshots a fingerprint of the
 * unit ids and publishes the list through callsData. The update methods write to currentCall and
 * stage each change in idMap, keyed by the setting's id. setUnitSettings then sends all staged
 * changes for the current unit, and hasListChanged compares against the snapshot to tell whether
 * anything is pending.
 */
package com.dravavia.uca.callconfiguration;

import android.arch.lifecycle.LiveData;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.apicommon.singlesetting.ArraySetting;
import com.dravavia.uca.apicommon.singlesetting.NumericSetting;
import com.dravavia.uca.apicommon.singlesetting.NumericStringSetting;
import com.dravavia.uca.base.LifeCycleViewModel;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;
import com.dravavia.uca.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallConfigurationViewModel extends LifeCycleViewModel {
    /**
     * Kept private as a mutable event and handed out only as read-only LiveData by getCallsData.
     */
    private final SingleLiveEvent<List<Call>> callsData = new SingleLiveEvent<>();
    List<Call> currentCallList;
    /**
     * Staged edits: setting id to the new value as a string. A second edit to the same id replaces
     * the first, so only the latest value is sent.
     */
    Map<Integer, String> idMap;
    /**
     * Edits from the update methods land on this object, and their ids come from its id fields.
     */
    Call currentCall;
    private int unitTypeCodeId;
    /**
     * Concatenated unit ids taken when the list was last loaded. hasListChanged compares against
     * it.
     */
    private String fingerprint;

    public CallConfigurationViewModel() {
        currentCall = new Call();
        currentCallList = new ArrayList<>();
        idMap = new HashMap<>();
        fingerprint = "";
    }

    public LiveData<List<Call>> getCallsData() {
        return callsData;
    }

    /**
     * Stores the value on currentCall and stages it under unitIdId, which stays 0 if parsing never
     * saw a unitID part.
     */
    void updateUnitId(String targetUnitId) {
        currentCall.unitId = targetUnitId;
        idMap.put(currentCall.unitIdId, currentCall.unitId);
    }

    void updateIpAddress(String ipAddress) {
        currentCall.ipAddress = ipAddress;
        idMap.put(currentCall.ipAddressId, currentCall.ipAddress);
    }

    void updateTelephoneNumber(String telnbr) {
        currentCall.telephoneNumber = telnbr;
        idMap.put(currentCall.telephoneNumberId, currentCall.telephoneNumber);
    }

    /**
     * Identical values are ignored so idMap holds only real changes, since any entry makes
     * hasListChanged report a change. Only careline parsing fills alarmCode, so on a lifeline call
     * the field is null.
     */
    void updateAlarmCode(String alarmCode) {
        if(alarmCode.equals(currentCall.alarmCode.getValueAsString())){
            return;
        }

        currentCall.alarmCode.setValue(alarmCode);
        idMap.put(currentCall.alarmCode.getId(), alarmCode);
    }

    /**
     * Same no-op check as the alarm code. noOfAttempts is also set only by careline parsing.
     */
    void updateNoOfAttempts(String attempts) {
        if(attempts.equals(currentCall.noOfAttempts.getValueAsString())){
            return;
        }

        currentCall.noOfAttempts.setValue(attempts);
        idMap.put(currentCall.noOfAttempts.getId(), attempts);
    }

    /**
     * After setValue the staged value is the setting's row value, not the string that was passed
     * in.
     */
    void updateConnectionType(String type) {
        if(type.equals(currentCall.contype.getValueAsString())){
            return;
        }

        currentCall.contype.setValue(type);
        idMap.put(currentCall.contype.getId(), currentCall.contype.getRowValue());
    }

    /**
     * Like the connection type: compares against the display string, then stages the row value.
     */
    void updateProtocol(String protocol) {
        if(protocol.equals(currentCall.proto.getValueAsString())){
            return;
        }

        currentCall.proto.setValue(protocol);
        idMap.put(currentCall.proto.getId(), currentCall.proto.getRowValue());
    }

    /**
     * Nothing is sent when no edits are staged. The unit comes from the CURRENT_UNIT_ID
     * preference, with 0 if it is absent.
     */
    void setUnitSettings(String tag) {
        if(idMap.isEmpty()){
            return;
        }
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        UnitSettings.setUnitSetting(unitId, idMap, tag);
    }

    /**
     * Clearing first drops edits staged against the previous list, because their ids may not exist
     * in the new settings.
     */
    void updateCallConfigs(Settings settings) {
        idMap.clear();



        //Handle careline and lifeline
        unitTypeCodeId = MainApplication.preferences.getInt("SELECTED_PRODUCT_CODE_ID", R.integer.product_code_lifeline);
        // Every product code other than careline, including a missing one (defaulting to
        // lifeline), goes through the lifeline parser.
        if(unitTypeCodeId == R.integer.product_code_careline) {
            currentCallList = getCallsFromCarelineUnitSettings(settings);
        }else{
            currentCallList = getCallsFromLifelineUnitSettings2(settings);
        }

        // The snapshot is taken before publishing, so observers reacting to the new list see
        // hasListChanged start from a clean state.
        fingerprint = calculateFingerprint();
        callsData.setValue(currentCallList);
    }

    /**
     * Joins unitId values with no separator. For example, unit ids "12" and "34" give "1234".
     * Changing any call's unit id changes the result.
     */
    private String calculateFingerprint() {
        StringBuilder sb = new StringBuilder();

        for (Call call : currentCallList) {
            sb.append(call.unitId);
        }

        return sb.toString();
    }

   /**
    * True when a unit id differs from the loaded snapshot (for example after setAllUnitIds) or
    * when any single edit is staged.
    */
   boolean hasListChanged() {
       String testFingerprint = calculateFingerprint();
        if(!testFingerprint.equals(fingerprint)){
            return true;
        }

        return !idMap.isEmpty();
    }

    /**
     * Replaces all staged edits with one unit-id entry per call. Calls that share a unitIdId
     * collapse into a single map entry.
     */
    public void setAllUnitIds(String overallUnitId) {
        idMap.clear();

        for (Call call : currentCallList) {
            call.unitId = overallUnitId;
            idMap.put(call.unitIdId, call.unitId);
        }
    }

    /**
     * Drops observers that this view model registered on the shared UnitSettings data before the
     * base class shuts down.
     */
    @Override
    public void shutdown() {
        UnitSettings.getUnitSettingsData().removeObservers(this);
        super.shutdown();
    }

    /**
     * Only requests settings for the current unit and does not touch currentCallList. The list
     * changes when the loaded Settings are passed to updateCallConfigs. The product code read here
     * defaults to 0, and updateCallConfigs overwrites it.
     */
    void loadCalls(){
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        unitTypeCodeId = MainApplication.preferences.getInt("SELECTED_PRODUCT_CODE_ID", 0);
        UnitSettings.getUnitSettings(unitId, true, false, "");
    }

    /**
     * Every child of a "GPRS/IP" or "Analog/GSM" group becomes one call. No call is filtered out,
     * even one with no address or number.
     */
    private List<Call> getCallsFromCarelineUnitSettings(Settings settings) {
        List<SettingsGroup> groups = settings.settingsGroups;
        List<Call> rval = new ArrayList<>();

        for (SettingsGroup group: groups){
            if(!group.name.equals("GPRS/IP") && !group.name.equals("Analog/GSM")){
                continue;
            }

            for (Child c : group.childs) {
                Call call = new Call();
                call.destinationName = c.displayName;
                // Starts as IP and becomes TELEPHONE only if a TeleNo child turns up among the
                // parts.
                call.callType = CallUtilities.CallType.IP;

                for (Child cc : c.childs){
                    // Several names map to one field to accept both spellings of a setting.
                    // Unknown names are ignored, and a repeated name overwrites the earlier value.
                    switch (cc.name) {
                        case "Address":
                            call.ipAddressId = cc.id;
                            call.ipAddress = cc.value;
                            break;
                        case "ConnectionType":
                        case "Connection type":
                            call.contype = new ArraySetting(cc.id, cc.value, cc.array);
                            break;
                        case "TeleNo":
                            call.callType = CallUtilities.CallType.TELEPHONE;
                            call.telephoneNumberId = cc.id;
                            call.telephoneNumber = cc.value;
                            break;
                        case "Protocol":
                            call.proto = new ArraySetting(cc.id, cc.value, cc.array);
                            break;
                        case "Code":
                            call.alarmCode = new NumericStringSetting(cc.id, cc.value);
                            break;
                        case "NoOfConnectionAttempts":
                        case "NoOfRedials":
                            call.noOfAttempts = new NumericSetting(cc.id, cc.value, cc.min, cc.max);
                            break;
                    }
                }

                rval.add(call);
            }
        }

        return rval;
    }

    /**
     * Walks CallConfig groups, then their Destination children, then each destination, building
     * one call per destination and filtering out those that cannot be dialled.
     */
    private List<Call> getCallsFromLifelineUnitSettings2(Settings settings) {
        List<Call> rval = new ArrayList<>();
        List<SettingsGroup> groups = settings.settingsGroups;
        for (SettingsGroup group: groups){
            if(!group.name.equals("CallConfig")){
                continue;
            }

            List<Child> callConfigParts = group.childs;

            for(Child callConfigPart : callConfigParts){
                if(!callConfigPart.name.equals("Destination")){
                    continue;
                }

                List<Child> destinations = callConfigPart.childs;

                for (Child destination : destinations) {
                    Call call = new Call();

                    // extractFromDestination fills the call in place and returns the same object,
                    // unless an IPDestination part is present.
                    call = extractFromDestination(call, destination);

                    // && binds tighter than ||, so this reads as two pairs: an IP call with no
                    // address, or a telephone call with no number. A call whose type is still
                    // NOT_SET is kept.
                    if (call.ipAddress.equals("") && call.callType.equals(CallUtilities.CallType.IP)
                            ||
                        call.telephoneNumber.equals("") && call.callType.equals(CallUtilities.CallType.TELEPHONE)) {
                        continue;//skip calls without assigned numbers
                    }

                    if (call.telephoneNumber.equals("") && call.callType.equals(CallUtilities.CallType.SMS)) {
                        continue;//skip sms calls without cell list
                    }

                    rval.add(call);
                }
            }
        }

        return rval;
    }

    /**
     * Each recognised part overwrites the matching fields, so when a name repeats, the last
     * occurrence wins. Unknown part names are ignored.
     */
    private Call extractFromDestination(Call call, Child destination) {

        List<Child> destinationParts = destination.childs;
        call.destinationName = destination.displayName;

        for (Child destinationPart : destinationParts){

            switch (destinationPart.name){
                case "telephoneOrIPCall":
                    // An unrecognised value leaves callType as it was, NOT_SET for a new call,
                    // which the caller's filters then let through.
                    switch (destinationPart.value){
                        case "TELEPHONE_CALL":
                            call.callType = CallUtilities.CallType.TELEPHONE;
                            break;
                        case "SMS_CALL":
                            call.callType = CallUtilities.CallType.SMS;
                            break;
                        case "IP_CALL":
                            call.callType = CallUtilities.CallType.IP;
                            break;
                    }
                    break;
                case "unitID":
                    call.unitId = destinationPart.value;
                    call.unitIdId = destinationPart.id;
                    break;
                case "TelephonyDestination":
                    List<Child> telephoneParts = destinationPart.childs;
                    // Takes the first telephoneNumber child. The inner break leaves the for loop,
                    // and the outer break leaves the switch.
                    for (Child telephonePart : telephoneParts) {
                        if(!telephonePart.name.equals("telephoneNumber")){
                            continue;
                        }
                        call.telephoneNumber = telephonePart.value;
                        call.telephoneNumberId = telephonePart.id;
                        break;
                    }
                    break;
                case "IPDestination":
                    call = extractFromIpDestination(call, destinationPart);
            }
        }

        return call;
    }

    /**
     * Returns the call unchanged unless the part is named IPDestination, so it can be handed any
     * child safely.
     */
    private Call extractFromIpDestination(Call call, Child ipDestination) {

        if(!ipDestination.name.equals("IPDestination")){
            return call;
        }

        List<Child> ipParts = ipDestination.childs;
        for (Child ipPart : ipParts) {
            switch (ipPart.name){
                case "uriOrIPAddress":
                    call.ipAddress = ipPart.value;
                    call.ipAddressId = ipPart.id;
                    break;
                case "connectionType":
                    // Unlike careline parsing, these settings are built with the extra boolean
                    // argument set to true.
                    call.contype = new ArraySetting(ipPart.id, ipPart.value, ipPart.array, true);
                    break;
                case "supportedProtocol":
                    call.proto = new ArraySetting(ipPart.id, ipPart.value, ipPart.array, true);
                    break;
                case "voiceCallMethod":
                    // Values other than GSMCALL and VOIPCALL leave the method at its current
                    // value, NOT_SET by default.
                    if(ipPart.value.equals("GSMCALL")){
                        call.voiceCallMethod = CallUtilities.VoiceCallMethod.GSMCALL;
                    }
                    else if(ipPart.value.equals("VOIPCALL")){
                        call.voiceCallMethod = CallUtilities.VoiceCallMethod.VOIPCALL;
                    }
                    break;
                case "IPACSGSMCallMethod":
                    if(ipPart.value.equals("CALLBACK")){
                        call.gsmCallMethod = CallUtilities.IpacsGsmCallMethod.CALLBACK;
                    }
                    else if(ipPart.value.equals("DIAL_OUT")){
                        call.gsmCallMethod = CallUtilities.IpacsGsmCallMethod.DIAL_OUT;
                    }
                    break;
            }
        }

        return call;
    }

    //deprecated
    private List<Call> getCallsFromLifelineUnitSettings(Settings settings) {
        List<Call> rval = new ArrayList<>();
        List<SettingsGroup> groups = settings.settingsGroups;
        for (SettingsGroup group: groups){
            if(!group.name.equals("CallConfig")){
                continue;
            }

            List<Child> callConfigParts = group.childs;

            for(Child callConfigPart : callConfigParts){
                if(!callConfigPart.name.equals("Destination")){
                    continue;
                }

                List<Child> destinations = callConfigPart.childs;

                for (Child destination : destinations) {
                    List<Child> destinationParts = destination.childs;
                    Call call = new Call();
                    call.destinationName = destination.displayName;

                    for (Child destinationPart : destinationParts){
                        if(destinationPart.name.equals("telephoneOrIPCall")){
                            if(destinationPart.value.equals("TELEPHONE_CALL")){
                                call.callType = CallUtilities.CallType.TELEPHONE;
                            }
                            else if(destinationPart.value.equals("IP_CALL")){
                                call.callType = CallUtilities.CallType.IP;
                            }
                            else if(destinationPart.value.equals("SMS_CALL")){
                                call.callType = CallUtilities.CallType.SMS;
                            }

                            continue;
                        }

                        if(destinationPart.name.equals("unitID")){
                            call.unitId = destinationPart.value;
                            call.unitIdId = destinationPart.id;
                            continue;
                        }

                        if(destinationPart.name.equals("TelephonyDestination")){
                            List<Child> telephoneParts = destinationPart.childs;

                            // No break here, so with several telephoneNumber children the last one
                            // is kept.
                            for (Child telephonePart : telephoneParts) {
                                if(!telephonePart.name.equals("telephoneNumber")){
                                    continue;
                                }
                                call.telephoneNumber = telephonePart.value;
                            }

                            continue;
                        }

                        if(destinationPart.name.equals("IPDestination")){
                            List<Child> ipParts = destinationPart.childs;

                            for (Child ipPart : ipParts) {
                                if(ipPart.name.equals("uriOrIPAddress")){
                                    call.ipAddress = ipPart.value;
                                    continue;
                                }

                                if(ipPart.name.equals("connectionType")){
                                    if(ipPart.value.equals("ETHERNET")){
                                        call.connectionType = CallUtilities.ConnectionType.ETHERNET;
                                    }
                                    else if(ipPart.value.equals("CELLULAR_IP")){
                                        call.connectionType = CallUtilities.ConnectionType.CELLULAR_IP;
                                    }
                                    continue;
                                }

                                if(ipPart.name.equals("supportedProtocol")){
                                    if(ipPart.value.equals("SCAIP")){
                                        call.supportedProtocol = CallUtilities.SupportedProtocol.SCAIP;
                                    }
                                    else if(ipPart.value.equals("IPACS")){
                                        call.supportedProtocol = CallUtilities.SupportedProtocol.IPACS;
                                    }
                                    continue;
                                }

                                if(ipPart.name.equals("voiceCallMethod")){
                                    if(ipPart.value.equals("GSMCALL")){
                                        call.voiceCallMethod = CallUtilities.VoiceCallMethod.GSMCALL;
                                    }
                                    else if(ipPart.value.equals("VOIPCALL")){
                                        call.voiceCallMethod = CallUtilities.VoiceCallMethod.VOIPCALL;
                                    }
                                    continue;
                                }

                                if(ipPart.name.equals("IPACSGSMCallMethod")){
                                    if(ipPart.value.equals("CALLBACK")){
                                        call.gsmCallMethod = CallUtilities.IpacsGsmCallMethod.CALLBACK;
                                    }
                                    else if(ipPart.value.equals("DIAL_OUT")){
                                        call.gsmCallMethod = CallUtilities.IpacsGsmCallMethod.DIAL_OUT;
                                    }
                                }
                            }

                            continue;
                        }
                    }

                    // The same three filters as the current lifeline parser, written as separate
                    // checks.
                    if(call.ipAddress.equals("") && call.callType.equals(CallUtilities.CallType.IP)){
                        continue;//skip ipcall without adr
                    }

                    if(call.telephoneNumber.equals("") && call.callType.equals(CallUtilities.CallType.TELEPHONE)){
                        continue;//skip telephone calls without number
                    }

                    if(call.telephoneNumber.equals("") && call.callType.equals(CallUtilities.CallType.SMS)){
                        continue;//skip sms calls without cell list
                    }
                    rval.add(call);
                }
            }
        }

        return rval;
    }

    /**
     * Plain holder for one destination. The setting objects stay null unless a parser sets them,
     * so callers must check which parser built the call before using them.
     */
    public static class Call {
        public ArraySetting contype;
        public ArraySetting proto;
        public NumericStringSetting alarmCode;

        public NumericSetting noOfAttempts;
        public CallUtilities.CallType callType = CallUtilities.CallType.NOT_SET;
        public CallUtilities.IpacsGsmCallMethod gsmCallMethod = CallUtilities.IpacsGsmCallMethod.NOT_SET;

        /**
         * Taken from the destination's display name, the name shown to the user.
         */
        public String destinationName;
        /**
         * Empty string means none assigned. The lifeline filters test for it with equals("").
         */
        public String telephoneNumber = "";
        public String unitId = "";
        public String ipAddress = "";

        public CallUtilities.ConnectionType connectionType = CallUtilities.ConnectionType.NOT_SET;

        public CallUtilities.SupportedProtocol supportedProtocol = CallUtilities.SupportedProtocol.NOT_SET;

        public CallUtilities.VoiceCallMethod voiceCallMethod = CallUtilities.VoiceCallMethod.NOT_SET;

        /**
         * Setting ids used as idMap keys when the matching value is edited. They stay 0 when
         * parsing found no such part.
         */
        int unitIdId = 0;
        int ipAddressId = 0;
        int telephoneNumberId = 0;
    }
}
