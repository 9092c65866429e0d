/*
 * Static helpers that turn timestamp strings into display text, parse ISO-style local timestamps,
 * zero-pad hour and minute pairs, convert booleans to and from strings, and put a schedule icon on
 * a TextView. formatDateTime picks its parser by API level. parseIsoDate reads through the shared
 * isoFormat instance.
 */
package app.transition;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils
{
    /**
     * The pattern has no zone, so parsed text is read in this formatter's time zone, which is the
     * default zone at the time the formatter was created.
     */
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    public static final org.joda.time.format.DateTimeFormatter isoDateTimeFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");

    public static String formatDateTime(String utcFormat)
    {
        // A null input is returned as null, and on the older path any text that fails to parse is
        // returned unchanged.
        String formatted = utcFormat;

        // On API 26 and up the text is parsed as an ISO-8601 instant and shown in the device zone;
        // text that Instant.parse rejects throws DateTimeParseException to the caller, since
        // nothing here catches it.
        if(formatted != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            DateTimeFormatter formatDate = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm");
            Instant instant = Instant.parse(utcFormat);
            LocalDateTime date = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
            formatted = date.format(formatDate);
        } else if (formatted != null)
        {
            // On older APIs the text is read as UTC and shown in the short date and time style of
            // the app locale.
            SimpleDateFormat utcFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", MainApplication.locale);
            utcFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            try
            {
                // Keep only milliseconds of the fractional second; the parser reads the digits as a millisecond count.
                Date date = utcFormatter.parse(utcFormat.replaceFirst("(\\.\\d{3})\\d+Z$", "$1Z"));

                if(date != null)
                {
                    DateFormat useFormatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, MainApplication.locale);
                    formatted = useFormatter.format(date);
                }
            } catch (ParseException e)
            {
                e.toString();
            }
        }

        return formatted;
    }

    public static void setScheduleIcon(TextView view, boolean isMonitored)
    {
        // When isMonitored is false the view is left untouched. When it is true, the icon goes in
        // the end position and the start, top and bottom compound drawables are cleared.
        if(isMonitored)
        {
            Drawable icon = null;

            if(isMonitored)
            {
                Resources res = MainApplication.resources;
                icon = res.getDrawable(R.drawable.ic_schedule_24, view.getContext().getTheme());
            }

            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    icon, null);
        }
    }

    public static boolean parseBoolean(String boolStr)
    {
        // Only "1", or "true" in any letter case, gives true ("TRUE" gives true, "yes" gives
        // false); boolStr must not be null.
        return boolStr.equals("1") || boolStr.toLowerCase().equals("true");
    }

    public static String booleanToString(boolean boolValue)
    {
        return boolValue ? "true" : "false";
    }

    public static Date parseIsoDate(String time)
    {
        Date date;

        try
        {
            // Text after the seconds is ignored by parse. A string that fails to parse yields the
            // current time instead of an exception, so callers cannot tell a bad value from the
            // present moment.
            date = isoFormat.parse(time);
        } catch(ParseException e)
        {
            e.printStackTrace();
            date = new Date();
        }

        return date;
    }

    public static String formatTime(int hour, int minute)
    {
        StringBuilder time = new StringBuilder();

        // Each part is zero-padded to at least two digits: (7, 5) gives "07:05" and (14, 30) gives
        // "14:30".
        if(hour < 10)
        {
            time.append("0" + hour);
        } else
        {
            time.append(hour);
        }

        time.append(":");

        if(minute < 10)
        {
            time.append("0" + minute);
        } else
        {
            time.append(minute);
        }

        return time.toString();
    }
}
