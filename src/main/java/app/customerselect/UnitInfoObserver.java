package app.customerselect;

import androidx.lifecycle.Observer;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.dravavia.uca.MainApplication;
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
     * c.c.a.c.b.b_2.S returns false for the value; otherwise they keep their earlier text.
     */
    @Override
    public final void onChanged(Object value) {
        DeviceController deviceController = this.$fragment;
        Unit unit = (Unit) value;
        deviceController.getVB().productTypeText.setText(unit.productTypeName);
        deviceController.getVB().serialNumberText.setText(unit.serialNumber);
        String phone = unit.diagnostics.jasper_msisdn;
        if (!c.c.a.c.b.b_2.S(phone)) {
            // A '+' is prefixed so the number is parsed as international. A single-character value
            // is left unchanged.
            if (phone.length() > 1) {
                if (phone.charAt(0) != '+') {
                    phone = "+" + phone;
                }
            }
            // The country of the first configured locale is the default region for numbers without
            // a country code.
            String country = MainApplication.resources.getConfiguration().getLocales().get(0).getCountry();
            PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
            try {
                deviceController.getVB().phoneNumberText.setText(instance.format(instance.parse(phone, country), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL));
            } catch (NumberParseException ignored) {
                // A number that cannot be parsed is shown as it stands.
                deviceController.getVB().phoneNumberText.setText(phone);
            }
        }

        if (!c.c.a.c.b.b_2.S(unit.diagnostics.jasper_iccid)) {
            deviceController.getVB().iccidText.setText(unit.diagnostics.jasper_iccid);
        }
    }
}
