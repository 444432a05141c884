/*
 * Sets up the app process at start and holds state that screens share through getInstance.
 * onCreate installs the crash handler, then the database, image libraries, dependency injection,
 * analytics, the shake listener and the Zendesk SDK, in an order where later steps rely on earlier
 * ones. Lifecycle callbacks keep currentActivity pointing at the last resumed screen and drop
 * destroyed screens from three tracked lists. exit, exitExcept, sssBackHome, sssClear and
 * clearZendeskActivities walk those lists to finish screens in bulk. An unhandled crash either
 * restarts the app quietly, or sends an issue request, shows a dialog and restarts once the user
 * confirms.
 */
package com.fenvitix.single;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.CursorWindow;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;
import androidx.work.ListenableWorker;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.fenvitix.single.common.STAppLifecycleTracker;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.common.STSecret;
import com.fenvitix.single.data.model.v4.support.STSupportArea;
import com.fenvitix.single.data.model.v4.support.STSupportType;
import com.fenvitix.single.data.remote.model.payload.STSupportPayload;
import com.fenvitix.single.data.remote.model.payload.STSupportPayloadType;
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse;
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotCreateTixResponse;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STSupportRepository;
import com.fenvitix.single.di.components.DaggerAppComponent;
import com.fenvitix.single.di.module.callbackworker.STHasCallbackWorkerInjector;
import com.fenvitix.single.handler.STLogcatHandler;
import com.fenvitix.single.handler.STSupportHubspotTixHandler;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.login.STLoginActivity;
import com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentActivity;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog;
import com.fenvitix.single.utils.STMockProvider;
import com.fenvitix.single.utils.STSegue;
import com.fenvitix.single.utils.STSupportSelfHelpUtils;
import com.fenvitix.single.utils.STUtils;
import com.fenvitix.single.utils.STZendeskMessagingUtils;
import com.squareup.seismic.ShakeDetector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zendesk.android.Zendesk;
import zendesk.android.messaging.Messaging;
import zendesk.android.messaging.MessagingDelegate;
import zendesk.android.messaging.UrlSource;
import zendesk.messaging.android.DefaultMessagingFactory;

public class STMainApplication extends Application implements
        HasActivityInjector,
        STHasCallbackWorkerInjector,
        HasServiceInjector,
        HasBroadcastReceiverInjector,
        HasSupportFragmentInjector,
        Thread.UncaughtExceptionHandler{


    private static final String TAG = "STMainApplication";
    /**
     * Walked by exit and exitExcept. Entries are removed when their activity is destroyed.
     */
    private final List<Activity> mList = new ArrayList<>();
    /**
     * Screens registered by addZendeskActivity; clearZendeskActivities finishes them and
     * onActivityDestroyed removes them, so an entry stays referenced here until its activity is
     * destroyed.
     */
    private final List<Activity> zendeskActivities = new ArrayList<>();
    /**
     * Assigned in onCreate, so getInstance returns null if called before the application object
     * has been created.
     */
    private static STMainApplication sInstance;
    /**
     * Only read and written through isChatActivityActive and setChatActivityActive; nothing in
     * this class changes it.
     */
    private boolean chatActivityActive = false;
    /**
     * Screens registered by addSssActivity, walked by sssBackHome and sssClear and pruned in
     * onActivityDestroyed.
     */
    private final List<Activity> sssActivities = new ArrayList<>();
    /**
     * All five dispatching injectors stay null until initializeComponent runs its inject call in
     * onCreate; the matching injector getters below hand them to Dagger's Android injection.
     */
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingInjector;
    @Inject
    DispatchingAndroidInjector<ListenableWorker> callbackWorkerDispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;
    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingInjector;

    /**
     * One handler object is reused for every crash report, and each report overwrites its payload,
     * response and callback before calling execute.
     */
    @Inject
    STSupportHubspotTixHandler hubspotTixHandler;

    /**
     * Last resumed activity, set in onActivityResumed and never cleared, so it can point at a
     * paused or finishing screen; it is null until the first resume.
     */
    private Activity currentActivity = null;
    /**
     * Stays null when STConfig.isChina() is true, because onCreate then skips Firebase, so callers
     * of getFirebaseAnalytics must handle null.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Injected before the lifecycle tracker is created in onCreate, which receives it as a
     * constructor argument.
     */
    @Inject
    STShipmentPhotoRepository photoRepository;
    @Inject
    STSupportRepository supportRepository;
    @Inject
    STMockProvider mockProvider;

    public static final boolean USE_INTELLISENSE_ON_SHAKE = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed first so exceptions thrown by the remaining setup steps also reach
        // uncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Realm must be initialized before a configuration is built or made the default.
        // deleteRealmIfMigrationNeeded means a schema change wipes the stored local data instead
        // of failing to open it.
        Realm.init(this);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(config);
        // From here on getInstance returns this object.
        sInstance = this;
        Fresco.initialize(this);
        // Must run before the next line: it fills photoRepository, which would otherwise be passed
        // to the tracker as null.
        initializeComponent();
        registerActivityLifecycleCallbacks(new STAppLifecycleTracker(photoRepository));
        initImageLoader(getApplicationContext());

        // For the China configuration Firebase is never started, leaving mFirebaseAnalytics null
        // for the life of the process.
        if(STConfig.isChina()) {
            Log.d(TAG, "onCreate: IKT-China app, not initializing the Firebase!");
        }
        else {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }

        setActivityLifeCycleCallbacks();

        setupShakeDetector();

        // Runs last; the messaging link delegate is installed only from the SDK's success
        // callback, so link handling stays at SDK defaults if initialization fails.
        setupZendesk();
    }

    /**
     * Returns null before onCreate has run.
     */
    public static synchronized STMainApplication getInstance() {
        return sInstance;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    /**
     * On success the link delegate is installed; on failure the error is only logged and the app
     * keeps running without messaging.
     */
    public void setupZendesk() {
        Zendesk.initialize(this,
                        new STSecret().zendeskMessagingChannelKey(),
                        zendesk -> {
                            Log.i("IntegrationApplication", "Initialization successful");
                            setupZendeskMessagingClickDelegate();
                        },
                            e -> Log.e("IntegrationApplication", "Messaging failed to initialize", e),
                        new DefaultMessagingFactory()
                );
    }
    /**
     * No duplicate check: adding the same activity twice makes exit call finish on it twice, and
     * onActivityDestroyed removes only one of the entries.
     */
    public void addActivity(Activity activity) {
        mList.add(activity);
    }

    public void addSssActivity(Activity activity) {
        sssActivities.add(activity);
    }


    /**
     * finish only schedules destruction, so removal from mList in onActivityDestroyed happens
     * after this loop. An exception from any finish is logged and ends the loop, leaving the later
     * entries open.
     */
    @SuppressLint("LongLogTag")
    public void exit() {

        try {
            for (Activity activity : mList) {
                if (activity != null)
                    activity.finish();
            }
        }catch (Exception e) {
            Log.e(TAG, "exit: IKT-error finishing activity", e);
        }

    }

    /**
     * Same walk as exit but skips the entry equal to notExitActivity; passing null finishes every
     * tracked activity, because equals(null) is false for each entry.
     */
    @SuppressLint("LongLogTag")
    public void exitExcept(Activity notExitActivity) {
        try {
            for (Activity activity : mList) {
                if (activity != null && !activity.equals(notExitActivity))
                    activity.finish();
            }
        }catch (Exception e) {
            Log.e(TAG, "exitExcept: IKT-error exiting activity", e);
        }
    }

    /**
     * Finishes every tracked shipment-flow screen except STSssShipmentActivity instances, which
     * stay open; unlike exit there is no catch, so an exception from finish reaches the caller.
     */
    public void sssBackHome() {
        for (Activity activity : sssActivities) {
            if (activity != null && !(activity instanceof STSssShipmentActivity))
                activity.finish();
        }
    }

    /**
     * Finishes all tracked shipment-flow screens, STSssShipmentActivity included.
     */
    public void sssClear() {
        for (Activity activity : sssActivities) {
            if (activity != null)
                activity.finish();
        }
    }

    public void addZendeskActivity(Activity zendeskActivity) {
        zendeskActivities.add(zendeskActivity);
    }

    /**
     * Entries leave the list only when onActivityDestroyed fires, not when finish is called here.
     */
    public void clearZendeskActivities() {
        for (Activity activity : zendeskActivities) {
            if (activity != null)
                activity.finish();
        }
    }




    /**
     * The listener runs on each detected shake and opens the self-help support screen for
     * currentActivity, named by STSupportSelfHelpUtils.viewControllerName. It does nothing when
     * currentActivity is null or finishing, or when the shake-for-feedback setting is off.
     */
    @SuppressLint("LongLogTag")
    private void setupShakeDetector() {
        Log.d(TAG, "setupShakeDetector: setting up shake detector!!");

        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        ShakeDetector shakeDetector = new ShakeDetector(() -> {
                Log.d(TAG, "hearShake: device shaken!!");
                Log.d(TAG, "hearShake: will do screenshot now!");

            if (currentActivity != null && !currentActivity.isFinishing()) {

                if (STSettingPreference.isShakeForFeedbackEnable()) {
                    STSegue.supportIntelliSenseSegue(currentActivity, STSupportSelfHelpUtils.viewControllerName(currentActivity), null);
                } else {
                    Log.d(TAG, "setupShakeDetector: shake for feedback is disabled!!");
                }
            } else {

                Log.d(TAG, "setupShakeDetector: IKT-the provided current activity is no longer available!!!");
            }
        });
        // start hooks the detector to the accelerometer through sensorManager, after which shakes
        // call the listener above.
        shakeDetector.start(sensorManager);
    }


    /**
     * Captures the current screen through STSupportSelfHelpUtils and passes the returned string to
     * the feedback pager segue; it relies on its caller for the null check on currentActivity.
     */
    private void takeScreenshotForFeedback() {
        String result = STSupportSelfHelpUtils.takeScreenshotForFeedback(currentActivity);
        //goto screenshot feedback view!!
        STSegue.feedbackAssistantPagerSegueFromShake(currentActivity, result);
    }

    /**
     * Shows the prompt only when a current activity exists; pressing continue first records that
     * the prompt was shown, then takes the screenshot.
     */
    private void showShakeForFeedbackAlert() {
        if (currentActivity != null) {

            new STAlertDialog.Builder(currentActivity)
                    .setTitle(STLabelProvider.getInstance().getStringValue("shake_to_send_feedback"))
                    .setMessage(STLabelProvider.getInstance().getStringValue("shake_to_feedback_msg"))
                    .setNegativeButton(STLabelProvider.getInstance().getStringValue("continue_text").toUpperCase(), () -> {
                        STUserPreference.setShakeForFeedbackAlertDisplayed(true);
                        takeScreenshotForFeedback();
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Only resume and destroy carry logic; the other callbacks are empty overrides the interface
     * requires.
     */
    private void setActivityLifeCycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @SuppressLint("LongLogTag")
            @Override
            public void onActivityResumed(Activity activity) {
                Log.d(TAG, "onActivityResumed: activity is set to " + activity.getClass().getName());
               // The shake listener, the crash dialog and the messaging delegate all act on this
               // value, so it must track the foreground screen.
               currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // An activity may sit in several lists, so it is removed from each; List.remove
                // drops only the first matching entry and does nothing when the activity was never
                // added.
                mList.remove(activity);
                sssActivities.remove(activity);
                zendeskActivities.remove(activity);
            }
        });
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only requests a garbage collection; the runtime may ignore the request.
        System.gc();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so classes in secondary dex files can be loaded during application
        // setup on platform versions without native multidex.
        MultiDex.install(this);
    }

    public boolean isChatActivityActive() {
        return chatActivityActive;
    }

    public void setChatActivityActive(boolean chatActivityActive) {
        this.chatActivityActive = chatActivityActive;
    }

    private void initializeComponent(){
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    /**
     * Static, so other classes can call it with any context; it applies the library's default
     * configuration.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
        ImageLoader.getInstance().init(config);
    }

    /**
     * Dagger's Android injection asks the application for these dispatchers when injecting an
     * activity, service, receiver, worker or fragment.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector(){
            return dispatchingServiceInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector(){
            return dispatchingBroadcastInjector;
    }

    @Override
    public AndroidInjector<ListenableWorker> callbackWorkerInjector() {
        return callbackWorkerDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
            return fragmentDispatchingInjector;
    }

    /**
     * Replaces the default handler, so the platform's own crash handling does not run and this
     * method alone decides whether the process continues, restarts or exits. A crash that is not
     * suppressed sends an issue request, then shows a dialog whose button restarts the app; the
     * process is not exited before that button is pressed.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
                Log.e(TAG, "uncaughtException: IKT-oops, crash happened", e);


                // Crashes matched by STUtils.suppressedCrash are only logged. No report or dialog
                // is produced. The app is restarted only when the main thread crashed.
                if (STUtils.suppressedCrash(e)) {
                    Log.d(TAG, "uncaughtException: IKT-suppressed crash: " + e.getLocalizedMessage());
                    // On a background thread only that thread ends and the app carries on; a
                    // main-thread crash leaves no running UI loop, so the app is restarted.
                    if (t == Looper.getMainLooper().getThread()) {
                        restartApp();
                    }
                }
                else {

                    // create a jira issue for the stack trace
                    createJiraTixForStackTrace(e);

                    // A label equal to its own key is treated as missing and replaced: by "OKAY"
                    // for the button, and by app string resources for the message and title.
                    String ok = STLabelProvider.getInstance().getStringValue("ok_button");
                    if (ok.equals("ok_button")) {
                        ok = "OKAY";
                    }

                    String message = STLabelProvider.getInstance().getStringValue("crash_alert_text");
                    if (message.equals("crash_alert_text")) {
                        message =  getResources().getString(R.string.crash_alert_text);
                    }

                    String title = STLabelProvider.getInstance().getStringValue("crash_alert_title");
                    // The title also falls back when the label is empty, a case the button and
                    // message checks do not cover.
                    if (title.isEmpty() || title.equals("crash_alert_title")) {
                        title = getResources().getString(R.string.crash_toast_text);
                    }


                    // Built on currentActivity because a dialog needs an activity window; if that
                    // window is gone, show throws BadTokenException, which is caught and logged
                    // below.
                    AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                    final String finalTitle = title;
                    final String finalMessage = message;
                    final String finalOk = ok;
                    // The dialog is shown from a fresh thread with its own Looper, since the
                    // crashed thread may be the main thread whose loop has stopped; Looper.prepare
                    // lets the dialog be created here and Looper.loop keeps this thread handling
                    // its events.
                    new Thread() {
                        public void run() {
                            Looper.prepare();
                            builder.setTitle(finalTitle);
                            builder.create();
                            builder.setPositiveButton(finalOk, (dialog1, which) -> restartApp());
                            builder.setMessage(finalMessage);
                            try {
                                builder.show();
                            }catch (WindowManager.BadTokenException e) {
                                Log.e(TAG, "run: IKT-oops, bad token exception", e);
                            }
                            Looper.loop();

                        }
                    }.start();
                }

        }catch (Exception ex) {
            // Any failure while handling the crash ends the process at once with status 0 and no
            // restart.
            Log.e(TAG, "uncaughtException: IKT-oops, yet another error", ex);
            System.exit(0);
        }
    }


    /**
     * Schedules STLoginActivity to start 100 ms from now through AlarmManager and then kills the
     * process; the alarm is held by the system, so it fires after this process is gone and starts
     * a fresh one.
     */
    @SuppressLint("LongLogTag")
    private void restartApp() {
        Log.d(TAG, "restartApp: IKT-restarting the app!!!");

        Intent intent = new Intent(getApplicationContext(), STLoginActivity.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_CANCEL_CURRENT discards any earlier pending intent with the same request code
            // and intent, and FLAG_IMMUTABLE is required for pending intents from API 31 on.
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        AlarmManager mgr = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
        System.exit(2);
    }

    /**
     * The full printed stack trace becomes the description, and the title joins the localized
     * message with STLogcatHandler.userNameForLog(). Example: a message of "boom" gives "Oops
     * Snap! App crashed: boom from " followed by the user name; a null message prints as "null".
     */
    @SuppressLint("LongLogTag")
    private void createJiraTixForStackTrace(Throwable e) {
        Log.d(TAG, "createJiraTixForStackTrace: IKT-createIssue: creating jira issue for the stack trace crash..");

        STSupportPayload supportPayload = new STSupportPayload(STSupportPayloadType.stackTrace);
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));

        supportPayload.setDesc(writer.toString());
        supportPayload.setTitle(String.format("Oops Snap! App crashed: %s from %s", e.getLocalizedMessage(), STLogcatHandler.userNameForLog()));
        supportPayload.setArea(STSupportArea.appDebugging.getDisplayName());
        supportPayload.setType(STSupportType.crash.getDisplayName());

        createJiraTixWithPayload(supportPayload);
    }

    /**
     * The request is asynchronous; on success with a non-null response the same payload and the
     * response go on to createHubspotTixIfApplicable, while a failure or a null response is only
     * logged.
     */
    @SuppressLint("LongLogTag")
    private void createJiraTixWithPayload(STSupportPayload supportPayload) {
        supportRepository.createIssue(supportPayload.asPayload(), new STSupportRepository.STSupportRepositoryCreateJiraIssueCallback() {

            @Override
            public void onSuccess(STJiraCreateIssueResponse response) {


                Log.d(TAG, "onSuccess: IKT-createIssue: JIRA tix created!!");
                if (response != null){
                    createHubspotTixIfApplicable(supportPayload, response);
                }
            }

            @Override
            public void onFailure(String error) {
                Log.d(TAG, "onFailure: IKT-failed to create JIRA tix: " + error);
            }
        });

    }

    /**
     * The three setters must precede execute, which uses the payload and issue response given
     * here. Every outcome callback only logs, including onInternalJiraTix, where no second ticket
     * is made.
     */
    @SuppressLint("LongLogTag")
    private void createHubspotTixIfApplicable(STSupportPayload payload, STJiraCreateIssueResponse jiraResponse) {

        Log.d(TAG, "createHubspotTixIfApplicable: IKT-createIssue: will create hubspot tix...");
            //create hubspot ticket!!
            hubspotTixHandler.setSupportPayload(payload);
            hubspotTixHandler.setJiraResponse(jiraResponse);
            hubspotTixHandler.setCallback(new STSupportHubspotTixHandler.STSupportHubspotTixHandlerCallback() {
                @Override
                public void onHubspotTixDidCreated(STHubspotCreateTixResponse response, int hubspotTixId) {
                    Log.d(TAG, "onHubspotTixDidCreated: IKT-hubspot tix created successfully!");

                }

                @Override
                public void onHubspotTixDidFailure(String error, int returnCode) {
                    Log.d(TAG, "onHubspotTixDidFailure: IKT-failed to create hubspot tix: " + error);

                }

                @Override
                public void onInternalJiraTix() {
                    Log.d(TAG, "onInternalJiraTix: IKT-no hubspot tix created as this is internal JIRA issue.");
                }

                @Override
                public void onAddingNoteDidSuccess() {
                    Log.d(TAG, "onAddingNoteDidSuccess: IKT-note added to hubspot tix!");
                }

                @Override
                public void onAddingNoteDidFailed(String error) {
                    Log.d(TAG, "onAddingNoteDidFailed: IKT-failed to add note to hubspot tix: " + error);
                }
            });
            hubspotTixHandler.execute();

    }

    /**
     * Uses reflection to overwrite the static CursorWindow.sCursorWindowSize, passing null as the
     * target because the field is static; 100 * 1024 * 1024 sets it to 104,857,600 bytes. Any
     * reflection error, such as a missing field, is logged and the size stays unchanged.
     */
    private void enlargeCursorWindow() {
        try {
            Field field =
                    CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            field.set(null, 100 * 1024 * 1024);
        } catch (Exception e) {
            Log.e(TAG, "enlargeCursorWindow: IKT-error enlarging cursor window", e);
        }
    }


    @SuppressLint("LongLogTag")
    private void setupZendeskMessagingClickDelegate() { // handles link button clicks coming from the zendesk messaging SDK
        // A non-blank URL containing sendAppLogs switches the send-logs mode to "YES" and opens
        // settings from currentActivity, returning false so the SDK does not handle that link
        // itself; every other URL returns true and is left to the SDK.
        Messaging.setDelegate(new MessagingDelegate() {
            @Override
            public boolean shouldHandleUrl(String url, UrlSource urlSource) {

                if (!url.trim().isEmpty() && url.contains("sendAppLogs")){

                    Log.d(TAG, "shouldHandleUrl: IKT-will send app log now...");
                    STZendeskMessagingUtils.setZendeskMessagingSendLogsMode("YES");
                    STSegue.startSettingsActivity(currentActivity);

                    return false;
                }

                return true;
            }
        });
    }
    /**
     * May return a paused or finishing screen, or null before any activity has resumed.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    private void mockPendingPhotos() {
    }
}
