package app.config;

import android.widget.NumberPicker;

import com.dravavia.uca.MainApplication;

import java.util.Locale;

/**
 * Formats NumberPicker values using the first locale of the app's resources Configuration.
 */
public class TwoDigitFormatter implements NumberPicker.Formatter {

    public TwoDigitFormatter(HomeAwayController homeAwayController) {

    }

    // Formats the NumberPicker values in the app's current locale
    @Override
    public String format(int value) {
        // Extracts main/default Locale from the resources Configuration
        Locale locale = MainApplication.resources.getConfiguration().getLocales().get(0);
        // Both branches print the number without extra zeros, so 7 gives "7" and 12 gives "12".
        // Digits follow that first locale.
        if(value > 9){
            return String.format(locale, "%02d",value);
        }
        else {
            return String.format(locale, "%01d",value);
        }
    }

}
