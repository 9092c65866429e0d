package app.customerselect;

import androidx.lifecycle.Observer;

/**
 * Observes the language list that LanguageConsumer asks for when the matched language has no id.
 * It keeps no state: the list is held by UserDataViewModel.languages, and DistrictSelectionObserver
 * already matches and stores the preferred language whenever that list changes.
 */
public final class LanguagesObserver implements Observer<Object> {
    public static final LanguagesObserver INSTANCE = new LanguagesObserver();

    @Override
    public void onChanged(Object languages) {
    }
}
