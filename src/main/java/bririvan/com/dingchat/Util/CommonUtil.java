package bririvan.com.dingchat.Util;

import android.content.Context;

import java.util.List;

public class CommonUtil {

    public static boolean CheckNotNull(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static boolean CheckListNotNull(List<?> list) {
        return list != null && list.size() > 0;
    }

    /**
     * Drops trailing zeros of a decimal number and then a trailing dot: "2.50" gives "2.5", "3.0"
     * gives "3".
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "").replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isMobile(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    public static int getPixelsFromDp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
