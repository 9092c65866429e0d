/*
 * Handles a language delivered to DevicesFragment. A language with an id has that id stored as
 * PREFERRED_LANGUAGE_ID in app preferences. A language without an id makes the fragment observe
 * the view model's language list with LanguagesObserver.INSTANCE and then call loadLanguages.
 */
package app.customerselect;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.GetLanguagesResponse;

import app.util.ConfigJsonParser;

import java.util.function.Consumer;

public final class LanguageConsumer implements Consumer {
    public final DevicesFragment controller;

    public LanguageConsumer(DevicesFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        DevicesFragment controller = this.controller;
        // Any object that is not a GetLanguagesResponse.Language fails this cast with
        // ClassCastException.
        GetLanguagesResponse.Language language = (GetLanguagesResponse.Language) obj;
        if (language.getLanguageId() != null) {
            int languageId = language.getLanguageId();
            ConfigJsonParser.putInt(MainApplication.preferences.prefs, "PREFERRED_LANGUAGE_ID", languageId);
        } else {
            // No preferred language yet: observe the language list and request it
            controller.appViewModel.languages.observe(controller, LanguagesObserver.INSTANCE);
            controller.appViewModel.loadLanguages();
        }
    }
}
