/*
 * Drives the Juno user-confirmation screen. The constructor and onViewCreated register observers
 * on shared LiveData for settings snapshots, error messages and send results. onCreateView builds
 * the ItemStatusBinding that showState and the callbacks write to. onViewCreated fills the screen
 * from stored preferences, requests the unit's settings under TIMEZONE_TAG and builds the Retrofit
 * JunoApi used by JunoCheckCallback, so binding, junoRefCode and api stay null until the view has
 * been created. The confirm button opens a dialog whose OK button is given a SetupClickListener
 * for this controller.
 */
package app.juno;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.products.UnitSettingsManager;
import app.settings.base.BaseController;
import app.ui.ImageAlertDialog;
import app.ui.binding.ItemStatusBinding;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.customui.TextProgress;

import okhttp3.OkHttpClient;

public class UserConfirmationController extends BaseController {

    /**
     * Set in onCreateView; every showState call and every callback write goes through it.
     */
    public ItemStatusBinding binding;
    public UserConfirmationViewModel viewModel;
    public JunoApi api;
    public String junoRefCode;
    /**
     * Static, so one count is shared by every controller instance and by both Juno callbacks.
     */
    public static int retryCount = 0;

    public UserConfirmationController() {
        viewModel = store.getOrCreate(UserConfirmationViewModel.class);
        // These observers are registered with the controller as lifecycle owner before any view
        // exists; onViewCreated replaces them.
        UnitSettingsManager.settingsEvents.observe(this, new UserConfirmationSettingsObserver(this));
        viewModel.messageEvent.observe(this, new ErrorDialogObserver(this));
        UnitSettingsManager.sendResults.observe(this, new SendResultObserver(this));
    }

    /**
     * Removes every observer owned by this controller from the three LiveData sources, so no
     * snapshot or result reaches a controller that has no view.
     */
    @Override
    public void onDestroyView() {
        viewModel.messageEvent.removeObservers(this);
        UnitSettingsManager.settingsEvents.removeObservers(this);
        UnitSettingsManager.sendResults.removeObservers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With a null parent, the root's own layout attributes are not applied and the view is
        // returned unattached.
        View view = inflater.inflate(com.dravavia.uca.R.layout.controller_userconfirmation_juno, null, false);

        CardView cardView7 = view.findViewById(com.dravavia.uca.R.id.cardView7);
        CardView cardView8 = view.findViewById(com.dravavia.uca.R.id.cardView8);
        // id of the required view that is looked up next, reported if it is missing
        int missingId = com.dravavia.uca.R.id.confirm_button;
        // Each required view is looked up in turn, and missingId is advanced before each lookup,
        // so when a lookup returns null missingId names that view; cardView7 and cardView8 are not
        // checked.
        Button confirmButton = view.findViewById(com.dravavia.uca.R.id.confirm_button);
        if (confirmButton != null) {
            missingId = com.dravavia.uca.R.id.confirmation_desc_txt;
            TextView txtconfirm = view.findViewById(com.dravavia.uca.R.id.confirmation_desc_txt);
            if (txtconfirm != null) {
                missingId = com.dravavia.uca.R.id.error_message;
                TextView txtError = view.findViewById(com.dravavia.uca.R.id.error_message);
                if (txtError != null) {
                    missingId = com.dravavia.uca.R.id.pb_loading;
                    TextProgress progressBar = view.findViewById(com.dravavia.uca.R.id.pb_loading);
                    if (progressBar != null) {
                        missingId = com.dravavia.uca.R.id.txt_address;
                        TextView txtaddress = view.findViewById(com.dravavia.uca.R.id.txt_address);
                        if (txtaddress != null) {
                            missingId = com.dravavia.uca.R.id.txt_firstname;
                            TextView txtfirstname = view.findViewById(com.dravavia.uca.R.id.txt_firstname);
                            if (txtfirstname != null) {
                                missingId = com.dravavia.uca.R.id.txt_lastname;
                                TextView txtsecondname = view.findViewById(com.dravavia.uca.R.id.txt_lastname);
                                if (txtsecondname != null) {
                                    missingId = com.dravavia.uca.R.id.user_confirmation;
                                    ConstraintLayout layout = (ConstraintLayout) view.findViewById(com.dravavia.uca.R.id.user_confirmation);
                                    if (layout != null) {
                                        // The inflated root is cast to ConstraintLayout and passed
                                        // twice to the binding; the cast fails if the layout's
                                        // root is of another type.
                                        binding = new ItemStatusBinding((ConstraintLayout) view, cardView7, cardView8, confirmButton, txtconfirm, (ConstraintLayout) view, txtError, progressBar, txtaddress, txtfirstname, txtsecondname, layout);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if txt_address is missing, missingId was set to it just before that lookup, so
        // the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The constructor already registered these observers with the same owner, so they are
        // removed first; otherwise each view creation would add another set and every event would
        // be handled more than once.
        viewModel.messageEvent.removeObservers(this);
        UnitSettingsManager.settingsEvents.removeObservers(this);
        UnitSettingsManager.sendResults.removeObservers(this);
        UnitSettingsManager.settingsEvents.observe(this, new UserConfirmationSettingsObserver(this));
        viewModel.messageEvent.observe(this, new ErrorDialogObserver(this));
        UnitSettingsManager.sendResults.observe(this, new SendResultObserver(this));
        // Starts in the main state, which hides the progress hint.
        showState(ViewState.MAIN);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(com.dravavia.uca.R.string.juno_user_confirmation_hdr);

        String address = MainApplication.preferences.getString("ADDRESS", "0");
        String firstName = MainApplication.preferences.getString("FIRST_NAME", "0");
        String secondName = MainApplication.preferences.getString("SURNAME", "0");
        // junoRefCode is kept for JunoCheckCallback, which sends it with the activate request.
        junoRefCode = MainApplication.preferences.getString("JUNO_REF_CODE", "0");
        // The reply comes back to UserConfirmationSettingsObserver under TIMEZONE_TAG and only updates the stored
        // time zone.
        UnitSettingsManager.fetchSettings(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), true, false, "TIMEZONE_TAG");

        // labelText holds the address, subtitleText the first name and valueText the surname.
        binding.labelText.setText(address);
        binding.subtitleText.setText(firstName);
        binding.valueText.setText(secondName);

        // The dialog opens only while the controller still has an activity.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                Activity activity = UserConfirmationController.this.getActivity();
                if (activity != null) {
                    ImageAlertDialog alertDialog = new ImageAlertDialog(activity);
                    alertDialog.setPositiveButtonResource(activity, com.dravavia.uca.R.string.OK, new SetupClickListener(UserConfirmationController.this));
                    alertDialog.show();
                }
            }
        });


        final okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing, so requests and responses are not written
        // to the log.
        interceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(interceptor);
        retrofit2.Retrofit.Builder b = new retrofit2.Retrofit.Builder();
        b.baseUrl("https://juno.example/juno-domain/api/v1/plus/");
        b.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        b.client(builder.build());
        // A new client and a new JunoApi are built on every onViewCreated, replacing the previous
        // api.
        api = b.build().create(JunoApi.class);
    }

    public void onStart() {
    }

    public enum ViewState {
        LOADING,
        MAIN;

        ViewState() {

        }
    }

    /**
     * Every call resets hintText to the receiving message; LOADING shows that hint and hides
     * containerLayout, and MAIN does the reverse.
     */
    public final void showState(ViewState viewState) {
        binding.hintText.setText(com.dravavia.uca.R.string.progress_bar_receiving);
        binding.hintText.setVisibility((viewState == ViewState.LOADING) ? View.VISIBLE : View.INVISIBLE);
        binding.containerLayout.setVisibility((viewState != ViewState.MAIN) ? View.INVISIBLE : View.VISIBLE);
    }

}
