/*
 * Formats NumberPicker values by passing each int to String.format with a fixed pattern, using the
 * picker's locale as read at every call.
 */
package app.ui;

import com.dravavia.uca.customui.NumberPicker;

import java.util.Locale;

public class PatternFormatter implements NumberPicker.Formatter {

    public final NumberPicker picker;
    public final String pattern;

    public PatternFormatter(NumberPicker numberPicker, String pattern) {
        this.picker = numberPicker;
        this.pattern = pattern;
    }

    @Override
    public String format(int value) {
        Locale locale = this.picker.locale;
        String string = this.pattern;
        Object[] args = new Object[1];
        // The value is boxed as the only argument, so a pattern of "%02d" turns 7 into "07".
        args[0] = value;
        return String.format((Locale)locale, (String)string, (Object[])args);
    }
}
