/*
 * Static helpers for the in-app self-help and support feature. Constant tables of issue IDs decide
 * which issues are hidden, which resolutions offer a send-logs button and which issues are
 * excluded for the user's switched role. Severities map to color and icon resources, and an issue
 * ID plus type maps to a translation key. Support payloads are filled in place with counts of
 * pending photos and queued pings and events, together with queue file attachments. A further
 * helper saves a JPEG screenshot of an activity for feedback.
 */
package com.fenvitix.single.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.fenvitix.single.data.local.entity.STQueueEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.v4.STSummaryStatus;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.model.v4.support.STAppQueueInfo;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTranslationIdType;
import com.fenvitix.single.data.remote.model.payload.STSupportPayload;
import com.fenvitix.single.handler.STLogcatHandler;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class STSupportSelfHelpUtils {

    private static final String TAG = "STSupportSelfHelpUtils";

    public static final int      MAXIMUM_REFRESH_TIME_BEFORE_SUPPORT_ALERT_DISPLAYED = 3;
    public static final double   INTERVAL_SINCE_LAST_REFRESH_FOR_EMPTY_SHIPMENT = 180f;
    /**
     * troubleshootingCenterHiddenIssues returns the display names of these entries.
     */
    public static final STIssueIdString[]  TROUBLESHOOTING_CENTER_HIDDEN_ISSUES = {
            STIssueIdString.pendingPhotos,
            STIssueIdString.arMeasurementIssue
    };
    /**
     * resolutionWithSendLogs checks whether an issue is in this array.
     */
    public static final STIssueIdString[]  RESOLUTIONS_WITH_SEND_LOGS_BUTTON = {
            STIssueIdString.genericUnknownError,
            STIssueIdString.generic5xxError,
            STIssueIdString.noDashboardDataError,
            STIssueIdString.genericUnableToRefreshShipment,
            STIssueIdString.genericNoDispatch,
            STIssueIdString.langLoadingError,
            STIssueIdString.labelLoadingError,
            STIssueIdString.labelCodeNotAvailable,
            STIssueIdString.stepMissingExpectedEntry
    };
    /**
     * These are excluded when the switched role is "driver".
     */
    public static final STIssueIdString[]  NON_DRIVER_ISSUES = {
            STIssueIdString.dispatch203Error,
            STIssueIdString.genericNoDispatch,
            STIssueIdString.receiver203Error,
            STIssueIdString.receiverCompleted203Error,
            STIssueIdString.genericNoReceiverShipment,
            STIssueIdString.receiverShipmentHasBeenReceived,
            STIssueIdString.arMeasurementIssue
    };
    /**
     * These are excluded when the switched role is "dispatcher".
     */
    public static final STIssueIdString[]  NON_DISPATCH_ISSUES = {
            STIssueIdString.receiver203Error,
            STIssueIdString.receiverCompleted203Error,
            STIssueIdString.genericNoReceiverShipment,
            STIssueIdString.receiverShipmentHasBeenReceived,
            STIssueIdString.arMeasurementIssue
    };
    /**
     * These are excluded when the switched role is "receiver".
     */
    public static final STIssueIdString[]  NON_RECEIVER_ISSUES = {
            STIssueIdString.dispatch203Error,
            STIssueIdString.genericNoDispatch,
            STIssueIdString.dashboardCountDoesNotMatch,
            STIssueIdString.noDashboardDataError,
            STIssueIdString.noDashboardActiveError,
            STIssueIdString.noDashboardDeliveredError,
            STIssueIdString.noDashboardUndeliveredError,
            STIssueIdString.shipmentActive203Error,
            STIssueIdString.shipmentDelivered203Error,
            STIssueIdString.selfAssignNoShipmentFound,
            STIssueIdString.manualShipmentSortingUnavailable
    };
    /**
     * Entries are simple class names, matching the form that viewControllerName returns.
     */
    public static final String[] SELF_HELP_VIEW_CONTROLLERS = {
            "STLoginActivity",
            "STDashboardFragment",
            "STSummaryFragment"
    };

    /**
     * Returns the text after the last dot of the runtime class name, or "Nan" for null. For
     * example, com.a.STLoginActivity gives "STLoginActivity". Pattern.quote is needed because
     * split takes a regex, and an unquoted "." matches every character, leaving no tokens. A
     * nested class keeps its "$" part, such as "Outer$Inner".
     */
    public static <T> String viewControllerName(T viewController) {
        String result = "Nan";
        if (viewController != null) {
            String[] tokens = viewController.getClass().getName().split(Pattern.quote("."));
            if (tokens.length > 0) {
                result = tokens[(tokens.length - 1)];
            }
        }
        return result;
    }

    /**
     * Any severity other than info or warning falls back to the danger color; a null severity
     * throws NullPointerException in the enum switch.
     */
    public static int alertColor(STSupportAlertSeverity severity) {
        int result = R.color.danger;
        switch (severity) {
            case info:
                result = R.color.info;
                break;
            case warning:
                result = R.color.warning;
                break;
            default:
                break;
        }
        return result; 
    }

    /**
     * Uses the same mapping as alertColor, with the danger icon as the default.
     */
    public static int alertIcon(STSupportAlertSeverity severity) {
        int result = R.drawable.ic_danger;
        switch (severity) {
            case info:
                result = R.drawable.ic_alert_info;
                break;
            case warning:
                result = R.drawable.ic_warning;
                break;
            default:
                break;
        }
        return result;        
    }

    /**
     * Copies the array into a new list on each call and then does a linear search using the enum's
     * equals.
     */
    public static boolean resolutionWithSendLogs(STIssueIdString id) {
        return new ArrayList<STIssueIdString>(Arrays.asList(RESOLUTIONS_WITH_SEND_LOGS_BUTTON)).contains(id);
    }

    /**
     * Returns a new modifiable list, so callers can change it without touching the constant array.
     */
    public static List<String> selfHelpViewControllers() {
        return new ArrayList<String>(Arrays.asList(SELF_HELP_VIEW_CONTROLLERS));
    }

    /**
     * Uses the current time in milliseconds as the ID, so two calls within the same millisecond
     * return the same value.
     */
    public static long objectId() {
        Date date = new Date();
        return date.getTime();
    }

    /**
     * The role comes from the stored preference. Any role other than the three listed gives an
     * empty list, and a null role throws NullPointerException in the string switch.
     */
    public static List<String> roleBaseExcludedIssueIds() {
        List<String> result = new ArrayList<>();

        String role = STUserPreference.getUserSwitchedRole();
        switch(role) {
            case "driver":
                for (STIssueIdString issue:NON_DRIVER_ISSUES) {
                    result.add(issue.getDisplayName());
                }
                break;
            case "dispatcher":
                for (STIssueIdString issue:NON_DISPATCH_ISSUES) {
                    result.add(issue.getDisplayName());
                }
                break;
            case "receiver":
                for (STIssueIdString issue:NON_RECEIVER_ISSUES) {
                    result.add(issue.getDisplayName());
                }
                break;
        }
        return result;
    }

    public static String[] roleBaseExcludedIssueIdArray() {
        List<String> array = roleBaseExcludedIssueIds();
        // Adding is possible because roleBaseExcludedIssueIds returns a new ArrayList.
        // noResolutionIssue is excluded for every role, including unknown ones.
        array.add(STIssueIdString.noResolutionIssue.getDisplayName());
        String[] result = new String[array.size()];
        array.toArray(result);
        return result;
    }

    public static String[] troubleshootingCenterHiddenIssues() {
        List<String> array = new ArrayList<>();
        for (STIssueIdString troubleshootingCenterHiddenIssue:TROUBLESHOOTING_CENTER_HIDDEN_ISSUES) {
            array.add(troubleshootingCenterHiddenIssue.getDisplayName());
        }
        String[] result = new String[array.size()];
        array.toArray(result);
        return result;
    }

    public static void storeLastShipmentRefresh(int code, STSummaryStatus status) {
        STUserPreference.storeLastShipmentRefresh(code, status);
    }

    public static int lastShipmentRefreshCode(STSummaryStatus status) {
        return STUserPreference.lastShipmentRefreshCode(status);
    }

    /**
     * For example, an issue with display name "X" gives "SH_X_Why" for why, "SH_X_Res" for
     * resolution and "SH_X_Issue" for any other type.
     */
    public static String getTranslationCode(STIssueIdString id,STSupportTranslationIdType type) {
        String translationCode = "";
        switch(type) {
            case why:
                translationCode = String.format("SH_%s_Why", id.getDisplayName());
                break;
            case resolution:
                translationCode = String.format("SH_%s_Res", id.getDisplayName());
                break;
            default:
                translationCode = String.format("SH_%s_Issue", id.getDisplayName());
                break;
        }
        return translationCode;
    }

    /**
     * A photo counts as pending when its URL is non-empty, it has at most 10 upload attempts and
     * its status differs from the uploaded display name. For example, of one uploaded photo, one
     * at 11 attempts and one at 2 attempts not yet uploaded, only the last is counted. The payload
     * is changed in place and returned; a null list leaves it unchanged.
     */
    public static STSupportPayload updateSupportPayloadWithPendingPhoto(STSupportPayload supportPayload, List<STShipmentPhotoEntity> shipmentPhotos) {
        if (shipmentPhotos != null) {
            // PENDING PHOTOS
            int pendingPhoto = 0;
            for (STShipmentPhotoEntity shipmentPhoto : shipmentPhotos) {
                if (shipmentPhoto.getUrl() != null) {
                    if (!shipmentPhoto.getUrl().isEmpty()) {
                        if (shipmentPhoto.getUploadCtr() <= 10) {
                            if (!shipmentPhoto.getStatus().equals(STPodStatus.uploaded.getDisplayName())) {
                                pendingPhoto++;
                            }
                        }
                    }
                }
            }

            // PENDING PHOTOS
            if (supportPayload.getApp().getQueue() != null) {
                // An existing queue object keeps its ping and event counts, and only the photo
                // count is replaced.
                supportPayload.getApp().getQueue().setPhoto(pendingPhoto);
            } else {
                // A new queue holds only the photo count, with the other counts starting at zero.
                STAppQueueInfo queueInfo = new STAppQueueInfo(pendingPhoto, 0, 0);
                supportPayload.getApp().setQueue(queueInfo);
            }

            // The attachment is added only when the handler returns a file.
            File photoQueue = STLogcatHandler.getInstance().getPendingPhotosFile(shipmentPhotos);
            if (photoQueue != null) {
                STLogcatHandler.addSupportAttachment(supportPayload, photoQueue, "pending_photo");
            }
        }

        return supportPayload;
    }

    /**
     * Entries with a null tag or more than 10 upload attempts are skipped; a "ping" tag counts as
     * a ping and any other tag counts as an event. For example, the tags ping, sync and ping give
     * 2 pings and 1 event. A null list leaves the payload unchanged.
     */
    public static STSupportPayload updateSupportPayloadWithQueue(STSupportPayload supportPayload, List<STQueueEntity> queues) {
        if (queues != null) {
            // PING AND EVENT
            int pendingPing = 0;
            int pendingEvent = 0;
            for(STQueueEntity queue:queues) {
                if (queue.getTag() != null) {
                    if (queue.getUploadCtr() <= 10) {
                        if (queue.getTag().equals("ping")) {
                            pendingPing++;
                        } else {
                            pendingEvent++;
                        }
                    }
                }
            }

            // PING AND EVENT
            if (supportPayload.getApp().getQueue() != null) {
                // Updating an existing queue object keeps the photo count set by
                // updateSupportPayloadWithPendingPhoto, whichever of the two methods runs first.
                supportPayload.getApp().getQueue().setPing(pendingPing);
                supportPayload.getApp().getQueue().setEvent(pendingEvent);
            } else {
                STAppQueueInfo queueInfo = new STAppQueueInfo(0, pendingEvent, pendingPing);
                supportPayload.getApp().setQueue(queueInfo);
            }

            // PINGS AND EVENTS
            File pingEventQueue = STLogcatHandler.getInstance().getQueueFile(queues);
            if (pingEventQueue != null) {
                STLogcatHandler.addSupportAttachment(supportPayload, pingEventQueue, "queue");
            }
        }

        return supportPayload;
    }

    /**
     * True only for a non-null activity that is not finishing, which keeps screenshot work away
     * from activities that are closing.
     */
    public static boolean validActivity(Activity activity) {
        boolean result = false;
        if (activity != null) {
            if (!activity.isFinishing()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns only the file name, of the form "SC.<date>.jpg" inside screenshotDir, not the full
     * path. It returns null when the activity is invalid or when anything is thrown. It also
     * creates logDir if that directory is missing.
     */
    public static String takeScreenshotForFeedback(Activity currentActivity) {
        try {
            String fileName = null;
            if (validActivity(currentActivity)) {
                File screenshotDir = new File(STSupportPayload.screenshotDir);
                if (!screenshotDir.exists()) {
                    screenshotDir.mkdirs();
                }

                File logDir = new File(STSupportPayload.logDir);
                if (!logDir.exists()) {
                    logDir.mkdirs();
                }

                String imageDate = STDateUtils.getFileNameFormat().format(new Date());
                fileName = String.format("SC.%s.%s", imageDate, "jpg");


                Log.d(TAG, "takeScreenshot: currentActivity: " + currentActivity.getClass().getName());
                View view = currentActivity.getWindow().getDecorView().getRootView();
                // The drawing cache is switched on only long enough to read the rendered root view
                // into a bitmap, then switched off again.
                view.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                view.setDrawingCacheEnabled(false);

                File file = new File(STSupportPayload.screenshotDir, fileName);
                Log.d(TAG, "takeScreenshot: screenshot file: " + file.getAbsolutePath());

                FileOutputStream os;
                // 100 is the highest JPEG quality value that Bitmap.compress accepts.
                int quality = 100;
                os = new FileOutputStream(file);
                // The finally block closes the stream even if compress or flush throws; the
                // exception still reaches the outer catch, so the method returns null.
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                    os.flush();
                } finally {
                    os.close();
                }
            }

            return(fileName);
        } catch(Throwable throwable) {
            Log.e(TAG, "takeScreenshotForFeedback: IKT-error compressing file", throwable);
        }
        return null;
    }
}
