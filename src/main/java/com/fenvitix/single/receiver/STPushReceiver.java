/*
 * Handles incoming push broadcasts by reading the "type" extra in onReceive and sending each value
 * to one handler, after Dagger injects the repositories and the POD upload handler. Assignment and
 * unassignment pushes parse a JSON payload with Gson and update stored shipments. They then either
 * broadcast the change to an open shipment screen or fall back to a refresh broadcast plus a
 * system notification. Chat, log, config, slider and call-consignee pushes store or apply their
 * data, then notify through providePendingIntent and createNotification. Wakeup pushes send a
 * location ping, check POD uploads and enqueue queue work. The notificationTitle and
 * notificationText fields are shared: handlers overwrite them before notifying, and test pushes
 * show whatever they currently hold.
 */
package com.fenvitix.single.receiver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.local.entity.messaging.STChatMessageEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.sensor.STSensorInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentSliderConfig;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderInfo;
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.user.STUserConfig;
import com.fenvitix.single.data.model.v4.STSummaryStatus;
import com.fenvitix.single.data.remote.model.payload.STFetchShipmentArgs;
import com.fenvitix.single.data.remote.model.response.STPingsResponse;
import com.fenvitix.single.data.remote.model.response.STPushNotificationAssignmentPayload;
import com.fenvitix.single.data.remote.model.response.STPushNotificationLogPayload;
import com.fenvitix.single.data.remote.model.response.STPushNotificationUnAssignmentPayload;
import com.fenvitix.single.data.repository.STChatMessageRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.data.repository.STShipmentRepository;
import com.fenvitix.single.handler.STLogcatHandler;
import com.fenvitix.single.handler.STPodUploadHandler;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.login.STLoginActivity;
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STSystemUtils;
import com.fenvitix.single.utils.STUtils;
import com.fenvitix.single.worker.STQueueCallbackWorker;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.Response;

public class STPushReceiver extends BroadcastReceiver {
    private static final String TAG = "STPushReceiver";
    /**
     * Initial notification strings. The test and preferences pushes display these fields as they
     * stand, so on an instance where an earlier handler already ran they show that handler's title
     * and text instead.
     */
    private String notificationTitle = "Notification Test";
    private String notificationText = "This is test notification, please ignore";

    /**
     * Filled by AndroidInjection.inject at the start of onReceive. Only the assignment,
     * unassignment and slider handlers check shipmentRepository for null before use; the chat,
     * ping and POD handlers call their fields directly.
     */
    @Inject
    STShipmentRepository shipmentRepository;
    @Inject
    STPingRepository pingRepository;
    @Inject
    STChatMessageRepository messageRepository;
    @Inject
    STPodUploadHandler podUploadHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come before dispatch, because every handler that touches a repository or
        // podUploadHandler reads these fields.
        AndroidInjection.inject(this, context);
        Log.d(TAG, "onReceive: IKT-Receive Pushy push notification...");

        // Intents with no "type" extra are ignored without a log line; a present but null or empty
        // value only logs.
        if (intent.hasExtra("type")) {
            String notificationType = intent.getStringExtra("type");

            if (notificationType != null && !notificationType.isEmpty()) {

                Log.d(TAG, "onReceive: IKT-pushy notification type: " + notificationType);

                // Both "test" and "preferences" go to onTestPushReceived, and an unrecognized type
                // only logs.
                switch (notificationType) {
                    case "test":
                        onTestPushReceived(context);
                        break;
                    case "assignment":
                        onShipmentAssignment(context, intent);
                        break;
                    case "unassignment":
                        onShipmentUnassignment(context, intent);
                        break;
                    case "log":
                        onRequestLogPushReceived(context, intent);
                        break;
                    case "cfg":
                        onCfgUpdatePushReceived(context, intent);
                        break;
                    case "preferences":
                        onTestPushReceived(context);
                        break;
                    case "slider":
                        onSliderUpdatePushReceived(context, intent);
                        break;
                    case "callConsignee":
                        onCallConsigneePushReceived(context, intent);
                        break;
                    case "messageDelete":
                        onDeleteMessagePushReceived(context, intent);
                        break;
                    case "message":
                        onMessagePushReceived(context, intent);
                        break;
                    case "wakeup":
                        onWakeupPushReceived(context);
                        break;
                    default:
                        Log.d(TAG, "onReceive: IKT-unrecognized notification type!!!");
                        break;
                }
            } else {
                Log.d(TAG, "onReceive: IKT-NO notification type provided, cannot proceed!");
            }
        }
    }

    /**
     * Default text is set first, so every early fallback notifies with it; the payload's title and
     * message replace the defaults only when non-blank. Each missing piece (payload string, parsed
     * object, shipment list, repository) ends in createAssignmentNotification(true), which
     * refreshes instead of saving. With a usable payload the shipments are saved, and the callback
     * receives the saved entities.
     */
    private void onShipmentAssignment(Context context, Intent intent) {

        notificationTitle = "New Assignment";
        notificationText = "New shipment(s) have been assigned to you. Tap here to check!";

        String strPayload = intent.getStringExtra("payload");
        if (strPayload == null) {
            createAssignmentNotification(context, true);
            return;
        }

        if (strPayload.trim().isEmpty()) {
            createAssignmentNotification(context, true);
            return;
        }

        // Gson returns null when the string is the JSON literal null; a malformed string makes
        // fromJson throw instead of returning null.
        STPushNotificationAssignmentPayload assignmentPayload = new Gson().
                fromJson(strPayload, STPushNotificationAssignmentPayload.class);

        if (assignmentPayload == null) {
            createAssignmentNotification(context, true);
            return;
        }

        if (assignmentPayload.getTitle() != null && !assignmentPayload.getTitle().trim().isEmpty()) {
            notificationTitle = assignmentPayload.getTitle();
        }

        if (assignmentPayload.getMessage() != null && !assignmentPayload.getMessage().trim().isEmpty()) {
            notificationText = assignmentPayload.getMessage();
        }

        if (assignmentPayload.getShipments() == null) {
            createAssignmentNotification(context, true);
            return;
        }

        if (assignmentPayload.getShipments().isEmpty()) {
            createAssignmentNotification(context, true);
            return;
        }

        if (shipmentRepository == null) {
            createAssignmentNotification(context, true);
            return;
        }

        // Saving is asynchronous, so everything after this call happens in the callback once the
        // repository has stored the list.
        shipmentRepository.saveShipmentList(assignmentPayload.getShipments(), entities -> {

            // Checked inside the callback, so it reflects the screen state when the save finishes
            // rather than when the push arrived. With the screen open, the saved ids are broadcast
            // and no notification is shown.
            if (STUserPreference.isShipmentActiveScreenDisplayed()) {

                ArrayList<String> ids = new ArrayList<>();
                for(STShipmentEntity se : entities) {
                    ids.add(se.getId());
                }

                Intent newAssignmentIntent = new Intent("com.fenvitix.single.sensor.NEW_SHIPMENTS_ASSIGNED_INTENT_FILTER");
                newAssignmentIntent.putExtra("ids", ids);
                context.sendBroadcast(newAssignmentIntent);
            } else {
                // The payload's title and message were already copied into the fields above, so
                // this notification shows them.
                createAssignmentNotification(context, true);
            }
        });
    }

    /**
     * Follows the same steps as onShipmentAssignment but deletes stored shipments by id. The
     * fallbacks before the repository check pass false, so an open screen receives the unassigned
     * refresh action.
     */
    private void onShipmentUnassignment(Context context, Intent intent) {

        notificationTitle = "Shipment Un-Assignment";
        notificationText = "Shipment(s) have been unassigned from you. Tap here to check!";

        String strPayload = intent.getStringExtra("payload");
        if (strPayload == null) {
            createAssignmentNotification(context, false);
            return;
        }

        if (strPayload.trim().isEmpty()) {
            createAssignmentNotification(context, false);
            return;
        }

        STPushNotificationUnAssignmentPayload unAssignmentPayload = new Gson().
                fromJson(strPayload, STPushNotificationUnAssignmentPayload.class);

        if (unAssignmentPayload == null) {
            createAssignmentNotification(context, false);
            return;
        }

        if (unAssignmentPayload.getTitle() != null && !unAssignmentPayload.getTitle().trim().isEmpty()) {
            notificationTitle = unAssignmentPayload.getTitle();
        }

        if (unAssignmentPayload.getMessage() != null && !unAssignmentPayload.getMessage().trim().isEmpty()) {
            notificationText = unAssignmentPayload.getMessage();
        }

        if (unAssignmentPayload.getIds() == null) {
            createAssignmentNotification(context, false);
            return;
        }

        if (unAssignmentPayload.getIds().isEmpty()) {
            createAssignmentNotification(context, false);
            return;
        }

        if (shipmentRepository == null) {
            createAssignmentNotification(context, true);
            return;
        }

        // The callback takes no argument, so the ids broadcast afterwards come from the payload,
        // not from the deleted rows.
        shipmentRepository.deleteShipmentsWithIds(unAssignmentPayload.getIds(), () -> {
            if (STUserPreference.isShipmentActiveScreenDisplayed()) {

                Intent newAssignmentIntent = new Intent("com.fenvitix.single.sensor.SHIPMENTS_UNASSIGNED_INTENT_FILTER");
                // The ids are copied into an ArrayList, so the "ids" extra has the same list type
                // as in the assignment broadcast.
                newAssignmentIntent.putExtra("ids", new ArrayList<>(unAssignmentPayload.getIds()));
                context.sendBroadcast(newAssignmentIntent);
            } else {
                createAssignmentNotification(context, true);
            }
        });
    }

    /**
     * With the shipment screen open, only a refresh broadcast is sent; the flag picks the action,
     * true for assigned and false for unassigned. Otherwise the assigned-pushed preference is set,
     * a generic "data_need_refresh" broadcast goes out, and a notification opening STLoginActivity
     * is posted. The preference is set in that branch whatever the flag.
     */
    private void createAssignmentNotification(Context context, boolean assignment) {
        if (STUserPreference.isShipmentActiveScreenDisplayed()) {
            String broadcastAction = assignment ?
                    "com.fenvitix.single.sensor.SHIPMENTS_ASSIGNED_REFRESH_NEEDED_INTENT_FILTER" :
                    "com.fenvitix.single.sensor.SHIPMENTS_UNASSIGNED_REFRESH_NEEDED_INTENT_FILTER";
            sendShipmentNeedRefreshBroadcast(context, broadcastAction);
        } else {
            STUserPreference.setNewShipmentAssignedPushed(true);
            sendShipmentNeedRefreshBroadcast(context, "data_need_refresh");
            Intent i = new Intent(context, STLoginActivity.class);
            PendingIntent pendingIntent = providePendingIntent(context, i);
            // Id 1116 is shared by assignment and unassignment notifications, so a newer one
            // replaces an older one still showing.
            createNotification(context, notificationTitle, notificationText, pendingIntent, 1116);
        }
    }

    /**
     * The broadcast carries only the action, with no extras and no target component.
     */
    private void sendShipmentNeedRefreshBroadcast(Context context, String intentFilterAction) {
        Intent newAssignmentIntent = new Intent(intentFilterAction);
        context.sendBroadcast(newAssignmentIntent);
    }

    /**
     * Shows the current field values rather than fixed strings, under id 114, with a
     * "new_preferences" extra on the launch intent.
     */
    private void onTestPushReceived(Context context) {
        Intent newPreferenceIntent = new Intent(context, STLoginActivity.class);
        newPreferenceIntent.putExtra("new_preferences", "new_preferences");
        PendingIntent pendingIntent = providePendingIntent(context, newPreferenceIntent);
        createNotification(context, notificationTitle, notificationText, pendingIntent, 114);
    }

    /**
     * Reads the "message" extra, not "payload", as a JSON chat message and deletes the matching
     * stored entity. The broadcast sent afterwards carries the parsed entity, not the one handed
     * to the callback.
     */
    private void onDeleteMessagePushReceived(Context context, Intent intent) {
        String strPayload = intent.getStringExtra("message");
        Log.d(TAG, "onReceive: IKT-message to be deleted: " + strPayload);

        STChatMessageEntity messageEntity = new Gson().fromJson(strPayload, STChatMessageEntity.class);

        messageRepository.deleteChatMessage(messageEntity, deletedEntity -> {
            Intent newChatIntent = new Intent("com.fenvitix.single.sensor.DELETE_CHAT_MESSAGE");
            newChatIntent.putExtra("extra_chats_message", messageEntity);
            context.sendBroadcast(newChatIntent);
        });
    }

    /**
     * The parsed message is marked delivered and unread before saving, so the stored copy, the
     * notification intent and the broadcast all carry those states.
     */
    private void onMessagePushReceived(Context context, Intent intent) {
        String strPayload = intent.getStringExtra("message");
        Log.d(TAG, "onReceive: IKT-message: " + strPayload);

        STChatMessageEntity messageEntity = new Gson().fromJson(strPayload, STChatMessageEntity.class);
        messageEntity.setStatus(STChatMessageEntity.Status.DELIVERED);
        messageEntity.setUnread(true);

        messageRepository.saveChatMessage(messageEntity, false, returnedEntity -> {
            Log.d(TAG, "onReceive: IKT-message saved!!");

            // A notification appears only when the chat screen is not active; the in-app broadcast
            // below is sent in both cases.
            if (!STMainApplication.getInstance().isChatActivityActive()) {
                Intent i;
                // Logged-in users are sent to the primary navigation screen and others to login;
                // both intents carry the message.
                if (STUserPreference.isLogin(context)) {
                    i = new Intent(context, STPrimaryNavigationActivity.class);
                } else {
                    i = new Intent(context, STLoginActivity.class);
                }
                i.putExtra("extra_chats_message", messageEntity);
                PendingIntent pendingIntent = providePendingIntent(context, i);

                notificationTitle = messageEntity.getFrom().getName();

                // Attachment types are matched by their string form. PLAIN shows the message text,
                // DOCUMENT and IMAGE show a placeholder, and any other type shows a generic line.
                if (messageEntity.getAttachmentType().toString().equals(STChatMessageEntity.AttachmentType.PLAIN.toString())) {
                    notificationText = messageEntity.getMessage();
                } else if (messageEntity.getAttachmentType().toString().equals(STChatMessageEntity.AttachmentType.DOCUMENT.toString())) {
                    notificationText = "[Document attachment]";
                } else if (messageEntity.getAttachmentType().toString().equals(STChatMessageEntity.AttachmentType.IMAGE.toString())) {
                    notificationText = "[Photo attachment]";
                } else {
                    notificationText = "You get new message";
                }

                // With id 115, each new chat notification replaces the previous one still showing.
                createNotification(context, notificationTitle, notificationText, pendingIntent, 115);
            }

            Intent newChatIntent = new Intent("com.fenvitix.single.sensor.NEW_INCOMING_CHAT_MESSAGE");
            newChatIntent.putExtra("extra_chats_message", messageEntity);
            context.sendBroadcast(newChatIntent);
        });
    }

    /**
     * Reads the "log" extra as a log request payload; a null or empty extra, or a null parse
     * result, ends with no change. Otherwise the payload, a requested flag and a description are
     * stored in STLogcatHandler before notifying, so the request is recorded even when
     * notification permission is missing.
     */
    private void onRequestLogPushReceived(Context context, Intent intent) {

        Log.d(TAG, "onReceive: IKT-Receive log push notification...");

        String userCfgString = intent.getStringExtra("log");
        Log.d(TAG, "onReceive: IKT-received user cfg: " + userCfgString);

        Gson gson = new Gson();

        if (userCfgString == null || userCfgString.isEmpty()) {
            return;
        }

        STPushNotificationLogPayload logPayload = gson.fromJson(userCfgString, STPushNotificationLogPayload.class);

        if (logPayload == null) {
            return;
        }

        STLogcatHandler.setSendingLogsRequestPayload(logPayload);

        String notificationContentText = "Hello, we need to collect app logs for troubleshooting purposes. Tap here to proceed.";

        // The payload description replaces the default text only when non-empty, and the chosen
        // text is both stored as the request description and shown.
        if (logPayload.getDesc() != null && !logPayload.getDesc().isEmpty()) {
            notificationContentText = logPayload.getDesc();
        }

        STLogcatHandler.setSendingLogsRequested(true);
        STLogcatHandler.setSendingLogsRequestDescription(notificationContentText);

        Intent i = new Intent(context, STLoginActivity.class);
        PendingIntent pendingIntent = providePendingIntent(context, i);

        notificationText = notificationContentText;
        notificationTitle = "App Logs Collection";

        // Id 1114 is also used by the UI version notification, so one replaces the other.
        createNotification(context, notificationTitle, notificationText, pendingIntent, 1114);
    }

    /**
     * Parses the "cfg" extra into a user config and stores it on the current user, but first
     * notifies only when both the stored and the new UI versions are present and differ. Example:
     * stored 3 and pushed 4 notifies about version 4; if either is null, the notification is
     * skipped but the config is still saved.
     */
    private void onCfgUpdatePushReceived(Context context, Intent intent) {
        Log.d(TAG, "onReceive: IKT-Receive cfg push notification...");

        String userCfgString = intent.getStringExtra("cfg");

        Log.d(TAG, "onReceive: IKT-received user cfg: " + userCfgString);

        Gson gson = new Gson();

        if (userCfgString == null || userCfgString.isEmpty()) {
            return;
        }

        STUserConfig userConfig = gson.fromJson(userCfgString, STUserConfig.class);
        STUser user = STUserPreference.getUserDetails(context);
        // Read before setConfig below replaces the config; comparing afterwards would see the new
        // version on both sides.
        Integer previousUIVersion = user.getConfig().getUiVersion();
        Integer newUIVersion = userConfig.getUiVersion();

        if (previousUIVersion != null && newUIVersion != null) {
            if (!previousUIVersion.equals(newUIVersion)) {
                Intent i = new Intent(context, STLoginActivity.class);
                PendingIntent pendingIntent = providePendingIntent(context, i);

                String notificationContentText = String.format("Hello, we will need to update the app to UI version %s. Please tap here to continue.", newUIVersion);

                notificationText = notificationContentText;
                notificationTitle = "UI Version Update";

                createNotification(context, "UI Version Update", notificationContentText, pendingIntent, 1114);
            }
        }

        user.setConfig(userConfig);
        user.update(context);
    }

    /**
     * Runs only for a logged-in user. When the repository exists and a non-blank "shipmentId"
     * extra is present, builds a slider config from the extras and updates that shipment. The
     * active shipment list is refreshed whenever the repository exists, even without an id. The
     * notification is shown in every logged-in case.
     */
    private void onSliderUpdatePushReceived(Context context, Intent intent) {
        Log.d(TAG, "onReceive: IKT-Receive slider cfg push notification...");

        String shipmentString = intent.getStringExtra("shipment");

        Log.d(TAG, "onReceive: IKT-received shipment: " + shipmentString);

        if (STUserPreference.isLogin(context)) {
            STUser user = STUserPreference.getUserDetails();

            String notificationContentText;
            String shipmentNbr = intent.getStringExtra("shipmentNbr");

            if (shipmentRepository != null) {
                String shipmentId = intent.getStringExtra("shipmentId");

                if (shipmentId != null && !shipmentId.trim().isEmpty()) {

                    // Missing "pSlider" or "dSlider" extras default to true.
                    boolean pSlider = intent.getBooleanExtra("pSlider", true);
                    String pMsg = intent.getStringExtra("pMsg");
                    boolean dSlider = intent.getBooleanExtra("dSlider", true);
                    String dMsg = intent.getStringExtra("dMsg");

                    STShipmentSliderConfig shipmentSliderConfig = new STShipmentSliderConfig();
                    shipmentSliderConfig.setPickup(pSlider);
                    shipmentSliderConfig.setPMsgCd(pMsg);
                    shipmentSliderConfig.setDelivery(dSlider);
                    shipmentSliderConfig.setDMsgCd(dMsg);
                    shipmentRepository.updateShipmentSliderCfg(shipmentId, shipmentSliderConfig, entity -> {
                       Log.d(TAG, "onShipmentSaved: IKT-shipment has been updated with pushed slider config.");
                    });
                }

                // Uses the saved shipment order so the refresh sorts the list the same way; the
                // result is only logged.
                STShipmentOrderInfo orderInfo = STUserPreference.getShipmentOrderInfo(false);
                // Passes the token, the user's id, the active summary status with "active", offset
                // 0, the saved order field's name, and whether the saved order type is asc.
                STFetchShipmentArgs shipmentArgs = new STFetchShipmentArgs(STUserPreference.getToken(context), true, user.get_id(), STSummaryStatus.active, "active", 0, orderInfo.getOrderBy().name(), orderInfo.getOrderType() == STShipmentOrderType.asc);
                shipmentRepository.refreshShipment(shipmentArgs, isSuccess -> {
                    Log.d(TAG, "onResponse: IKT-refreshing shipment for slider config success: " + isSuccess);
                });
            }

            Intent i = new Intent(context, STLoginActivity.class);
            PendingIntent pendingIntent = providePendingIntent(context, i);

            // A missing shipment number becomes an empty string, so the text reads "shipment  is
            // ready" rather than containing "null".
            notificationContentText = String.format("Hello %s, shipment %s is ready. Please tap here to continue.", user.getName(), shipmentNbr == null ? "" : shipmentNbr);
            notificationText = notificationContentText;
            notificationTitle = "Shipment Ready to be Delivered";

            // Id 1115 is shared with the call-consignee notification, so each replaces the other.
            createNotification(context, notificationTitle, notificationContentText, pendingIntent, 1115);
        } else {
            Log.d(TAG, "onReceive: IKT-Receive slider cfg push notification, but user is not logged in...");
        }
    }

    /**
     * For a logged-in user, stores the "shipmentId" extra in preferences and attaches it to the
     * login intent, storing it even when null. It then notifies with the pushed title and message,
     * or with defaults where either is null or empty.
     */
    private void onCallConsigneePushReceived(Context context, Intent intent) {
        Log.d(TAG, "onReceive: IKT-Receive call consignee push notification...");

        if (STUserPreference.isLogin(context)) {
            STUser user = STUserPreference.getUserDetails();

            String notificationContentText;
            String shipmentId = intent.getStringExtra("shipmentId");
            String title = intent.getStringExtra("title");
            String message = intent.getStringExtra("message");

            STUserPreference.setCallConsigneePNShipmentId(shipmentId);

            Intent i = new Intent(context, STLoginActivity.class);
            i.putExtra("EXTRA_CALL_CONSIGNEE_PUSH_SHIPMENT_ID", shipmentId);
            PendingIntent pendingIntent = providePendingIntent(context, i);

            notificationTitle = title == null || title.isEmpty() ? "Need To Call Consignee" : title;

            notificationContentText = message == null || message.isEmpty()
                    ? String.format("Hello %s, you need to call consignee, please check your assigned shipment.", user.getName())
                    : message;
            notificationText = notificationContentText;

            createNotification(context, notificationTitle, notificationContentText, pendingIntent, 1115);
        } else {
            Log.d(TAG, "onReceive: IKT-Receive call consignee push notification, but user is not logged in...");
        }
    }

    /**
     * Extras are not part of PendingIntent matching, so each call takes its own request code from
     * the current time. With FLAG_UPDATE_CURRENT, a new notification aimed at the same activity
     * then leaves the extras of any earlier one still showing as they were. For example, a chat
     * notification's "extra_chats_message" is kept after a later log-request intent to
     * STLoginActivity.
     */
    private PendingIntent providePendingIntent(Context context, Intent intent) {

        // The cast keeps only the low 32 bits of the millisecond clock, so the request code can be
        // negative, which PendingIntent accepts.
        int requestCode = (int) System.currentTimeMillis();

        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Builds a max-priority, auto-cancelling big-text notification with the default notification
     * sound, posts it under the given id, then vibrates. Posting again with an id that is still
     * showing updates that notification in place instead of adding one.
     */
    private void createNotification(Context context, String notificationTitle, String notificationText, PendingIntent resultPendingIntent, int newPreferencesNotifId) {

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(notificationText);
        bigTextStyle.setBigContentTitle(notificationTitle);
        bigTextStyle.setSummaryText("");

        NotificationCompat.Builder mBuilder;

        mBuilder = new NotificationCompat.Builder(context, "PushReceiver")
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentTitle(notificationTitle)
                .setContentText(notificationText)
                .setContentIntent(resultPendingIntent)
                .setStyle(bigTextStyle)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // Channels exist only from API 26. Creating a channel whose id already exists does not add
        // a second one, so this can run on every notification; the builder is then pointed at this
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel("IKT" + "13" + "20" + "11" + "14", "Push Notification", NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(notificationChannel);

            mBuilder.setChannelId("IKT" + "13" + "20" + "11" + "14");
        }

        Log.d(TAG, "createNotification: IKT-Showing notification...");
        // Without POST_NOTIFICATIONS the method returns before notify, so neither the notification
        // nor the vibration happens; anything the caller stored beforehand stays stored.
        if (ActivityCompat.checkSelfPermission(STMainApplication.getInstance(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "createNotification: IKT-post notification permission is NOT granted!!!");
            return;
        }

        notificationManager.notify(newPreferencesNotifId, mBuilder.build());

        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Android reads this as alternating off and on times in milliseconds, starting with off:
        // start at once, buzz 200, pause 100, buzz 200, pause 500, buzz 500, then a final 500 gap,
        // about 2 seconds in all. The -1 below plays it once without repeating.
        long[] pattern = {0, 200, 100, 200, 500, 500, 500};

        if (v != null) {
            v.vibrate(pattern, -1);
        }
    }

    /**
     * Plays a sound on the notification stream unless the silent setting is on. If the
     * notification volume is zero or the audio service is unavailable, the player is released
     * unplayed. After a successful start it is released on completion, and on an IOException it is
     * released at once.
     */
    private void playSound(Context context, Uri soundFileUri) {
        if (!STSettingPreference.getNotificationToneSilent(context)) {
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(context, soundFileUri);
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
                    mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.prepare();
                    mp.start();
                } else {
                    mp.release();
                }
            } catch (IOException e) {
                mp.release();
                Log.d(TAG, "OOPS");
            }
        } else {
            Log.d(TAG, "playSound: Silent setting, no sound played");
        }
    }

    /**
     * Runs three independent steps in order. The location lookup is asynchronous, so its ping can
     * go out after the POD check and the queue work have already started.
     */
    private void onWakeupPushReceived(Context context) {

        Log.d(TAG, "onReceive: IKT-Receive wakeup push notification...");

        setupFusedLocation(context);
        checkForPodUpload(context);
        checkForQueue(context);
    }

    private void checkForPodUpload(Context context) {

        Log.d(TAG, "checkForPodUpload: IKT-checking for POD upload queue...");

        podUploadHandler.checkPodUpload();
    }

    /**
     * Queue work is enqueued only when connected; in WiFi mode, a connection that is not WiFi also
     * returns early.
     */
    private void checkForQueue(Context context) {

        if (!STSystemUtils.isConnected(context)) {
            return;
        }

        if (STUserPreference.isWiFiMode(context)) {
            Log.d(TAG, "checkForQueue: IKT-WiFi mode, need to check if connected to wifi to proceed queue");

            if (!STSystemUtils.isWiFiConnection(context)) {
                return;
            }
        }

        startQueueWOrkManager();
    }

    private void startQueueWOrkManager() {

        WorkManager mWorkManager = WorkManager.getInstance(STMainApplication.getInstance());

        // Each call enqueues a new one-off request with this tag; a plain enqueue does not replace
        // earlier requests that share the tag.
        OneTimeWorkRequest queueWorker = new OneTimeWorkRequest.Builder(STQueueCallbackWorker.class).addTag("QUEUE_WORKER_TAG").build();

        mWorkManager.enqueue(queueWorker);
    }

    /**
     * Pings with the last known location when either fine or coarse permission is granted, and
     * with no location otherwise. A null last location, as when none is cached, still sends a ping
     * whose location fields are "NAN".
     */
    private void setupFusedLocation(Context context) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    Log.d(TAG, "IKT-fused-latlon: " + location.getLatitude() + ", " + location.getLongitude());

                    sendPing(context, createSensorInfo(location));
                } else {
                    sendPing(context, createSensorInfo(null));
                }
            });
        } else {
            Log.d(TAG, "setupFusedLocation: IKT-no permission location allowed!");

            sendPing(context, createSensorInfo(null));
        }
    }

    /**
     * Off duty is checked first and suppresses the ping outright. When isMystiqued is true, the
     * ping depends on isPingEnabledOnMystique; in every other case it is sent.
     */
    private void sendPing(Context context, STSensorInfo sensorInfo) {
        Log.d(TAG, "sendPing: IKT-sending ping now!");

        if (STSettingPreference.isOffDutyEnabled(context)) {
            Log.d(TAG, "sendPing: Off duty, so no PING sent!");
            return;
        }

        if (STUserPreference.isMystiqued(context)) {
            if (STUserPreference.isPingEnabledOnMystique(context)) {
                Log.d(TAG, "sendPing: Mystique is shifting but PING is enabled, so be it a ping!");
                ping(context, sensorInfo);
            } else {
                Log.d(TAG, "sendPing: Mystique is shifting and PING is disabled, so be it NO ping!");
            }

            return;
        }

        ping(context, sensorInfo);
    }

    /**
     * Sends the serialized sensor info with the stored token. The callback only logs: 200 and 202
     * as sent, 401 and 403 as not logged in, 406 on its own, and any other code or failure message
     * as an error.
     */
    private void ping(Context context, STSensorInfo sensorInfo) {

        String sensorEntity = sensorInfo.getStringEntity();
        Log.d(TAG, "onResponse: IKT-sensorEntity: " + sensorEntity);

        pingRepository.pingsWithCallback(STUserPreference.getToken(context), sensorEntity, new STPingRepository.STPingRepositoryPingsCallback() {
            @Override
            public void onSuccess(Response<STPingsResponse> response) {
                switch (response.code()) {
                    case HttpURLConnection.HTTP_OK:
                    case HttpURLConnection.HTTP_ACCEPTED:
                        Log.d(TAG, "onResponse: IKT-Ping sent on wake up...");
                        break;
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                    case HttpURLConnection.HTTP_FORBIDDEN:
                        Log.d(TAG, "onResponse: IKT-oh no, not logged in...");
                        break;
                    case HttpURLConnection.HTTP_NOT_ACCEPTABLE:
                        Log.d(TAG, "onResponse: IKT-waht!!! 406 is happening!");
                        break;
                    default:
                        Log.d(TAG, "onResponse: IKT-unknown error: " + response.code());
                        break;
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Log.d(TAG, "onResponse: IKT-unknown error: " + errorMsg);
            }
        });
    }

    /**
     * Stamps the current time as the payload date format followed by the UTC offset. Location
     * fields come from mLocation, or are the string "NAN" when it is null. Shipment id and tag
     * address are sent as empty strings.
     */
    private STSensorInfo createSensorInfo(Location mLocation) {
        Date eventDate = new Date();

        String dateString = STDateUtils.getPayloadDateFormat().format(eventDate) + STUtils.getCurrentUtcOffsetString();

        String latitudeString = "NAN";
        String longitudeString = "NAN";
        String speedString = "NAN";
        String bearingString = "NAN";

        if (mLocation != null) {
            latitudeString = String.valueOf(mLocation.getLatitude());
            longitudeString = String.valueOf(mLocation.getLongitude());
            speedString = String.valueOf(mLocation.getSpeed());
            bearingString = String.valueOf(mLocation.getBearing());
        }

        STSensorInfo sensorInfo = new STSensorInfo();
        sensorInfo.setShipmentId("");
        sensorInfo.setOperation("sensor");
        sensorInfo.setLatitude(latitudeString);
        sensorInfo.setLongitude(longitudeString);
        sensorInfo.setEventDate(dateString);
        sensorInfo.setTagAddress("");
        sensorInfo.setSpeed(speedString);
        sensorInfo.setBearing(bearingString);
        sensorInfo.setAction("ping");
        // Both date fields come from the same Date, so they describe the same instant.
        sensorInfo.setStEventDate(STDateUtils.getEventDateWithDate(eventDate));

        return sensorInfo;
    }
}
