/*
 * Formats a date as year, month, day, an underscore, then hours, minutes and seconds in 24-hour
 * time, using the US locale so the digits stay ASCII.
 */
package com.pelletro.mylibrary.Utils01;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String getCurrentTimeByDate(Date date) {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(date);
    }
}
