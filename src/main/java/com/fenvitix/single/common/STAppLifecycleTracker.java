/*
 * Activity lifecycle callbacks that count started activities to log foreground and background
 * moves, and warn the user about photos left in the upload queue. When the activity whose local
 * class name contains STPrimaryNavigationActivity stops, the tracker asks
 * STShipmentPhotoRepository for photos in STPodStatus.created and caches how many came back. When
 * that same activity is destroyed with a nonzero cached count, it registers a notification channel
 * and then posts a notification that opens STPrimaryNavigationActivity. The warning therefore
 * depends on a stop of the primary activity having stored a count before the destroy.
 */
package com.fenvitix.single.common;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity;

public class STAppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "STAppLifecycleTracker";
    /**
     * Started minus stopped activities; a move from 0 to 1 is logged as foreground and from 1 to 0
     * as background.
     */
    private int numStarted = 0;
    /**
     * Count from the most recent repository callback in onActivityStopped; read by
     * onActivityDestroyed and written into the channel description.
     */
    private int numPendingPhoto = 0;
    private final STShipmentPhotoRepository photoRepository;

    public STAppLifecycleTracker(STShipmentPhotoRepository photoRepository) {
        this.photoRepository = photoRepository;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onActivityStarted: IKT-activity " + activity.getLocalClassName() + " created!");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Log.d(TAG, "onActivityStarted: IKT-activity " + activity.getLocalClassName() + " started!");
        if (numStarted == 0) {
            Log.d(TAG, "onActivityStarted: IKT-numStarted is 0, so the app went to foreground!");
        }
        // Incremented after the check so that the first started activity is the one that sees 0.
        numStarted++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // not use
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
       // not use
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Log.d(TAG, "onActivityStopped: IKT-activity: " + activity.getLocalClassName() + " stopped!");
        // Decremented before the check, so the 0 seen here means the last started activity has
        // just stopped.
        numStarted--;
        if (numStarted == 0) {
            Log.d(TAG, "onActivityStopped: IKT-numStarted is 0, so the app went to background!!");
        }
        // Matching is by substring of the local class name, so the queue check runs only for the
        // primary navigation activity.
        if (activity.getLocalClassName().contains("STPrimaryNavigationActivity")) {
            Log.d(TAG, "onActivityStopped: IKT-checking num pending photos...");
            // The callback overwrites numPendingPhoto with the list size; a null list leaves the
            // earlier count in place, and an empty list sets it to 0 so no notification follows.
            photoRepository.getShipmentPhotoForQueue(STPodStatus.created, "", shipmentPhotos -> {
                if (shipmentPhotos != null) {
                    Log.d(TAG, "onActivityStopped: IKT-num pending photos: " + shipmentPhotos.size());
                    numPendingPhoto = shipmentPhotos.size();
                }
            });
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // not use
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Log.d(TAG, "onActivityDestroyed: IKT-activity " + activity.getLocalClassName() + " destroyed!");
        if (activity.getLocalClassName().contains("STPrimaryNavigationActivity")) {
            Log.d(TAG, "onActivityDestroyed: IKT-oh, the primary activity is about to destroy, so sending notification..");
            // The channel is created first because on API 26 and later a notification posted to a
            // channel id that was never registered is not shown.
            if (numPendingPhoto > 0) {
                Log.d(TAG, "onActivityDestroyed: IKT-oh no, there are pending photos, will pop notification now!");
                createNotificationChannel();
                createNotification();
            }
        }
    }

    private void createNotification() {
        // Uses the application instance rather than the activity that is being destroyed.
        STMainApplication staticContext = STMainApplication.getInstance();

        // construct the intent
        final Intent intent = new Intent(staticContext, STPrimaryNavigationActivity.class);
        PendingIntent pendingIntent;

        // FLAG_IMMUTABLE exists only from API 23, hence the version split; FLAG_UPDATE_CURRENT
        // with request code 0 reuses one PendingIntent and refreshes it on each call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(
                    staticContext,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(
                    staticContext,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The channel id must equal the one registered in createNotificationChannel. Title, text
        // and ticker are label lookups, which return the label code itself when no text is loaded
        // for it.
        final Notification notification = new NotificationCompat.Builder(staticContext, "PENDING_PHOTO")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(STLabelProvider.getInstance().getStringValue("photo_stuck_in_queue"))
                .setContentText(STLabelProvider.getInstance().getStringValue("photo_stuck_in_queue_msg"))
                .setTicker(STLabelProvider.getInstance().getStringValue("photo_stuck_in_queue"))
                .setContentIntent(pendingIntent)
                .build();
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(staticContext);

        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(1001101, notification);
    }

    private void createNotificationChannel() {
        Context context = STMainApplication.getInstance();

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Example: with numPendingPhoto 3 the description reads "There are 3 pending photos in
            // the queue". Creating a channel whose id already exists updates its name and
            // description, so the count shown stays current.
            String message = "There are " + numPendingPhoto + " pending photos in the queue";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("PENDING_PHOTO", "Pending Photos", importance);
            channel.setDescription(message);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
