package app.products;

import com.dravavia.uca.MainApplication;

import java.util.function.Consumer;

/**
 * publish the current settings for each pending command
 *
 * @param refresh flag handed over by the caller
 * @param unitId  the unit whose settings are published
 */
public record SettingsPublisher(boolean refresh, int unitId) implements Consumer<String> {
    @Override
    public void accept(final String command) {
        MainApplication application = MainApplication.instance;
        // updateCount and currentSettings are read at publish time, so every command flushed
        // together receives the same settings object.
        UnitSettingsManager.settingsEvents.postValue(
                new UnitSettingsManager.SettingsSnapshot(UnitSettingsManager.updateCount, command,
                                                         UnitSettingsManager.currentSettings));
    }
}
