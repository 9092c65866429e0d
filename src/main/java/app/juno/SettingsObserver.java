/*
 * Chooses the screen that follows JunoStartFragment from the unit settings it receives. A null
 * snapshot starts a new fetch, and a snapshot tagged for another request is ignored. A matching
 * snapshot is searched for the remote logging group, and the result is stored on the fragment.
 * Then a JunoEnabledFragment or ActivationFragment is pushed with a vertical slide.
 */
package app.juno;

import app.products.UnitSettingsManager;
import app.transition.SlideVerticalTransition;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import app.util.ConfigJsonParser;

import java.util.Objects;

public class SettingsObserver implements androidx.lifecycle.Observer {
    public final JunoStartFragment fragment;

    public SettingsObserver(JunoStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        UnitSettingsManager.SettingsSnapshot settingsSnapshot = (UnitSettingsManager.SettingsSnapshot) o;
        // Nothing happens once the start screen is detached, so a late reply pushes no screen.
        if (fragment.isAttached()) {
            // A null snapshot triggers a fresh fetch under a new tag; a snapshot for another
            // request is ignored. Only a reply to this screen's own request is acted on.
            if (settingsSnapshot == null || !settingsSnapshot.command.equals(fragment.requestTag)) {
                if (settingsSnapshot != null) {
                    return;
                }
                // A new tag is created before this fetch, so that its reply matches and an older
                // one does not.
                final int  remoteId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
                fragment.requestTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("JunoController"));
                UnitSettingsManager.fetchSettings(remoteId, true, false, fragment.requestTag);
            } else {
                JunoStartViewModel viewModel = fragment.viewModel;
                Settings settings = settingsSnapshot.settings;
                Objects.requireNonNull(viewModel);
                // Enabled when remote logging points at the Juno address
                boolean remoteLoggingEnabled = false;
                // The label lets the first matching child end both loops at once. With no
                // RemoteLoggingSettings group, or no matching child in it, the flag stays false
                // and the activation screen follows.
                search:
                for (SettingsGroup settingsGroup : settings.settingsGroups) {
                    if (settingsGroup.name.equals("RemoteLoggingSettings")) {
                        for (Child child : settingsGroup.childs) {
                            if (child.name.equals("uriOrIpAddress") && child.value.equals("203.0.113.10")) {
                                remoteLoggingEnabled = true;
                                break search;
                            }
                        }
                    }
                }
                fragment.remoteLoggingEnabled = remoteLoggingEnabled;
                if (fragment.remoteLoggingEnabled) {
                    // The same slide handler type is set for push and pop, so both entering and
                    // leaving the next screen use it.
                    com.bluelinelabs.conductor.RouterTransaction transaction = com.bluelinelabs.conductor.RouterTransaction.with(new JunoEnabledFragment());
                    transaction.pushChangeHandler(new SlideVerticalTransition());
                    transaction.popChangeHandler(new SlideVerticalTransition());
                    fragment.getRouter().pushController(transaction);

                } else {
                    com.bluelinelabs.conductor.RouterTransaction transaction = com.bluelinelabs.conductor.RouterTransaction.with(new ActivationFragment());
                    transaction.pushChangeHandler(new SlideVerticalTransition());
                    transaction.popChangeHandler(new SlideVerticalTransition());
                    fragment.getRouter().pushController(transaction);
                }
            }
        }
    }
}
