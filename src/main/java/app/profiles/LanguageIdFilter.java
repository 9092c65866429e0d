package app.profiles;

import com.dravavia.uca.entities.GetLanguagesResponse;

import java.util.function.Predicate;

/** Used to find the correct language from a list provided by the server based on the ID */
public final class LanguageIdFilter implements Predicate {
    public final int languageId;

    @Override
    public boolean test(Object obj) {
        int expectedId = this.languageId;
        GetLanguagesResponse.Language language;
        language = (GetLanguagesResponse.Language) obj;
        Integer lId = language.getLanguageId();
        // A language whose ID is null never matches; the ID is unboxed for the comparison only
        // after that check.
        return lId != null && lId == expectedId;
    }

    public LanguageIdFilter(int lId) {
        languageId = lId;
    }
}
