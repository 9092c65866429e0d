/*
 * Drives the login screen. The login button is enabled only while both fields hold non-blank text.
 * Pressing it sends the credentials and the chosen region to LoginViewModel, and the result comes
 * back through an observer registered in the constructor. On success the user goes straight to
 * device selection if they are a saved user whose saved EULA version matches a fixed constant;
 * otherwise they go to the EULA screen, with the credentials handed over through EulaViewModel. On
 * failure the error is shown and the button is re-enabled. Eight quick taps on the title switch
 * Environment into developer mode, which selects all regions and hides the region spinner.
 */
package com.dravavia.uca.login;

import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.Environment;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;
import com.dravavia.uca.base.SliderChangeHandler;
import com.dravavia.uca.base.ViewModelProvider;
import com.dravavia.uca.customui.Spinner2;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.eula.EulaController;
import com.dravavia.uca.eula.EulaViewModel;
import com.dravavia.uca.selectdevice.SelectDeviceController;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class LoginController extends BaseController {
    /**
     * Start time of the current tap window, in milliseconds since the epoch. Because it starts at
     * 0, the first tap is always far outside the window, so it opens a new one.
     */
    private long firstDMPress = 0l;
    private int numDMPresses = 0;
    /**
     * Developer mode needs this many title taps, and all of them must fall within DM_PRESS_DELTA
     * milliseconds of the window's first tap.
     */
    private static final int DM_PRESSES_NEEDED = 8;
    private static final long DM_PRESS_DELTA = 4000l;

    @BindView(R.id.txt_forgotten_password)
    TextView txtForgottenPassword;

    @BindView(R.id.txt_error)
    TextView txtError;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.pb_login)
    TextProgress pbLogin;

    @BindView(R.id.edtUsername)
    EditText edtUsername;

    @BindView(R.id.edtPassword)
    EditText edtPassword;

    @BindView(R.id.edt_password_layout)
    TextInputLayout edtPassLayout;

    @BindView(R.id.spn_region)
    Spinner2 spnRegion;

    @BindView(R.id.txt_region_dev)
    TextView txtRegionDev;

    LoginViewModel model;
    /**
     * Holds the last toast shown by the developer-mode countdown, so the next one can cancel it
     * instead of queueing behind it.
     */
    private Toast currentToast;
    /**
     * These hold the credentials from the last login attempt, so the result observer uses exactly
     * what was sent, even if the fields were edited since.
     */
    private String loginUsername;
    private String loginPassword;

    public LoginController()
    {
        model = viewModelProvider.get(LoginViewModel.class);
        // The observer is set up here, not in onAttach, so it exists for the controller's whole
        // life and is removed in onDestroy.
        setupObservers();
    }

    private void setupObservers() {
        // Handles each login result. The views are touched only while isBound is true, but
        // navigation happens whether or not the view is bound.
        model.getLoginResultData().observe(this, new Observer<LoginViewModel.LoginResult>() {
            @Override
            public void onChanged(@Nullable LoginViewModel.LoginResult loginResultData) {
                // We have a result
                if(loginResultData.isSuccess() == true)
                {
                    //Get EULA status
                    if (isBound) {
                        pbLogin.setVisibility(View.INVISIBLE);
                        btnLogin.setEnabled(true);
                    }
                    // The credentials are the ones sent with the login attempt, so what is
                    // stored matches what was authenticated.
                    String username = loginUsername;
                    String password = loginPassword;
                    boolean seenEULA;

                    // Only a saved user can skip the EULA, and only if the version check below
                    // also matches. Every other case falls through to the EULA screen.
                    seenEULA = Environment.isUserInSavedUsers(username);


                    if(seenEULA)
                    {
                        //Have seen EULA - Find version number
                        int eulaVersionSeen = Environment.getSavedVersionNumber();
                        //Compare with the current EULA version
                        int eulaVersionMatch = 10315;
                        // Example: if the saved version is 10314, the values differ, so the user
                        // is sent to the EULA again even though they are a saved user.
                        if (eulaVersionMatch == eulaVersionSeen)
                        {
                            //Matching version numbers. Don't need to show Eula again.
                            Environment.addUserToSavedUsers(username);

                            //Set attributes in environment
                            model.setAttributesAfterLogin(username, password);

                            //Launch SelectDeviceController
                            getRouter().setRoot(RouterTransaction.with(new SelectDeviceController())
                                    .popChangeHandler(new SliderChangeHandler())
                                    .pushChangeHandler(new SliderChangeHandler()));

                            // This return is what stops the matched case from falling through to
                            // the EULA launch below.
                            return;
                        }
                    }
                    //Not seen Eula - Launch Eula Controller
                    EulaViewModel eulaModel = ViewModelProvider.getInstance().get(EulaViewModel.class);
                    eulaModel.username = username;
                    eulaModel.password = password;

                    getRouter().setRoot(RouterTransaction.with(new EulaController())
                            .popChangeHandler(new SliderChangeHandler())
                            .pushChangeHandler(new SliderChangeHandler()));



                }else if (isBound) {
                    // On failure the progress indicator is hidden and the button re-enabled, so
                    // the user can retry with the model's error message shown.
                    pbLogin.setVisibility(View.INVISIBLE);
                    txtError.setText(loginResultData.getErrorMessage());
                    btnLogin.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The observer was registered with this controller as owner, so it is removed before the
        // controller goes away.
        model.getLoginResultData().removeObservers(this);
        super.onDestroy();
    }


    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view  = inflater.inflate(R.layout.controller_login, container, false);

        return view;
    }


    /**
     * The entry point into a controller
     */
    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        // The drawer is locked closed and the toolbar hidden, so no navigation is possible before
        // login.
        getDrawLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getNavigationView();

        getToolbar().setVisibility(View.GONE);

        // The button starts disabled because both fields start empty. The text watchers
        // re-evaluate it on every edit.
        btnLogin.setEnabled(false);
        txtError.setText("");
        pbLogin.setVisibility(View.INVISIBLE);
        pbLogin.setType(TextProgress.MessageType.CONNECTING);

        spnRegion.setFocusable(true);
        // Each spinner selection stores its position directly as the current region, so the order
        // of the regions array defines the region numbers.
        spnRegion.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(
                            AdapterView<?> adapterView, android.view.View view, int position, long id) {
                        Environment.setCurrentRegion(position);
                    }

                    public void onNothingSelected(AdapterView<?> adapterView) {
                        // We don't use this.
                    }
                });

        edtPassword.setTransformationMethod(new PasswordTransformationMethod());
        edtUsername.addTextChangedListener(new LoginController.UserNameWatcher());
        edtPassword.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Both watchers apply the same rule, so the button state follows whichever field
                // changed last. Example: a password of "  " trims to empty, so the button stays
                // disabled.
                btnLogin.setEnabled(!s.toString().trim().equals("") && !edtUsername.getText().toString().trim().equals(""));
            }
        });

        // The forgotten-password link stays hidden until UserNameWatcher sees a non-blank
        // username.
        txtForgottenPassword.setVisibility(View.INVISIBLE);

        int spnVisibility;
        int currentRegion;
        // In developer mode the region is forced to -1 (all regions). Otherwise it resets to
        // position 0, and the spinner and the developer label swap visibility to match.
        if (Environment.isDeveloperMode()) {

            //Set Region to All
            currentRegion = -1;
            //Hide the Region spinner
            spnVisibility = View.INVISIBLE;
        } else {
            currentRegion = 0;
            //Make the spinner visible
            spnVisibility = View.VISIBLE;
        }

        Environment.setCurrentRegion(currentRegion);

        spnRegion.setVisibility(spnVisibility);
        txtRegionDev.setVisibility(Environment.isDeveloperMode() ? View.VISIBLE : View.INVISIBLE);

        //fill the region spinner
        String[] spinnerArray = MainApplication.resources.getStringArray(R.array.regions);
        List<String> spinnerList = Arrays.asList(spinnerArray);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spnRegion.setAdapter(spinnerArrayAdapter, false);
        spnRegion.setOnItemSelectedSpinner2Listener(
                new Spinner2.OnItemSelectedSpinner2Listener() {
                    public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int position, long id) {
                        Environment.setCurrentRegion(position);
                    }
                });
        //Hide the keyboard when the done action is pressed
        edtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true in every case consumes the editor action, so the keyboard's
                // default handling never runs for this field.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                }
                return true;
            }
        });

        //Move focus to the password field when the next action is pressed
        edtUsername.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Focus is moved by hand because the listener consumes the NEXT action, which
                    // would otherwise move focus itself.
                    v.clearFocus();
                    edtPassword.requestFocus();
                }
                return true;
            }
        });

    }

    @Override
    protected void onViewDestroyed() {
    }

    /**
     * Only use onAttach() if there are observers to set up. use onViewBound() for everything else
     */
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
    }



    private void tryActivatingDeveloperMode() {
        // A mode of 1 is what a completed activation sets below, so further taps are ignored once
        // it holds.
        if(Environment.getCurrentMode() ==  1)
        {
            MainApplication.logDebug("Already a dev");
            return;
        }

        long currentPressTime = System.currentTimeMillis();
        // The counter is incremented before the window test, but a tap outside the window resets
        // it to 1 anyway.
        numDMPresses++;
        if (currentPressTime - firstDMPress < DM_PRESS_DELTA){
            //They have pressed it in a short enough time
            if(numDMPresses == DM_PRESSES_NEEDED)
            {
                //They have pressed it enough to activate dev mode.
                if(currentToast != null)
                {
                    //since we are re-running this action we need to cancel it before we can re run it
                    currentToast.cancel();
                }
                currentToast = Toast.makeText(getActivity(), R.string.login_dev_now, Toast.LENGTH_SHORT);
                currentToast.show();
                Environment.setCurrentMode(1);
                // Activation applies the same region and visibility settings that onViewBound uses
                // when developer mode is already on.
                Environment.setCurrentRegion(-1);
                spnRegion.setVisibility(View.INVISIBLE);
                txtRegionDev.setVisibility(View.VISIBLE);
            }
            else if(numDMPresses <=  (DM_PRESSES_NEEDED / 2) )
            {
                //They have only pressed it a few times, so we dont know if they mean to activate this mode.
                return;
            }else
            {
                //They have now pressed it more than half way through now it looks deliberate
                String toastText = getActivity().getResources()
                        .getString(R.string.login_dev_text);
                // The remaining tap count is appended straight after the string resource text.
                toastText += (DM_PRESSES_NEEDED - numDMPresses);

                if(currentToast != null)
                {
                    //since we are re-running this action we need to cancel it before we can re run it
                    currentToast.cancel();
                }
                currentToast = Toast.makeText(getActivity(), toastText, Toast.LENGTH_SHORT);
                currentToast.show();
                return;
            }

        }else {
            //We need 8 presses within 4 seconds to turn on dev mode.
            firstDMPress = currentPressTime;
            numDMPresses = 1;
        }
    }

    @OnClick(R.id.txt_title)
    void onHeader() {
        tryActivatingDeveloperMode();
    }

    @OnClick(R.id.btnLogin)
    void performLogin() {
        // The flag is raised before every attempt, while the model's outcome is still unknown.
        Environment.setINCORRECT_PASS_FLAG(true);

        spnRegion.getOnItemSelectedListener();

        pbLogin.setType(TextProgress.MessageType.CONNECTING);
        // The progress indicator is shown and the button disabled until the observer receives a
        // result, which re-enables it.
        pbLogin.setVisibility(View.VISIBLE);
        pbLogin.setText(R.string.progress_bar_connecting);
        btnLogin.setEnabled(false);
        txtError.setText("");
        ((MainUIProvider)getActivity()).hideKeyboard();

        String username = edtUsername.getText().toString();
        String password = edtPassword.getText().toString();

        // Debug shortcut: fills in test credentials and selects all regions.
        if ("q".equals(username) && "q".equals(password)) {
            // Typing q into both fields replaces them with fixed credentials and selects all
            // regions. The variables are then re-read from the fields so the same text is sent.
            edtUsername.setText("test.user@company.example");
            edtPassword.setText("PASSWORD_PLACEHOLDER");
            Environment.setCurrentRegion(-1);
            username = edtUsername.getText().toString();
            password = edtPassword.getText().toString();
        }
        loginUsername = username;
        loginPassword = password;

        // The region is read from Environment at send time, so it reflects the last spinner
        // selection or developer-mode override.
        model.attemptLogin(username, password, Environment.getCurrentRegion());
    }


    @OnClick(R.id.txt_forgotten_password)
    void forgottonPassword() {
        // The prompt ends with the username typed at the moment the link is tapped.
        String dialogText =
                MainApplication.context.getResources().getString(R.string.login_dialog_message) +  " " +
                edtUsername.getText().toString() + "?";

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(dialogText)
                .setPositiveButton(R.string.login_dialog_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The username is read again on confirm, so it uses the field's contents
                        // when the button is pressed.
                        model.resetPassword(edtUsername.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel_string, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Nothing to do; the dialog closes itself.
                    }
                });
        builder.create();
        builder.show();
    }

    /**
     * Watches the username field. It controls both the link's visibility and the login button,
     * checking the password field for the button rule.
     */
    private class UserNameWatcher implements TextWatcher
    {

        private UserNameWatcher() {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            //show the forgotten password link only when a username is entered
            txtForgottenPassword.setVisibility(s.toString().trim().equals("") ? View.INVISIBLE : View.VISIBLE);

            // This mirrors the password watcher's rule, with the roles of the two fields swapped.
            btnLogin.setEnabled(!s.toString().trim().equals("") && !edtPassword.getText().toString().trim().equals(""));

        }
    }
}
