package com.crm.rely.backend.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. Times in mails are written as "yyyy-MM-dd HH:mm:ss" in the server's time zone.
 */
public class DateUtil {

    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String formatTime() {
        return formatTime(new Date());
    }

    /**
     * The time as "yyyy-MM-dd HH:mm:ss"; an empty string for no time.
     */
    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(TIME_PATTERN).format(date);
    }

    public static String format(String pattern, Date date) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    public static Date operationMinute(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    public static Date operationDay(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    /**
     * Midnight of the day of the date given.
     */
    public static Date parseDate(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The date without its time of day (midnight).
     */
    public static Date getPureDate(Date date) {
        return parseDate(date);
    }

    private static Date add(Date date, int field, int amount) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }
}
