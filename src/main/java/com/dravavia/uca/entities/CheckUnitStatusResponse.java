package com.dravavia.uca.entities;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import app.transition.DateUtils;

import com.dravavia.uca.R;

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
    public Map<String, UnitData> data;

    @Override
    public Object getDataObject(){ return data; }

    public static class UnitData {
        public String lastContact;
        public Integer status;
        public Float batteryLevel;
        public Float rssi;

        public String getFormattedLastContact() {
            return DateUtils.formatDateTime(lastContact);
        }
    }

    public static class Status {
        public int colour;
        public int message;
        public int iconId;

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

    public static CheckUnitStatusResponse.Status getStatus(int status) {
        CheckUnitStatusResponse.Status ret = new CheckUnitStatusResponse.Status();
        switch (status) {
            case 0:
            case 69:
                ret.colour = R.color.tuntsall_status_green;
                ret.message = R.string.status_message_OK;
                ret.iconId = R.drawable.ic_ok;
                break;
            case 1:
            case 66:
                ret.colour = R.color.dravavia_status_yellow;
                ret.message = R.string.status_message_Warning;
                ret.iconId = R.drawable.ic_warning;
                break;
            case 2:
            case 67:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Error;
                ret.iconId = R.drawable.ic_error;
                break;
            case 3:
            case 71:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Inactive;
                ret.iconId = R.drawable.ic_error;
                break;
            case 4:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Scrapped;
                ret.iconId = R.drawable.ic_info;
                break;
            case 13:
                ret.colour = R.color.dravavia_status_yellow;
                ret.message = R.string.status_message_Low_Battery;
                ret.iconId = R.drawable.ic_warning;
                break;
            case 14:
                ret.colour = R.color.dravavia_status_yellow;
                ret.message = R.string.status_message_Low_Signal_Strength;
                ret.iconId = R.drawable.ic_warning;
                break;
            case 8:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Test_Alarm_Failed;
                ret.iconId = R.drawable.ic_info;
                break;
            case 9:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Redundant_Sequence;
                ret.iconId = R.drawable.ic_info;
                break;
            case 10:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Power_Failure;
                ret.iconId = R.drawable.ic_info;
                break;
            case 11:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Accumulator_Error;
                ret.iconId = R.drawable.ic_info;
                break;
            case 12:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Sensor_Lost_Contact;
                ret.iconId = R.drawable.ic_info;
                break;
            case 20:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Firmware_Installing;
                ret.iconId = R.drawable.ic_info;
                break;
            case 21:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Firmware_Downloading;
                ret.iconId = R.drawable.ic_info;
                break;
            case 22:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Firmware_Download_Complete;
                ret.iconId = R.drawable.ic_info;
                break;
            case 23:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Firmware_Extraction_Failure;
                ret.iconId = R.drawable.ic_error;
                break;
            case 24:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Firmware_Failed;
                ret.iconId = R.drawable.ic_error;
                break;
            case 25:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Firmware_Download_Not_Started;
                ret.iconId = R.drawable.ic_info;
                break;
            case 26:
                ret.colour = R.color.tuntsall_status_green;
                ret.message = R.string.status_message_Firmware_Bundle_Matches;
                ret.iconId = R.drawable.ic_ok;
                break;
            case 27:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Firmware_Download_Paused;
                ret.iconId = R.drawable.ic_info;
                break;
            case 28:
                ret.colour = R.color.dravavia_status_yellow;
                ret.message = R.string.status_message_Firmware_Bundle_Missing;
                ret.iconId = R.drawable.ic_warning;
                break;
            case 29:
                ret.colour = R.color.tuntsall_status_green;
                ret.message = R.string.status_message_Firmware_Installed;
                ret.iconId = R.drawable.ic_ok;
                break;
            case 30:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Settings_Updating;
                ret.iconId = R.drawable.ic_info;
                break;
            case 31:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Settings_Downloading;
                ret.iconId = R.drawable.ic_info;
                break;
            case 32:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Settings_Download_Complete;
                ret.iconId = R.drawable.ic_info;
                break;
            case 33:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Settings_Validation_Failed;
                ret.iconId = R.drawable.ic_error;
                break;
            case 34:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Settings_Apply_Failed;
                ret.iconId = R.drawable.ic_error;
                break;
            case 35:
                ret.colour = R.color.tuntsall_status_green;
                ret.message = R.string.status_message_Settings_Applied;
                ret.iconId = R.drawable.ic_ok;
                break;
            case 36:
                ret.colour = R.color.tuntsall_status_green;
                ret.message = R.string.status_message_Settings_Match;
                ret.iconId = R.drawable.ic_ok;
                break;
            case 37:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Settings_Download_Fail;
                ret.iconId = R.drawable.ic_error;
                break;
            case 50:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Settings_Static_IP_Applied;
                ret.iconId = R.drawable.ic_info;
                break;
            case 51:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_Settings_Static_IP_Failed;
                ret.iconId = R.drawable.ic_error;
                break;
            case 52:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_USB_Tethering_Enabled;
                ret.iconId = R.drawable.ic_info;
                break;
            case 53:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_USB_Tethering_Disabled;
                ret.iconId = R.drawable.ic_info;
                break;
            case 60:
                ret.colour = R.color.tuntsall_status_green;
                ret.message = R.string.status_message_New_Environment_Reached;
                ret.iconId = R.drawable.ic_ok;
                break;
            case 61:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_New_Environment_Not_Reachable;
                ret.iconId = R.drawable.ic_error;
                break;
            case 62:
                ret.colour = R.color.tuntsall_status_red;
                ret.message = R.string.status_message_New_Environment_Authentication_Error;
                ret.iconId = R.drawable.ic_error;
                break;
            case 63:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Partition_Copy_Started;
                ret.iconId = R.drawable.ic_info;
                break;
            case 64:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.status_message_Partition_Copy_Complete;
                ret.iconId = R.drawable.ic_info;
                break;
            case 65:
                ret.colour = R.color.dravavia_status_yellow;
                ret.message = R.string.stats_message_Partition_Changed;
                ret.iconId = R.drawable.ic_warning;
                break;
            case 68:
                ret.colour = R.color.tuntsall_status_blue;
                ret.message = R.string.stats_message_Subunit_Updating;
                ret.iconId = R.drawable.ic_info;
                break;
            case 70:
                ret.colour = R.color.dravavia_status_yellow;
                ret.message = R.string.stats_message_Simcard_Removed;
                ret.iconId = R.drawable.ic_warning;
                break;
            default:
                ret.colour = 0;
                ret.message = R.string.stats_message_None;
                ret.iconId = R.drawable.ic_warning;
                break;
        }

        return ret;
    }
}
