package app.customerselect;

import com.dravavia.uca.entities.GetLanguagesResponse;

import java.util.function.Predicate;

/** Matches a language whose culture code equals the fragment's locale tag */
public final class LanguageMatcher implements Predicate<GetLanguagesResponse.Language> {

    public final DevicesFragment viewModel;

    public LanguageMatcher(DevicesFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(GetLanguagesResponse.Language language) {
        return viewModel.locale.toLanguageTag().equals(language.getCultureCode());
    }
}
