/*
 * Static helpers with no state of their own beyond constants. Each one reads the application
 * instance, preferences or its arguments when called. Helpers that take an Activity check it
 * before touching windows, and the two-argument HUD methods guard the activity, then defer to the
 * one-argument forms. Larger helpers build on smaller ones here: distance on haversine, copyFile
 * on copyInputStreamToFile, the rounded background on the plain gradient, and getAppInfo on
 * STSystemUtils for version and build.
 */
package com.fenvitix.single.utils;

import com.fenvitix.single.data.remote.STApi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.common.STPredicate;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.user.STUserClockinHourDetail;
import com.fenvitix.single.data.model.v4.support.STAppInfo;
import com.fenvitix.single.data.model.v4.support.STDeviceInfo;
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequest;
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestPayload;
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestType;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.handler.STLogoutHandler;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.BuildConfig;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeoutException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Static helpers shared by the screens: HUD and alert handling, tinted drawables and gradients,
 * analytics, date and distance helpers, files, and the device and app info sent to the backend.
 */
public class STUtils {
    private static final String TAG = "STUtils";
    /**
     * Mean Earth radius, so haversine returns kilometres and distance converts from there.
     */
    private static final double EARTH_RADIUS_KM = 6371.0;

    // ---- HUD and alerts ----

    public static void showHudWithHandling(Activity activity, KProgressHUD hud) {
        // A null or finishing activity gets no HUD, because its window is going away.
        if (activity != null && !activity.isFinishing()) showHudWithHandling(hud);
    }

    public static void showHudWithHandling(KProgressHUD hud) {
        // The isShowing check keeps repeated calls from showing the HUD twice.
        if (hud != null && !hud.isShowing()) hud.show();
    }

    /**
     * A destroyed activity has no window left, so its HUD is not touched.
     */
    public static void dismissHudWithHandling(Activity activity, KProgressHUD hud) {
        if (activity != null && !activity.isDestroyed()) dismissHudWithHandling(hud);
    }

    public static void dismissHudWithHandling(KProgressHUD hud) {
        try {
            // Any exception while dismissing is logged and swallowed, so a callback that dismisses
            // keeps running.
            if (hud != null && hud.isShowing()) hud.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "dismissHudWithHandling: IKT-hud dismiss failed", e);
        }
    }

    public static void showGenericOkayAlert(Activity activity, String title, String message) {
        // No dialog is shown for a null or finishing activity. The OK button runs an empty action.
        if (activity == null || activity.isFinishing()) return;
        new STAlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(STLabelProvider.label("ok_button").toUpperCase(), () -> { })
                .create()
                .show();
    }

    public static void showGenericAlertDialog(Activity activity, String title, String message) {
        showGenericOkayAlert(activity, title, message);
    }

    /**
     * The photo named by fileName was not recognised as a document; the user is told so.
     */
    public static void showDocumentRecognizerAlertDialog(Activity activity, String title, String message, String fileName) {
        // Only the file name is logged. The user sees the given title and message.
        Log.d(TAG, "showDocumentRecognizerAlertDialog: IKT-not recognized: " + fileName);
        showGenericOkayAlert(activity, title, message);
    }

    public static void showTokenExpiredDialog(Activity activity, STAccountRepository accountRepository) {
        new STLogoutHandler(accountRepository, null).showTokenExpiredDialog(activity);
    }

    public static void logout(Activity activity, STAccountRepository accountRepository) {
        new STLogoutHandler(accountRepository, null).logout(activity);
    }

    /**
     * OK opens the system location settings.
     */
    public static void showLocationNotEnabledAlert(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        new STAlertDialog.Builder(activity)
                .setTitle(STLabelProvider.label("location"))
                .setMessage(STLabelProvider.label("location_service_needed_toast"))
                .setPositiveButton(STLabelProvider.label("ok_button").toUpperCase(), () ->
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(STLabelProvider.label("cancel_text").toUpperCase(), () -> { })
                .create()
                .show();
    }

    public static void wifiPodUploadToast() {
        Toast.makeText(STMainApplication.getInstance(),
                STLabelProvider.label("pod_upload_on_wifi_only"), Toast.LENGTH_LONG).show();
    }

    /**
     * Shakes the view sideways, to point at a field with invalid input.
     */
    public static void goyangTextField(View view) {
        // The animation runs from 0 towards 8 dp. CycleInterpolator(4) swings the fraction between
        // -1 and 1 four times in 500 ms, so the view moves 8 dp to either side and ends where it
        // began.
        TranslateAnimation shake = new TranslateAnimation(0, dpToPx(8), 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(shake);
    }

    public static void recordScreenView(Activity activity, String screenName) {
        recordScreenView(activity, screenName, activity.getClass().getSimpleName());
    }

    public static void recordScreenView(Activity activity, String screenName, String screenClass) {
        // Nothing is logged when STConfig.isChina() holds or no analytics instance exists.
        // Otherwise screen name and class go into one screen_view event.
        if (STConfig.isChina() || STMainApplication.getFirebaseAnalytics() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        STMainApplication.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public static void sendRefreshShipmentBroadcast() {
        // Receivers match on this exact action string.
        STMainApplication.getInstance().sendBroadcast(new Intent("data_need_refresh"));
    }

    // ---- Views and drawables ----

    private static int dpToPx(float dp) {
        // dp times screen density, rounded: 10 dp at density 2.75 is 27.5, which becomes 28 px.
        return Math.round(dp * STMainApplication.getInstance().getResources().getDisplayMetrics().density);
    }

    public static Drawable changeDrawableColor(Context context, int drawableId, int colorId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) return null;
        // mutate() gives this drawable its own state, so tinting it does not recolour other uses
        // of the same resource. wrap lets the tint work through DrawableCompat on every release.
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorId));
        return drawable;
    }

    public static Drawable getTitleInfoDrawable() {
        return changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_click_info_white, R.color.colorTitle);
    }

    public static int getDateInfoIcon() {
        return R.drawable.ic_alert_info;
    }

    /**
     * Card background: the colours run left to right with rounded corners.
     */
    public static GradientDrawable createGradientColorViewBackground(String[] colors) {
        GradientDrawable drawable = createSummaryGradientColorView(colors);
        // 10 dp corners on top of the left-to-right gradient.
        drawable.setCornerRadius(dpToPx(10));
        return drawable;
    }

    public static GradientDrawable createSummaryGradientColorView(String[] colors) {
        int[] colorInts = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // Each string must be a colour that parseColor accepts, such as "#FF8800". Any other
            // string throws IllegalArgumentException.
            colorInts[i] = android.graphics.Color.parseColor(colors[i]);
        }
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorInts);
    }

    /**
     * Works for rows scrolled out of sight too: those are built by the adapter.
     */
    public static View getViewByPosition(int pos, ListView listView) {
        // Suppose the first visible position is 10 and there are 5 children, so the visible range
        // is 10 to 14. Then pos 12 returns child 2, while pos 20 is built fresh by the adapter and
        // is not attached to the list.
        int firstListItemPosition = listView.getFirstVisiblePosition();
        int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;
        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        }
        return listView.getChildAt(pos - firstListItemPosition);
    }

    /**
     * Pads the view's bottom by the navigation bar height.
     */
    public static void applyWindowNavigationInsetToView(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // Left, top and right padding are kept, and the bottom is replaced by the inset, so a
            // bottom padding from the layout is lost. The insets are returned unconsumed so
            // children still receive them.
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bars.bottom);
            return insets;
        });
    }

    /**
     * -99 means no flag for the language code.
     */
    public static int getFlagForCode(String code) {
        if (code == null) return -99;
        // Lowercasing with Locale.ROOT makes "EN" match. Full tags such as "en-US" do not match
        // and give -99.
        switch (code.toLowerCase(Locale.ROOT)) {
            case "en": return R.drawable.flag_english;
            case "es": return R.drawable.flag_spanish;
            case "pt": return R.drawable.flag_portuguese;
            case "de": return R.drawable.flag_german;
            case "fr": return R.drawable.flag_french;
            case "fi": return R.drawable.flag_finnish;
            case "et": return R.drawable.flag_estonian;
            default: return -99;
        }
    }

    public static int getBatteryImageLevel(int level) {
        // Strict thresholds: 76 and above is full, 51 to 75 is 75, 26 to 50 is 50, and anything at
        // or below 25 is 25.
        if (level > 75) return R.drawable.ic_battery_full;
        if (level > 50) return R.drawable.ic_battery_75;
        if (level > 25) return R.drawable.ic_battery_50;
        return R.drawable.ic_battery_25;
    }

    /**
     * The dark map style is used unless the app runs the light theme.
     */
    public static void applyMapsStyle(GoogleMap googleMap) {
        if (STConfig.lightTheme()) return;
        try {
            // If the style cannot be loaded or applied, the error is logged and the map keeps its
            // current style.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(STMainApplication.getInstance(), R.raw.maps_style_aubergine));
        } catch (Exception e) {
            Log.e(TAG, "applyMapsStyle: IKT-style not applied", e);
        }
    }

    // ---- Text and validation ----

    public static boolean isValidEmail(CharSequence email) {
        // Null or empty input is invalid before the pattern runs.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String capitalizeWords(String str) {
        return STKtxUtils.capitalizeWords(str);
    }

    public static <T> Collection<T> filter(Collection<? extends T> target, STPredicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        // A null collection gives an empty list and never calls the predicate. Kept elements
        // follow the input order.
        if (target == null) return result;
        for (T element : target) {
            if (predicate.isTrue(element)) result.add(element);
        }
        return result;
    }

    public static String getDriverRequestTitleText(STDriverRequestType requestType) {
        // Any type besides the two listed gets the clear-tracking title.
        switch (requestType) {
            case ClearAllTracking: return STLabelProvider.label("clear_all_tracking_data");
            case DeleteAccount: return STLabelProvider.label("delete_account");
            default: return STLabelProvider.label("clear_tracking_data");
        }
    }

    public static String startWorkingButtonTitle() {
        return STLabelProvider.label("start_working");
    }

    public static String stopWorkingButtonTitle() {
        return STLabelProvider.label("stop_working");
    }

    /**
     * Hours and minutes as "8H 30M"; minutes are left out when there are none.
     */
    public static String formatDetailHours(STUserClockinHourDetail detail) {
        int h = detail.getH() != null ? detail.getH() : 0;
        int m = detail.getM() != null ? detail.getM() : 0;
        // Null hours or minutes count as 0. 8 and 30 give "8H 30M", and 8 and 0 give "8H".
        // Locale.US keeps the digits ASCII.
        return m > 0 ? String.format(Locale.US, "%dH %dM", h, m) : String.format(Locale.US, "%dH", h);
    }

    // ---- Dates ----

    public static String getCurrentUtcOffsetString() {
        return STDateUtils.getCurrentUtcOffsetString();
    }

    public static String getCurrentTimeZone() {
        // The device's zone ID, such as "Europe/Berlin", not an offset.
        return TimeZone.getDefault().getID();
    }

    public static Date addHoursToJavaUtilDate(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries into the day: 23:00 plus 2 hours is 01:00 the next day. Negative hours
        // go back.
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    public static Date addDaysToJavaUtilDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_YEAR carries into the next month and year, so the last day of a year
        // plus 1 is the first day of the next.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    /**
     * An API date in UTC ("2024-01-31T22:15:00.000Z") as local "yyyy-MM-dd HH:mm:ss". A value that
     * does not parse comes back only normalized.
     */
    public static String convertToCurrentTimeZone(String utcDate) {
        String normalized = STDateUtils.normalizeApiDate(utcDate);
        SimpleDateFormat utcFormat = new SimpleDateFormat(STDateUtils.STANDARD_DATE_TIME_FORMAT, Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = utcFormat.parse(normalized);
            // The date was parsed as UTC, and this formatter uses the device zone, which shifts
            // the time. At UTC+2, 22:15:00 becomes 00:15:00 the next day.
            return new SimpleDateFormat(STDateUtils.STANDARD_DATE_TIME_FORMAT, Locale.US).format(date);
        } catch (ParseException e) {
            Log.e(TAG, "convertToCurrentTimeZone: IKT-unparsable date " + utcDate, e);
            return normalized;
        }
    }

    /**
     * Times are "HH:mm:ss"; both bounds count as inside.
     */
    public static boolean isValidTime(String currTime, String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
        try {
            Date curr = format.parse(currTime);
            // All three times parse onto the same day, so start must not be later than end for any
            // time to match. With 09:00:00 to 17:00:00, both ends are inside and 17:00:01 is not.
            return !curr.before(format.parse(startTime)) && !curr.after(format.parse(endTime));
        } catch (ParseException e) {
            Log.e(TAG, "isValidTime: IKT-unparsable time", e);
            // Any unparsable time gives false.
            return false;
        }
    }

    /**
     * "yyyy-MM-dd" as Today, Yesterday or the device's medium date.
     */
    public static String getHumanReadableDateFormat(String date, Context context) {
        try {
            Date d = new SimpleDateFormat(STDateUtils.STANDARD_DATE_FORMAT, Locale.US).parse(date);
            if (DateUtils.isToday(d.getTime())) return STLabelProvider.label("today");
            // Adding one day to yesterday's date lands on today, which is how yesterday is picked
            // out.
            if (DateUtils.isToday(d.getTime() + DateUtils.DAY_IN_MILLIS)) return STLabelProvider.label("yesterday");
            return android.text.format.DateFormat.getMediumDateFormat(context).format(d);
        } catch (ParseException e) {
            // Text that doesn't parse is returned as is.
            return date;
        }
    }

    /**
     * The date part (before the separator) is made human readable; the time part is kept.
     */
    public static String getHumanReadableDateTimeFormat(String dateTime, Context context, String separator) {
        // split takes a regular expression and a limit of 2, so only the first match splits. A
        // date, a space and "10:00:00", split on " ", gives the human date plus "10:00:00".
        String[] parts = dateTime.split(separator, 2);
        String date = getHumanReadableDateFormat(parts[0], context);
        return parts.length > 1 ? date + " " + parts[1] : date;
    }

    /**
     * Both times are "yyyy-MM-dd HH:mm:ss"; gives a relative span such as "5 minutes ago".
     */
    public static String getHumanReadableTimeInterval(Context context, String fromDate, String toDate) {
        SimpleDateFormat format = STDateUtils.getStandardDateTimeFormat();
        try {
            long from = format.parse(fromDate).getTime();
            long to = format.parse(toDate).getTime();
            // Measured from "from" to "to" at second resolution, with wording that follows the
            // device locale. A "from" later than "to" gives a future phrase such as "in 5
            // minutes".
            return DateUtils.getRelativeTimeSpanString(from, to, DateUtils.SECOND_IN_MILLIS).toString();
        } catch (ParseException e) {
            // Either time being unparsable gives "N/A".
            return "N/A";
        }
    }

    // ---- Distances and maps ----

    /**
     * Great-circle distance in kilometres.
     */
    public static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        // a is the haversine of the central angle, and atan2 turns it back into the angle. On this
        // radius, one degree of latitude is about 111.19 km.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return EARTH_RADIUS_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Distance in the given unit ("meters", "miles", "feet"); anything else gives kilometres.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2, String unit) {
        double km = haversine(lat1, lon1, lat2, lon2);
        // A null unit means km. Case is ignored, so "Miles" works, but abbreviations such as "mi"
        // fall back to km. 2 km gives 1.242742 miles or 2000 meters.
        switch (unit == null ? "km" : unit.toLowerCase(Locale.ROOT)) {
            case "meters": return km * 1000;
            case "miles": return km * 0.621371;
            case "feet": return km * 3280.84;
            default: return km;
        }
    }

    public static String getDirectionsUrl(LatLng origin, LatLng destination) {
        // Driving route between the two points, each given as a decimal latitude,longitude pair.
        return STApi.getDirectionsBaseUrl() + "/maps/api/directions/json?origin="
                + origin.latitude + "," + origin.longitude
                + "&destination=" + destination.latitude + "," + destination.longitude
                + "&mode=driving";
    }

    /**
     * Decodes a Google encoded polyline.
     */
    public static List<LatLng> decodePoly(String encoded) {
        List<LatLng> poly = new ArrayList<>();
        // lat and lng accumulate deltas, because each point is stored as an offset from the one
        // before.
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int b, shift = 0, result = 0;
            do {
                // Each character minus 63 gives 5 data bits plus a continuation bit (0x20). Chunks
                // are joined lowest first until a chunk lacks that bit.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The lowest bit holds the sign: result 4 gives +2, and result 3 gives ~1, which is
            // -2.
            lat += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            // Values are stored times 1E5, so 3850000 becomes 38.5 degrees.
            poly.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return poly;
    }

    public static double convertToFahrenheit(double celsius) {
        // 100 gives 212, 0 gives 32, and -40 gives -40.
        return celsius * 9 / 5 + 32;
    }

    // ---- Files ----

    public static File getAppExternalStorage() {
        File dir = STMainApplication.getInstance().getExternalFilesDir(null);
        // External app storage can be unavailable, and then the internal files folder is used.
        return dir != null ? dir : STMainApplication.getInstance().getFilesDir();
    }

    public static String fileNameFromPath(String path) {
        // Without a slash, lastIndexOf gives -1, so the whole path is returned.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static void copyFile(File source, File dest) throws IOException {
        // Callers copy into support/log folders that nothing else creates first.
        File dir = dest.getParentFile();
        if (dir != null) dir.mkdirs();
        try (InputStream in = new FileInputStream(source)) {
            // The source stream is closed here, because copyInputStreamToFile closes only its
            // output.
            copyInputStreamToFile(in, dest);
        }
    }

    public static void copyInputStreamToFile(InputStream in, File file) throws IOException {
        // FileOutputStream truncates any existing file, so the target is overwritten. The input
        // stream stays open for the caller to close.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Only the bytes actually read are written, since the last chunk is usually shorter
            // than 8192.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Zips the files directly inside the folder; a failure is logged.
     */
    public static void zipFolder(String srcFolder, String zipFile) {
        File[] files = new File(srcFolder).listFiles();
        // A missing folder, or a path that is not a folder, gives null, and then no zip is
        // created.
        if (files == null) return;
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (File file : files) {
                // Subfolders are skipped and entries carry bare names, so the zip is flat.
                if (!file.isFile()) continue;
                zip.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        zip.write(buffer, 0, read);
                    }
                }
                zip.closeEntry();
            }
        } catch (IOException e) {
            // The error is logged, not thrown, and the caller gets no result either way.
            Log.e(TAG, "zipFolder: IKT-zip failed", e);
        }
    }

    // ---- Device, app and crash info ----

    public static String getDeviceId() {
        // ANDROID_ID from the system settings. On Android 8 and later it is scoped to the app's
        // signing key and the device user.
        return Settings.Secure.getString(STMainApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static STDeviceInfo getDeviceInfo() {
        // Manufacturer, model and OS release come from Build, and the OS name is the literal
        // "Android".
        return new STDeviceInfo(getDeviceId(), Build.MANUFACTURER, Build.MODEL, "Android", Build.VERSION.RELEASE);
    }

    public static STAppInfo getAppInfo() {
        Context context = STMainApplication.getInstance();
        // The app label is passed for both name fields of STAppInfo.
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        return new STAppInfo(appName, STSystemUtils.getVersion(context), STSystemUtils.getBuildNumber(context),
                context.getPackageName(), appName, BuildConfig.FLAVOR, "Android",
                STConfig.getSelectedUiVersion(), STSettingPreference.getPushyRegistrationId(),
                STSettingPreference.getLanguage(context), null);
    }

    /**
     * With a shipment, the request names it; otherwise it is for the user alone.
     */
    public static STDriverRequestPayload provideDriverRequestPayload(STDriverRequestType requestType, String password, STShipmentEntity shipment) {
        STUser user = STUserPreference.getUserDetails();
        String userId = STUserPreference.getUserId();
        String name = user != null ? user.getName() : null;
        String phone = user != null ? user.getPhone() : null;
        String email = user != null ? user.getEmail() : null;
        // The shipment form puts the shipment id and number ahead of the user fields. Name, phone
        // and email are null when no user is stored.
        STDriverRequest request = shipment == null
                ? new STDriverRequest(userId, name, phone, email, password, requestType)
                : new STDriverRequest(shipment.getId(), shipment.getShipmentNbr(), userId, name, phone, email, password, requestType);
        return new STDriverRequestPayload(request);
    }

    /**
     * The finalizer watchdog timeout is a system hiccup, not an app fault.
     */
    public static boolean suppressedCrash(Throwable e) {
        // Only a TimeoutException whose message mentions finalize counts. Other timeouts and all
        // other exceptions are not suppressed.
        return e instanceof TimeoutException && e.getMessage() != null && e.getMessage().contains("finalize");
    }
}
