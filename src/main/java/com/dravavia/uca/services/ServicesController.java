/*
 * Drives the services menu screen, where each panel opens a settings activity for result and two
 * of those results mark the unit settings as changed. The constructor gets a ServiceViewModel and
 * subscribes to the shared UnitSettings data. Only holders tagged JUNO_ENABLED_TAG that arrive
 * while the view is bound update isEnabled, using the model's juno check. Binding the view shows
 * or hides the virtual property exit and time windows panels, based on the firmware version stored
 * in preferences. The subscription lasts until onDestroy removes it.
 */
package com.dravavia.uca.services;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.ambienttemp.AmbientTempActivity;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.base.MainUIProvider;
import com.dravavia.uca.base.NavBaseController;
import com.dravavia.uca.careline.commonsettings.CommonSettingsActivity;
import com.dravavia.uca.careline.transmitters.AddTansmitterActivity;
import com.dravavia.uca.gsmperiodiccalls.GSMPeriodicCallsActivity;
import com.dravavia.uca.homeawaybutton.HomeAwayButtonActivity;
import com.dravavia.uca.inactivitymonitoring.InactivityMonitoringActivity;
import com.dravavia.uca.solrelix.SolreLixActivity;
import com.dravavia.uca.juno.JunoActivity;
import com.dravavia.uca.migration.MigrationActivity;
import com.dravavia.uca.templates.TemplateActivity;
import com.dravavia.uca.timewindows.TimeWindowsActivity;
import com.dravavia.uca.transfersensors.TransferSensorsActivity;
import com.dravavia.uca.virtualpropertyexit.VirtualPropertyExitActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class ServicesController extends NavBaseController {

    /**
     * Request codes passed to startActivityForResult. onActivityResult never reads them, so the IP
     * and GSM periodic calls panels sharing P_REQUEST_CODE makes no difference to handling.
     */
    private static final int TW_REQUEST_CDOE = 8374852;
    private static final int P_REQUEST_CODE = 8374851;
    private static final int J_REQUEST_CODE = 8374850;
    private static final int V_REQUEST_CODE = 8374849;
    private static final int M_REQUEST_CODE = 8374848;
    private static final int T_REQUEST_CODE = 8374847;
    private static final int SC_REQUEST_CODE = 8374846;
    private static final int HW_REQUEST_CODE = 8374854;
    private static final int IA_REQUEST_CODE = 8374855;
    private static final int HB_REQUEST_BUTTON = 8374856;
    /**
     * Result codes compared in onActivityResult. Only RESULT_TRANSFER_SENSORS_UPDATED and
     * RESULT_MIGRATION_COMPLETED lead to any action there.
     */
    public static final int RESULT_TRANSFER_NO_CHANGE = 1001;
    public static final int RESULT_TRANSFER_SENSORS_UPDATED = 1002;
    public static final int RESULT_TEMPLATE_APPLIED = 1003;

    private static final int CS_REQUEST_CODE = 8374857;
    public static final int RESULT_MIGRATION_COMPLETED = 1004;
    private static final int AT_REQUEST_CODE = 8374853;
    /**
     * ServiceViewModel.updateJunoEnabled passes this tag with its settings request, so only
     * replies to that request change isEnabled.
     */
    public static final String JUNO_ENABLED_TAG = "JUNO_ENABLED_TAG";
    /**
     * Starts false and is rewritten with each tagged holder, so it reflects only the latest reply.
     */
    boolean isEnabled = false;
    ServiceViewModel model;

    @BindView(R.id.service_vpe_panel)
    View pnlVPE;

    @BindView(R.id.tw_panel)
    View pnlTimeWindows;

    /**
     * The model is assigned before setupObservers, so it is already set by the time the observer
     * callback dereferences it.
     */
    public ServicesController() {
        super();
        model = viewModelProvider.get(ServiceViewModel.class);
        setupObservers();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated view is returned detached and the container does
        // not get it added twice.
        return inflater.inflate(R.layout.controller_services, container, false);
    }

    private void setupObservers() {
        // We need to track changes to the remote logging setting to ensure juno is active.
        UnitSettings.getUnitSettingsData().observe(this, new Observer<UnitSettings.SettingsHolder>() {
            @Override
            public void onChanged(UnitSettings.SettingsHolder sh) {
                // Holders that arrive while unbound are dropped here. This method does nothing to
                // fetch them again later.
                if(!isBound){
                    return;
                }
                // Ensure the correct data is being returned
                if (sh.getTag().equals(JUNO_ENABLED_TAG)) {
                    // This becomes true only when a RemoteLoggingSettings group has
                    // remoteLoggingEnabled decoding true and uriOrIpAddress equal to one of the
                    // two addresses the model checks.
                    isEnabled = model.getJunoEnabled(sh.getSettings());
                }
            }
        });
    }

    @Override
    protected void onDestroy(){
        // Observers are removed before super.onDestroy, so the shared data keeps no reference to
        // this controller once it is destroyed.
        UnitSettings.getUnitSettingsData().removeObservers(this);
        super.onDestroy();
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        // Set on every bind, so the toolbar is shown even if an earlier screen hid it.
        getToolbar().setVisibility(View.VISIBLE);

        getToolbar().setTitle(R.string.services_title);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BURGER);

        // The VPE and time windows panels depend on the firmware version
        String firmwareVersion = MainApplication.preferences.getString("CURRENT_FIRMWARE_VERSION", "0.0.0");
        // The "0.0.0" default applies only when the key is absent. It still hides both panels,
        // because 0 is below major 5.
        if(firmwareVersion == null){
            pnlVPE.setVisibility(View.GONE);
            pnlTimeWindows.setVisibility(View.GONE);
        }
        else{
            // The whole stored version is compared; anything after the revision number is
            // ignored, so "5.2.2-b" is read as 5.2.2.
            pnlVPE.setVisibility(versionNumberGreater(firmwareVersion) ? View.VISIBLE: View.GONE);
            // Both panels use the same check, so they are always shown or hidden together.
            pnlTimeWindows.setVisibility(versionNumberGreater(firmwareVersion) ? View.VISIBLE: View.GONE);
        }

    }

    // Ensure the version of firmware is at least 5.2.2
    boolean versionNumberGreater(String version) {
        // Any parse failure or fewer than three parts falls through to false, so an unreadable
        // version hides the panels.
        try {
            // A version with fewer than three dot-separated parts, such as "5.2", throws
            // ArrayIndexOutOfBoundsException below, and the catch turns that into false.
            String[] versions = version.split("\\.");

            int major = Integer.parseInt(versions[0]);
            int minor = Integer.parseInt(versions[1]);
            // Only digits before the first non-digit are kept: "2-b" becomes "2". A part like "b2"
            // becomes empty, parseInt throws, and the result is false.
            int revision = Integer.parseInt(versions[2].replaceAll("\\D.*", ""));

            // Traces: "6.0.0" is true on major, "5.3.0" is true on minor, "5.2.2" is true on
            // revision, while "5.2.1" and "4.9.9" reach the final false.
            if (major > 5){
                return true;
            }else if (major == 5){
                if (minor > 2){
                    return true;
                } else if (minor == 2){
                    if (revision >= 2){
                        return true;
                    }
                }
            }
        } catch (Exception e){
        }

        // Reached both for versions below 5.2.2 and for any exception swallowed above.
        return false;
    }



    /**
     * Left empty: this controller does no work on view destruction or on visibility changes.
     */
    @Override
    protected void onViewDestroyed() {

    }

    @Override
    public void broughtIntoView() {

    }

    @Override
    public void hiddenFromView() {

    }

    @OnClick(R.id.service_transfer_panel)
    void onTransferSensor() {

        Intent searchIntent = new Intent(getActivity(), TransferSensorsActivity.class);
        // Launched for result so that onActivityResult sees the transfer outcome, for example
        // RESULT_TRANSFER_SENSORS_UPDATED.
        startActivityForResult(searchIntent, SC_REQUEST_CODE);
        // Called right after starting the activity, so the slide animation applies to this
        // transition.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @OnClick(R.id.service_templates_panel)
    void onTemplate() {

        Intent searchIntent = new Intent(getActivity(), TemplateActivity.class);
        startActivityForResult(searchIntent, T_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @OnClick(R.id.service_migration_panel)
    void onMigration() {

        Intent searchIntent = new Intent(getActivity(), MigrationActivity.class);
        // A completed migration returns RESULT_MIGRATION_COMPLETED, which onActivityResult acts
        // on.
        startActivityForResult(searchIntent, M_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @OnClick(R.id.service_vpe_panel)
    void onVirtualPropertyExit() {

        Intent searchIntent = new Intent(getActivity(), VirtualPropertyExitActivity.class);
        startActivityForResult(searchIntent, V_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @OnClick(R.id.service_juno_panel)
    void onJuno() {

        Intent searchIntent = new Intent(getActivity(), JunoActivity.class);
        startActivityForResult(searchIntent, J_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @OnClick(R.id.service_IP_Periodic_Calls_panel)
    void onSolreLix() {

        Intent searchIntent = new Intent(getActivity(), SolreLixActivity.class);
        // Uses the same request code as onGSMPeriodicCalls.
        startActivityForResult(searchIntent, P_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @OnClick(R.id.service_GSM_Periodic_Calls_panel)
    void onGSMPeriodicCalls() {

        Intent searchIntent = new Intent(getActivity(), GSMPeriodicCallsActivity.class);
        startActivityForResult(searchIntent, P_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @OnClick(R.id.service_tw_panel)
    void onTimeWindows() {

        Intent searchIntent = new Intent(getActivity(), TimeWindowsActivity.class);
        startActivityForResult(searchIntent, TW_REQUEST_CDOE);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @OnClick(R.id.service_at_panel)
    void onAmbTemp() {

        Intent searchIntent = new Intent(getActivity(), AmbientTempActivity.class);
        startActivityForResult(searchIntent, AT_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @OnClick(R.id.service_hard_wired_input_panel)
    void onGarriLia() {

        // The hard-wired input panel opens the add transmitter activity with HW_REQUEST_CODE.
        Intent searchIntent = new Intent(getActivity(), AddTansmitterActivity.class);
        startActivityForResult(searchIntent, HW_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @OnClick(R.id.service_common_settings_panel)
    void onCommonSettings() {

        Intent searchIntent = new Intent(getActivity(), CommonSettingsActivity.class);
        startActivityForResult(searchIntent, CS_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @OnClick(R.id.service_inactivity_monitoring_panel)
    void onInactivityMonitoring() {

        Intent searchIntent = new Intent(getActivity(), InactivityMonitoringActivity.class);
        startActivityForResult(searchIntent, IA_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @OnClick(R.id.service_home_away_button_panel)
    void onHomeAwayButton() {

        Intent searchIntent = new Intent(getActivity(), HomeAwayButtonActivity.class);
        startActivityForResult(searchIntent, HB_REQUEST_BUTTON);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branch is chosen by result code alone, whatever the request code.
        // RESULT_TEMPLATE_APPLIED, RESULT_TRANSFER_NO_CHANGE and standard results do nothing, and
        // data is never read.
        if (resultCode == RESULT_TRANSFER_SENSORS_UPDATED) {
            UnitSettings.setChanged();

        } else if (resultCode == RESULT_MIGRATION_COMPLETED){
            UnitSettings.setChanged();
        }
    }
}
