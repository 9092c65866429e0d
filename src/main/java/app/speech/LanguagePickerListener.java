/*
 * Maps the language picker's selected index to a language string and stores it in the view model's
 * languageValue field.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import com.dravavia.uca.customui.NumberPicker;

import java.util.List;
import java.util.Objects;

public final class LanguagePickerListener implements NumberPicker.ValueChangeListener {
    /**
     * Picker index i selects element i, so the list order must match the picker's entries. An
     * index past the end throws IndexOutOfBoundsException, and a non-String element fails the
     * cast.
     */
    public final List languages;
    public final SpeechLanguageController fragment;

    public LanguagePickerListener(SpeechLanguageController fragment, List languages) {
        this.fragment = fragment;
        this.languages = languages;
    }

    @Override
    public final void onValueChange(NumberPicker v, int oldValue, int newValue) {
        SpeechLanguageController this$0 = fragment;
        List list = languages;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(list, "$languages");
        SpeechMessagesViewModel speechViewModel = this$0.viewModel;
        String language = (String) list.get(newValue);
        Objects.requireNonNull(speechViewModel);
        // A null entry throws here, before languageValue is changed.
        Intrinsics.checkNotNullParameter(language, "language");
        speechViewModel.languageValue = language;
    }
}
