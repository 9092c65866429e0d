/*
 * Observes a value as a User and, when its language id is set, stores that id as the preferred
 * language in shared preferences. One shared instance is exposed for registration.
 */
package app.customerselect;

import androidx.lifecycle.Observer;

import app.util.ConfigJsonParser;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.User;

/** Stores the user's language as the preferred language */
public final class PreferredLanguageSaver implements Observer<Object> {

    public static final PreferredLanguageSaver instance = new PreferredLanguageSaver();

    @Override
    public void onChanged(Object o) {
        // A value that is not a User throws ClassCastException here, and a null one fails on the
        // next line.
        User user = (User) o;
        if (user.getLanguageId() != null) {
            ConfigJsonParser.putInt(MainApplication.preferences.prefs, "PREFERRED_LANGUAGE_ID", user.getLanguageId());
        }
    }
}
