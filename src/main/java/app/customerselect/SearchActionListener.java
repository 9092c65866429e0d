/*
 * Handles editor actions from the devices fragment's search field. On the search action with
 * non-empty text, it stores the text as the fragment's search text, opens the matching unit and
 * consumes the event. In every other case it returns false, so default editor handling continues.
 */
package app.customerselect;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

/** Runs a search when the keyboard's search action is pressed */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final DevicesFragment viewModel;

    public SearchActionListener(DevicesFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        DevicesFragment fragment = this.viewModel;
        Objects.requireNonNull(fragment);
        // Key events and other action ids fall through without being consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Editable text = fragment.binding.searchInput.getText();
            // only search for non-empty input
            if (text != null && text.length() > 0) {
                // One expression both records the text on the fragment and passes the same string
                // to openUnit.
                fragment.openUnit(fragment.searchText = fragment.binding.searchInput.getText().toString());
                return true;
            }
        }
        return false;
    }
}
