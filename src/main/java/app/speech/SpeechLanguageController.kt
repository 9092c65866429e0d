/*
 * Fills a number picker with the item names of the view model's language setting and preselects
 * the current language value. It passes applyScheduleIcon a flag that is true when the setting's
 * display value differs from that value. Picker changes go to a LanguagePickerListener built from
 * this controller and the same item list.
 */
package app.speech

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.settings.base.BaseController
import app.ui.binding.AbstractNumberPickerBinding

internal class SpeechLanguageController : BaseController() {
    @JvmField val viewModel: SpeechMessagesViewModel = store.getOrCreate(SpeechMessagesViewModel::class.java)
    private lateinit var viewBinding: AbstractNumberPickerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = AbstractNumberPickerBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        viewBinding.run {
            titleText.text = viewModel.languageSetting?.displayName
            applyScheduleIcon(
                titleText,
                (viewModel.languageSetting?.displayValue ?: "") != viewModel.languageValue,
                false
            )

            // If the setting is null or has no item names, the picker keeps its defaults and gets
            // no change listener.
            viewModel.languageSetting?.getItemNames()?.let { items ->
                if (items.isNullOrEmpty()) return@let

                numberPicker.setDisplayedValues(0, items.size - 1, items.toTypedArray())
                // indexOf gives -1 when the current value is not among the items, so the picker's
                // value is left as it was.
                items.indexOf(viewModel.languageValue).takeIf { it > -1 }?.let {
                    numberPicker.value = it
                }
                numberPicker.setOnValueChangedListener(LanguagePickerListener(this@SpeechLanguageController, items))
            }
        }
    }

    override fun onDestroyView() {
    }

}
