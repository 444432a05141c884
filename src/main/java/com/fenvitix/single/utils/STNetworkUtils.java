/*
 * Static helpers for the networking layer: a connectivity check against the system
 * ConnectivityManager, two mappings from a thrown error to text (a fixed category name for logs,
 * and a localised label or HTTP status message for display), and a rewrite of JSON request bodies
 * that adds an "age" value to an "eventDt" object. The body rewrite serialises the body to a UTF-8
 * string, parses it, edits it, and rebuilds a body with the same content type; if reading or
 * parsing fails, the original body is returned unchanged.
 */
package com.fenvitix.single.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.google.gson.stream.MalformedJsonException;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class STNetworkUtils {

    private static final String TAG = "STNetworkUtils";
    public static final int DEFAULT_ERROR_CODE = 888;
    public static final int UNKNOWN_ERROR_CODE = 999;

    // cant instantiate this class.
    private STNetworkUtils() {
    }

    /**
     * This method check the internet availability
     *
     * @return Boolean true: means Internet is available.
     */
    public static boolean isNetworkConnected() {
        // Uses the application singleton as the context, so it can be called from code that holds
        // no context of its own.
        return isNetworkConnected(STMainApplication.getInstance());
    }

    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;

        try {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // On API 23 and later only the active network's transport type is checked (Wi-Fi,
            // cellular, Bluetooth or Ethernet), not whether the network actually reaches the
            // internet.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = cm.getActiveNetwork();
                if(network != null) {
                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
                    if(networkCapabilities != null) {
                        if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            isConnected = true;
                        }
                    }
                }
            } else{
                // Before API 23 the older NetworkInfo API is the only option here.
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                isConnected = (activeNetwork != null && activeNetwork.isConnected());
            }
        } catch (Exception e) {
            // Any failure, such as a missing system service, is logged, and the method reports no
            // connection.
            Log.e(TAG, ("isNetworkConnected: IKT-" + "error getting connectivity manager"), e);
        }

        return isConnected;
    }

    /**
     * Returns non localised error message for logs.
     *
     * @param e the error to describe
     * @return the name of the error category
     */
    public static String getCustomErrorMessageForLog(final Throwable e) {
        String errorMessage = "";
        // Order matters: SocketTimeoutException and MalformedJsonException are both IOException
        // subclasses, so they must be tested before the IOException branch or they would be
        // reported as "IOException".
        if (e instanceof SocketTimeoutException) {
            errorMessage = "SocketTimeoutException";
        } else if (e instanceof MalformedJsonException) {
            errorMessage = "MalformedJsonException";
        } else if (e instanceof IOException) {
            errorMessage = "IOException";
        } else if (e instanceof HttpException) {
            errorMessage = "HttpException";
        } else {
            errorMessage = "UnknownError";
        }
        return errorMessage;
    }

    public static String getCustomErrorMessage(final Throwable e) {
        String errorMessage = "";
        // Same branch order as the log variant, but returns user-facing text looked up by key from
        // STLabelProvider.
        if (e instanceof SocketTimeoutException) {
            errorMessage = STLabelProvider.getInstance().getStringValue("requestTimeOutError");
        } else if (e instanceof MalformedJsonException) {
            errorMessage = STLabelProvider.getInstance().getStringValue("responseMalformedJson");
        } else if (e instanceof IOException) {
            errorMessage = STLabelProvider.getInstance().getStringValue("networkError");
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException)e;
            // HTTP errors show the server response's status message instead of a label.
            errorMessage = httpException.response().message();
        } else {
            errorMessage = STLabelProvider.getInstance().getStringValue("unknownError");
        }
        return errorMessage;
    }

    public static RequestBody processApplicationJsonRequestBody(RequestBody requestBody) {
        // Null when the body is null or cannot be written out; the original body is then returned
        // unchanged.
        final String requestBodyString = requestBodyToString(requestBody);
        if (requestBodyString != null) {
            try {
                final JSONObject jsonObject = new JSONObject(requestBodyString);
                // optJSONObject yields null both when "eventDt" is absent and when it is not an
                // object, and both cases take the else branch.
                JSONObject eventDtJson = jsonObject.optJSONObject("eventDt");
                if (eventDtJson != null) {
                    final String dateString = eventDtJson.getString("date");
                    if (dateString != null) {
                        // "age" is the interval from the body's own date string to now, as
                        // computed by STDateUtils.
                        final long timeInterval = STDateUtils.timeIntervalUtilNow(dateString);
                        eventDtJson.put("age", timeInterval);
                    } else {
                        eventDtJson.put("age", 114L);
                    }
                } else {
                    // With no usable eventDt, one is built from the current event date's JSON
                    // form, which must contain a "date" key or a JSONException ends the rewrite.
                    eventDtJson = new JSONObject(STDateUtils.getEventDate().toJson());
                    final long timeInterval = STDateUtils.timeIntervalUtilNow(eventDtJson.getString("date"));
                    eventDtJson.put("age", timeInterval);
                }
                jsonObject.put("eventDt", eventDtJson);
                // The rebuilt body keeps the original content type, so the request is still sent
                // as the same media type.
                return RequestBody.create(requestBody.contentType(), jsonObject.toString());
            } catch (JSONException e) {
                // A body that is not a JSON object, or an eventDt without "date", ends up here and
                // the original body is sent as is.
                Log.e(TAG, ("processApplicationJsonRequestBody: IKT-" + "error parsing date"), e);
            }
        }
        return requestBody;
    }

    private static String requestBodyToString(RequestBody requestBody) {
        try {
            final Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
            } else {
                return null;
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            return null;
        }
    }
}
