/*
 * Stream consumer that maps one settings child into the matching field of a CallEntry. The short
 * name is the pattern's first capture group, or the whole name if the pattern does not match. Each
 * setting gets the child's own value and a current value obtained from the view model. Address and
 * telephone children also set the entry's call type. Names without a case leave the entry
 * unchanged.
 */
package app.alarm.sequence;

import app.settings.model.ArraySetting;
import app.settings.model.BaseSetting;
import app.settings.model.RangeSetting;
import app.settings.model.TextSetting;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CallConfigChildMapper implements Consumer {
    public final CallConfigViewModel viewModel;
    public final Pattern pattern;
    public final CallConfigViewModel.CallEntry target;
    public final Child child;

    public CallConfigChildMapper(CallConfigViewModel viewModel8, Pattern pattern, CallConfigViewModel.CallEntry callEntry, Child settingsGroup) {
        this.viewModel = viewModel8;
        this.pattern = pattern;
        this.target = callEntry;
        this.child = settingsGroup;
    }

    @Override
    public final void accept(Object o) {
        final CallConfigViewModel viewModel8 = this.viewModel;
        final Pattern pattern = this.pattern;
        final CallConfigViewModel.CallEntry callEntry = this.target;
        final Child cr = this.child;
        final Child cs = (Child) o;

        Objects.requireNonNull(viewModel8);
        String callOb;
        final String group2 = cs.name;
        // find() searches anywhere in the name, so the pattern need not cover it fully; group(1)
        // is null when that group took no part in the match, and then the switch is skipped.
        final Matcher matchAttrs = pattern.matcher(group2);
        if (matchAttrs.find()) {
            callOb = matchAttrs.group(1);
        } else {
            callOb = group2;
        }

        if (callOb != null) {
            // The view model is asked by cs.id with cs.value as the default; each setting below
            // takes cs.value as its original value and this result as its current one.
            String val8 = viewModel8.getValueOrDefault(cs.id, cs.value);
            switch (callOb) {
                // Both names fill ipAddress, and setCallType is called first.
                case "Address":
                case "InetAddr":
                    viewModel8.setCallType("IP_CALL", callEntry);
                    callEntry.ipAddress = new BaseSetting(cs.id, cs.displayName, cs.value, val8);
                    return;
                case "Code":
                    callEntry.alarmCode = new TextSetting(cs.id, cs.displayName, cs.value, val8);
                    return;
                // Either name fills noOfAttempts, using the child's min and max as its range.
                case "NoOfRedials":
                case "NoOfConnectionAttempts":
                    callEntry.noOfAttempts = new RangeSetting(cs.id, cs.displayName, cs.value, val8, cs.min, cs.max);
                    return;
                case "Protocol":
                    callEntry.protocol = new ArraySetting(cs.id, cs.name, cs.displayName, cs.value, val8, cs.array, false);
                    return;
                case "Speech method":
                    callEntry.speechMethod = new ArraySetting(cs.id, cs.name, cs.displayName, cs.value, val8, cs.array, false);
                    return;
                // Three spellings of the name are accepted for the connection type.
                case "ConnetionType":
                case "Connection type":
                case "ConnectionType":
                    callEntry.connectionType = new ArraySetting(cs.id, cs.name, cs.displayName, cs.value, val8, cs.array, false);
                    return;
                case "SIP account":
                    callEntry.sipAccount = new ArraySetting(cs.id, cs.name, cs.displayName, cs.value, val8, cs.array, false);
                    return;
                case "TeleNo":
                    viewModel8.setCallType("TELEPHONE_CALL", callEntry);
                    callEntry.phoneNumber = new TextSetting(cs.id, cs.displayName, cs.value, val8);
                    return;
                default:
                    break;
            }
        }
        String id = cr.name;
        MainApplication app = MainApplication.instance;
    }
}
