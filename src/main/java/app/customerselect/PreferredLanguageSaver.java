package app.customerselect;

import b.q.m;

import common.ConfigJsonParser;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.User;

/** Stores the user's language as the preferred language */
public final class PreferredLanguageSaver implements m {

    public static final PreferredLanguageSaver instance = new PreferredLanguageSaver();

    @Override
    public void a(Object o) {
        User user = (User) o;
        if (user.getLanguageId() != null) {
            ConfigJsonParser.putInt(MainApplication.preferences.prefs, "PREFERRED_LANGUAGE_ID", user.getLanguageId());
        }
    }
}
