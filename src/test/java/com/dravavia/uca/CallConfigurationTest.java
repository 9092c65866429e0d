/*
 * Checks what the Phone tab's edit model records for sending, using the settings trees of units
 * 1001 and 1005. Sequence items and call-sequence records are built from those trees. Each
 * updateValue call writes a raw value into a caller-supplied map, keyed by setting id. The
 * call-detail mappers convert between the labels shown and the values the server takes.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.alarm.sequence.CallConfigViewModel;
import app.alarm.sequence.CallTypeMapper;
import app.alarm.sequence.ChildToSequenceRecordMapper;
import app.alarm.sequence.SequenceCollector;

import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The values the Phone tab's edits record for sending, keyed by setting id. */
public class CallConfigurationTest extends AppTest {

    @Test
    public void sequenceEditsRecordTheItemValueUnderTheSettingId() throws Exception {
        // Unit 1001 keeps its sequences under Sequences > Define sequences. SequenceCollector
        // appends one ConfigItem per child, in tree order, so index 1 is the second sequence.
        Settings careline = CallParsingTest.settingsOf(1001);
        CallConfigViewModel vm = new CallConfigViewModel();
        List<CallConfigViewModel.ConfigItem> sequences = new ArrayList<>();
        careline.getSettingsGroup("Sequences").getChild("Define sequences").getChilds().forEach(new SequenceCollector(vm, sequences));
        // The map is an output parameter: each updateValue call writes into it rather than into
        // the item.
        Map<Integer, String> changes = new HashMap<>();
        CallConfigViewModel.ConfigItem second = sequences.get(1);
        // Step 3 of sequence 2, then its cascade: the list item's name goes in, its value is recorded.
        second.updateValue(1081, "Address 1", changes);
        second.updateValue(1078, "On", changes);
        // An id the item does not hold records nothing, so 9999 is missing from the expected map.
        second.updateValue(9999, "Address 1", changes);
        assertEquals(Map.of(1081, "1", 1078, "1"), changes);

        Settings lifeline = CallParsingTest.settingsOf(1005);
        // The record mapper is applied to a single CallSequence child directly, with no filter in
        // front of it.
        CallConfigViewModel.ConfigItem record = (CallConfigViewModel.ConfigItem) new ChildToSequenceRecordMapper(vm)
                .apply(lifeline.getSettingsGroup("CallConfig").getChild("CallSequence").getChild("CallSequence 1"));
        // Cleared so that only the record's own writes are compared.
        changes.clear();
        // Values that are already raw are recorded unchanged: "3" stays "3" and "6" stays "6".
        record.updateValue(5223, "3", changes);
        record.updateValue(5219, "6", changes);
        assertEquals(Map.of(5223, "3", 5219, "6"), changes);
        assertEquals("1 3", record.joinValues());
        // findValue gives null for an id the record does not hold.
        assertNull(record.findValue(9999));
    }

    @Test
    public void callDetailLabelsMapToTheValuesSent() {
        // Three of these mappers turn a label into a raw value; toCallTypeName goes the other way,
        // from raw value to label.
        assertEquals("IP_CALL", CallTypeMapper.toCallType("IP call"));
        assertEquals("Telephone call", CallTypeMapper.toCallTypeName("TELEPHONE_CALL"));
        assertEquals("GSMCALL", CallTypeMapper.toVoiceCallMethod("GSM call"));
        assertEquals("DIAL_OUT", CallTypeMapper.toIpacsGsmCallMethod("Dial out"));
        // Unknown labels fall back to the first method.
        assertEquals("VOIPCALL", CallTypeMapper.toVoiceCallMethod("?"));
        assertEquals("CALLBACK", CallTypeMapper.toIpacsGsmCallMethod("?"));
    }
}
