/*
 * Handles the unit-level settings work for the Juno confirmation screen. Two no-argument methods
 * ask UnitSettings for the current unit's settings under JUNO_TAG or TIMEZONE_TAG, with the unit
 * id taken from the CURRENT_UNIT_ID preference. Given a Settings tree, getTimeZone stores the
 * IPUConfig timezone in the TIMEZONE preference. setRemoteLogging collects the ids of the
 * RemoteLoggingSettings entries into idMap, with values drawn from the server and from stored
 * preferences, and sends that map through commitToServer. idMap is one instance field that both
 * Settings methods clear first. A nested Retrofit interface describes a POST of settings updates.
 */
package com.dravavia.uca.juno;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.UpdateUnitSettingsForUnitCall;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;
import com.dravavia.uca.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class UserConfirmationJunoViewModel extends ViewModel {
    private static transient boolean[] $jacocoData;
    /**
     * Maps setting id to new value and is rebuilt by setRemoteLogging for each commit; the same
     * map object is passed to commitToServer.
     */
    private Map<Integer, String> idMap;
    /**
     * Nothing in this class posts to it; it is exposed only through getTransferErrorMessageData.
     */
    private MutableLiveData<String> transferErrorMessageData;

    public UserConfirmationJunoViewModel() {
        super();
        this.$jacocoInit()[0] = true;
        this.transferErrorMessageData = new MutableLiveData<>();
        this.$jacocoInit()[1] = true;
        this.idMap = new HashMap<>();
        this.$jacocoInit()[2] = true;
    }

    /**
     * Returns the mutable holder typed as LiveData, so callers of this getter can observe it but
     * not set values.
     */
    public LiveData<String> getTransferErrorMessageData() {
        boolean[] probes = this.$jacocoInit();
        MutableLiveData<String> data = this.transferErrorMessageData;
        probes[3] = true;
        return data;
    }

    void updateJunoEnabled() {
        boolean[] probes = this.$jacocoInit();
        // With no stored unit id, the request uses unit 0.
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        probes[4] = true;
        UnitSettings.getUnitSettings(unitId, true, false, "JUNO_TAG");
        probes[5] = true;
    }

    /**
     * Same request as updateJunoEnabled except for the TIMEZONE_TAG tag.
     */
    void getTimeZone() {
        boolean[] probes = this.$jacocoInit();
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        probes[6] = true;
        UnitSettings.getUnitSettings(unitId, true, false, "TIMEZONE_TAG");
        probes[7] = true;
    }

    void getTimeZone(Settings settings) {
        boolean[] probes = this.$jacocoInit();
        // Default that is stored when no IPUConfig group has a timezone child.
        String timezone = "Europe/London";
        List<SettingsGroup> groups = settings.settingsGroups;
        probes[8] = true;
        // idMap is not filled here; clearing it only discards entries left from an earlier
        // setRemoteLogging.
        this.idMap.clear();
        probes[9] = true;
        Iterator<SettingsGroup> iterator = groups.iterator();
        probes[10] = true;
        while (iterator.hasNext()) {
            SettingsGroup group = iterator.next();
            probes[11] = true;
            // group.name and child.name must be non-null, since equals is called on them; a null
            // name throws NullPointerException.
            if (group.name.equals("IPUConfig")) {
                List<Child> configs = group.childs;
                probes[13] = true;
                Iterator<Child> childIterator = configs.iterator();
                probes[14] = true;
                while (childIterator.hasNext()) {
                    Child child = childIterator.next();
                    probes[16] = true;
                    if (!child.name.equals("timezone")) {
                        probes[17] = true;
                    } else {
                        // There is no break, so the last timezone child across all IPUConfig
                        // groups wins. For example, children timezone=A then timezone=B store B.
                        timezone = child.value;
                        probes[18] = true;
                    }

                    probes[19] = true;
                }

                probes[15] = true;
            } else {
                probes[12] = true;
            }

            probes[20] = true;
        }

        // Written even when nothing matched, so an earlier stored value is replaced by
        // Europe/London.
        MainApplication.preferences.put("TIMEZONE", timezone);
        probes[21] = true;
    }

    /**
     * Rebuilds idMap for three RemoteLoggingSettings entries and commits it. The enabled flag
     * keeps the value the server sent, re-encoded, while the address and port come from the
     * IP_ADDRESS and PORT preferences.
     */
    void setRemoteLogging(Settings settings) {
        boolean[] probes = this.$jacocoInit();
        // Each id stays 0 when its matching child is missing.
        int enabledId = 0;
        boolean remoteLoggingEnabled = false;
        int ipAddressId = 0;
        boolean ipAddressSet = false;
        int portId = 0;
        boolean portSet = false;
        List<SettingsGroup> groups = settings.settingsGroups;
        probes[22] = true;
        this.idMap.clear();
        probes[23] = true;
        Iterator<SettingsGroup> iterator = groups.iterator();
        probes[24] = true;
        while (iterator.hasNext()) {
            SettingsGroup group = iterator.next();
            probes[25] = true;
            if (group.name.equals("RemoteLoggingSettings")) {
                List<Child> configs = group.childs;
                probes[27] = true;
                Iterator<Child> childIterator = configs.iterator();
                probes[28] = true;
                while (childIterator.hasNext()) {
                    Child child = childIterator.next();
                    probes[30] = true;
                    // The three name checks are separate ifs, but a child's name can match at most
                    // one of them.
                    if (!child.name.equals("remoteLoggingEnabled")) {
                        probes[31] = true;
                    }
                    else if (!Utils.decodeDMPBooleanString(child.value)) {
                        probes[32] = true;
                        enabledId = child.id;
                    }
                    else {
                        probes[33] = true;
                        enabledId = child.id;
                        remoteLoggingEnabled = true;
                        probes[34] = true;
                    }

                    if (!child.name.equals("uriOrIpAddress")) {
                        probes[35] = true;
                    }
                    else {
                        probes[36] = true;
                        ipAddressId = child.id;
                        ipAddressSet = true;
                        probes[37] = true;
                    }

                    if (!child.name.equals("port")) {
                        probes[38] = true;
                    }
                    else {
                        probes[39] = true;
                        portId = child.id;
                        portSet = true;
                        probes[40] = true;
                    }

                    probes[41] = true;
                }

                probes[29] = true;
            } else {
                probes[26] = true;
            }

            probes[42] = true;
        }

        // The stored values are used, not the children's values; both default to "0" when nothing
        // is stored.
        String ipAddress = MainApplication.preferences.getString("IP_ADDRESS", "0");
        probes[43] = true;
        String portNumber = MainApplication.preferences.getString("PORT", "0");
        probes[44] = true;
        // Put order matters when ids collide: enabled, then address, then port, so a later put to
        // the same key replaces an earlier one. If no child matched, all three use key 0 and the
        // map ends as {0: "1"}.
        this.idMap.put(enabledId, Utils.encodeDMPBooleanString(remoteLoggingEnabled));
        probes[45] = true;
        Map<Integer, String> addressMap = this.idMap;
        if (ipAddressSet) {
            probes[46] = true;
        }
        else {
            probes[47] = true;
            // Without an address child, the stored address is ignored and "0" is sent.
            ipAddress = "0";
        }

        addressMap.put(ipAddressId, ipAddress);
        probes[48] = true;
        Map<Integer, String> portMap = this.idMap;
        if (portSet) {
            probes[49] = true;
        }
        else {
            probes[50] = true;
            // Without a port child, "1" is sent instead of the stored port.
            portNumber = "1";
        }

        portMap.put(portId, portNumber);
        probes[51] = true;
        // Sends the field itself, the same object that the next call to either Settings method
        // clears.
        this.commitToServer(this.idMap);
        probes[52] = true;
    }

    /**
     * Accepts any map of setting id to value; the unit id comes from CURRENT_UNIT_ID, with 0 as
     * the default.
     */
    void commitToServer(Map<Integer, String> idMap) {
        boolean[] probes = this.$jacocoInit();
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        probes[53] = true;
        UnitSettings.setUnitSetting(unitId, idMap, "");
        probes[54] = true;
    }

    /**
     * Lazy probe lookup, sized 55 for probes 0 to 54.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-953566344557741464L, "com/dravavia/uca/juno/UserConfirmationJunoViewModel", 55);
            $jacocoData = probes;
        }
        return probes;
    }

    interface ServerService {
        @POST("{endPoint}")
        Call<PlainResponse> updateUnitSettingsForUnit(@Path("endPoint") String endPoint,
                @Body UpdateUnitSettingsForUnitCall body);
    }
}
