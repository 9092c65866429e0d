/*
 * Builds one radio button per language item name, adds each to transmitterGroup and checks the one
 * equal to the view model's selected language. The view model is fetched in the constructor, and
 * onCreateView must run before onViewCreated so that viewBinding is set. After the buttons are
 * built, descrText is labelled with the setting's display name. It is marked when the setting's
 * display value differs from getLanguage().
 */
package app.ui.incomingcalls;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.settings.base.BaseController;
import app.ui.binding.TransmitterAnswerBindingBase;
import app.settings.model.ArraySetting;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dravavia.uca.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingTransmitterAnswerController extends BaseController {

    public TransmitterAnswerBindingBase viewBinding;
    public final SettingsViewModel viewModel;

    public IncomingTransmitterAnswerController() {
        // Assigned in the constructor, so the view model is available before any view exists.
        this.viewModel = store.getOrCreate(SettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        this.viewBinding = (TransmitterAnswerBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.controller_incoming_transmitter_answer, null, false);
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        ArraySetting setting = this.viewModel.languageSetting;
        Iterable items = null;
        if (setting != null) {
            items = setting.getItemNames();
        }
        // A null setting or a null name list falls back to an empty list, which produces no
        // buttons and leaves nothing checked.
        if (items == null) {
            items = new ArrayList();
        }
        // 0 means no match; generated ids start at 100, so no button can carry this value.
        int checked = 0;
        // Generated radio buttons get consecutive ids starting at 100
        int id = 100;
        Iterator it = items.iterator();

        while (it.hasNext()) {
            String text = (String) it.next();
            Activity context = getActivity();
            // Without an Activity the item is skipped and no id is used up, so ids stay
            // consecutive among the buttons that exist.
            if (context == null) {
                continue;
            }
            RadioButton radioButton = new MaterialRadioButton(context, null);
            int i = id + 1;
            radioButton.setId(id);
            radioButton.setText(text);
            radioButton.setOnCheckedChangeListener(new LanguageCheckListener(this));
            // compareTo returns zero only for identical strings, so matching is exact and
            // case-sensitive; selectedLanguage must be non-null. If several items match, the last
            // one wins: items A, B, C with B selected get ids 100, 101, 102, and checked becomes
            // 101.
            if (text.compareTo(viewModel.selectedLanguage) == 0) {
                checked = radioButton.getId();
            }

            viewBinding.transmitterGroup.addView(radioButton);

            id = i;
        }
        // Runs only when a match was found; otherwise the group stays unchecked.
        if (checked != 0) {
            viewBinding.transmitterGroup.check(checked);
        }
        ArraySetting setting2 = viewModel.languageSetting;
        // A missing setting or display value becomes an empty string before the comparison.
        String value = "";
        if (setting2 != null) {
            String dv = setting2.getDisplayValue();
            if (dv != null) {
                value = dv;
            }
        }

        // value is never null here, so a missing setting is marked whenever getLanguage() returns
        // anything other than an empty string.
        boolean lang = !Intrinsics.areEqual(value, viewModel.getLanguage());

        TextView textView = viewBinding.descrText;
        ArraySetting setting3 = viewModel.languageSetting;
        // A null setting leaves descrText with null text.
        textView.setText(setting3 == null ? null : setting3.displayName);
        TextView textView2 = viewBinding.descrText;
        applyScheduleIcon(textView2, lang, false);
    }

    /**
     * Empty; nothing is saved when the controller pauses.
     */
    public void onPause() {
    }

    /**
     * Empty; the generated radio buttons and their listeners stay attached to viewBinding.
     */
    @Override
    public void onDestroyView() {
    }
}
