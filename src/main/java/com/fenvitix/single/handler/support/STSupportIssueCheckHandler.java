/*
 * Checks how many shipment photos are still queued in created status and reports how many days a
 * large backlog has lasted. check() picks the checks to run from the checklist value.
 * checkPodQueue gets the queue from the photo repository through a callback and stores a sensed
 * issue for any non-empty queue. When the queue is over 35 items, it reads the first and last
 * stored pod queue notifications and works out the day count from them, storing at most one new
 * record for each formatted date. Each outcome goes to the optional callback as item count, day
 * value (-1 means no alert) and a message chosen by that day value.
 */
package com.fenvitix.single.handler.support;

import android.util.Log;

import androidx.core.util.Pair;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueChecklist;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotificationType;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STSupportSelfHelpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class STSupportIssueCheckHandler {
    private static final String TAG = "STSupportIssueCheckHand";
    private final STSupportIssueChecklist checklist;
    private final STSupportIssueRepository issueRepo;
    /**
     * Turns dates into the string ids of queue notifications and parses them back, so every stored
     * id must be in this one format for the day arithmetic to work.
     */
    private final SimpleDateFormat dateFormatter = STDateUtils.getStandardDateFormat();
    /**
     * Not final; checkPodQueue uses whichever repository is set when it is called.
     */
    private STShipmentPhotoRepository photoRepository;
    /**
     * Null until setCallback is called; queueNotification then only logs.
     */
    private STSupportIssueCheckHandlerCallback callback;

    public STSupportIssueCheckHandler(STSupportIssueChecklist checklist,
                                      STShipmentPhotoRepository photoRepository) {
        this.checklist = checklist;
        this.issueRepo = new STSupportIssueRepository();
        this.photoRepository = photoRepository;
    }

    public void check() {
        switch (checklist) {
            // All four checks run in this order.
            case all: {
                checkPodQueue();
                checkEventQueue();
                checkPingQueue();
                checkAppUpdate();
                break;
            }
            case podQueue: {
                checkPodQueue();
                break;
            }
            case eventQueue: {
                checkEventQueue();
                break;
            }
            case ping: {
                checkPingQueue();
                break;
            }
            case appUpdate: {
                checkAppUpdate();
                break;
            }
        }
    }

    public void checkPodQueue() {
        final String shipmentKey = "";
        // The result arrives through the lambda, so all of the work below runs when the repository
        // delivers the list, not during this call.
        photoRepository.getShipmentPhotoForQueue(STPodStatus.created, shipmentKey,
                allQueue -> {
                    if (allQueue == null || allQueue.isEmpty()) {
                        Log.d(TAG, "checkPodQueue: IKT-no POD queue. YAY!!!");
                        // A day value of -1 selects the empty message. Clearing the stored pod
                        // notifications resets the streak, so a later backlog starts again from
                        // day 0.
                        queueNotification(-1, 0);
                        issueRepo.removeQueueNotifications(STSupportQueueNotificationType.pod);
                    } else {
                        Log.d(TAG, "checkPodQueue: IKT-oh wow, there are " + allQueue.size() + " POD queues! Nooo!!");
                        // A sensed issue is stored for every non-empty queue, even small ones, and
                        // each gets a new object id.
                        storeNewSensedIssue(allQueue.size());

                        // only a queue of more than 35 items posts a notification
                        if (allQueue.size() > 35) {
                            Pair<STSupportQueueNotification, STSupportQueueNotification> lastAndLatest =
                                    issueRepo.firstAndLastQueueNotification(STSupportQueueNotificationType.pod);
                            // If either end is missing, today is treated as the first day of the
                            // backlog: one record is stored and 0 days are reported.
                            if (lastAndLatest.first == null || lastAndLatest.second == null) {
                                // no previous queue notifications
                                addNewQueueNotificationEntry();
                                queueNotification(0, allQueue.size());
                            } else {
                                // The span covered by the stored records, e.g. the first stored 2
                                // days before the latest gives 2.
                                long lastDayDiff = differentInDays(lastAndLatest.first.getId(), lastAndLatest.second.getId());
                                checkAndNotifyPodQueue(lastAndLatest.second, lastDayDiff, allQueue.size());
                            }
                        } else {
                            Log.d(TAG, "checkPodQueue: IKT-POD queue is less than 35");
                            // A queue of 35 or fewer still reports its size, but with -1 days, and
                            // the stored records are cleared so the streak starts over.
                            queueNotification(-1, allQueue.size());
                            issueRepo.removeQueueNotifications(STSupportQueueNotificationType.pod);
                        }
                    }
                });
    }

    public void checkEventQueue() {

    }

    public void checkPingQueue() {

    }

    public void checkAppUpdate() {

    }

    /**
     * days picks the message text; numOfQueues is passed through to the callback unchanged.
     */
    private void queueNotification(long days, int numOfQueues) {
        String podDetail = messageForQueueNotification(days);
        Log.d(TAG, String.format("queueNotification: IKT-POD alert days: %s with message: %s", days, podDetail));

        if (callback != null) {
            callback.podQueueCheckDidCompleted(numOfQueues, days, podDetail);
        }
    }

    /**
     * Notifies about the POD queue, adding a new queue notification entry
     * when the last one was not recorded today.
     *
     * @param lastNotif           the last queue notification stored.
     * @param lastNotifDayAgo     the days between the first and the last queue notification
     * @param countOfPendingItems the pending items count to be queued and uploaded
     */
    private void checkAndNotifyPodQueue(STSupportQueueNotification lastNotif, long lastNotifDayAgo, int countOfPendingItems) {
        String currentDate = dateFormatter.format(new Date());
        // The ids are formatted dates, so equal strings mean a record has already been stored for
        // today.
        if (!currentDate.equals(lastNotif.getId())) {
            // if the current date is different from the last queue notif, a new record needs
            // to be saved
            long days = differentInDays(lastNotif.getId(), currentDate);
            addNewQueueNotificationEntry();
            queueNotification(lastNotifDayAgo + days, countOfPendingItems);
        } else {
            // Already recorded today, so only the span of stored records is reported and nothing
            // is stored.
            queueNotification(lastNotifDayAgo, countOfPendingItems);
        }
    }

    private void addNewQueueNotificationEntry() {
        // The record's id is today's formatted date, which later checks compare and parse.
        STSupportQueueNotification queueNotif = new STSupportQueueNotification(currentDateFormatted(),
                STSupportQueueNotificationType.pod,
                new Date());
        issueRepo.storeSupportQueueNotification(queueNotif, null);
    }

    private void storeNewSensedIssue(int countOfPendingPhotos) {
        // A new id is made for each stored issue.
        long id = STSupportSelfHelpUtils.objectId();
        STIssueIdString code = STIssueIdString.pendingPhotos;
        String details = String.format("There are %s pending photos in the queue!", countOfPendingPhotos);
        Date date = new Date();
        STSupportSensedIssue issue = new STSupportSensedIssue(id, code, details, date);
        issueRepo.storeSensedIssue(issue, null);
    }

    private long differentInDays(String start, String end) {
        try {
            Date startDate = dateFormatter.parse(start);
            Date endDate = dateFormatter.parse(end);

            if (startDate != null && endDate != null) {
                long differenceInMilliseconds = endDate.getTime() - startDate.getTime();
                // The conversion truncates toward zero, e.g. 47 hours gives 1 day.
                return TimeUnit.DAYS.convert(differenceInMilliseconds, TimeUnit.MILLISECONDS);
            } else {
                // A null parse result counts as no difference.
                return 0;
            }
        } catch (ParseException e) {
            Log.e(TAG, "differentInDays: IKT-error parsing date", e);
        }
        // Also reached after a ParseException, so an id that cannot be parsed counts as 0 days.
        return 0;
    }

    private String messageForQueueNotification(long days) {
        // The user is read from preferences on every call, even when days is -1 and the name goes
        // unused.
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        // 0 days maps to label d1, 1 to d2, 2 to d3, and any higher count to d4. Each label is a
        // format string that takes the user's name.
        if (days == -1) {
            // no queue, thus no message
            return "";
        } else if (days == 0) {
            return String.format(STLabelProvider.getInstance().getStringValue("pending_photo_q_d1"), user.getName());
        } else if (days == 1) {
            return String.format(STLabelProvider.getInstance().getStringValue("pending_photo_q_d2"), user.getName());
        } else if (days == 2) {
            return String.format(STLabelProvider.getInstance().getStringValue("pending_photo_q_d3"), user.getName());
        } else {
            return String.format(STLabelProvider.getInstance().getStringValue("pending_photo_q_d4"), user.getName());
        }
    }

    private String currentDateFormatted() {
        // Gives the same string form as the stored notification ids.
        return dateFormatter.format(new Date());
    }

    public STShipmentPhotoRepository getPhotoRepository() {
        return photoRepository;
    }

    /**
     * Replaces the repository that later checkPodQueue calls will use.
     */
    public void setPhotoRepository(STShipmentPhotoRepository photoRepository) {
        this.photoRepository = photoRepository;
    }

    public STSupportIssueCheckHandlerCallback getCallback() {
        return callback;
    }

    public void setCallback(STSupportIssueCheckHandlerCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the outcome of each pod queue check.
     */
    public interface STSupportIssueCheckHandlerCallback {
        /**
         * numOfDays is -1 with an empty message when no alert applies; otherwise it is the backlog
         * age used to pick the message.
         */
        void podQueueCheckDidCompleted(int numOfQueues, long numOfDays, String message);
    }
}
