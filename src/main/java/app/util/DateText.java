package app.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

public final class DateText {
    /** Date and time of an epoch-millisecond instant, in the user's locale and 12/24-hour setting. */
    public static String formatDate(Context context, long time) {
        Date date = new Date(time);
        // A medium date and the locale's time, joined by one space.
        return DateFormat.getMediumDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date);
    }
}
