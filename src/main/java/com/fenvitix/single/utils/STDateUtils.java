/*
 * Date and time helpers that build SimpleDateFormat instances, either for fixed patterns or for
 * the user's configured date and time patterns. They turn API timestamps into display text and
 * create STEventDate values stamped with the device time zone and its current UTC offset. The user
 * patterns are read from STUserPreference through the application context on every call, so user
 * details must already be stored before any display helper runs. Every helper returns a new
 * formatter, so callers can change its time zone without affecting others. Parse failures are
 * logged and mapped to placeholders, the input, null, 0 or a default interval instead of being
 * thrown.
 */
package com.fenvitix.single.utils;

import android.content.Context;
import android.util.Log;

import androidx.core.util.Pair;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.model.date.STEventDate;
import com.fenvitix.single.data.model.date.STTz;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.pref.STUserPreference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class STDateUtils {

    public static final String TAG = "STDateUtils";


    /**
     * Fallback patterns, used when the user config has no date or time pattern, or has an empty
     * one.
     */
    public static final String DATE_FORMAT_DEFAULT = "MM/dd/yy";
    public static final String TIME_FORMAT_DEFAULT = "HH:mm";
    public static final String PORT_APPOINTMENT_TIME_FORMAT = "HH:mm";
    /**
     * The quotes make 'T' and 'Z' literal text, so Z is not read as a zone; parsing and formatting
     * use whatever zone the formatter has, which is the device zone unless one is set.
     */
    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String STANDARD_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String STANDARD_MILLISECOND_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String STANDARD_DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_ONLY_FORMAT = "dd";
    public static final String MONTH_TEXT_ONLY_FORMAT = "MMM";

    /**
     * Returned by timeIntervalUtilNow when the timestamp cannot be parsed.
     */
    public static final long INTERVAL_UNTIL_NOW_DEFAULT = 114L;//114 in millisecond

    /**
     * Parses an API timestamp in the device zone and re-formats it with the user's date pattern; a
     * parse failure leaves the "N/A" placeholder.
     */
    public static String getPortAppointmentDateFormatted(String value) {

        SimpleDateFormat apiDateFormat = new SimpleDateFormat(API_DATE_FORMAT,
                Locale.getDefault());

        String formattedTimeValue = "N/A";

        try {

            Date date = apiDateFormat.parse(value);

            if (date != null) {

                formattedTimeValue = getUserDateFormat().format(date);
            }

        } catch (ParseException e) {
            Log.e(TAG, "getPortAppointmentDateFormatted: IKT-error parsing date", e);
        }

        return formattedTimeValue;
    }

    /**
     * Same flow as the date variant, but the input is a bare "HH:mm" clock value re-shown with the
     * user's time pattern.
     */
    public static String getPortAppointmentTimeFormatted(String value) {

        SimpleDateFormat apiTimeFormat = new SimpleDateFormat(PORT_APPOINTMENT_TIME_FORMAT,
                Locale.getDefault());

        String formattedTimeValue = "N/A";

        try {

            Date date = apiTimeFormat.parse(value);

            if (date != null) {

                formattedTimeValue = getUserTimeFormat().format(date);
            }

        } catch (ParseException e) {
            Log.e(TAG, "getPortAppointmentTimeFormatted: IKT-error parsing date", e);
        }

        return formattedTimeValue;
    }

    /**
     * Uses the configured dtFormat only when it is non-null and non-empty, otherwise MM/dd/yy.
     * Assumes getUserDetails returns a user object, since getConfig is called on it directly.
     */
    public static SimpleDateFormat getUserDateFormat() {

        Context context = STMainApplication.getInstance().getApplicationContext();

        STUser user = STUserPreference.getUserDetails(context);

        String format = DATE_FORMAT_DEFAULT;

        if (user.getConfig() != null && user.getConfig().getDtFormat() != null &&
                !user.getConfig().getDtFormat().isEmpty()) {

            format = user.getConfig().getDtFormat();
        }

        return new SimpleDateFormat(format, Locale.getDefault());
    }

    /**
     * Mirrors getUserDateFormat for tmFormat, falling back to HH:mm.
     */
    public static SimpleDateFormat getUserTimeFormat() {

        Context context = STMainApplication.getInstance().getApplicationContext();

        STUser user = STUserPreference.getUserDetails(context);

        String format = TIME_FORMAT_DEFAULT;

        if (user.getConfig() != null && user.getConfig().getTmFormat() != null &&
                !user.getConfig().getTmFormat().isEmpty()) {

            format = user.getConfig().getTmFormat();
        }

        return new SimpleDateFormat(format, Locale.getDefault());
    }

    /**
     * Epoch milliseconds as a decimal string, taken from the current wall-clock time.
     */
    public static String getTimeValueInMilliSecond() {

        Date date = new Date();

        String timeInMilliseconds = String.valueOf(date.getTime());

        Log.d(TAG, "getTimeValueInMilliSecond: IKT-time: " + timeInMilliseconds);

        return timeInMilliseconds;
    }

    /**
     * Returns a (date text, time text) pair, or ("DATE", "N/A") when the event or its date string
     * is null. Local events are shown exactly as written. Other events are read as UTC and shown
     * in the device zone: with the device at -05:00, a time of 14:30:00.000Z comes out as 09:30.
     */
    public static Pair<String,String> getDateTimeFormatted(STEventDate value){

        Pair<String,String> timeInterval = Pair.create("DATE", "N/A");

        if(value == null){
            return  timeInterval;
        }

        if(value.getDate() == null){
            return  timeInterval;
        }

        if(value.isLocal()){

            timeInterval = getFormattedDateTime(value,API_DATE_FORMAT,null);

        }else{

            timeInterval = getFormattedDateTime(value,API_DATE_FORMAT,TimeZone.getDefault());

        }

        return timeInterval;
    }

    /**
     * Joins the pair with one space, so a missing date yields "DATE N/A".
     */
    public static String getDateTimeFormattedString(STEventDate value){

        Pair<String,String> dateTimeFormatted = getDateTimeFormatted(value);

        return String.format("%s %s", dateTimeFormatted.first, dateTimeFormatted.second);
    }

    /**
     * With a null targetTimeZone every formatter stays in the device zone, so the wall-clock value
     * in the string is shown unchanged. Otherwise input is parsed as UTC and the output shifted to
     * the target zone.
     */
    private static Pair<String,String> getFormattedDateTime(STEventDate date, String format, TimeZone targetTimeZone){

        String dateText = "DATE";

        String time = "N/A";

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format,
                    Locale.getDefault());

            SimpleDateFormat displayDateFormat = getUserDateFormat();

            SimpleDateFormat displayTimeFormat = getUserTimeFormat();

            // The zones must be set before parsing and formatting, since both steps use the zone
            // the formatter holds at that moment.
            if(targetTimeZone != null){

                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                displayDateFormat.setTimeZone(targetTimeZone);

                displayTimeFormat.setTimeZone(targetTimeZone);
            }

            Date parsedDate = dateFormat.parse(date.getDate());

            Date parsedTime = dateFormat.parse(date.getDate());

            dateText = displayDateFormat.format(parsedDate);

            time = displayTimeFormat.format(parsedTime);

            // A trailing asterisk marks times that are local rather than converted from UTC, for
            // example "14:30*".
            if(date.isLocal()){
                time = time+"*";
            }

        }catch (ParseException e) {

            Log.e(TAG, "getFormattedDateTime: IKT-error parsing date", e);

            // If parsing fails, nothing has been formatted yet, so the caller gets both
            // placeholders.
            return Pair.create(dateText,time);
        }

        return Pair.create(dateText,time);
    }

    /**
     * Same user-pattern lookup as getUserDateFormat, but applied to a caller-given input pattern.
     * On parse failure the original string is returned unchanged.
     */
    public static String getUserFormattedDate(String date, String inputFormat) {

        Context context = STMainApplication.getInstance().getApplicationContext();

        STUser user = STUserPreference.getUserDetails(context);

        String format = DATE_FORMAT_DEFAULT;

        if (user.getConfig() != null && user.getConfig().getDtFormat() != null &&
                !user.getConfig().getDtFormat().isEmpty()) {

            format = user.getConfig().getDtFormat();
        }

        String formattedDate = date;

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(inputFormat,
                    Locale.getDefault());

            SimpleDateFormat displayDateFormat = new SimpleDateFormat(format,
                    Locale.getDefault());

            Date parsedDate = dateFormat.parse(date);

            if (parsedDate != null) {

                formattedDate = displayDateFormat.format(parsedDate);
            }

        }catch (ParseException e){
            Log.e(TAG, "getUserFormattedDate: IKT-error parsing date", e);
        }

        return formattedDate;
    }

    /**
     * Formats the current time in the device zone with the API pattern, despite its literal Z. The
     * event is flagged local, so getDateTimeFormatted later shows it without any zone shift. The
     * same string fills both date fields of the event.
     */
    public static STEventDate getEventDate() {

        Date date = new Date();
        String dateFormatValue = getApiDateFormat().format(date);

        // Zone details are those in effect now, not at the event's time, which matters for the
        // offset when DST differs.
        STTz tz = new STTz(TimeZone.getDefault().getDisplayName(),
                getCurrentUtcOffsetString(), TimeZone.getDefault().getID());

        return new STEventDate(dateFormatValue, dateFormatValue, true, tz);
    }

    public static STEventDate getEventDateWithDate(Date date) {

        String dateFormatValue = getApiDateFormat().format(date);

        STTz tz = new STTz(TimeZone.getDefault().getDisplayName(),
                getCurrentUtcOffsetString(), TimeZone.getDefault().getID());

        return new STEventDate(dateFormatValue, dateFormatValue, true, tz);
    }

    /**
     * The string is stored as given, without validation, and is still flagged local.
     */
    public static STEventDate getEventDateWithDateString(String date) {

        String dateFormatValue = date;

        STTz tz = new STTz(TimeZone.getDefault().getDisplayName(),
                getCurrentUtcOffsetString(), TimeZone.getDefault().getID());

        return new STEventDate(dateFormatValue, dateFormatValue, true, tz);
    }

    /**
     * Local time without milliseconds followed by the current offset, e.g. "…T14:30:00-05:00".
     */
    public static String getPayloadDate() {
        Date date = new Date();
        String dateString = getPayloadDateFormat().format(date);

        return dateString + getCurrentUtcOffsetString();
    }

    public static String getCurrentDateFormatted() {
        return getStandardDateTimeFormat().format(new Date());
    }

    public static SimpleDateFormat getPayloadDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    }

    public static SimpleDateFormat getShipmentGeoFenceUpdateDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
    }

    public static SimpleDateFormat getHourAndMinuteOnlyFormat() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault());
    }

    public static SimpleDateFormat getApiDateFormat() {
        return new SimpleDateFormat(API_DATE_FORMAT, Locale.getDefault());
    }

    /**
     * Returns null when the string does not match the API pattern.
     */
    public static Date dateFromApiDateString(String date) {

        Date dt = null;

        try {

            dt = getApiDateFormat().parse(date);

        } catch (ParseException e) {
            Log.d(TAG, "stillCanAcceptAssignment: IKT-oops, parsing API date error: " + e.getLocalizedMessage());
        }

        return dt;
    }

    public static SimpleDateFormat getStandardDateTimeFormat() {
        return new SimpleDateFormat(STANDARD_DATE_TIME_FORMAT, Locale.getDefault());
    }

    public static SimpleDateFormat getDateTimeNoSecondFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    public static SimpleDateFormat getStandardMilliSecondDateTimeFormat() {
        return new SimpleDateFormat(STANDARD_MILLISECOND_DATE_FORMAT, Locale.getDefault());
    }

    public static SimpleDateFormat getDateSelectionDateTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    public static SimpleDateFormat getStandardDateFormat() {
        return new SimpleDateFormat(STANDARD_DATE_FORMAT, Locale.getDefault());
    }

    public static SimpleDateFormat getBolDateFormat() {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    }

    public static SimpleDateFormat appHeaderDateFormat() {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    }

    public static SimpleDateFormat getDateOnlyFormat() {
        return new SimpleDateFormat(DATE_ONLY_FORMAT, Locale.getDefault());
    }

    public static SimpleDateFormat getMonthTextOnlyFormat() {
        return new SimpleDateFormat(MONTH_TEXT_ONLY_FORMAT, Locale.getDefault());
    }

    public static SimpleDateFormat getStandardTimeFormat() {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    }

    public static SimpleDateFormat getStandardTimeFormatNoSecond() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault());
    }

    public static SimpleDateFormat getHoursFormat() {
        return new SimpleDateFormat("HH", Locale.getDefault());
    }

    public static SimpleDateFormat getFileNameDateFormat() {
        return new SimpleDateFormat("yyMMddHHmmssSSS", Locale.getDefault());
    }

    public static SimpleDateFormat getPodNameDateFormat() {
        return new SimpleDateFormat("yyyyMMdd.HHmmss", Locale.getDefault());
    }

    public static SimpleDateFormat getFileNameFormat() {
        return new SimpleDateFormat("yyyyMMdd.HHmmss.SSS", Locale.getDefault());
    }

    public static SimpleDateFormat getBookingAppointmentDateFormat() {
        return new SimpleDateFormat("MMM yyyy", Locale.getDefault());
    }

    public static SimpleDateFormat getDashboardFromToDateFormat() {
        return new SimpleDateFormat("MMM dd", Locale.getDefault());
    }

    public static SimpleDateFormat getStatsDateFormat() {
        return new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
    }

    /**
     * With four S letters, SimpleDateFormat zero-pads the millisecond count to four digits, so 123
     * ms prints as 0123.
     */
    public static SimpleDateFormat getMessageDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSS", Locale.getDefault());
    }

    public static SimpleDateFormat getLogDateFormat() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    }

    /**
     * "h" is the 12-hour clock (1–12) without an am/pm marker, unlike the 24-hour "HH" below.
     */
    public static SimpleDateFormat getLogHourDateFormat() {
        return new SimpleDateFormat("h", Locale.getDefault());
    }

    public static SimpleDateFormat getLogHHDateFormat() {
        return new SimpleDateFormat("HH", Locale.getDefault());
    }

    public static SimpleDateFormat getVersionReleaseDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    public static SimpleDateFormat getCopyrightDateFormat() {
        return new SimpleDateFormat("yyyy", Locale.getDefault());
    }

    public static SimpleDateFormat getPingStatDateFormat() {
        return new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.getDefault());
    }

    /**
     * Worked cases: -18000000 ms gives hours -5, minutes 0, "-05:00"; -12600000 ms gives -210
     * minutes, hours -3, minutes |-30| = 30, "-03:30". The pattern %+03d always prints a sign and
     * pads to two digits.
     */
    public static String getCurrentUtcOffsetString() {

        // Get the current UTC offset in milliseconds
        int offsetMillis = getCurrentUtcOffsetMilliseconds();
        // Extract hours and minutes; the sign is carried by the hours only
        int hours = offsetMillis / 1000 / 60 / 60;
        int minutes = Math.abs((offsetMillis / 1000 / 60) % 60);
        // Format as UTC offset string (e.g., "-05:00")
        return String.format(Locale.getDefault(), "%+03d:%02d", hours, minutes);

    }

    /**
     * The raw offset excludes daylight saving, so the DST amount is added only while the default
     * zone is in DST right now.
     */
    public static int getCurrentUtcOffsetMilliseconds() {

        // Get the current TimeZone
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        // Get the raw offset in milliseconds
        int offsetMillis = timeZone.getRawOffset();
        // Check if daylight saving time is active
        if (timeZone.inDaylightTime(new Date())) {
            offsetMillis += timeZone.getDSTSavings();
        }
        
        return offsetMillis;
    }

    /**
     * Formats an interval in seconds into hh:mm:ss
     *
     * @param secs - interval in seconds
     * @return String formatted value
     */
    public static String formatInterval(final int secs) {
        // Example: 3725 seconds gives hour 1, min 2, sec 5, i.e. "01:02:05". Hours are not capped,
        // so 100 hours or more widens that field.
        int hour = secs / 3600;
        int min = secs % 3600 / 60;
        int sec = secs % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, min, sec);
    }

    /**
     * Both strings must match "yyyy-MM-dd HH:mm:ss". Returns whole seconds from start to end, so
     * the result is negative when end is earlier and 0 when either string fails to parse. For
     * example, 10:00:00 to 10:01:30 gives 90.
     */
    public static int getTimeDiff(String startTime, String endTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(STANDARD_DATE_TIME_FORMAT, Locale.getDefault());

        Date start = null;

        try {
            start = dateFormat.parse(startTime);
        } catch (ParseException e) {
            Log.e(TAG, "getTimeDiff: IKT-error parsing begin date", e);
        }

        Date end = null;
        try {
            end = dateFormat.parse(endTime);
        } catch (ParseException e) {
            Log.e(TAG, "getTimeDiff: IKT-error parsing end date", e);
        }

        if (end != null && start != null) {
            long diff = end.getTime() - start.getTime();
            long diffInSec = TimeUnit.MILLISECONDS.toSeconds(diff);
            return (int) diffInSec;
        }

        return 0;
    }

    public static int getCurrentHours() {

        // "HH" yields 00–23, so parseInt always receives a two-digit number.
        SimpleDateFormat sfm = getHoursFormat();

        Date date = new Date();

        String stringHours = sfm.format(date);

        return Integer.parseInt(stringHours);
    }

    /**
     * Splits on a literal dot (quoted, since split takes a regex and a bare dot matches any
     * character). It keeps the part before the first dot and replaces T with a space, so
     * "…T14:30:00.000Z" becomes "… 14:30:00". Input with no dot is kept whole.
     */
    public static String normalizeApiDate(String apiDate) {

        String[] dateArr = apiDate.split(Pattern.quote("."));
        return dateArr[0].replace("T", " ");
    }

    /**
     * Milliseconds elapsed since the given API timestamp, read in the device zone; a future
     * timestamp gives a negative value, and a parse failure gives the 114 ms default.
     */
    public static long timeIntervalUtilNow(String value) {

        long interval = INTERVAL_UNTIL_NOW_DEFAULT;

        try {

            Date date = getApiDateFormat().parse(value);

            if(date != null){

                Date now = new Date();
                interval = now.getTime() - date.getTime();
            }

        }catch (ParseException e){

            Log.e(TAG, "timeIntervalUtilNow: IKT-error parsing event dt", e);
        }

        return interval;
    }

    /**
     * Moves back by whole days from now while keeping the current time of day; Calendar.add
     * carries across month and year boundaries. Passing a negative count moves forward instead.
     */
    public static Date lastDays(int totalDays) {

        Calendar newDate = Calendar.getInstance();

        newDate.add(Calendar.DAY_OF_MONTH, totalDays * -1);

        return newDate.getTime();
    }

    /**
     * Forward counterpart of lastDays, with the same carrying rules.
     */
    public static Date nextDays(int totalDays) {

        Calendar newDate = Calendar.getInstance();

        newDate.add(Calendar.DAY_OF_MONTH, totalDays);

        return newDate.getTime();
    }

    /**
     * Same shape as getPayloadDate, but the offset suffix comes from STUtils rather than this
     * class.
     */
    public static String eventDateString() {
        Date date = new Date();
        String dateString = getPayloadDateFormat().format(date);

        return dateString + STUtils.getCurrentUtcOffsetString();
    }
    /**
     * Like eventDateString but keeps milliseconds, e.g. "…T14:30:00.123" plus the STUtils offset.
     */
    public static String geoFenceEventDateString() {
        Date date = new Date();
        String dateString = getShipmentGeoFenceUpdateDateFormat().format(date);

        return dateString + STUtils.getCurrentUtcOffsetString();
    }
}
