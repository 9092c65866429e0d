/*
 * Resets a SearchDialog each time it is shown: it empties the search field if there is one and
 * recomputes the dialog's bottom padding from the current size of its search list.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public final class ClearInputOnShowListener implements DialogInterface.OnShowListener {

    public final SearchDialog owner;

    public ClearInputOnShowListener(SearchDialog searchDialog) {
        this.owner = searchDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SearchDialog searchDialog = this.owner;
        EditText editText = searchDialog.searchInput;
        if (editText != null) {
            editText.setText((CharSequence) "");
        }
        // Runs even when the input field is null, so the padding always follows searchList on
        // show.
        searchDialog.updateBottomPadding(searchDialog.searchList.size());
    }
}
