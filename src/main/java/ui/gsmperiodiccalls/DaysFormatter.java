package ui.gsmperiodiccalls;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.customui.NumberPicker;

import java.util.Locale;

/**
* A simple class to format number picker values.
 * This will format to numbers to two digits to keep it looking good, while 0-9 will be formatted as 1 digit
*/
public class DaysFormatter implements NumberPicker.Formatter
{

    /**
     * Formats the NumberPicker value, using 2 digits for values above 9
     * @param i the value that is currently picked in the NumberPicker
     * @return A formatted string to display to users
    */
    @Override
    public String format(int i)
    {
        String format = "%02d";
        // Digits are formatted with the first locale of the app configuration.
        Locale defaultLocale = MainApplication.resources.getConfiguration().getLocales().get(0);

        // 0 to 9 show one digit and 10 and up show two. For example, 7 shows "7" and 12 shows
        // "12".
        if (i <= 9){format = "%01d";}
        return String.format(defaultLocale, format, i);
    }

    public DaysFormatter(GsmPeriodicCallsFragment fragment)
    {
    }
}
