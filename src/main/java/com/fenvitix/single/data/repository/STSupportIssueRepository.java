/*
 * Stores and queries self-help support data in a separate Realm database described by the static
 * config. That data covers translated issues, per-screen issue lists, triggered, sensed and viewed
 * issue records, queue notifications, and empty-refresh counters with their limits. Each write is
 * queued on one shared single-thread executor; the task opens its own Realm from config, runs one
 * transaction, posts a callback or log line to the main thread, and closes that Realm. Reads run
 * synchronously on the Realm opened in the constructor. Because writes are queued, a read made
 * right after a store call may not yet see the new data.
 */
package com.fenvitix.single.data.repository;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.util.Pair;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.common.STRealmMigration;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSelfHelpRealmModule;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfig;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfigId;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshCount;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportHelpfulResolution;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssueResolution;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotificationType;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSensedIssue;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTranslationIdType;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewControllerIssue;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportViewedIssue;
import com.fenvitix.single.data.repository.delegate.STSupportIssueRepositoryDelegate;
import com.fenvitix.single.utils.STSupportSelfHelpUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Implements the delegate with two access paths: queued background writes and immediate reads on
 * the constructor's Realm.
 */
public class STSupportIssueRepository implements STSupportIssueRepositoryDelegate {

    private static final String TAG = "STIssueRepository";
    /**
     * Static, so every repository instance shares this one worker thread and all their writes are
     * serialized together.
     */
    private static final ExecutorService BACKGROUND_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Opened on the thread that constructs the repository. Realm instances are confined to their
     * thread, so the read methods that use this field must be called from that same thread.
     */
    private final Realm realm;

    @Inject
    public STSupportIssueRepository() {
        // config is a static field, so it is fully built before any constructor runs.
        this.realm = Realm.getInstance(config);
    }

    @Override
    public void updateIssueHelpfulResolutionStat(STSupportIssue supportIssue, boolean isResolved) {
        // Builds a resolution-feedback record from the issue and the flag, then queues it for
        // storage with no callback.
        storeObjectInBackgroundThread(STSupportHelpfulResolution.createFromIssue(supportIssue, isResolved), null);
    }

    @Override
    public void storeViewControllerIssue(STSupportViewControllerIssue supportViewControllerIssue, STSupportIssueRepositoryStoreCallback<STSupportViewControllerIssue> callback) {
        storeObjectInBackgroundThread(supportViewControllerIssue, callback);
    }

    @Override
    public void storeTriggeredIssue(STSupportTriggeredIssue supportTriggeredIssue, STSupportIssueRepositoryStoreCallback<STSupportTriggeredIssue> callback) {
        storeObjectInBackgroundThread(supportTriggeredIssue, callback);
    }

    @Override
    public void updateTriggeredIssue(STSupportTriggeredIssue supportTriggeredIssue, boolean resolutionChecked) {
        // The flag is set on the passed object inside a later background transaction, not at the
        // time of this call.
        updateTriggeredIssueResolutionChecked(supportTriggeredIssue, resolutionChecked);
    }

    private void storeIssues(List<STSupportIssue> issues, STSupportIssueRepositoryStoreCallback<List<STSupportIssue>> callback) {
        // The whole list is upserted in one transaction, so either all issues are written or none
        // are.
        storeIssuesInBackgroundThread(issues, callback);
    }

    @Override
    public void storeViewedIssue(STSupportViewedIssue supportViewedIssue, STSupportIssueRepositoryStoreCallback<STSupportViewedIssue> callback) {
        storeObjectInBackgroundThread(supportViewedIssue, callback);
    }

    @Override
    public void storeSupportQueueNotification(STSupportQueueNotification supportQueueNotification, STSupportIssueRepositoryStoreCallback<STSupportQueueNotification> callback) {
        storeObjectInBackgroundThread(supportQueueNotification, callback);
    }

    @Override
    public void storeSensedIssue(STSupportSensedIssue supportSensedIssue, STSupportIssueRepositoryStoreCallback<STSupportSensedIssue> callback) {
        storeObjectInBackgroundThread(supportSensedIssue, callback);
    }

    @Override
    public void preloadIssues(STSupportIssueRepositoryStoreCallback<List<STSupportIssue>> callback) {
        List<STSupportIssue> issues = new ArrayList<>();
        // Builds one issue for each enum value, skipping only noResolutionIssue.
        for (STIssueIdString issueIdString : STIssueIdString.values()) {

            if (issueIdString == STIssueIdString.noResolutionIssue) continue;

            // Each issue gets a single resolution whose id ends in index 0; for an issue with
            // display name D the id is "D-Res-0". The why and resolution texts come from the label
            // provider through translation codes for those two types.
            STSupportIssueResolution issueResolution = new STSupportIssueResolution(getIssueResolutionId(issueIdString, 0),
                    translation(STSupportSelfHelpUtils.getTranslationCode(issueIdString, STSupportTranslationIdType.why)),
                    translation(STSupportSelfHelpUtils.getTranslationCode(issueIdString, STSupportTranslationIdType.resolution)));
            // The issue title uses the translation code of the issue type, so each record holds
            // three translated texts in total.
            STSupportIssue issue = new STSupportIssue(issueIdString,
                    translation(STSupportSelfHelpUtils.getTranslationCode(issueIdString, STSupportTranslationIdType.issue)),
                    issueResolution);
            issues.add(issue);

        }

        // These three calls queue separate executor tasks in this order. The callback is posted
        // when the issue task finishes, so it can run before the screen lists and refresh configs
        // have been written.
        storeIssues(issues, callback);
        preloadViewControllerIssues();
        preloadConfig();
    }

    private void preloadConfig() {
        for (STSupportEmptyRefreshConfigId id : STSupportEmptyRefreshConfigId.values()) {
            // Each config id gets the limit 3, the same value emptyRefreshCountConfigForId returns
            // when no config row exists.
            storeObjectInBackgroundThread(new STSupportEmptyRefreshConfig(id.getDisplayName(), 3), null);
        }
    }

    private void preloadViewControllerIssues() {
        // Every screen name from the helper gets a record; names without a case below are stored
        // with an empty issue list.
        for (String viewControllerName : STSupportSelfHelpUtils.selfHelpViewControllers()) {

            STSupportViewControllerIssue viewControllerIssue = new STSupportViewControllerIssue(viewControllerName);

            // Matching uses the screen's class-name string. generic5xxError appears in all three
            // lists.
            switch (viewControllerName) {
                case "STLoginActivity":
                    viewControllerIssue.getIssues().add(STIssueIdString.login403Error.getDisplayName());
                    viewControllerIssue.getIssues().add(STIssueIdString.loginNotAuthorizedUserError.getDisplayName());
                    viewControllerIssue.getIssues().add(STIssueIdString.generic5xxError.getDisplayName());
                    break;
                case "STDashboardFragment":
                    viewControllerIssue.getIssues().add(STIssueIdString.noDashboardDataError.getDisplayName());
                    viewControllerIssue.getIssues().add(STIssueIdString.dashboardCountDoesNotMatch.getDisplayName());
                    viewControllerIssue.getIssues().add(STIssueIdString.generic5xxError.getDisplayName());
                    break;
                case "STSummaryFragment":
                    viewControllerIssue.getIssues().add(STIssueIdString.shipmentActive203Error.getDisplayName());
                    viewControllerIssue.getIssues().add(STIssueIdString.shipmentStaleDataError.getDisplayName());
                    viewControllerIssue.getIssues().add(STIssueIdString.genericUnableToRefreshShipment.getDisplayName());
                    viewControllerIssue.getIssues().add(STIssueIdString.shipmentDelivered203Error.getDisplayName());
                    viewControllerIssue.getIssues().add(STIssueIdString.dispatch203Error.getDisplayName());
                    viewControllerIssue.getIssues().add(STIssueIdString.genericNoDispatch.getDisplayName());
                    viewControllerIssue.getIssues().add(STIssueIdString.genericNoReceiverShipment.getDisplayName());
                    viewControllerIssue.getIssues().add(STIssueIdString.receiverCompleted203Error.getDisplayName());
                    viewControllerIssue.getIssues().add(STIssueIdString.generic5xxError.getDisplayName());
                    break;
                default:
                    break;
            }


            storeViewControllerIssue(viewControllerIssue, null);
        }
    }

    @Override
    public void checkAndUpdateRefreshCount(STSupportEmptyRefreshConfigId refreshConfigId) {
        // Runs on the shared executor, so it is ordered after any store or reset already queued.
        BACKGROUND_EXECUTOR.execute(() -> {
            Realm realmMDB = Realm.getInstance(config);
            realmMDB.executeTransaction(realm -> {
                // findAll plus last() means that if several rows share the id, only the last row
                // in result order is changed.
                RealmResults<STSupportEmptyRefreshCount> result = realm.where(STSupportEmptyRefreshCount.class).equalTo("id", refreshConfigId.getDisplayName()).findAll();
                if (!result.isEmpty()) {
                    STSupportEmptyRefreshCount emptyRefreshCount = result.last();
                    if (emptyRefreshCount != null) {
                        Date now = new Date();
                        Date lastRefresh = emptyRefreshCount.getLastRefresh();
                        // A missing timestamp is treated as now, which makes the gap 0 and so
                        // takes the increment branch.
                        if (lastRefresh == null) lastRefresh = now;
                        // Integer division drops fractional seconds, so a gap of 180.9 s counts as
                        // 180. With val 2, a gap of 100 s gives 3, while a gap of 200 s resets val
                        // to 1.
                        long secondsDiff = (now.getTime() - lastRefresh.getTime()) / 1000;
                        // Refreshes within 180 seconds of the last one keep counting up
                        if (secondsDiff <= 180.0) {
                            emptyRefreshCount.setVal(emptyRefreshCount.getVal() + 1);
                        } else {
                            emptyRefreshCount.setVal(1);
                        }
                        // The timestamp is renewed on both branches, so the 180-second window is
                        // always measured from the most recent refresh.
                        emptyRefreshCount.setLastRefresh(now);
                    } else {
                        realm.insertOrUpdate(new STSupportEmptyRefreshCount(refreshConfigId.getDisplayName(), 1, new Date()));
                    }
                } else {
                    // The first refresh for an id creates its counter at 1, stamped with the
                    // current time.
                    realm.insertOrUpdate(new STSupportEmptyRefreshCount(refreshConfigId.getDisplayName(), 1, new Date()));
                }
            });
            // Closed on the executor thread that opened it; the transaction has already committed
            // by this point.
            realmMDB.close();
        });
    }

    @Override
    public void resetEmptyRefreshCount(STSupportEmptyRefreshConfigId refreshConfigId) {
        // Resetting only changes an existing counter row; if no row exists, nothing is created.
        updateEmptyRefreshCount(refreshConfigId, 0);
    }

    @Override
    public STSupportEmptyRefreshCount emptyRefreshCountForId(STSupportEmptyRefreshConfigId refreshConfigId) {
        // Returns the managed row when one exists. Otherwise it returns a new unmanaged object
        // with count 0 that is not saved.
        STSupportEmptyRefreshCount emptyRefreshCount = realm.where(STSupportEmptyRefreshCount.class).equalTo("id", refreshConfigId.getDisplayName()).findFirst();
        if (emptyRefreshCount != null) return emptyRefreshCount;
        return new STSupportEmptyRefreshCount(refreshConfigId.getDisplayName(), 0, new Date());
    }

    @Override
    public int emptyRefreshCountConfigForId(STSupportEmptyRefreshConfigId refreshConfigId) {
        // Limits come from the rows written by preloadConfig, with 3 as the fallback.
        STSupportEmptyRefreshConfig emptyRefreshConfig = realm.where(STSupportEmptyRefreshConfig.class).equalTo("id", refreshConfigId.getDisplayName()).findFirst();
        if (emptyRefreshConfig != null) return emptyRefreshConfig.getVal();
        return 3;
    }

    @Override
    public List<String> issueIdsForViewController(String viewControllerName) {
        List<String> ids = new ArrayList<>();
        // When the screen has no stored record, the result is an empty list; the ids are copied
        // into a plain ArrayList.
        STSupportViewControllerIssue viewControllerIssue = realm.where(STSupportViewControllerIssue.class).equalTo("viewController", viewControllerName).findFirst();
        if (viewControllerIssue != null)
            ids.addAll(viewControllerIssue.getIssues());
        return ids;
    }

    @Override
    public List<STSupportIssue> intelliSenseIssues(String viewController, Set<? extends STIssueIdString> strictIssues) {
        List<String> viewControllerIds = issueIdsForViewController(viewController);
        List<String> triggeredIds = lastTriggeredIssueIds();
        List<String> sensedIds = lastSensedIssueIds();

        // The set removes duplicates, so an id that is both screen-listed and recently triggered
        // is queried once.
        Set<String> allIds = new HashSet<>();

        // A non-empty strictIssues set replaces the screen's own list. Recent triggered and sensed
        // ids are added in either case.
        if (strictIssues.isEmpty()) {
            allIds.addAll(viewControllerIds);
        } else {
            for (STIssueIdString issueIdString : strictIssues) {
                allIds.add(issueIdString.getDisplayName());
            }
        }

        allIds.addAll(triggeredIds);
        allIds.addAll(sensedIds);

        String[] ids = allIds.toArray(new String[allIds.size()]);
        String[] excludeIds = STSupportSelfHelpUtils.roleBaseExcludedIssueIdArray();
        // The first query keeps the collected ids, the second drops the role-based excluded ids,
        // and the result is sorted by the issue field.
        RealmResults<STSupportIssue> issues = realm.where(STSupportIssue.class).in("id", ids).findAll().where().not().in("id", excludeIds).findAll().sort("issue");
        // The results are copied into an ArrayList, but the elements are still managed objects
        // tied to this thread's Realm.
        return new ArrayList<>(issues);
    }

    public List<STSupportIssue> allIssues() {
        String[] excludeIds = STSupportSelfHelpUtils.roleBaseExcludedIssueIdArray();
        // Not part of the delegate; it applies only the role-based exclusion and the sort.
        RealmResults<STSupportIssue> issues = realm.where(STSupportIssue.class).not().in("id", excludeIds).findAll().sort("issue");
        return new ArrayList<>(issues);
    }

    @Override
    public List<STSupportIssue> troubleshootingIssues() {
        String[] excludeIds = STSupportSelfHelpUtils.roleBaseExcludedIssueIdArray();
        String[] hiddenIds = STSupportSelfHelpUtils.troubleshootingCenterHiddenIssues();
        // Removes both the role-based excluded ids and the ids hidden from the troubleshooting
        // center.
        RealmResults<STSupportIssue> issues = realm.where(STSupportIssue.class).not().in("id", excludeIds).not().in("id", hiddenIds).findAll().sort("issue");
        return new ArrayList<>(issues);
    }

    @Override
    public List<STSupportIssue> allIssuesExcept(List<? extends STIssueIdString> exceptIssueIds) {
        // The enum values are converted to their display names, because stored issue ids use those
        // strings.
        List<String> ids = new ArrayList<>();
        for (STIssueIdString issueIdString : exceptIssueIds) {
            ids.add(issueIdString.getDisplayName());
        }
        String[] idsArray = ids.toArray(new String[ids.size()]);
        String[] excludeIds = STSupportSelfHelpUtils.roleBaseExcludedIssueIdArray();
        RealmResults<STSupportIssue> issues = realm.where(STSupportIssue.class).not().in("id", idsArray).findAll().where().not().in("id", excludeIds).findAll().sort("issue");
        return new ArrayList<>(issues);
    }

    @Override
    public STSupportIssue issueWithId(STIssueIdString issueIdString) {
        // Realm's findFirst returns null when no issue has this id.
        return realm.where(STSupportIssue.class).equalTo("id", issueIdString.getDisplayName()).findFirst();
    }

    private List<String> lastTriggeredIssueIds() {
        List<String> ids = new ArrayList<>();
        for (STSupportTriggeredIssue triggeredIssue : lastTriggeredIssues()) {
            ids.add(triggeredIssue.getIssueId());
        }
        return ids;
    }

    @Override
    public RealmResults<STSupportTriggeredIssue> lastTriggeredIssues() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add with a negative amount steps back in time, so the cutoff is five hours
        // before now. The >= comparison includes records stamped exactly at the cutoff.
        calendar.add(Calendar.HOUR_OF_DAY, -5);
        Date date = calendar.getTime();
        return realm.where(STSupportTriggeredIssue.class).greaterThanOrEqualTo("date", date).findAll();
    }

    private List<String> lastSensedIssueIds() {
        List<String> ids = new ArrayList<>();
        for (STSupportSensedIssue sensedIssue : lastSensedIssues()) {
            ids.add(sensedIssue.getIssueId());
        }
        return ids;
    }

    @Override
    public RealmResults<STSupportSensedIssue> lastSensedIssues() {
        Calendar calendar = Calendar.getInstance();
        // Sensed issues look back 24 hours, compared with 5 hours for triggered issues.
        calendar.add(Calendar.HOUR_OF_DAY, -24);
        Date date = calendar.getTime();
        return realm.where(STSupportSensedIssue.class).greaterThanOrEqualTo("date", date).findAll();
    }

    @Override
    public Pair<STSupportQueueNotification, STSupportQueueNotification> firstAndLastQueueNotification(STSupportQueueNotificationType queueNotificationType) {
        // No sort is applied, so first and last follow the order of the query result.
        RealmResults<STSupportQueueNotification> results = realm.where(STSupportQueueNotification.class).equalTo("type", queueNotificationType.getDisplayName()).findAll();
        if (!results.isEmpty()) {
            return Pair.create(results.first(), results.last());
        }
        // Callers get a pair of nulls, not a null pair, when no notification of this type exists.
        return Pair.create(null, null);
    }

    @Override
    public void removeQueueNotifications(STSupportQueueNotificationType queueNotificationType) {
        // Deletes every notification of the given type on the executor, ordered after earlier
        // queued writes.
        clearQueueNotificationInBackgroundThread(queueNotificationType);
    }

    private String getIssueResolutionId(STIssueIdString issueIdString, int n) {
        // %s formats the int as plain decimal, so n = 0 yields the suffix "-Res-0".
        return String.format("%s-Res-%s", issueIdString.getDisplayName(), n);
    }

    private String translation(String id) {
        // Looks up the text for a translation code through the label provider singleton.
        return STLabelProvider.getInstance().getStringValue(id);
    }

    private <T extends RealmObject> void storeObjectInBackgroundThread(final T object, final STSupportIssueRepositoryStoreCallback<T> callback) {
        // All calls share one single-thread executor, so separate store or update calls run in
        // the order they were made.
        ExecutorService executor = BACKGROUND_EXECUTOR;
        // Bound to the main looper, so the callback runs on the main thread whichever thread
        // called this method.
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            //Background work here
            Realm realmMDB = Realm.getInstance(config);
            // insertOrUpdate writes the object's data inside the transaction; the caller's object
            // reference is what the callback receives.
            realmMDB.executeTransaction(realm -> realm.insertOrUpdate(object));

            // Posted only after the transaction commits, so a callback sees the data as already
            // stored.
            handler.post(() -> {
                Log.d(TAG, "onPostExecute: IKT-realm object is stored!");
                if (callback != null) callback.onObjectStored(object);
            });
            // Closing right after posting works because the posted code uses only the object
            // reference and never this Realm.
            realmMDB.close();
        });
    }

    private void storeIssuesInBackgroundThread(final List<STSupportIssue> issues, final STSupportIssueRepositoryStoreCallback<List<STSupportIssue>> callback) {
        ExecutorService executor = BACKGROUND_EXECUTOR;
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            //Background work here
            Realm realmMDB = Realm.getInstance(config);
            // All issues are written in a single transaction.
            realmMDB.executeTransaction(realm -> realm.insertOrUpdate(issues));

            handler.post(() -> {
                Log.d(TAG, "onPostExecute: IKT-realm object is stored!");
                if (callback != null) callback.onObjectStored(issues);
            });
            realmMDB.close();
        });
    }

    private void clearQueueNotificationInBackgroundThread(final STSupportQueueNotificationType queueNotificationType) {
        ExecutorService executor = BACKGROUND_EXECUTOR;
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            //Background work here
            Realm realmMDB = Realm.getInstance(config);
            // Query and delete run inside one transaction, so every matching notification is
            // removed together.
            realmMDB.executeTransaction(realm -> realm.where(STSupportQueueNotification.class).equalTo("type", queueNotificationType.getDisplayName()).findAll().deleteAllFromRealm());
            handler.post(() -> Log.d(TAG, "onPostExecute: IKT-daily queue notification deleted!"));
            realmMDB.close();
        });
    }

    private void updateTriggeredIssueResolutionChecked(STSupportTriggeredIssue triggeredIssue, boolean isResolved) {
        ExecutorService executor = BACKGROUND_EXECUTOR;
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            //Background work here
            Realm realmMDB = Realm.getInstance(config);
            realmMDB.executeTransaction(realm -> {
                // The setter is called inside the transaction, on the executor thread.
                triggeredIssue.setResolutionChecked(isResolved);
                realm.insertOrUpdate(triggeredIssue);
            });

            handler.post(() -> Log.d(TAG, "onPostExecute: IKT-triggered issue for " + triggeredIssue.getIssueId() + " is updated!"));
            realmMDB.close();
        });
    }

    private void updateEmptyRefreshCount(STSupportEmptyRefreshConfigId refreshConfigId, int count) {
        ExecutorService executor = BACKGROUND_EXECUTOR;
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            //Background work here
            Realm realmMDB = Realm.getInstance(config);
            // The row is looked up before the transaction and changed inside it. When no row
            // exists, nothing is written.
            STSupportEmptyRefreshCount emptyRefreshCount = realmMDB.where(STSupportEmptyRefreshCount.class).equalTo("id", refreshConfigId.getDisplayName()).findFirst();
            if (emptyRefreshCount != null)
                realmMDB.executeTransaction(realm -> {
                    emptyRefreshCount.setVal(count);
                    emptyRefreshCount.setLastRefresh(new Date());
                    // The row already belongs to this Realm, so this call saves the changes made
                    // just above.
                    realm.insertOrUpdate(emptyRefreshCount);
                });

            // The log line is posted whether or not a row was found.
            handler.post(() -> Log.d(TAG, "onPostExecute: IKT-triggered issue for " + refreshConfigId.getDisplayName() + " is updated!"));
            realmMDB.close();
        });
    }


    /**
     * Implementations are called on the main thread, after the write has committed.
     */
    public interface STSupportIssueRepositoryStoreCallback<T> {
        void onObjectStored(T object);
    }

    /**
     * File name of the self-help database, keeping it separate from other Realm files.
     */
    public static final String SELF_HELP_DB_FILE_NAME = "selfhelp.realm";

    /**
     * Shared by every Realm this class opens. The module limits the schema to the self-help model
     * classes, and schema version 21 is the version this code expects.
     */
    public static final RealmConfiguration config = new RealmConfiguration.Builder()
            .name(SELF_HELP_DB_FILE_NAME)
            .modules(new STSelfHelpRealmModule())
            .schemaVersion(21L)
            .deleteRealmIfMigrationNeeded()
            .migration(new STRealmMigration()).build();

}
