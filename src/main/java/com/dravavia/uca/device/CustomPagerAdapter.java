/*
 * Builds a two-page ViewPager for one device: the first page shows the stored unit status message,
 * serial number and phone number, and the second lists service cards that start hidden behind a
 * progress indicator. Inflating the second page stores its views in fields and issues a
 * unit-settings request through UnitSettings. When setCurrentSettings receives settings, it reads
 * each service flag through ServiceTray and shows or hides the matching card. Both methods share
 * these view fields, so settings that arrive before the second page exists are only stored and
 * change no view.
 */
package com.dravavia.uca.device;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.apicommon.ServiceTray;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.CheckUnitStatusResponse;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

@SuppressWarnings("WeakerAccess")
public class CustomPagerAdapter extends PagerAdapter {
    /**
     * Both arrays are indexed by the same page position, and getCount uses layouts.length, so the
     * two arrays must stay the same length.
     */
    private int[] layouts = {R.layout.layout_device_info1, R.layout.layout_device_info2};
    private String[] layoutTitles = {"Title One", "Title Two"};
    private Context mContext;

    ImageView status_img;
    public TextView txtStatus, txtPhoneNumber, txtBarcode, noServices;
    private TextView remoteLogging, SolreLix, GSMPeriodicCalls, GarriLia, InactivityMonitoring, timeWindow,
            virtualPropExit, tempAmbient, homeOrAway;
    private ImageView remoteLoggingIcon, SolreLixIcon, GSMPeriodicCallsIcon, GarriLiaIcon, InactivityMonitoringIcon, timeWindowIcon,
            virtualPropExitIcon, tempAmbientLogo, homeOrAwayIcon;
    private CardView gsmCV, ipCV, rlCV, twCV, vpesCV, itaCV, hwiCV, iamCV, hoaCV;
    /**
     * These two hold string codes from ServiceTray rather than booleans; like the flags on the
     * next line, they keep their values between calls and feed the no-services check at the end of
     * setCurrentSettings.
     */
    private String isRemoteLogging, isHomeOrAway;
    private boolean isGSMPeriodCalls, isSolreLix, isTimeWindow, isVirtualPropExit, isTempAmbient, isGarriLia, isInactivityMonitoring, isGSMVoiceband;
    private Settings currentSettings;

	TextProgress tpProgress;
    /**
     * Values from ServiceTray.getHomeAwayButtonConfig are matched against these codes; any other
     * value leaves the home/away card's visibility unchanged.
     */
    private static final String HOME_AWAY_TAG = "STANDARD_HOME_OR_AWAY";
    private static final String FAST_DIAL_TAG = "FAST_DIAL_OR_SERVICE_BUTTON";
    private static final String DISABLED_TAG = "DISABLED";

    public CustomPagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The view is inflated with attachToRoot false because it is added to the collection
        // below, so the returned object is exactly the page view that isViewFromObject compares.
        ViewGroup layout = (ViewGroup) inflater.inflate(layouts[position], collection, false);

        switch (position) {
            case 0:
                status_img = (ImageView) layout.findViewById(R.id.status_icon);
                txtStatus = (TextView) layout.findViewById(R.id.txt_status);
                // A missing stored status falls back to 100, which
                // CheckUnitStatusResponse.getStatus turns into the message shown.
                int status = DeviceController.getPreferences().getInt("CURRENT_STATUS_NUM", 100);
                CheckUnitStatusResponse.Status status_message = CheckUnitStatusResponse.getStatus(status);
                txtStatus.setText(status_message.getMessage());
                txtBarcode = (TextView) layout.findViewById(R.id.txt_barcode);
                String barcode = MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", "");
                txtBarcode.setText(barcode);

                String number = DeviceController.getPreferences().getString("CURRENT_PHONE_NUMBER", "");
                // The phone number is shown only when the stored status is exactly the empty
                // string; because the default is "Assume error", a missing status hides the
                // number.
                String numberStatus = DeviceController.getPreferences().getString("CURRENT_PHONE_NUMBER_STATUS", "Assume error");
                txtPhoneNumber = (TextView) layout.findViewById(R.id.txt_phone_number);
                if (numberStatus.equals("")) {
                    txtPhoneNumber.setVisibility(View.VISIBLE);
                    txtPhoneNumber.setText(number);
				} else {
					txtPhoneNumber.setVisibility(View.GONE);
				}
                break;
            case 1:
                tpProgress = (TextProgress)layout.findViewById(R.id.progress_bar);
                tpProgress.setText(R.string.progress_bar_receiving);
                tpProgress.setVisibility(View.VISIBLE);
                noServices = (TextView) layout.findViewById(R.id.noServicesText);
                remoteLogging = (TextView) layout.findViewById(R.id.txt_remote_logging);
                remoteLoggingIcon = (ImageView) layout.findViewById(R.id.img_remote_logging_logo);
                SolreLix = (TextView) layout.findViewById(R.id.txt_ip_periodic_calls);
                SolreLixIcon = (ImageView) layout.findViewById(R.id.img_ip_periodic_calls_logo);
                GSMPeriodicCalls = (TextView) layout.findViewById(R.id.txt_gsm_periodic_calls);
                GSMPeriodicCallsIcon = (ImageView) layout.findViewById(R.id.img_gsm_periodic_calls_logo);
                GarriLia = (TextView) layout.findViewById(R.id.txt_hardwired_input_exit);
                GarriLiaIcon = (ImageView) layout.findViewById(R.id.img_hardwired_input_logo);
                InactivityMonitoring = (TextView) layout.findViewById(R.id.txt_inactivity);
                InactivityMonitoringIcon = (ImageView) layout.findViewById(R.id.img_inactivity);
                timeWindow = (TextView) layout.findViewById(R.id.txt_time_window);
                timeWindowIcon = (ImageView) layout.findViewById(R.id.img_time_window_logo);
                virtualPropExit = (TextView) layout.findViewById(R.id.txt_virtual_prop_exit);
                virtualPropExitIcon = (ImageView) layout.findViewById(R.id.img_virtual_prop_exit_logo);
                tempAmbient = (TextView) layout.findViewById(R.id.txt_temp_ambient);
                tempAmbientLogo = (ImageView) layout.findViewById(R.id.img_temp_ambient_icon);
                homeOrAway = (TextView) layout.findViewById(R.id.txt_home_away);
                homeOrAwayIcon = (ImageView) layout.findViewById(R.id.img_home_away);

                //Initialize the Card Views
                gsmCV = (CardView) layout.findViewById(R.id.gsm_card_view);
                ipCV = (CardView) layout.findViewById(R.id.ip_calls_card_view);
                rlCV = (CardView) layout.findViewById(R.id.remote_card_view);
                twCV = (CardView) layout.findViewById(R.id.time_w_card_view);
                vpesCV = (CardView) layout.findViewById(R.id.vpes_card_view);
                itaCV = (CardView) layout.findViewById(R.id.int_temp_card_view);
                hwiCV = (CardView) layout.findViewById(R.id.hardwired_input_card);
                iamCV = (CardView) layout.findViewById(R.id.inactivity_card_view);
                hoaCV = (CardView) layout.findViewById(R.id.home_away_card);

                //Hide all the cards until the settings arrive
                gsmCV.setVisibility(View.GONE);
                ipCV.setVisibility(View.GONE);
                rlCV.setVisibility(View.GONE);
                twCV.setVisibility(View.GONE);
                vpesCV.setVisibility(View.GONE);
                itaCV.setVisibility(View.GONE);
                noServices.setVisibility(View.GONE);
                hwiCV.setVisibility(View.GONE);
                iamCV.setVisibility(View.GONE);
                hoaCV.setVisibility(View.GONE);

                // Falls back to 0 when no unit id is stored, and that value goes to the request
                // unchanged.
                int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);

                // The request is issued every time the second page is inflated, so each
                // re-creation of that page hides its cards and asks for settings again.
                UnitSettings.getUnitSettings(unitId, true, false, "");

                break;
        }
        // This addView is required because the inflate call above did not attach the view.
        collection.addView(layout);
        return layout;
    }

    public void setCurrentSettings(Settings settings) {
        //The settings request runs in the background, so the second page's views may not exist yet;
        //each section is only updated once its view has been found.
        currentSettings = settings;
        // The lowercase codes are compared with the remote-logging value, and the capitalised
        // strings become the label shown for a match.
        String BIRDY_txt = "Birdy";
        String BIRDY = "birdy";
        String JUNO_txt = "Juno";
        String JUNO = "juno";
        String JUNO_TEST_txt = "Juno Test";
        String JUNO_TEST = "juno_test";
        // An empty branch means that section is skipped. tpProgress is found in the same case as
        // every view checked here, so it is non-null whenever any of these views is.
        if(timeWindow == null) {
            
        } else {
            tpProgress.setVisibility(View.GONE);
            isTimeWindow = ServiceTray.getTimeWindow(currentSettings);
            twCV.setVisibility(isTimeWindow ? View.VISIBLE : View.GONE);
        }

        if(virtualPropExit == null) {

        } else {
            tpProgress.setVisibility(View.GONE);
            isVirtualPropExit = ServiceTray.getVirtualPropExit(currentSettings);
            vpesCV.setVisibility(isVirtualPropExit ? View.VISIBLE : View.GONE);
        }

        if (GarriLia == null) {

        }else{
			tpProgress.setVisibility(View.GONE);
            isGarriLia = ServiceTray.getGarriLiaEnabled(currentSettings);
            hwiCV.setVisibility(isGarriLia ? View.VISIBLE : View.GONE);
        }

        if (InactivityMonitoring == null) {

        } else {
			tpProgress.setVisibility(View.GONE);
            isInactivityMonitoring = ServiceTray.getInactivityMonitoringEnabled(currentSettings);
            iamCV.setVisibility(isInactivityMonitoring ? View.VISIBLE : View.GONE);
        }

        if (homeOrAway == null) {

        } else {
            tpProgress.setVisibility(View.GONE);
            isHomeOrAway = ServiceTray.getHomeAwayButtonConfig(currentSettings);
            // An unmatched code changes nothing, so the card stays hidden from instantiateItem
            // unless an earlier call showed it.
            if(isHomeOrAway.equals(DISABLED_TAG)) {
                hoaCV.setVisibility(View.GONE);
            } else if (isHomeOrAway.equals(HOME_AWAY_TAG)) {
                homeOrAway.setText(R.string.home_or_away_service_title);
                hoaCV.setVisibility(View.VISIBLE);
            } else if (isHomeOrAway.equals(FAST_DIAL_TAG)) {
                homeOrAway.setText(R.string.home_or_away_fast_dial_service_title);
                hoaCV.setVisibility(View.VISIBLE);
            }
        }

        if (remoteLogging == null) {

        } else {
			tpProgress.setVisibility(View.GONE);
            isRemoteLogging = ServiceTray.getRemoteLogging(currentSettings);

            // For example, "juno_test" fails the first two checks and passes the third, which sets
            // the Juno icon and the label "Juno Test". A value such as "off" matches none of them
            // and hides the card below.
            if (isRemoteLogging.equals(BIRDY)) {
                remoteLoggingIcon.setImageResource(R.drawable.ic_birdie_v3);
                remoteLogging.setText(BIRDY_txt);
            }
            if (isRemoteLogging.equals(JUNO)) {
                remoteLoggingIcon.setImageResource(R.drawable.ic_juno_v3_ol);
                remoteLogging.setText(JUNO_txt);
            }
            if (isRemoteLogging.equals(JUNO_TEST)) {
                remoteLoggingIcon.setImageResource(R.drawable.ic_juno_v3_ol);
                remoteLogging.setText(JUNO_TEST_txt);
            }
            if(!isRemoteLogging.equals(BIRDY) && !isRemoteLogging.equals(JUNO) && !isRemoteLogging.equals(JUNO_TEST)) {
                rlCV.setVisibility(View.GONE);
            } else {
                rlCV.setVisibility(View.VISIBLE);
            }
        }

		if (tempAmbient == null) {

		} else {
			tpProgress.setVisibility(View.GONE);
            isTempAmbient = ServiceTray.getIntegralAmbientTemp(currentSettings);
            if (isTempAmbient) {
                itaCV.setVisibility(View.VISIBLE);
            } else {
                itaCV.setVisibility(View.GONE);
            }
		}

		// This block runs last because its no-services check reads flags that the earlier blocks
		// set during this same call.
		if (SolreLix == null) {

		} else {
			tpProgress.setVisibility(View.GONE);
            isSolreLix = ServiceTray.getIPCalls(currentSettings);
            isGSMPeriodCalls = ServiceTray.getGSMPeriodCalls(currentSettings);
            isGSMVoiceband = ServiceTray.getTimeoutInVoiceband(currentSettings);
            ipCV.setVisibility(isSolreLix ? View.VISIBLE : View.GONE);
            // The GSM card appears only when periodic calls and the voiceband timeout are both
            // true; otherwise it keeps its current visibility, which is hidden after
            // instantiateItem.
            if (isGSMPeriodCalls && isGSMVoiceband) {
                gsmCV.setVisibility(View.VISIBLE);
            }
            // The message appears only when every flag is false (GSM counts only together with the
            // voiceband timeout), home/away is DISABLED and remote logging is exactly "off".
            if (!isSolreLix && !(isGSMPeriodCalls && isGSMVoiceband) && !isVirtualPropExit && !isTimeWindow && !isTempAmbient &&
                    !isGarriLia && !isInactivityMonitoring && isHomeOrAway.equals(DISABLED_TAG) && isRemoteLogging.equals("off")) {
                tpProgress.setVisibility(View.GONE);
                noServices.setVisibility(View.VISIBLE);
            }else{
                noServices.setVisibility(View.GONE);
            }

		}
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // This only detaches the page. The adapter's fields keep referring to the old views until
        // the page is inflated again.
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return layouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated layout itself as
        // the page key.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be 0 or 1, and the titles are fixed strings.
        return layoutTitles[position];
    }
}
