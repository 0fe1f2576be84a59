package com.app.idencard.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers. The server exchanges dates as UTC strings in DATE_PATTERN; cards show them as
 * local dates in DISPLAY_PATTERN.
 */
public class DateUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String DISPLAY_PATTERN = "dd MMM yyyy";

    /**
     * The reminder pickers build "year:month:day hour:minute:second", with no zero padding.
     */
    private static final String PICKER_PATTERN = "yyyy:M:d H:m:s";

    /**
     * Today, as shown on a card.
     */
    public static String currentDate() {
        return new SimpleDateFormat(DISPLAY_PATTERN, Locale.getDefault()).format(new Date());
    }

    /**
     * Now, in UTC, as the server expects it (DATE_PATTERN).
     */
    public static String getCurrentUTCDate() {
        SimpleDateFormat utcFormat = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utcFormat.format(new Date());
    }

    /**
     * A server date (UTC, DATE_PATTERN) as the local date shown on a card.
     *
     * @throws ParseException when the string is not in DATE_PATTERN
     */
    public static String serverDate(String date) throws ParseException {
        SimpleDateFormat utcFormat = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date parsed = utcFormat.parse(date);
        return new SimpleDateFormat(DISPLAY_PATTERN, Locale.getDefault()).format(parsed);
    }

    /**
     * Parses the local date and time built by the reminder pickers ("2024:5:7 9:5:01").
     *
     * @return the date, or null when the string can't be parsed
     */
    public static Date getWithFormat(String date) {
        try {
            return new SimpleDateFormat(PICKER_PATTERN, Locale.US).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Milliseconds from now until date; -1 (no time chosen) when date is null.
     */
    public static long getDelay(Date date) {
        if (date == null) {
            return -1;
        }
        return date.getTime() - System.currentTimeMillis();
    }

    /**
     * The moment delay milliseconds from now, or null for a negative delay.
     */
    public static Date getTheDelayFromCurrentDate(long delay) {
        if (delay < 0) {
            return null;
        }
        return new Date(System.currentTimeMillis() + delay);
    }
}
