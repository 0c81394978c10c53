/*
 * Formats epoch milliseconds as year-month-day hour:minute text in the default locale and time
 * zone.
 */
package bririvan.com.dingchat.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String getDateTimeFromMillisecond(long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millisecond));
    }
}
