package com.valsavan.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Parses text with pattern; null if it does not parse. */
    public static Date getDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Re-formats a date text, e.g. "20190315" (yyyyMMdd) to "2019-03-15"; text that does not parse is returned as is. */
    public static String formatDate(String text, String fromPattern, String toPattern) {
        Date date = getDate(text, fromPattern);
        return date == null ? text : format(date, toPattern);
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String getDateStr() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }
}
