/*
 * Fetches unit settings trees from the local API and runs them through the Phone tab's collectors,
 * mappers and filters. It checks the destinations, sequences and alarm types that each tree
 * yields. Unit 1001 keeps destinations in the GPRS/IP and Analog/GSM groups, and sequences under
 * Define sequences. Unit 1003 keeps both directly in their groups, and unit 1005 keeps
 * destinations and sequence records under CallConfig. Each test builds a fresh
 * CallConfigViewModel, which all its mappers share and which carries any value overrides.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.alarm.sequence.AlarmGroupFilter;
import app.alarm.sequence.CallConfigListCollector;
import app.alarm.sequence.CallConfigViewModel;
import app.alarm.sequence.CallConfigViewModel.CallEntry;
import app.alarm.sequence.CallItemCollector;
import app.alarm.sequence.CallSequenceFilter;
import app.alarm.sequence.ChildToSequenceRecordMapper;
import app.alarm.sequence.DestinationChildCollector;
import app.alarm.sequence.SequenceChildMapper;
import app.alarm.sequence.SequenceCollector;
import app.settings.model.ArraySetting;
import app.util.ConfigJsonParser;

import com.dravavia.uca.entities.GetUnitSettingsForUnitCall;
import com.dravavia.uca.entities.GetUnitSettingsForUnitResponse;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * How each product line's settings tree, as the server sends it, becomes the Phone tab's call
 * destinations, sequences and alarm types.
 */
public class CallParsingTest extends AppTest {

    /** The unit's settings as GetUnitSettingsForUnit answers them. */
    static Settings settingsOf(int unitId) throws Exception {
        // Posts straight to the API with a plain HttpURLConnection rather than the app's client.
        // Port 18080 is the one AppTest starts the server on, so this works only while a test's
        // setup has run.
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:18080/API/UnitSettings.ashx").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            // The call object is serialized with Gson and sent as UTF-8 JSON, carrying the
            // requested unit id.
            out.write(new Gson().toJson(new GetUnitSettingsForUnitCall("north.tech", "North-2024", unitId, 0)).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            // Only data.settings of the response is kept; a response without data would throw
            // NullPointerException here.
            return new Gson().fromJson(in, GetUnitSettingsForUnitResponse.class).data.settings;
        }
    }

    private static List<CallEntry> destinations(CallConfigViewModel vm, List<Child> children) {
        List<CallEntry> out = new ArrayList<>();
        // The mapper gives null for some children; those are dropped, and the rest are cast to
        // CallEntry in tree order.
        children.stream().map(new SequenceChildMapper(vm)).filter(Objects::nonNull).forEach(e -> out.add((CallEntry) e));
        return out;
    }

    private static List<String> names(List<CallEntry> entries) {
        return entries.stream().map(e -> e.name).collect(Collectors.toList());
    }

    private static List<ArraySetting> alarmTypes(CallConfigViewModel vm, Settings settings) {
        List<ArraySetting> out = new ArrayList<>();
        // Takes the first child under Sequences that AlarmGroupFilter accepts. If none is
        // accepted, a new empty Child is used rather than failing on the empty Optional.
        Child group = (Child) ConfigJsonParser.childStream(settings, "Sequences").filter(AlarmGroupFilter.INSTANCE).findFirst().orElse(new Child());
        // CallConfigListCollector appends its results to out, using the same view model as the
        // destinations.
        group.getChilds().forEach(new CallConfigListCollector(vm, out));
        return out;
    }

    @Test
    public void carelineIpAndAnalogDestinationsSequencesAndAlarmTypes() throws Exception {
        Settings settings = settingsOf(1001);
        CallConfigViewModel vm = new CallConfigViewModel();
        // The override is put in place before anything is mapped, so the alarm types built later
        // from this view model can see it. It is the only pending value in vm, and the last two
        // asserts rest on it.
        vm.valueOverrides.put(1092, "3");

        List<CallEntry> ip = destinations(vm, settings.getSettingsGroup("GPRS/IP").getChilds());
        List<CallEntry> analog = destinations(vm, settings.getSettingsGroup("Analog/GSM").getChilds());
        // Names come out in tree order: two IP addresses and four analog numbers.
        assertEquals(List.of("Address 1", "Address 2"), names(ip));
        assertEquals(List.of("Number 1", "Number 2", "Number 3", "Number 4"), names(analog));
        CallEntry address = ip.get(0);
        // The first address is an IP call, and its call type is already marked as selected.
        assertTrue(address.isIpCall() && address.callTypeSelected);
        assertEquals("arc1.example.net:5060", address.ipAddress.getDisplayText());
        assertEquals("SCAIP", address.protocol.getEffectiveDisplay());
        assertEquals("Voice over IP", address.speechMethod.getEffectiveDisplay());
        // The attempts field keeps its range from the tree, with a maximum of 10.
        assertEquals(Long.valueOf(10), address.noOfAttempts.maxValue);
        assertTrue(address.hasSetting("connection_type") && address.hasSetting("sip_account") && !address.hasSetting("unit_id"));
        CallEntry number = analog.get(0);
        assertFalse(number.isIpCall());
        assertEquals("+441632960001", number.phoneNumber.getDisplayText());
        // Analog numbers hold neither connection type nor speech method, while IP addresses hold
        // connection type and SIP account. Which settings an entry carries depends on the group it
        // came from.
        assertFalse(number.hasSetting("connection_type") || number.hasSetting("speech_method"));

        List<CallConfigViewModel.ConfigItem> sequences = new ArrayList<>();
        settings.getSettingsGroup("Sequences").getChild("Define sequences").getChilds().forEach(new SequenceCollector(vm, sequences));
        // Three sequences are built. In the first, the label is the cascade setting's name and the
        // title is its value "On". joinValues lists the step values space-separated, with None in
        // the fourth place.
        assertEquals(3, sequences.size());
        CallConfigViewModel.SequenceConfig first = (CallConfigViewModel.SequenceConfig) sequences.get(0);
        assertEquals("Cascade", first.getLabel());
        assertEquals("On", first.getTitle());
        assertEquals("Address 1 Address 2 Number 1 None", first.joinValues());

        List<ArraySetting> alarms = alarmTypes(vm, settings);
        // Five alarm types, in tree order.
        assertEquals(List.of("Social alarm", "Fire", "Intruder", "Technical alarm", "Smoke detector"),
                alarms.stream().map(a -> a.displayName).collect(Collectors.toList()));
        // A pending value shows in place of the unit's own.
        assertEquals("Sequence 2", alarms.get(1).getDisplayValue());
        // getDisplayValue keeps the unit's own value, while getEffectiveDisplay shows the pending
        // one. The two differ here only because of the override set on vm at the start.
        assertEquals("Sequence 3", alarms.get(1).getEffectiveDisplay());
    }

    @Test
    public void lifelineDigitalDestinationsAndSequencesSitDirectlyInTheirGroups() throws Exception {
        Settings settings = settingsOf(1003);
        CallConfigViewModel vm = new CallConfigViewModel();

        // Unit 1003 has its addresses straight under GPRS/IP, so they are read through
        // ConfigJsonParser.childStream rather than from a group's getChilds.
        List<CallEntry> ip = destinations(vm, ConfigJsonParser.childStream(settings, "GPRS/IP").collect(Collectors.toList()));
        assertEquals(List.of("Address 1", "Address 2"), names(ip));
        // The second address carries its own alarm code, 5120.
        assertEquals("5120", ip.get(1).alarmCode.getDisplayText());

        List<CallConfigViewModel.ConfigItem> sequences = new ArrayList<>();
        // CallItemCollector reads sequences that sit directly in the group, where unit 1001 needed
        // SequenceCollector under Define sequences.
        settings.getSettingsGroup("Sequences").getChilds().forEach(new CallItemCollector(vm, sequences));
        // "Sequence per event group" is no sequence.
        assertEquals(List.of("Sequence 1", "Sequence 2", "Sequence 3"),
                sequences.stream().map(s -> s.displayName).collect(Collectors.toList()));
        // Sequence 2 has one step set to Number 1, and its other three show None.
        assertEquals("Number 1 None None None", sequences.get(1).joinValues());

        // Alarm types are found the same way as for unit 1001, and there are again five.
        assertEquals(5, alarmTypes(vm, settings).size());
    }

    @Test
    public void lifelineDestinationsAndCallSequenceRecords() throws Exception {
        Settings settings = settingsOf(1005);
        CallConfigViewModel vm = new CallConfigViewModel();

        List<CallEntry> calls = new ArrayList<>();
        // DestinationChildCollector builds one entry per child under CallConfig > Destination.
        settings.getSettingsGroup("CallConfig").getChild("Destination").getChilds().forEach(new DestinationChildCollector(vm, calls));
        assertEquals(List.of("Destination 1", "Destination 2", "Destination 3", "Destination 4"), names(calls));
        CallEntry phone = calls.get(0);
        CallEntry ip = calls.get(1);
        // Unlike unit 1001's first address, this phone destination has no call type selected.
        // Fields here are compared by raw value rather than by display text.
        assertFalse(phone.isIpCall() || phone.callTypeSelected);
        assertEquals("+441632960021", phone.phoneNumber.value);
        assertEquals("7001", phone.unitId.value);
        assertTrue(ip.isIpCall());
        assertEquals("arc1.example.net", ip.ipAddress.value);
        // These raw values are the same ones CallTypeMapper produces from labels, VOIPCALL and
        // CALLBACK among them.
        assertEquals("VOIPCALL", ip.voiceCallMethod.value);
        assertEquals("CALLBACK", ip.gsmCallMethod.value);
        assertEquals("CELLULAR_IP", ip.connectionType.value);

        List<?> sequences = (List<?>) settings.getSettingsGroup("CallConfig").getChild("CallSequence").getChilds().stream()
                .filter(CallSequenceFilter.INSTANCE).map(new ChildToSequenceRecordMapper(vm)).collect(Collectors.toList());
        // Only the children that CallSequenceFilter passes become records, and three of them pass.
        assertEquals(3, sequences.size());
        CallConfigViewModel.DestinationGroup first = (CallConfigViewModel.DestinationGroup) sequences.get(0);
        assertEquals("1 2", first.joinValues());
        assertEquals("3", first.pairs.get(0).attemptsField.value);
        // Each record holds pairs of an attempts field and a destination field. The destination's
        // maximum of 4 equals the number of destinations read above.
        assertEquals(Long.valueOf(4), first.pairs.get(0).destinationField.maxValue);
        // Records have no title, unlike unit 1001's sequence, whose title was its cascade value.
        assertNull(first.getTitle());
    }
}
