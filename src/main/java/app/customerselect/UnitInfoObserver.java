/*
 * Fills the device controller's text fields from an observed unit: the product type name and
 * serial number as they are, the SIM phone number in international format, and the ICCID.
 */
package app.customerselect;

import androidx.lifecycle.Observer;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.dravavia.uca.MainApplication;

import app.util.SettingsUtils;
import com.dravavia.uca.entities.Unit;

/**
 * Sets the current unit text fields accordingly.
 */
public final class UnitInfoObserver implements Observer {
    public final DeviceController $fragment;

    public UnitInfoObserver(DeviceController deviceController) {
        this.$fragment = deviceController;
    }

    /**
     * Product type and serial number are always set. Phone and ICCID are set only when
     * SettingsUtils.isNullOrEmpty returns false for the value; otherwise they keep their earlier text.
     */
    @Override
    public final void onChanged(Object value) {
        DeviceController deviceController = this.$fragment;
        Unit unit = (Unit) value;
        deviceController.binding.tvName.setText(unit.productTypeName);
        deviceController.binding.tvSn.setText(unit.serialNumber);
        // Both phone and ICCID are read from unit.diagnostics, which this code reads without a
        // null check.
        String phone = unit.diagnostics.jasper_msisdn;
        if (!SettingsUtils.isNullOrEmpty(phone)) {
            // A plus sign is added so the number parses as international; for example 123456789
            // becomes +123456789, while a single character is left unchanged.
            if (phone.length() > 1) {
                if (phone.charAt(0) != '+') {
                    phone = "+" + phone;
                }
            }
            // The first configured locale's country is the default region, which parse relies on
            // only when the number has no leading plus.
            String country = MainApplication.resources.getConfiguration().getLocales().get(0).getCountry();
            PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
            try {
                // On NumberParseException the unformatted, possibly plus-prefixed text is shown
                // instead.
                deviceController.binding.tvSim.setText(instance.format(instance.parse(phone, country), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL));
            } catch (NumberParseException ignored) {
                deviceController.binding.tvSim.setText(phone);
            }
        }

        if (!SettingsUtils.isNullOrEmpty(unit.diagnostics.jasper_iccid)) {
            deviceController.binding.tvIccid.setText(unit.diagnostics.jasper_iccid);
        }
    }
}
