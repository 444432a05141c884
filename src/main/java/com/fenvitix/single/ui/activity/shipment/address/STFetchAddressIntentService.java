package com.fenvitix.single.ui.activity.shipment.address;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns a Location sent in the start intent into a postal address on a worker thread, then reports
 * to the ResultReceiver sent in the same intent. Intents are handled one at a time.
 */
public class STFetchAddressIntentService extends IntentService{

    private static final String TAG = "STFAIntentService";
    protected ResultReceiver receiver;

    /**
     * The name labels the worker thread.
     */
    public STFetchAddressIntentService(String name) {
        super(name);
    }

    /**
     * The system creates the service through this no-argument constructor.
     */
    public STFetchAddressIntentService() {
        super("STFetchAddressIntentService");
    }

    /**
     * Executes in background thread
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        //Get the receiver from the intent passed.
        receiver = intent.getParcelableExtra(Constants.RECEIVER);

        Location location = intent.getParcelableExtra(Constants.LOCATION_DATA_EXTRA);
        // Stays empty unless an exception is caught. The empty check below uses this to tell "no
        // match" apart from a failure.
        String errorMessage = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;

        try {
            // Asks for at most one result, so only the first address is ever used.
            addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1);
        } catch (IOException ioException) {
            // Catch network or other I/O problems.
            errorMessage = "Service not available";
            Log.e(TAG, errorMessage, ioException);
        } catch (IllegalArgumentException illegalArgumentException) {
            // Catch invalid latitude or longitude values.
            errorMessage = "Invalid latitude or longitude";
            Log.e(TAG, "Invalid latitude or longitude. " +
                    "Latitude = " + location.getLatitude() +
                    ", Longitude = " +
                    location.getLongitude(), illegalArgumentException);
        }

        //finally, send the result to the receiver and report about the outcome.
        if (addresses == null || addresses.size()  == 0) {
            // Keeps the more specific message set by a catch block instead of replacing it.
            if (errorMessage.isEmpty()) {
                errorMessage = "No address found";
                Log.e(TAG, errorMessage);
            }
            deliverResultToReceiver(Constants.FAILURE_RESULT, errorMessage,null);
        } else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<String>();

            // Fetch the address lines using getAddressLine,
            // join them, and send them to the receiver.
            for(int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }
            Log.i(TAG, "Address found");
            // Lines are joined with the platform line separator, "\n" on Android.
            deliverResultToReceiver(Constants.SUCCESS_RESULT,
                    TextUtils.join(System.getProperty("line.separator"),
                            addressFragments), address);
        }
    }

    /**
     * Reports whether an address was found.
     * @param resultCode One of {@link Constants#SUCCESS_RESULT} for success or
     *                   {@link Constants#FAILURE_RESULT} for failure.
     * @param message The address formatted as a String, or an error message if no address was found.
     * @param address The raw {@link Address}, or null if no address was found.
     */
    private void deliverResultToReceiver(int resultCode, String message, Address address) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.RESULT_DATA_KEY, message);
        // Null on failure, so receivers must check it before use.
        bundle.putParcelable(Constants.RESULT_ADDRESS, address);
        receiver.send(resultCode, bundle);
    }

    /**
     * Defines the keys for the results send by this service.
     */
    public static final class Constants {
        /**
         * Receivers compare the resultCode they get against these two values.
         */
        public static final int SUCCESS_RESULT = 0;
        public static final int FAILURE_RESULT = 1;
        public static final String PACKAGE_NAME = "com.fenvitix.single.sensor";
        public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
        public static final String RESULT_ADDRESS = PACKAGE_NAME + ".ADDRESS";
        public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
        public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";
    }
}
