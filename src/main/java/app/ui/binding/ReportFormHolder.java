/*
 * Holds references to the views of a form with a filter area, including two dropdowns, text inputs
 * with their input layouts, a volume slider, a search floating action button, a progress view,
 * title and subtitle text, a divider and container layouts. The constructor does no lookup or
 * validation; it copies the given references into final fields, so each field is fixed once the
 * holder exists and the caller must pass views in the declared order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravavia.uca.customui.TextProgress;

public final class ReportFormHolder {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resultLayout;
    @NonNull
    public final FloatingActionButton searchFab;
    @NonNull
    public final TextProgress progressBar;
    @NonNull
    public final View divider;
    @NonNull
    public final AutoCompleteTextView customerDropdown;
    @NonNull
    public final AutoCompleteTextView districtDropdown;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout notesLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout filterLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Taken from sliderVolume; it is the only slider in the holder.
     */
    @NonNull
    public final Slider volumeSlider;

    /**
     * Arguments bind by position and many share a type, such as the five TextInputLayouts and
     * three TextInputEditTexts, so reordering them still compiles but ties fields to other views.
     */
    public ReportFormHolder(@NonNull ConstraintLayout rootView,
            @NonNull AutoCompleteTextView actvCustomer,
            @NonNull AutoCompleteTextView actvDistrict,
            @NonNull FloatingActionButton fabSearch,
            @NonNull ConstraintLayout clFilter,
            @NonNull ConstraintLayout clList,
            @NonNull ConstraintLayout clNoList,
            @NonNull ConstraintLayout clProgress,
            @NonNull TextProgress pbLoading,
            @NonNull Slider sliderVolume,
            @NonNull TextInputEditText tietAddress,
            @NonNull TextInputEditText tietEmail,
            @NonNull TextInputEditText tietName,
            @NonNull TextInputLayout tilAddress,
            @NonNull TextInputLayout tilEmail,
            @NonNull TextInputLayout tilName,
            @NonNull TextInputLayout tilPhone,
            @NonNull TextInputLayout tilRemarks,
            @NonNull TextView textViewOne,
            @NonNull TextView textViewTwo,
            @NonNull View viewOne,
            @NonNull View viewTwo) {
        this.root = rootView;
        // The two dropdowns keep their order: actvCustomer becomes customerDropdown and
        // actvDistrict becomes districtDropdown.
        this.customerDropdown = actvCustomer;
        this.districtDropdown = actvDistrict;
        this.searchFab = fabSearch;
        this.filterLayout = clList;
        this.resultLayout = clNoList;
        this.progressBar = pbLoading;
        this.volumeSlider = sliderVolume;
        this.nameInput = tietAddress;
        this.phoneInput = tietEmail;
        this.emailInput = tietName;
        this.nameLayout = tilAddress;
        this.phoneLayout = tilEmail;
        this.emailLayout = tilName;
        this.addressLayout = tilPhone;
        this.notesLayout = tilRemarks;
        // titleText and subtitleText come from textViewOne and textViewTwo in that order, and
        // divider from viewTwo; viewOne is not kept.
        this.titleText = textViewOne;
        this.subtitleText = textViewTwo;
        this.divider = viewTwo;
    }

}
