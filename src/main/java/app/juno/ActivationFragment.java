/*
 * Screen where the user types an eight-character code and requests activation with it. The
 * constructor registers ActivationResultObserver on the view model's result stream. onCreateView
 * inflates the layout and binds its views into a SearchCardHolder, which this class and the
 * observer reach through binding. onViewCreated caps the input length and wires a submit button
 * that switches to the loading state, resets the shared retry counter and enqueues the GET request
 * with an ActivationCallback. That request's result comes back through the observer, which calls
 * setState to swap between the loading and entry panels.
 */
package app.juno;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dravavia.uca.R;

import app.products.AnalyticsConfig;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.SearchCardHolder;

import java.util.Objects;

public class ActivationFragment extends BaseController {

    public final JunoViewModel viewModel;
    public SearchCardHolder binding;
    /**
     * Length of the input after the latest change, capped at 8 by the text watcher.
     */
    public int enteredLength;

    public ActivationFragment() {
        // The observer is registered with this controller as lifecycle owner before any view
        // exists. It checks isAttached before touching the binding.
        viewModel = store.getOrCreate(JunoViewModel.class);
        viewModel.result.observe(this, new ActivationResultObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without a parent. Its root must be a ConstraintLayout, since it
        // is cast to one below.
        View view =  inflater.inflate(R.layout.controller_juno_activation, null, false);
        // missingId is set to each id just before that view is looked up. When a lookup returns
        // null, the exception at the end names that first missing view; for example, a missing
        // txt_error leaves missingId at R.id.txt_error.
        int missingId = R.id.btn_activate;
        Button activateButton = (Button) view.findViewById(R.id.btn_activate);
        if (activateButton != null) {
            missingId = R.id.cl_activation;
            ConstraintLayout activationLayout = (ConstraintLayout) view.findViewById(R.id.cl_activation);
            if (activationLayout != null) {
                missingId = R.id.cl_loading;
                ConstraintLayout loadingLayout = (ConstraintLayout) view.findViewById(R.id.cl_loading);
                if (loadingLayout != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = R.id.cv_activation;
                    CardView activationCard = (CardView) view.findViewById(R.id.cv_activation);
                    if (activationCard != null) {
                        missingId = R.id.edt_activation_code;
                        EditText activationCodeEdit = (EditText) view.findViewById(R.id.edt_activation_code);
                        if (activationCodeEdit != null) {
                            missingId = R.id.pb_loading;
                            ProgressBar loadingBar = (ProgressBar) view.findViewById(R.id.pb_loading);
                            if (loadingBar != null) {
                                missingId = R.id.txt_activation_code;
                                TextView activationCodeText = (TextView) view.findViewById(R.id.txt_activation_code);
                                if (activationCodeText != null) {
                                    missingId = R.id.txt_current_count;
                                    TextView currentCountText = (TextView) view.findViewById(R.id.txt_current_count);
                                    if (currentCountText != null) {
                                        missingId = R.id.txt_description;
                                        TextView descriptionText = (TextView) view.findViewById(R.id.txt_description);
                                        if (descriptionText != null) {
                                            missingId = R.id.txt_error;
                                            TextView errorText = (TextView) view.findViewById(R.id.txt_error);
                                            if (errorText != null) {
                                                missingId = R.id.txt_max_count;
                                                TextView maxCountText = (TextView) view.findViewById(R.id.txt_max_count);
                                                if (maxCountText != null) {
                                                    missingId = R.id.txt_pb_footer;
                                                    TextView footerText = (TextView) view.findViewById(R.id.txt_pb_footer);
                                                    if (footerText != null) {
                                                        missingId = R.id.txt_pb_header;
                                                        TextView headerText = (TextView) view.findViewById(R.id.txt_pb_header);
                                                        if (headerText != null) {
                                                            missingId = R.id.txt_slash;
                                                            TextView slashText = (TextView) view.findViewById(R.id.txt_slash);
                                                            if (slashText != null) {
                                                                // The root layout is passed twice, in the first and
                                                                // fifth positions.
                                                                binding = new SearchCardHolder(root, activateButton, activationLayout,
                                                                        loadingLayout, root, activationCard, activationCodeEdit,
                                                                        loadingBar, activationCodeText, currentCountText,
                                                                        descriptionText, errorText, maxCountText, footerText,
                                                                        headerText, slashText);
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean handleBack() {
        // Hides the soft keyboard using the window token of the activity's content view, then
        // finishes the activity. With no activity it does nothing and still returns false.
        if (getActivity() != null) {
            Activity activity = getActivity();
            View view = activity.findViewById(android.R.id.content);
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            getActivity().finish();
        }
        return false;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.juno_activation_header);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the one caused by the setText call below.
                enteredLength = s.length();

                // Pasting "ABCDEFGHIJ" gives length 10: the text is cut to "ABCDEFGH", the cursor
                // moves to the end and the count becomes 8. The setText call re-enters this method
                // with length 8, which passes this check.
                if (enteredLength > 8) {
                    binding.inputField.setText(binding.inputField.getText().subSequence(0, 8));
                    binding.inputField.setSelection(8);
                    enteredLength = 8;
                }

                binding.titleText.setText(String.valueOf(enteredLength));
                // The button is enabled only at exactly 8 characters, so a request never goes out
                // with a shorter code.
                binding.submitButton.setEnabled(enteredLength ==8);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading panel is shown first, which hides the entry panel while the request
                // is in flight. ActivationResultObserver brings the entry panel back on any
                // non-success result.
                setState(ActivationState.LOADING);
                String premiseId = binding.inputField.getText().toString();
                JunoViewModel model = viewModel;
                Objects.requireNonNull(model);
                // A new Retrofit client and JunoApi proxy are built on each click. Gson converts
                // the JSON reply into a JunoActivation.
                retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
                builder.baseUrl("https://service-eu.example/domain/api/v1/plus/");
                retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create();
                builder.addConverterFactory(converterFactory);
                JunoApi api = builder.build().create(JunoApi.class);
                // The static counter is reset before enqueueing, so each submit gets the full
                // retry budget in ActivationCallback.
                JunoViewModel.connectAttempts = 0;
                int defaultValue = AnalyticsConfig.DEFAULT_VALUE;
                api.getActivation(premiseId).enqueue(new ActivationCallback(model));
            }
        });

        // Starting state: the button stays disabled until 8 characters are typed, the error
        // subtitle is hidden and the entry panel is shown.
        binding.submitButton.setEnabled(false);
        binding.subtitleText.setVisibility(View.INVISIBLE);
        setState(ActivationState.ACTIVATION);
    }

    @Override
    public void onDestroyView() {
    }

    public void onStart() {

    }

    /**
     * Each panel is visible in exactly one state: headerLayout in LOADING and contentLayout in
     * ACTIVATION. The hidden panel is INVISIBLE, so it keeps its layout space.
     */
    public final void setState(ActivationState state) {
        binding.headerLayout.setVisibility(state == ActivationState.LOADING ? View.VISIBLE : View.INVISIBLE);
        binding.contentLayout.setVisibility(state == ActivationState.ACTIVATION ?  View.VISIBLE :  View.INVISIBLE);
    }

    public enum ActivationState {
        LOADING,
        ACTIVATION
    }
}
