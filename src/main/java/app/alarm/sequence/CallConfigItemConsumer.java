/*
 * Fills a CallEntry from the children of one call setting group. It is called once per child, and
 * it routes each known child name to one field of the entry. Each stored value is wrapped as an
 * ArraySetting or a TextSetting. Names it does not know leave the entry unchanged.
 */
package app.alarm.sequence;

import app.settings.model.ArraySetting;
import app.settings.model.TextSetting;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Consumer;

public final class CallConfigItemConsumer implements Consumer<Child> {
    public final CallConfigViewModel.CallEntry entry;
    public final Child parent;

    @Override
    public final void accept(Child child) {
        final CallConfigViewModel.CallEntry entry = this.entry;
        final Child parent = this.parent;

        String name = child.name;

        // A child whose name repeats overwrites the field set earlier, so the last occurrence
        // wins.
        switch (name) {
            case "IPACSGSMCallMethod":
                // The GSM and voice call methods keep the raw child name as their label.
                entry.gsmCallMethod = new ArraySetting(child.id, child.name, child.value, child.array);
                break;
            case "voiceCallMethod":
                entry.voiceCallMethod = new ArraySetting(child.id, child.name, child.value, child.array);
                break;
            case "supportedProtocol":
                // The protocol and connection type get a localized label from resources instead of
                // the raw name, and they are built with the final flag set to true.
                entry.protocol = new ArraySetting(child.id, child.name, MainApplication.resources.getString(R.string.call_supported_protocol), child.value, null, child.array, true);
                break;
            case "uriOrIPAddress":
                // The address is a free text setting with a localized label, not a choice from an
                // array.
                entry.ipAddress = new TextSetting(child.id, MainApplication.resources.getString(R.string.call_address), child.value, null);
                break;
            case "connectionType":
                entry.connectionType = new ArraySetting(child.id, child.name, MainApplication.resources.getString(R.string.call_connection_type), child.value, null, child.array, true);
                break;
            default: {
                // Unknown setting: nothing is stored
                String parentName = parent.name;
                MainApplication application = MainApplication.instance;
                break;
            }
        }

    }

    public CallConfigItemConsumer(CallConfigViewModel.CallEntry entry, Child parent) {
        this.entry = entry;
        this.parent = parent;
    }
}
