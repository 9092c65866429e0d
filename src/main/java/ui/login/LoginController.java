/*
 * Hosts the login screen: it inflates and binds the layout, attaches each listener in this package
 * to its view, and observes the view model's login and reset results. The listeners keep a
 * reference to this controller and read or change its public fields (binding, viewModel,
 * loginToast, tap counters, stored credentials), so binding must be set in onCreateView before any
 * of them runs. The login button is enabled only while areCredentialsFilled holds, rechecked after
 * username or password edits and region picks.
 */
package ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.util.SettingsUtils;

import app.home.SessionUtil;
import app.settings.base.BaseController;
import app.ui.binding.SearchFormHolder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginController extends BaseController {

    /**
     * Shared with the network callbacks, which post their results into its LiveData fields.
     */
    public final LoginViewModel viewModel = store.getOrCreate(LoginViewModel.class);
    /**
     * The one toast the tap listener currently shows; it is cancelled before a replacement is
     * made.
     */
    public Toast loginToast;
    public SearchFormHolder binding;
    /**
     * lastTapTime marks the start of the current tap window and tapCount the taps counted in it;
     * only DevModeTapListener changes them.
     */
    public long lastTapTime = 0;
    public int tapCount = 0;
    /**
     * Written by LoginClickListener when a login is sent and read by LoginResultObserver when its
     * result arrives.
     */
    public String loginUsername;
    public String loginPassword;

    public LoginController() {
        // Observers are attached in the constructor with this controller as lifecycle owner and
        // detached again in onDestroy.
        viewModel.customersResult.observe(this, new LoginResultObserver(this));
        // A refused password reset shows its message where a refused login does.
        viewModel.resetResult.observe(this, result -> { if (!result.success) new LoginResultObserver(this).onChanged(result); });
    }

    @Override
    public void onDestroy() {
        // Both observers are removed before the superclass teardown so no later result reaches a
        // destroyed controller.
        viewModel.customersResult.removeObservers(this);
        viewModel.resetResult.removeObservers(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_login2, null, false);
        // id always holds the view about to be looked up, so when a lookup returns null the
        // exception below names that view; for example a layout lacking tiet_username stops the
        // chain with id set to R.id.tiet_username.
        int id = R.id.actv_region;
        AutoCompleteTextView regionDropdown = (AutoCompleteTextView) view.findViewById(R.id.actv_region);
        if (regionDropdown != null) {
            id = R.id.btn_login;
            Button loginButton = (Button) view.findViewById(R.id.btn_login);
            if (loginButton != null) {
                // The cast requires the layout's root to be a ConstraintLayout; it is passed to
                // the holder twice.
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.iv_dravavia_logo;
                ImageView logo = (ImageView) view.findViewById(R.id.iv_dravavia_logo);
                if (logo != null) {
                    id = R.id.pb_login;
                    TextProgress progress = (TextProgress) view.findViewById(R.id.pb_login);
                    if (progress != null) {
                        id = R.id.tiet_password;
                        TextInputEditText passwordText = (TextInputEditText) view.findViewById(R.id.tiet_password);
                        if (passwordText != null) {
                            id = R.id.tiet_username;
                            TextInputEditText usernameText = (TextInputEditText) view.findViewById(R.id.tiet_username);
                            if (usernameText != null) {
                                id = R.id.til_password;
                                TextInputLayout passwordLayout = (TextInputLayout) view.findViewById(R.id.til_password);
                                if (passwordLayout != null) {
                                    id = R.id.til_region;
                                    TextInputLayout regionLayout = (TextInputLayout) view.findViewById(R.id.til_region);
                                    if (regionLayout != null) {
                                        id = R.id.til_username;
                                        TextInputLayout usernameLayout = (TextInputLayout) view.findViewById(R.id.til_username);
                                        if (usernameLayout != null) {
                                            id = R.id.tv_forgotten_password;
                                            TextView forgottenPassword = (TextView) view.findViewById(R.id.tv_forgotten_password);
                                            if (forgottenPassword != null) {
                                                id = R.id.tv_info;
                                                TextView info = (TextView) view.findViewById(R.id.tv_info);
                                                if (info != null) {
                                                    binding = new SearchFormHolder(root, regionDropdown, loginButton, root, logo, progress, passwordText,
                                                            usernameText, passwordLayout, regionLayout, usernameLayout, forgottenPassword, info);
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
        // Reached only when a lookup failed, turning the missing view's resource name into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The drawer is locked closed and the toolbar hidden for as long as the login screen is
        // shown.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.GONE);
        // Starts disabled because the fields are empty; the text watchers and region listener
        // re-evaluate it.
        this.binding.searchButton.setEnabled(false);
        // The subtitle is cleared only when no interaction timestamp above zero is saved;
        // otherwise its current text is left in place.
        if (MainApplication.preferences.getLong("LAST_USER_INTERACTION_TIMESTAMP_IN_MS", -1L) <= 0L) {
            this.binding.subtitleText.setText("");
        }

        this.binding.progressBar.setVisibility(View.INVISIBLE);
        this.binding.progressBar.setType(TextProgress.ProgressType.CONNECTING);
        // Username edits also toggle the forgot-password link; password edits below only
        // re-evaluate the button.
        this.binding.phoneInput.addTextChangedListener(new UsernameWatcher());
        this.binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LoginController.this.binding.searchButton.setEnabled(LoginController.this.areCredentialsFilled());
            }
        });
        this.binding.titleText.setVisibility(View.INVISIBLE);
        // Region 0 is selected before the dropdown is filled, matching what DevModeTapListener
        // does after unlocking.
        SessionUtil.setCurrentRegion(0);
        populateRegionDropdown();
        this.binding.customerDropdown.setOnItemClickListener(new RegionItemClickListener(this));
        this.binding.customerDropdown.setOnFocusChangeListener(new UsernameFocusListener(this));
        this.binding.nameInput.setOnEditorActionListener(new RegionEditorActionListener(this));
        this.binding.phoneInput.setOnEditorActionListener(new PasswordEditorActionListener(this));
        // Logo taps count toward developer mode, the button sends the login and the link opens the
        // reset dialog.
        this.binding.imageView.setOnClickListener(new DevModeTapListener(this));
        this.binding.searchButton.setOnClickListener(new LoginClickListener(this));
        this.binding.titleText.setOnClickListener(new ForgotPasswordClickListener(this));
    }

    public void onScreenReady() {
    }

    @Override
    public void onDestroyView() {
    }

    public final void populateRegionDropdown() {
        // Uses the session's region names, or an empty list when none are loaded, so the adapter
        // never receives null.
        List<String> items = SessionUtil.regionNames == null ? new ArrayList<>() : Arrays.asList(SessionUtil.regionNames);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, items);
        this.binding.customerDropdown.setAdapter(adapter);
        // Passing false skips filtering, so filling the field in demo mode does not pop the
        // dropdown open.
        if (SessionUtil.isDemoMode()) {
            this.binding.customerDropdown.setText("DMP Demo: Field Trials", false);
        }
    }

    /**
     * True only when username, password and region text are all non-null and not empty per
     * SettingsUtils.isNullOrEmpty; a blank password alone keeps the button disabled.
     */
    public final boolean areCredentialsFilled() {
        return this.binding.phoneInput.getText() != null && !SettingsUtils.isNullOrEmpty(this.binding.phoneInput.getText().toString()) && this.binding.nameInput.getText() != null && !SettingsUtils.isNullOrEmpty(this.binding.nameInput.getText().toString()) && this.binding.customerDropdown.getText() != null && !SettingsUtils.isNullOrEmpty(this.binding.customerDropdown.getText().toString());
    }

    /**
     * Watches the username field and drives both the reset link and the login button from it.
     */
    public class UsernameWatcher implements TextWatcher {
        private UsernameWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String phone = editable.toString().trim();
            // 4 and 0 are View.INVISIBLE and View.VISIBLE; the reset link shows only while the
            // trimmed username is non-empty, since a reset needs one.
            LoginController.this.binding.titleText.setVisibility(phone.equals("") ? 4 : 0);
            LoginController.this.binding.searchButton.setEnabled(LoginController.this.areCredentialsFilled());
        }
    }
}
