/*
 * Decodes a unit status reply and turns a status code into display resources. data maps each
 * serial number to a UnitData holding the last contact time, status code, battery level and signal
 * strength. getStatus translates a code into a Status holding a colour resource, a message string
 * and an icon drawable, which layouts can bind through the getters and the ImageResource adapter.
 * Colours pair with icons: green with ok, yellow with warning, red with error and blue with info.
 * Scrapped units and unmatched codes are the exceptions.
 */
package com.dravavia.uca.entities;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import app.transition.DateUtils;

import com.dravavia.uca.R;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/*
	"ok": 1,
	"data": {
		"<serialNumber>": {
			"status": 3,
			"rssi": 2,
			"battery": 4,
			"lastContact": "2019-07-03T23:35:32"
		}
	}
*/
public class CheckUnitStatusResponse extends ResponseBase {
    /**
     * Keyed by serial number; a serial missing from the reply yields null from get.
     */
    public Map<String, UnitData> data;

    @Override
    public Object getDataObject(){ return data; }

    /**
     * Boxed types let any field be absent from the JSON and stay null.
     */
    public static class UnitData {
        public String lastContact;
        public Integer status;
        /**
         * The JSON key battery fills batteryLevel; the other fields use their own names as keys.
         */
        @SerializedName("battery")
        public Float batteryLevel;
        public Float rssi;

        /**
         * The raw lastContact text is formatted by DateUtils.formatDateTime.
         */
        public String getFormattedLastContact() {
            return DateUtils.formatDateTime(lastContact);
        }
    }

    /**
     * Plain holder of three resource ids; getStatus builds a new one on each call, so callers may
     * keep it.
     */
    public static class Status {
        public int colour;
        public int message;
        public int iconId;

        /**
         * The method is static, as data binding requires, so a layout can bind app:ImageResource
         * to an int drawable id such as getIcon().
         */
        @BindingAdapter("app:ImageResource")
        public static void setImageResource(ImageView view, int id) {
            view.setImageResource(id);
        }

        public int getColour() {
            return colour;
        }

        public int getIcon() {
            return iconId;
        }

        public int getMessage() {
            return message;
        }
    }

    /**
     * Each case label must be a distinct compile-time constant, or the switch does not compile.
     * For example, SMARTHUB_SUBUNIT_WARNING falls through to the shared warning branch and yields
     * the yellow colour, the Warning message and the warning icon.
     */
    public static CheckUnitStatusResponse.Status getStatus(int status) {
        CheckUnitStatusResponse.Status ret = new CheckUnitStatusResponse.Status();
        switch (status) {
            // Main-unit and sub-unit codes share a branch and render alike; the warning, error and
            // inactive pairs below do the same.
            case UnitStatus.SMARTHUB_OK:
            case UnitStatus.SMARTHUB_SUBUNIT_OK:
                ret.colour = R.color.tuntsall_status_green;
                ret.message = R.string.status_message_OK;
                ret.iconId = R.drawable.ic_ok;
                break;
            case UnitStatus.SMARTHUB_WARNING:
            case UnitStatus.SMARTHUB_SUBUNIT_WARNING:
                ret.colour = R.color.dravavia_status_yellow;
                ret.message = R.string.status_message_Warning;
                ret.iconId = R.drawable.ic_warning;
                break;
            // Error and inactive both show red with the error icon and differ only in their
            // message.
            case UnitStatus.SMARTHUB_ERROR:
            case UnitStatus.SMARTHUB_SUBUNIT_ERROR:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Error;
                ret.iconId = R.drawable.ic_error;
                break;
            case UnitStatus.SMARTHUB_INACTIVE:
            case UnitStatus.SMARTHUB_SUBUNIT_INACTIVE:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Inactive;
                ret.iconId = R.drawable.ic_error;
                break;
            // Scrapped is the only red case that shows the info icon instead of the error icon.
            case UnitStatus.SMARTHUB_SCRAPPED:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Scrapped;
                ret.iconId = R.drawable.ic_info;
                break;
            // Low battery and low signal are warnings, shown yellow with the warning icon.
            case UnitStatus.SMARTHUB_LOW_BATTERY:
                ret.colour = R.color.dravavia_status_yellow;
                ret.message = R.string.status_message_Low_Battery;
                ret.iconId = R.drawable.ic_warning;
                break;
            case UnitStatus.SMARTHUB_LOW_SIGNAL_STRENGTH:
                ret.colour = R.color.dravavia_status_yellow;
                ret.message = R.string.status_message_Low_Signal_Strength;
                ret.iconId = R.drawable.ic_warning;
                break;
            // Each of the next five codes is shown blue with the info icon, so none of them is
            // coloured as an error.
            case UnitStatus.SMARTHUB_TEST_ALARM_FAILED:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Test_Alarm_Failed;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_REDUNDANT_SEQUENCE:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Redundant_Sequence;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_POWER_FAILURE:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Power_Failure;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_ACCUMULATOR_ERROR:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Accumulator_Error;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_SENSOR_LOST_CONTACT:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Sensor_Lost_Contact;
                ret.iconId = R.drawable.ic_info;
                break;
            // Firmware installing, downloading and download complete are shown as blue
            // informational states.
            case UnitStatus.SMARTHUB_FIRMWARE_INSTALLING:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Firmware_Installing;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_FIRMWARE_DOWNLOADING:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Firmware_Downloading;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_FIRMWARE_DOWNLOAD_COMPLETE:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Firmware_Download_Complete;
                ret.iconId = R.drawable.ic_info;
                break;
            // Extraction failure and firmware failed are the firmware states shown red with the
            // error icon.
            case UnitStatus.SMARTHUB_FIRMWARE_EXTRACTION_FAILURE:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Firmware_Extraction_Failure;
                ret.iconId = R.drawable.ic_error;
                break;
            case UnitStatus.SMARTHUB_FIRMWARE_FAILED:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Firmware_Failed;
                ret.iconId = R.drawable.ic_error;
                break;
            // A download that has not started is informational, while a matching bundle counts as
            // success.
            case UnitStatus.SMARTHUB_FIRMWARE_DOWNLOAD_NOT_STARTED:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Firmware_Download_Not_Started;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_FIRMWARE_BUNDLE_MATCHES:
                ret.colour = R.color.tuntsall_status_green;
                ret.message = R.string.status_message_Firmware_Bundle_Matches;
                ret.iconId = R.drawable.ic_ok;
                break;
            // Paused is informational, a missing bundle is a yellow warning, and installed
            // firmware is green.
            case UnitStatus.SMARTHUB_FIRMWARE_DOWNLOAD_PAUSED:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Firmware_Download_Paused;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_FIRMWARE_BUNDLE_MISSING:
                ret.colour = R.color.dravavia_status_yellow;
                ret.message = R.string.status_message_Firmware_Bundle_Missing;
                ret.iconId = R.drawable.ic_warning;
                break;
            case UnitStatus.SMARTHUB_FIRMWARE_INSTALLED:
                ret.colour = R.color.tuntsall_status_green;
                ret.message = R.string.status_message_Firmware_Installed;
                ret.iconId = R.drawable.ic_ok;
                break;
            // The settings progress states, from updating through download complete, are blue with
            // the info icon.
            case UnitStatus.SMARTHUB_SETTINGS_UPDATING:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Settings_Updating;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_SETTINGS_DOWNLOADING:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Settings_Downloading;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_SETTINGS_DOWNLOAD_COMPLETE:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Settings_Download_Complete;
                ret.iconId = R.drawable.ic_info;
                break;
            // Settings validation and apply failures are red, while settings applied and settings
            // match are green.
            case UnitStatus.SMARTHUB_SETTINGS_VALIDATION_FAILED:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Settings_Validation_Failed;
                ret.iconId = R.drawable.ic_error;
                break;
            case UnitStatus.SMARTHUB_SETTINGS_APPLY_FAILED:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Settings_Apply_Failed;
                ret.iconId = R.drawable.ic_error;
                break;
            case UnitStatus.SMARTHUB_SETTINGS_APPLIED:
                ret.colour = R.color.tuntsall_status_green;
                ret.message = R.string.status_message_Settings_Applied;
                ret.iconId = R.drawable.ic_ok;
                break;
            case UnitStatus.SMARTHUB_SETTINGS_MATCH:
                ret.colour = R.color.tuntsall_status_green;
                ret.message = R.string.status_message_Settings_Match;
                ret.iconId = R.drawable.ic_ok;
                break;
            // Settings download failure and static IP failure are red, while an applied static IP
            // is only informational.
            case UnitStatus.SMARTHUB_SETTINGS_DOWNLOAD_FAIL:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Settings_Download_Fail;
                ret.iconId = R.drawable.ic_error;
                break;
            case UnitStatus.SMARTHUB_SETTINGS_STATIC_IP_APPLIED:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Settings_Static_IP_Applied;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_SETTINGS_STATIC_IP_FAILED:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Settings_Static_IP_Failed;
                ret.iconId = R.drawable.ic_error;
                break;
            // USB tethering enabled and disabled are both informational and differ only in their
            // message.
            case UnitStatus.SMARTHUB_USB_TETHERING_ENABLED:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_USB_Tethering_Enabled;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_USB_TETHERING_DISABLED:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_USB_Tethering_Disabled;
                ret.iconId = R.drawable.ic_info;
                break;
            // Reaching a new environment is a success, while not reaching it and failing
            // authentication there are errors.
            case UnitStatus.SMARTHUB_NEW_ENVIRONMENT_REACHED:
                ret.colour = R.color.tuntsall_status_green;
                ret.message = R.string.status_message_New_Environment_Reached;
                ret.iconId = R.drawable.ic_ok;
                break;
            case UnitStatus.SMARTHUB_NEW_ENVIRONMENT_NOT_REACHABLE:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_New_Environment_Not_Reachable;
                ret.iconId = R.drawable.ic_error;
                break;
            case UnitStatus.SMARTHUB_NEW_ENVIRONMENT_AUTHENTICATION_ERROR:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_New_Environment_Authentication_Error;
                ret.iconId = R.drawable.ic_error;
                break;
            // Partition copy started and complete are informational, while a changed partition is
            // a yellow warning.
            case UnitStatus.SMARTHUB_PARTITION_COPY_STARTED:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Partition_Copy_Started;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_PARTITION_COPY_COMPLETE:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Partition_Copy_Complete;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_PARTITION_CHANGED:
                ret.colour = R.color.dravavia_status_yellow;
                ret.message = R.string.stats_message_Partition_Changed;
                ret.iconId = R.drawable.ic_warning;
                break;
            // Sub-unit progress is informational, while a removed SIM card is a yellow warning.
            case UnitStatus.SMARTHUB_SUBUNIT_PROGRESS:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.stats_message_Subunit_Updating;
                ret.iconId = R.drawable.ic_info;
                break;
            case UnitStatus.SMARTHUB_SIMCARD_REMOVED:
                ret.colour = R.color.dravavia_status_yellow;
                ret.message = R.string.stats_message_Simcard_Removed;
                ret.iconId = R.drawable.ic_warning;
                break;
            // Unmatched codes, including any UnitStatus value without a case above, get colour 0,
            // the None message and the warning icon. 0 is no resource id, so a caller that
            // resolves colour as a resource gets no valid colour here.
            default:
                ret.colour = 0;
                ret.message = R.string.stats_message_None;
                ret.iconId = R.drawable.ic_warning;
                break;
        }

        return ret;
    }
}
