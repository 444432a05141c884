/*
 * Reads package info, connectivity and telephony state from system services and returns them as
 * the short strings the rest of the app sends or compares. Version and build both go through
 * packageInfo and fall back to "" when the package can't be read. The overloads without a context
 * use the application instance. getNetworkType combines STNetworkUtils' connected check with the
 * Wi-Fi transport test, and the flavour checks compare the last dot-separated part of the package
 * name.
 */
package com.fenvitix.single.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.fenvitix.single.STMainApplication;

/**
 * App version and build, the connection type, and which flavour (last part of the package name)
 * is running.
 */
public class STSystemUtils {
    private static final String TAG = "STSystemUtils";

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "packageInfo: IKT-package not found", e);
            // A missing package yields null, which getVersion and getBuildNumber turn into an
            // empty string.
            return null;
        }
    }

    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        // A package without a versionName also gives "".
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static String getBuildNumber(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) return "";
        // From Android P on, the long version code is read; earlier releases only have the int
        // field.
        return String.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode);
    }

    public static String getBuildNumber() {
        return getBuildNumber(STMainApplication.getInstance());
    }

    public static boolean isConnected(Context context) {
        return STNetworkUtils.isNetworkConnected(context);
    }

    public static boolean isWiFiConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getNetworkCapabilities gives null, which reads as not Wi-Fi.
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * "0" no connection, "1" mobile or other, "2" Wi-Fi.
     */
    public static String getNetworkType(Context context) {
        if (!isConnected(context)) return "0";
        // Connected over Wi-Fi gives "2". Connected over cellular, ethernet or anything else gives
        // "1".
        return isWiFiConnection(context) ? "2" : "1";
    }

    /**
     * The mobile generation as "2G", "3G", "4G" or "5G"; "Unknown" otherwise.
     */
    public static String getNetworkClass(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int type;
        try {
            type = tm.getNetworkType();
        } catch (SecurityException e) {
            // Reading the network type can be refused when the phone-state permission is missing,
            // and that reads as unknown.
            return "Unknown";
        }
        // NETWORK_TYPE_UNKNOWN, and any type not listed below, fall through to "Unknown".
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "Unknown";
        }
    }

    private static boolean isFlavour(Context context, String flavour) {
        String[] parts = context.getPackageName().split("\\.");
        // An exact, case-sensitive match on the part after the last dot. A package ending in
        // ".dmo" is DMO, while one ending in ".dmo2" is not.
        return parts[parts.length - 1].equals(flavour);
    }

    public static boolean isDMO(Context context) {
        return isFlavour(context, "dmo");
    }

    public static boolean isDMO() {
        return isDMO(STMainApplication.getInstance());
    }

    public static boolean isDEV() {
        return isFlavour(STMainApplication.getInstance(), "dev");
    }

    public static boolean isEFM(Context context) {
        return isFlavour(context, "efm");
    }

    public static boolean isFMS(Context context) {
        return isFlavour(context, "fms");
    }

    public static boolean isMBK() {
        return isFlavour(STMainApplication.getInstance(), "mbk");
    }
}
