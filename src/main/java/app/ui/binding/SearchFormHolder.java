/*
 * Holds nine views of a search form, namely the customer dropdown, search button, image, progress
 * view, name and phone inputs, title and subtitle, taken from thirteen constructor arguments with
 * no lookup.
 */
package app.ui.binding;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravavia.uca.customui.TextProgress;

public final class SearchFormHolder {
    @NonNull
    public final AutoCompleteTextView customerDropdown;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextProgress progressBar;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * titleText comes from textView, subtitleText from textViewThree and searchButton from
     * buttonOne. None of the three TextInputLayouts and not clHeader is stored, so those views
     * must be reached some other way.
     */
    public SearchFormHolder(@NonNull ConstraintLayout rootView,
            @NonNull AutoCompleteTextView actvCustomer,
            @NonNull Button buttonOne,
            @NonNull ConstraintLayout clHeader,
            @NonNull ImageView imageView,
            @NonNull TextProgress pbLoading,
            @NonNull TextInputEditText tietName,
            @NonNull TextInputEditText tietPhone,
            @NonNull TextInputLayout tilCustomer,
            @NonNull TextInputLayout tilSensorId,
            @NonNull TextInputLayout tilPhone,
            @NonNull TextView textView,
            @NonNull TextView textViewThree) {
        this.root = rootView;
        this.customerDropdown = actvCustomer;
        this.searchButton = buttonOne;
        this.imageView = imageView;
        this.progressBar = pbLoading;
        this.nameInput = tietName;
        this.phoneInput = tietPhone;
        this.titleText = textView;
        this.subtitleText = textViewThree;
    }

}
