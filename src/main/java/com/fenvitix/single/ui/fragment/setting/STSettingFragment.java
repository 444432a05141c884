/*
 * Runs a settings screen whose rows are bound to STSettingViewModel, with button clicks arriving
 * as view-model events that observeViewModelEvent hands to the handler methods below. onCreateView
 * binds the view model and registers a broadcast receiver on the host activity. It also sets row
 * visibility from role, theme and logging state, and wires the switches and a hidden logo-tap
 * gesture; onDestroyView unregisters the receiver. The handleActivityResult and
 * handlePermissionResult overrides branch on result codes, intent extras and permission names to
 * finish flows started here. The longest flow sends logs: a phone-state permission check, an
 * optional user description, then a chain of observed LiveData calls that builds a support
 * payload, creates an issue, starts a ticket and uploads attachments.
 */
package com.fenvitix.single.ui.fragment.setting;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.app.Activity;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity;
import com.fenvitix.single.data.model.v4.STUiVersionNumber;
import com.fenvitix.single.data.model.v4.support.STSendLogUserInfo;
import com.fenvitix.single.data.model.v4.support.STSupportAttachment;
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType;
import com.fenvitix.single.data.remote.model.payload.STSupportPayload;
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestType;
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse;
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotCreateTixResponse;
import com.fenvitix.single.handler.STLogcatHandler;
import com.fenvitix.single.handler.STReviewHandler;
import com.fenvitix.single.handler.STStartStopServiceHandler;
import com.fenvitix.single.handler.STSupportHubspotTixHandler;
import com.fenvitix.single.handler.STSupportJiraAttachmentUploader;
import com.fenvitix.single.handler.STSupportStatusCodeAlertHandler;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STShareDataUtils;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.FragmentSettingsBinding;
import com.fenvitix.single.service.STSensorService;
import com.fenvitix.single.ui.activity.about.STAboutActivity;
import com.fenvitix.single.ui.activity.debug.list.STLogListActivity;
import com.fenvitix.single.ui.activity.option.STOptionDialogActivity;
import com.fenvitix.single.ui.activity.sensor.finder.STTzFinderActivity;
import com.fenvitix.single.ui.activity.sensor.option.STSensorOptionActivity;
import com.fenvitix.single.ui.activity.sensor.setting.STTzSettingActivity;
import com.fenvitix.single.ui.base.STBaseFragment;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog;
import com.fenvitix.single.utils.ST;
import com.fenvitix.single.utils.STDashboardHeaderUtils;
import com.fenvitix.single.utils.STNetworkUtils;
import com.fenvitix.single.utils.STSegue;
import com.fenvitix.single.utils.STSystemUtils;
import com.fenvitix.single.utils.STUtils;
import com.fenvitix.single.utils.STZendeskMessagingUtils;
import com.squareup.picasso.Picasso;

import java.util.Map;

/**
 * Inherits viewModel, dataBinding, hud and activityResultLauncher from STBaseFragment; none of
 * them is declared in this class, yet nearly every method below reads them.
 */
public class STSettingFragment extends STBaseFragment<STSettingViewModel, FragmentSettingsBinding> {

    private static final String TAG = "STSettingActivity";
    private STSettingBroadcastReceiver broadcastReceiver;
    /**
     * Starts with only the off-duty action. onCreateView adds the two debugging actions before it
     * registers the receiver, so the receiver hears all three actions.
     */
    private final IntentFilter intentFilter = new IntentFilter("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER");

    /**
     * Used as the request code in onActivatedSensorClicked, and also as a value that
     * handleActivityResult matches against result.getResultCode().
     */
    private static final int SENSOR_ACTIVATION_REQUEST_CODE = 114;
    /**
     * SELECT_LANGUAGE_REQUEST_CODE and SELECT_SENSOR_MODEL_REQUEST_CODE are likewise matched
     * against result.getResultCode() in handleActivityResult. SELECT_COUNTRY_REQUEST_CODE appears
     * only as the request code passed in onSelectCountryClicked.
     */
    private static final int SELECT_LANGUAGE_REQUEST_CODE = 3;
    private static final int SELECT_COUNTRY_REQUEST_CODE = 4;
    private static final int SELECT_SENSOR_MODEL_REQUEST_CODE = 5;
    /**
     * count and startMillis hold the logo-tap window used by addNodeProdSwitchingTaps. startMillis
     * is the time of the first tap in the current window, with 0 meaning no tap yet. count is the
     * number of taps since then.
     */
    private int count = 0;
    private long startMillis = 0;

    /**
     * Stays true until the radio group's first checked-change callback, which does nothing except
     * clear it; see setupUiSwitch.
     */
    private boolean switchUiGroupInit = true;

    @Override
    protected Class<STSettingViewModel> getViewModel() {
        return STSettingViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_settings;
    }

    /**
     * Builds the whole screen in one pass: binding, receiver, background and header images,
     * role-based rows, switch listeners and the remaining setup helpers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super.onCreateView is not kept; this method returns
        // dataBinding.getRoot() at the end instead.
        super.onCreateView(inflater, container, savedInstanceState);

        // bind ViewModel for setting up UI via two-way binding
        dataBinding.setViewModel(viewModel);

        // The receiver is registered on the host activity rather than on the fragment, and only
        // when that activity exists and is not finishing. From API 33 (TIRAMISU) the
        // registerReceiver overload that takes an export flag is used, and RECEIVER_EXPORTED is
        // passed to it.
        broadcastReceiver = new STSettingBroadcastReceiver();
        intentFilter.addAction("com.fenvitix.single.sensor.DEBUGGING_STARTED");
        intentFilter.addAction("com.fenvitix.single.sensor.DEBUGGING_STOPPED");
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                getActivity().registerReceiver(broadcastReceiver, intentFilter);
            }
        }

        // The background image appears only with a dark theme, the receiver role and the older UI.
        // The refreshed UI, a light theme, or any non-receiver role hides imageBgLayout.
        if (!STConfig.lightTheme() && STUserPreference.isReceiverSelectedRole(getContext())) {
            if (STUserPreference.shouldUseRefreshedUi()) {
                dataBinding.imageBgLayout.setVisibility(View.GONE);
            } else {
                Picasso.get().load(R.drawable.launcher_bg_1).fit().centerCrop().into(dataBinding.bgImageView);
            }
        } else {
            dataBinding.imageBgLayout.setVisibility(View.GONE);
        }

        // Each of the three branches hides the notification-tone row. The receiver branch also
        // hides the sensor-setting and Wi-Fi mode rows, so receivers see neither of them. The
        // driver branch and the fallback branch have the same effect.
        if (STUserPreference.isDriverSelectedRole(getContext())) {
            dataBinding.includedLayout.notificationToneLayout.setVisibility(View.GONE);
        } else if (STUserPreference.isReceiverSelectedRole(getContext())) {
            dataBinding.includedLayout.sensorSettingLayout.setVisibility(View.GONE);
            dataBinding.includedLayout.wifiModeContainerLayout.setVisibility(View.GONE);
            dataBinding.includedLayout.notificationToneLayout.setVisibility(View.GONE);
        } else {
            dataBinding.includedLayout.notificationToneLayout.setVisibility(View.GONE);
        }

        // Uses the configured dashboard header image when one is available. Otherwise the bundled
        // login_bg drawable is loaded through Picasso, center-cropped to fill bgHeader.
        if (STDashboardHeaderUtils.headerImageBgAvailable()) {
            STDashboardHeaderUtils.loadHeaderImageBg(dataBinding.includedLayout.bgHeader);
        } else {
            Picasso.get().load(R.drawable.login_bg).fit().centerCrop().into(dataBinding.includedLayout.bgHeader);
        }

        // A checked switch means silent. The checked value is stored as the silent flag, and the
        // tone-selection row is hidden while silent, so a tone can be picked only while sound is
        // on.
        dataBinding.includedLayout.toneSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            STSettingPreference.setNotificationToneSilent(getContext(), isChecked);
            if (isChecked) {
                dataBinding.includedLayout.toneSelectionLayout.setVisibility(View.GONE);
            } else {
                dataBinding.includedLayout.toneSelectionLayout.setVisibility(View.VISIBLE);
            }
        });

        // Stores the Wi-Fi mode on every toggle; nothing else on this screen reacts to the change.
        dataBinding.includedLayout.wifiModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            STUserPreference.setWiFiMode(getContext(), isChecked);
        });

        // setupZendeskMessagingSendLogsModeLayout runs last because in send-logs mode it starts
        // the phone-state permission check at once, after all rows and listeners are set up.
        setupDebuggingOption();
        setupUiText();
        setupListItemIcon();
        addNodeProdSwitchingTaps();
        setupUiSwitch();
        setupShakeForFeedbackSwitch();
        setupZendeskMessagingSendLogsModeLayout();

        return dataBinding.getRoot();
    }

    /**
     * Events are observed here rather than in onCreateView. observeViewModelEvent passes
     * getViewLifecycleOwner(), which exists by now because onCreateView has already returned.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // observe onclick single events
        observeViewModelEvent();
    }

    /**
     * In send-logs mode the help button is swapped for the send-logs layout, the host activity is
     * registered with the application, and prepareForSendingLogs starts straight away, so the user
     * is taken into the permission check without tapping anything. Outside that mode only the two
     * visibilities are set.
     */
    private void setupZendeskMessagingSendLogsModeLayout() {
        boolean showZendeskMessagingSendLogsMode = viewModel.sendLogsMode();
        dataBinding.zendeskMessagingSendLogsModeLayout.setVisibility(
                showZendeskMessagingSendLogsMode ? View.VISIBLE : View.GONE);
        dataBinding.helpButton.setVisibility(showZendeskMessagingSendLogsMode ? View.GONE : View.VISIBLE);

        if (showZendeskMessagingSendLogsMode) {
            // register the activity with the application for Zendesk messaging
            STMainApplication.getInstance().addZendeskActivity(getActivity());
            prepareForSendingLogs();
        }
    }

    private void setupShakeForFeedbackSwitch() {
        // The stored value is applied before the listener is attached, so setting the initial
        // state does not call the listener and write the preference back.
        dataBinding.includedLayout.shakeSwitch.setChecked(STSettingPreference.isShakeForFeedbackEnable());
        dataBinding.includedLayout.shakeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> STSettingPreference.setShakeForFeedbackEnable(isChecked));
    }


    private void setupUiSwitch() {
        // The first callback after this listener is attached only clears switchUiGroupInit, even
        // if that first change comes from a user tap. Every later check of v3RadioButton or
        // v4RadioButton calls switchUiVersion; any other id does nothing.
        dataBinding.includedLayout.radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (switchUiGroupInit) {
                switchUiGroupInit = false;
            } else {
                if (checkedId == R.id.v3RadioButton) {
                    switchUiVersion(STUiVersionNumber.v3);
                } else if (checkedId == R.id.v4RadioButton) {
                    switchUiVersion(STUiVersionNumber.v4);
                }
            }
        });
    }


    /**
     * Handles each emission by status. LOADING shows the hud. ERROR dismisses it and shows either
     * the token-expired dialog or the error message. SUCCESS dismisses it and restarts into the
     * app for the user's role.
     */
    private void switchUiVersion(STUiVersionNumber versionNumber) {
        viewModel.switchUiVersion(versionNumber).observe(getViewLifecycleOwner(), resource -> {
            //noinspection ConstantConditions
            switch (resource.getStatus()) {
                case LOADING:
                    STUtils.showHudWithHandling(getActivity(), hud);
                    break;
                case ERROR:
                    if (getContext() != null) {
                        STUtils.dismissHudWithHandling(getActivity(), hud);

                        // onTokenExpired in the error data selects the token-expired dialog, which
                        // is shown only while an activity is attached. Any other error data shows
                        // resource.getMessage() as a toast.
                        if (resource.getData() == ST.UiSwitchEvent.onTokenExpired) {
                            if (getActivity() != null) {
                                STUtils.showTokenExpiredDialog(getActivity(), viewModel.getAccountRepository());
                            }
                        } else {
                            Toast.makeText(getContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case SUCCESS:
                    STUtils.dismissHudWithHandling(getActivity(), hud);

                    // The stored role string decides the target. Exactly "receiver" starts the
                    // receiver app; any other value, including one that differs only in case,
                    // starts the driver app.
                    if ((STUserPreference.getUserSwitchedRole()).equals("receiver")) {
                        STSegue.startReceiverApp(getActivity(), null);
                    } else {
                        STSegue.startDriverApp(getActivity(), null);
                    }
                    break;
            }
        });
    }


    /**
     * Dispatches each click action to one handler. onSendDebuggingFileClicked maps to
     * prepareForSendingLogs, the permission-first path, and not to the method named
     * onSendDebuggingFileClicked, which sends immediately. Actions that are not listed do nothing.
     */
    private void observeViewModelEvent() {
        viewModel.getSingleLiveEvent().observe(getViewLifecycleOwner(), btnAction -> {
            switch (btnAction) {
                case onRateAppClicked:
                    onRateAppClicked();
                    break;
                case onAboutAppClicked:
                    onAboutAppClicked();
                    break;
                case onTzLayoutClicked:
                    onTzLayoutClicked();
                    break;
                case onSelectToneClicked:
                    onSelectToneClicked();
                    break;
                case onReloadLabelClicked:
                    onReloadLabelClicked();
                    break;
                case onSensorModelClicked:
                    onSensorModelClicked();
                    break;
                case onSelectCountryClicked:
                    onSelectCountryClicked();
                    break;
                case onStopDebuggingClicked:
                    onStopDebuggingClicked();
                    break;
                case onReloadLanguageClicked:
                    onReloadLanguageClicked();
                    break;
                case onSelectLanguageClicked:
                    onSelectLanguageClicked();
                    break;
                case onActivatedSensorClicked:
                    onActivatedSensorClicked();
                    break;
                case onFindSensorLayoutClicked:
                    onFindSensorLayoutClicked();
                    break;
                case onViewDebuggingLogClicked:
                    onViewDebuggingLogClicked();
                    break;
                case onSendDebuggingFileClicked:
                    prepareForSendingLogs();
                    break;
                case onCloseButtonClicked:
                    onCloseButtonClicked();
                    break;
                case onFeedbackAssistantClicked:
                    onFeedbackAssistantClicked();
                    break;
                case onUserManualClicked:
                    onUserManualClicked();
                    break;
                case onPodExplorerClicked:
                    STSegue.onPodExplorerSegue(getActivity());
                    break;
                case onTroubleshootingButtonClicked:
                    STSegue.supportTroubleshootingCenterSegue(getActivity());
                    break;
                case onPrivacyClicked:
                    onPrivacyPolicyButtonClicked();
                    break;
                case clearAllTrackingDataClicked:
                    onClearAllTrackingDataClicked();
                    break;
                case onDeleteAccountClicked:
                    onDeleteAccountClicked();
                    break;

            }
        });
    }

    /**
     * Clears any description left from an earlier attempt, so onSendDebuggingFileClicked falls
     * back to its default text unless a new description arrives. Then it checks phone-state
     * permission.
     */
    private void prepareForSendingLogs() {
        // reset log desc if not null
        viewModel.setSendLogsDesc("");

        checkPhoneStatePermission();
    }

    private void onClearAllTrackingDataClicked() {
        // Asks for confirmation before clearing all tracking data. The red positive button opens
        // the driver request screen with ClearAllTracking through activityResultLauncher;
        // cancelling only writes a debug log line.
        new STAlertDialog.Builder(getActivity())
                .setTitle(viewModel.getTranslation("clear_all_tracking_data"))
                .setMessage(viewModel.getTranslation("clear_all_tracking_confirm_msg"))
                .setPositiveButton(viewModel.getTranslation("clear_text_btn").toUpperCase(), () -> STSegue.driverRequestSegue(getActivity(), activityResultLauncher, STDriverRequestType.ClearAllTracking))
                .setPositiveButtonTextColor(R.color.st_red)
                .setNegativeButton(viewModel.getTranslation("cancel_text").toUpperCase(), () -> {
                    Log.d(TAG, "onDeleteAccountClicked: IKT-account deletion cancelled!");
                })
                .create()
                .show();
    }


    private void onDeleteAccountClicked() {
        // Same confirmation pattern for account deletion: the positive button opens the driver
        // request screen with DeleteAccount, and cancelling only logs.
        new STAlertDialog.Builder(getActivity())
                .setTitle(viewModel.getTranslation("delete_account"))
                .setMessage(viewModel.getTranslation("delete_account_confirm_msg"))
                .setPositiveButton(viewModel.getTranslation("delete").toUpperCase(), () -> STSegue.driverRequestSegue(getActivity(), activityResultLauncher, STDriverRequestType.DeleteAccount))
                .setPositiveButtonTextColor(R.color.st_red)
                .setNegativeButton(viewModel.getTranslation("cancel_text").toUpperCase(), () -> {
                    Log.d(TAG, "onDeleteAccountClicked: IKT-account deletion cancelled!");
                })
                .create()
                .show();
    }


    private void onPrivacyPolicyButtonClicked() {
        // Opens the configured privacy-policy address with ACTION_VIEW. startActivity throws
        // ActivityNotFoundException when no installed app handles the intent.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(STConfig.getPrivacyPolicyUrl()));
        startActivity(browserIntent);
    }

    public void onUserManualClicked() {
        // Same ACTION_VIEW pattern, using a fixed knowledge-base address instead of a configured
        // one.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/knowledge/user-manual"));
        startActivity(browserIntent);
    }

    private void onFeedbackAssistantClicked() {
        // Picks the feedback entry point from the stored support payloads. A null or empty result
        // opens the pager with no argument; any stored payload opens the recent list. The choice
        // is made again on every emission while the view is alive.
        viewModel.loadSupportPayload().observe(getViewLifecycleOwner(), payload -> {
            if (payload == null || payload.isEmpty()) {
                STSegue.feedbackAssistantPagerSegue(getActivity(), null);
            } else {
                STSegue.feedbackAssistantRecentSegue(getActivity());
            }
        });
    }


    private void onCloseButtonClicked() {
        // Sets send-logs mode to null, finishes the host activity, then overrides its exit
        // transition with the normal and topin animations.
        STZendeskMessagingUtils.setZendeskMessagingSendLogsMode(null);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.normal, R.anim.topin);
    }




    /**
     * Tints every row icon with colorText, except the delete-account icon, which uses st_red to
     * match the red positive button in onDeleteAccountClicked.
     */
    private void setupListItemIcon() {
        dataBinding.includedLayout.wifiModeIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_wifi, R.color.colorText));

        dataBinding.includedLayout.sensorIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.sensor, R.color.colorText));
        dataBinding.includedLayout.sensorModelIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.sensor_model, R.color.colorText));

        dataBinding.includedLayout.tzSettingIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_tz_setup, R.color.colorText));
        dataBinding.includedLayout.findSensorsIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_radar, R.color.colorText));

        dataBinding.includedLayout.switchIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_silent, R.color.colorText));
        dataBinding.includedLayout.notificationIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.notification, R.color.colorText));

        dataBinding.includedLayout.languageIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.icon_language, R.color.colorText));
        dataBinding.includedLayout.reloadLabelIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_reload_label, R.color.colorText));

        dataBinding.includedLayout.rateIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.like, R.color.colorText));
        dataBinding.includedLayout.aboutIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_about, R.color.colorText));
        dataBinding.includedLayout.feedbackIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_feedback, R.color.colorText));

        dataBinding.includedLayout.shakeIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_shake, R.color.colorText));
        dataBinding.includedLayout.linkIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_bulb, R.color.colorText));
        dataBinding.includedLayout.podexIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_podex, R.color.colorText));


        dataBinding.includedLayout.appDebuggingIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.debug, R.color.colorText));
        dataBinding.includedLayout.cleanDebugIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_email_red_24dp, R.color.colorText));

        dataBinding.includedLayout.privacyIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_privacy, R.color.colorText));
        dataBinding.includedLayout.autoTrackingIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_auto_tracking, R.color.colorText));

        dataBinding.includedLayout.deleteAccountIcon.setBackground(STUtils.changeDrawableColor(getContext(), R.drawable.ic_data_protection, R.color.st_red));
    }


    private void setupUiText() {
        // In send-logs mode the title is the translated send_logs label; otherwise it comes from
        // getTitleText. getLabelList calls this method again after new labels load.
        if (viewModel.sendLogsMode()) {
            dataBinding.settingsTitle.setText(viewModel.getTranslation("send_logs"));
        } else {
            dataBinding.settingsTitle.setText(viewModel.getTitleText());
        }
    }


    private void addNodeProdSwitchingTaps() {
        // five taps on the logo within three seconds toggle the API end point
        dataBinding.includedLayout.settingAppLogo.setOnTouchListener((view, event) -> {
            // Only ACTION_DOWN counts as a tap. Returning true consumes it, so the logo keeps
            // getting the rest of that gesture; other actions return false.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                long currentTime = System.currentTimeMillis();
                // Example: taps at 0, 800, 1600, 2400 and 2900 ms all fall within 3000 ms of the
                // first, so count reaches 5 and the endpoint flips. A tap at 3100 ms instead
                // starts a new window with count 1. A sixth quick tap makes count 6, which flips
                // nothing; the next flip needs a new window.
                if (startMillis == 0 || (currentTime - startMillis > 3000)) {
                    startMillis = currentTime;
                    count = 1;
                } else {
                    count++;
                }

                if (count == 5) {
                    // Toggles the override flag. When it is set, it is cleared and the toast names
                    // DEFAULT. When it is clear, it is set, and the toast names PROD if
                    // STSystemUtils.isDMO is true or NODE otherwise.
                    if (STSettingPreference.isApiNodeOverridden(getContext())) {
                        STSettingPreference.setApiNodeOverridden(getContext(), false);
                        Toast.makeText(getContext(), "API end point is now pointing to DEFAULT!", Toast.LENGTH_SHORT).show();
                    } else {
                        STSettingPreference.setApiNodeOverridden(getContext(), true);
                        if (STSystemUtils.isDMO(getContext())) {
                            Toast.makeText(getContext(), "API end point is now pointing to PROD!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "API end point is now pointing to NODE!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    dataBinding.settingsTitle.setText(viewModel.getTitleText());
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Shows one of two states. With logging on, the stop-debugging row is shown and the
     * clean-debug row is hidden. With logging off, the clean-debug row is shown, the stop row is
     * hidden and the selected-sensor label is refreshed. The debugging layout, title, separator
     * and spacer are visible in both states, and cleanDebugSp is always gone.
     */
    private void setupDebuggingOption() {
        // set visibility for app debugging option item
        boolean isLoggingEnabled = STSettingPreference.isLoggingEnabled(getContext());
        if (isLoggingEnabled) {
            dataBinding.includedLayout.appDebuggingLayout.setVisibility(View.VISIBLE);
            dataBinding.includedLayout.appDebuggingTitle.setVisibility(View.VISIBLE);
            dataBinding.includedLayout.appDebuggingSeparator.setVisibility(View.VISIBLE);
            dataBinding.includedLayout.appDebuggingSp.setVisibility(View.VISIBLE);

            dataBinding.includedLayout.cleanDebugLayout.setVisibility(View.GONE);
            dataBinding.includedLayout.cleanDebugSp.setVisibility(View.GONE);

            dataBinding.includedLayout.stopDebugLayout.setVisibility(View.VISIBLE);
        } else {
            dataBinding.includedLayout.appDebuggingLayout.setVisibility(View.VISIBLE);
            dataBinding.includedLayout.appDebuggingTitle.setVisibility(View.VISIBLE);

            dataBinding.includedLayout.cleanDebugLayout.setVisibility(View.VISIBLE);
            dataBinding.includedLayout.appDebuggingSeparator.setVisibility(View.VISIBLE);
            dataBinding.includedLayout.appDebuggingSp.setVisibility(View.VISIBLE);
            dataBinding.includedLayout.cleanDebugSp.setVisibility(View.GONE);

            dataBinding.includedLayout.stopDebugLayout.setVisibility(View.GONE);

            dataBinding.includedLayout.selectedSensorLabel.setText(viewModel.getSelectedSensor());
        }
    }


    @Override
    public void onDestroyView() {
        // Unregisters from getActivity(), the activity onCreateView registered the receiver on,
        // before the base class tears down the view.
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }

        super.onDestroyView();
    }

    @Override
    public void handleActivityResult(ActivityResult result) {
        super.handleActivityResult(result);

        if (result.getResultCode() == 9117) {
            // These defaults apply when the result has no data: an empty password and
            // ClearSingleTracking. With data, both values come from extras and are null if those
            // extras are absent. Either way the request is sent.
            STDriverRequestType requestType = STDriverRequestType.ClearSingleTracking;

            String IKT_passwd = "";
            if (result.getData() != null) {
                IKT_passwd = result.getData().getStringExtra("EXTRA_DRIVER_REQUEST_PASSWD");
                requestType = (STDriverRequestType) result.getData().getSerializableExtra("EXTRA_DRIVER_REQUEST_REQ_TYPE");
            }
            Log.d(TAG, "handleActivityResult: IKT-requestType: " + requestType);

            sendDriverRequest(IKT_passwd, requestType);

        } else if (result.getResultCode() == SENSOR_ACTIVATION_REQUEST_CODE) {
            // A sensor was activated: the sensor label is refreshed, the sensor service is started
            // or restarted, and SENSOR_ACTIVATION is broadcast from the host activity.
            dataBinding.includedLayout.selectedSensorLabel.setText(viewModel.getSelectedSensor());

            // service start/restart
            checkSensorService();

            // broadcast new sensor activation
            Intent activationIntent = new Intent("com.fenvitix.single.sensor.SENSOR_ACTIVATION");
            getActivity().sendBroadcast(activationIntent);

        } else if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                && result.getData().hasExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)) {

            Intent data = result.getData();
            if (data != null) {
                // A null picked URI stores viewModel.getAlarmUri() as the tone and leaves the
                // label unchanged. A real URI has its ringtone title shown and is stored as a
                // string.
                Uri selectedRingtone_uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                if (selectedRingtone_uri != null) {
                    Ringtone ringtone = RingtoneManager.getRingtone(getContext(), selectedRingtone_uri);

                    dataBinding.includedLayout.selectedNotificationLabel.setText(ringtone.getTitle(getContext()));
                    System.out.println("IKT-uri & name = " + selectedRingtone_uri.toString() + ", " + ringtone.getTitle(getContext()));
                    STSettingPreference.setNotificationToneUri(getContext(), selectedRingtone_uri.toString());
                } else {
                    STSettingPreference.setNotificationToneUri(getContext(), viewModel.getAlarmUri().toString());
                }
            }

        } else if (result.getResultCode() == SELECT_LANGUAGE_REQUEST_CODE) {
            // The chosen STLanguageEntity supplies both the language code to save and the display
            // name. getLabelList then fetches labels for that code and rebinds the screen when it
            // succeeds.
            Intent data = result.getData();
            if (data != null) {
                STLanguageEntity selected_lang = data.getParcelableExtra("dialog_intent_result");
                if (selected_lang != null) {
                    // set label and save to shared preferences
                    dataBinding.includedLayout.selectedLangLabel.setText(selected_lang.getName());
                    STSettingPreference.setLanguage(getContext(), selected_lang.getLang());
                    STSettingPreference.setLanguageName(getContext(), selected_lang.getName());

                    getLabelList(selected_lang.getLang());
                }
            }
        } else if (result.getResultCode() == SELECT_SENSOR_MODEL_REQUEST_CODE) {
            // Only the exact model string TZ-BT04 shows the TZ setting row and its border; any
            // other value, or null, hides them. As with sensor activation, the service is then
            // started or restarted and SENSOR_ACTIVATION is broadcast.
            Intent data = result.getData();
            if (data != null) {
                String selectedModel = data.getStringExtra("dialog_intent_result");

                // set label and save to shared preferences
                dataBinding.includedLayout.selectedSensorModelLabel.setText(selectedModel);
                STSettingPreference.setSensorModel(getContext(), selectedModel);

                if (selectedModel != null && selectedModel.equals("TZ-BT04")) {
                    dataBinding.includedLayout.sensorBorderC1.setVisibility(View.VISIBLE);
                    dataBinding.includedLayout.tzSettingLayout.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.includedLayout.sensorBorderC1.setVisibility(View.GONE);
                    dataBinding.includedLayout.tzSettingLayout.setVisibility(View.GONE);
                }

                // service start/restart
                checkSensorService();

                // broadcast new sensor model update
                Intent activationIntent = new Intent("com.fenvitix.single.sensor.SENSOR_ACTIVATION");
                getActivity().sendBroadcast(activationIntent);
            }
        } else if (result.getResultCode() == 8115) {
            // Results with code 8115 may carry an STSendLogUserInfo, whose toSendsLogDescription
            // text becomes the log description. With data but no user info, the description stays
            // empty and the default text is used later. Setting shouldSendLog here lets
            // prepareSupportPayloadForQueue create one issue; without data, nothing is sent.
            Intent data = result.getData();
            String log_desc = "";
            if (data != null) {
                STSendLogUserInfo userInfo = data.getParcelableExtra("extra_send_logs_desc");
                if (userInfo != null) {
                    log_desc = userInfo.toSendsLogDescription();
                }
                Log.d(TAG, "handleActivityResult: IKT-send logs desc: " + log_desc);

                viewModel.setSendLogsDesc(log_desc);
                viewModel.setShouldSendLog(true);
                onSendDebuggingFileClicked();
            }
        }
    }



    /**
     * Maps the Integer status to an outcome. SUCCESS with 200 shows the success alert. SUCCESS
     * with other data calls handleError with that code, or 888 when the data is null. ERROR uses
     * the data, or 999. Example: SUCCESS with 403 calls handleError(403, null, type), so the alert
     * text falls back to getProblemText().
     */
    private void sendDriverRequest(String passwd, STDriverRequestType requestType) {
        viewModel.sendDriverRequest(passwd, requestType).observe(getViewLifecycleOwner(), resource -> {
            //noinspection ConstantConditions
            switch (resource.getStatus()) {
                case LOADING:
                    STUtils.showHudWithHandling(getActivity(), hud);
                    break;
                case ERROR:
                    STUtils.dismissHudWithHandling(getActivity(), hud);
                    handleError(resource.getData() != null ? resource.getData() : 999, resource.getMessage(), requestType);
                    break;
                case SUCCESS:
                    STUtils.dismissHudWithHandling(getActivity(), hud);

                    if (resource.getData() != null && resource.getData() == 200) {
                        // success
                        showSendDriverRequestSuccessAlert(requestType);
                    } else {
                        int errId = resource.getData() != null ? resource.getData() : 888;
                        handleError(errId, null, requestType);
                    }
                    break;
            }
        });
    }

    /**
     * Builds the status-code alert from the error id and the account repository. The title names
     * the request type, and a null message becomes the generic problem text. The callback only
     * writes a log line.
     */
    private void handleError(int errorId, String errMsg, STDriverRequestType requestType) {
        STSupportStatusCodeAlertHandler.build(getActivity(), errorId, viewModel.getAccountRepository())
                .setTitle(STUtils.getDriverRequestTitleText(requestType))
                .setMessage(errMsg != null ? errMsg : viewModel.getProblemText())
                .setCallback(typeTitle -> Log.d(TAG, "sendDriverRequest: IKT-failed to send driver request: " + errMsg))
                .showAlert();

    }

    private void showSendDriverRequestSuccessAlert(STDriverRequestType requestType) {
        // Every request type gets the clear-tracking success message. The OK button logs the user
        // out after DeleteAccount and broadcasts notify_data_change for any other type.
        new STAlertDialog.Builder(getActivity())
                .setTitle(STUtils.getDriverRequestTitleText(requestType))
                .setMessage(viewModel.getTranslation("clear_tracking_data_success"))
                .setPositiveButton(viewModel.getTranslation("ok_button"), () -> {
                    if (requestType == STDriverRequestType.DeleteAccount) {
                        STUtils.logout(getActivity(), viewModel.getAccountRepository());
                    } else {
                        sendBroadcastOnClearingDataTracking();
                    }
                })
                .create()
                .show();
    }


    /**
     * Send broadcast after deleted tracking data succeed
     */
    public void sendBroadcastOnClearingDataTracking() {
        // Skipped when the fragment has no activity or the activity is finishing, so no
        // data-change broadcast goes out from a closing screen.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Intent broadcastIntent = new Intent("notify_data_change");
            getActivity().sendBroadcast(broadcastIntent);
        }
    }


    private void checkSensorService() {
        // Checks its preconditions in order: a non-empty stored sensor MAC address, then BLE
        // hardware, and each failure shows its own toast. If both pass and no STSensorService
        // instance exists, a service start is requested unless offline mode is on, which only
        // toasts. If an instance exists, it is stopped and a new start is posted 5000 ms later.
        boolean offlineMode = STShareDataUtils.getSharedBooleanData(getContext(), "SENSOR_TRANSPORT_SP", "offline_on");
        if (STSettingPreference.getSensorTagMacAddress(getContext()) != null &&
                !STSettingPreference.getSensorTagMacAddress(getContext()).equals("")) {
            if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                if (STSensorService.getInstance() == null) {
                    if (!offlineMode) {
                        STStartStopServiceHandler.startSensorServiceIfAllowed();
                        Toast.makeText(getContext(), viewModel.getTranslation("starting_service_text"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), viewModel.getTranslation("offline_mode_set_text"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), viewModel.getTranslation("restarting_service_text"), Toast.LENGTH_SHORT).show();
                    STSensorService.getInstance().stopSensorService();
                    // new Handler() binds to the calling thread's looper, here the main thread, so
                    // the delayed start runs there 5 s after the stop.
                    new Handler().postDelayed(createSensorServiceRunnable(getContext()), 5000);
                }
            } else {
                Toast.makeText(getContext(), viewModel.getTranslation("no_ble_text"), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), viewModel.getTranslation("no_sensor_assigned_text"), Toast.LENGTH_SHORT).show();
        }
    }


    private Runnable createSensorServiceRunnable(final Context context) {
        // Returns a method reference to STStartStopServiceHandler.startSensorServiceIfAllowed, the
        // same call checkSensorService makes when it starts a service for the first time.
        return STStartStopServiceHandler::startSensorServiceIfAllowed;
    }


    /**
     * Turns on debug logging. It stores debug_enabled as true in SENSOR_TRANSPORT_SP, shows the
     * same rows as the logging-on state of setupDebuggingOption, starts writing logcat, and colors
     * the status bar dark red. In this class it is reached only through a storage grant in
     * handlePermissionResult.
     */
    private void startLogging() {
        STShareDataUtils.setSharedBooleanData(getContext(),
                "SENSOR_TRANSPORT_SP", "debug_enabled", true);

        Toast.makeText(getContext(), viewModel.getTranslation("loging_enabled_text"), Toast.LENGTH_LONG).show();

        dataBinding.includedLayout.appDebuggingLayout.setVisibility(View.VISIBLE);
        dataBinding.includedLayout.appDebuggingTitle.setVisibility(View.VISIBLE);
        dataBinding.includedLayout.appDebuggingSeparator.setVisibility(View.VISIBLE);
        dataBinding.includedLayout.appDebuggingSp.setVisibility(View.VISIBLE);

        dataBinding.includedLayout.cleanDebugLayout.setVisibility(View.GONE);
        dataBinding.includedLayout.cleanDebugSp.setVisibility(View.GONE);

        dataBinding.includedLayout.stopDebugLayout.setVisibility(View.VISIBLE);

        // write log cat service for this fragment
        STLogcatHandler.getInstance().writeLogCat(getContext());

        // change status bar color
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.button_red_dark));
    }


    /**
     * Mirror of startLogging: it stores false, shows the logging-off rows, stops writing logcat
     * and restores colorPrimaryDark on the status bar. It is called from onStopDebuggingClicked.
     */
    private void stopLogging() {
        STShareDataUtils.setSharedBooleanData(getContext(), "SENSOR_TRANSPORT_SP", "debug_enabled", false);
        Toast.makeText(getContext(), viewModel.getTranslation("logging_disabled_text"), Toast.LENGTH_LONG).show();

        dataBinding.includedLayout.appDebuggingLayout.setVisibility(View.VISIBLE);
        dataBinding.includedLayout.appDebuggingTitle.setVisibility(View.VISIBLE);
        dataBinding.includedLayout.cleanDebugLayout.setVisibility(View.VISIBLE);
        dataBinding.includedLayout.appDebuggingSeparator.setVisibility(View.VISIBLE);
        dataBinding.includedLayout.appDebuggingSp.setVisibility(View.VISIBLE);

        dataBinding.includedLayout.cleanDebugSp.setVisibility(View.GONE);
        dataBinding.includedLayout.stopDebugLayout.setVisibility(View.GONE);

        // stop log cat service for this fragment
        STLogcatHandler.getInstance().stopLogCat(getContext());

        // change status bar color
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
    }




    @Override
    public void handlePermissionResult(Map<String, Boolean> result) {
        super.handlePermissionResult(result);
        // Each entry gets its own follow-up. A storage grant starts logging and a phone-state
        // grant opens the send-logs screen; a denial only shows a toast. Other permissions in the
        // map are ignored, and if both permissions are present, both branches run in the map's
        // iteration order.
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (entry.getKey().equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (entry.getValue()) {
                    Log.d(TAG, "handlePermissionResult: IKT-access storage: granted by user");

                    startLogging();
                } else {
                    Log.d(TAG, "handlePermissionResult: IKT-access storage: not granted by user");
                    Toast.makeText(getContext(), viewModel.getTranslation("storage_access_not_granted_toast"), Toast.LENGTH_LONG).show();
                }
            } else if (entry.getKey().equals(Manifest.permission.READ_PHONE_STATE)) {
                if (entry.getValue()) {
                    Log.d(TAG, "handlePermissionResult: IKT-access phone state: granted by user");

                    STSegue.sendLogsSegue(getActivity());
                } else {
                    Log.d(TAG, "handlePermissionResult: IKT-access phone state: not granted by user");
                    Toast.makeText(getContext(), "Read phone state permission required", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void reloadLanguages() {
        // Drives hud directly with a fixed label instead of through STUtils. Success only shows a
        // toast; labels are not fetched again here.
        viewModel.reloadLanguages().observe(getViewLifecycleOwner(), resource -> {
            //noinspection ConstantConditions
            switch (resource.getStatus()) {
                case LOADING:
                    hud.setLabel("Loading languages...");
                    hud.show();
                    break;
                case ERROR:
                    hud.dismiss();
                    Toast.makeText(getContext(), viewModel.getProblemText(), Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    hud.dismiss();
                    Toast.makeText(getContext(), "Language reloaded!", Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    private void getLabelList(final String code) {
        // code is the language code whose labels are fetched. On success the labels are applied,
        // CHANGE_LANG_STORED is broadcast, the title is reset, and invalidateAll rebinds every
        // bound view so the new labels appear at once.
        viewModel.reloadLabels(code).observe(getViewLifecycleOwner(), resource -> {
            //noinspection ConstantConditions
            switch (resource.getStatus()) {
                case LOADING:
                    hud.setLabel("Loading labels...");
                    hud.show();
                    break;
                case ERROR:
                    hud.dismiss();
                    Toast.makeText(getContext(), viewModel.getProblemText(), Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    hud.dismiss();
                    viewModel.setupLanguageLabels(resource.getData());

                    // broadcast new language setting
                    Intent broadcastIntent = new Intent("com.fenvitix.single.sensor.CHANGE_LANG_STORED");
                    getActivity().sendBroadcast(broadcastIntent);

                    setupUiText();
                    dataBinding.invalidateAll();

                    Toast.makeText(getContext(), "Labels reloaded!", Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }


    private void onActivatedSensorClicked() {
        // Only the package com.fenvitix.single.sensor.dmo lets the user pick a sensor, with a
        // bottom-in transition. Any other package shows an information dialog whose only button
        // closes it.
        if (getActivity().getPackageName().equals("com.fenvitix.single.sensor.dmo")) {
            startActivityForResult(new Intent(getActivity(), STSensorOptionActivity.class), SENSOR_ACTIVATION_REQUEST_CODE);
            getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
        } else {
            new STAlertDialog.Builder(getActivity())
                    .setTitle(viewModel.getTranslation("activated_sensor_text"))
                    .setMessage(viewModel.getTranslation("activated_sensor_info"))
                    .setNegativeButton(viewModel.getTranslation("ok_button").toUpperCase(), () -> {
                        // noop
                    })
                    .create()
                    .show();
        }
    }


    private void onSensorModelClicked() {
        // Same package check as onActivatedSensorClicked. The option_dialog extra tells
        // STOptionDialogActivity to list sensor models.
        if (getActivity().getPackageName().equals("com.fenvitix.single.sensor.dmo")) {
            Intent popIntent = new Intent(getActivity(), STOptionDialogActivity.class);
            popIntent.putExtra("option_dialog", "option_select_sensor_model");
            startActivityForResult(popIntent, SELECT_SENSOR_MODEL_REQUEST_CODE);
            getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
        } else {
            new STAlertDialog.Builder(getActivity())
                    .setTitle(viewModel.getTranslation("sensor_model_text"))
                    .setMessage(viewModel.getTranslation("sensor_model_info"))
                    .setNegativeButton(viewModel.getTranslation("ok_button").toUpperCase(), () -> {
                        // noop
                    })
                    .create()
                    .show();
        }
    }


    private void onTzLayoutClicked() {
        // Plain navigation with a left-push transition; no result is requested.
        // onFindSensorLayoutClicked does the same for the finder screen.
        startActivity(new Intent(getActivity(), STTzSettingActivity.class));
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }


    private void onFindSensorLayoutClicked() {
        startActivity(new Intent(getActivity(), STTzFinderActivity.class));
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }


    private void onSelectToneClicked() {
        // The picker lists notification tones with no silent or default entries. It preselects the
        // stored tone only when a non-empty one is stored. It is launched through
        // activityResultLauncher, and handleActivityResult has the branch that reads
        // EXTRA_RINGTONE_PICKED_URI.
        String uri = STSettingPreference.getNotificationToneUri(getContext());
        Log.d(TAG, "onClick: IKT-tone-uri: " + uri);
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, viewModel.getTranslation("select_tone_text"));
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
        if (uri != null && !uri.equals("")) {
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(uri));
        }
        activityResultLauncher.launch(intent);
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }


    private void onSelectCountryClicked() {
        // The option_dialog extra selects the list STOptionDialogActivity shows; here it is
        // countries.
        Intent popIntent = new Intent(getActivity(), STOptionDialogActivity.class);
        popIntent.putExtra("option_dialog", "option_select_country");
        startActivityForResult(popIntent, SELECT_COUNTRY_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }


    private void onSelectLanguageClicked() {
        // Shows the language list. handleActivityResult's SELECT_LANGUAGE_REQUEST_CODE branch
        // reads the chosen STLanguageEntity from the dialog_intent_result extra.
        Intent popIntent = new Intent(getActivity(), STOptionDialogActivity.class);
        popIntent.putExtra("option_dialog", "option_select_language");
        startActivityForResult(popIntent, SELECT_LANGUAGE_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.bottomin, R.anim.normal);
    }


    private void onReloadLanguageClicked() {
        reloadLanguages();
    }


    private void onReloadLabelClicked() {
        // Reloads labels for the stored language through getLabelList, the same path a new
        // language selection takes.
        String language = STSettingPreference.getLanguage(getContext());
        getLabelList(language);
    }


    private void onRateAppClicked() {
        // Creates a new STReviewHandler with the fragment context on each tap.
        new STReviewHandler(getContext()).onRateAppClicked();
    }


    private void onAboutAppClicked() {
        Intent intent = new Intent(getContext(), STAboutActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }



    private void onViewDebuggingLogClicked() {
        startActivity(new Intent(getActivity(), STLogListActivity.class));
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }


    private void checkPhoneStatePermission() {
        int check = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE);
        Log.d(TAG, "IKT-checkPhoneStatePermission: " + check);
        // When permission is already granted, the send-logs screen opens at once. When a rationale
        // is due, the user gets a toast and a request is launched. Otherwise a request is
        // launched, and a grant is handled in the READ_PHONE_STATE branch of
        // handlePermissionResult.
        if (check == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-checkPhoneStatePermission permission granted");

            STSegue.sendLogsSegue(getActivity());
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_PHONE_STATE)) {
            Log.d(TAG, "IKT-checkPhoneStatePermission permission NOT granted");
            Toast.makeText(getContext(), "Read phone state permission required", Toast.LENGTH_SHORT).show();
            launchPhoneStateAccessPermissionRequest();
        } else {
            Log.d(TAG, "IKT-checkPhoneStatePermission permission NOT granted - request permission");
            launchPhoneStateAccessPermissionRequest();
        }
    }


    private void onSendDebuggingFileClicked() {
        // Sends the log directly, with no phone-state check. The guards run in order: an attached
        // fragment, a network connection, then location, where either a fine or a coarse grant is
        // enough. The log is then fetched and passed along observeSupportPayloadWithPendingPhoto,
        // prepareSupportPayloadForQueue and createJiraIssue.
        if (getContext() == null) return;

        if (!STNetworkUtils.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "Not online!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "sendEmailLog: TRG-access to location permission required");
            Toast.makeText(getContext(), "Permission to access location service is required", Toast.LENGTH_SHORT).show();
            return;
        }

        String description = viewModel.getSendLogsDesc();
        // Example: a description of three spaces trims to length 0, so the fixed default text is
        // used instead.
        if (description == null || description.trim().length() <= 0) {
            description = "This ticket is created automatically when the user sends the app's logcat from app's settings - no description from user";
        }

        STLogcatHandler.getLogForCreatingIssue(viewModel.getLogRepository(), description).
                observe(getViewLifecycleOwner(), resource -> {
            //noinspection ConstantConditions
            switch (resource.getStatus()) {
                case LOADING:
                    STUtils.showHudWithHandling(getActivity(), hud);
                    break;
                case ERROR:
                    STUtils.dismissHudWithHandling(getActivity(), hud);
                    Toast.makeText(getContext(), viewModel.getProblemText(), Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    STUtils.dismissHudWithHandling(getActivity(), hud);

                    // Continues only with a payload and an attached context. An
                    // ActivityNotFoundException thrown by the next step is caught and shown as a
                    // try-again toast.
                    if (resource.getData() != null && getContext() != null) {
                        try {
                            observeSupportPayloadWithPendingPhoto(resource.getData());
                        } catch (ActivityNotFoundException exception){
                            Toast.makeText(getContext(), "Oops, cannot send the logs right now. Please try again later.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), viewModel.getProblemText(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
    }


    private void prepareSupportPayloadForQueue(STSupportPayload payload) {
        // Acts at most once per send. The flag is cleared before createJiraIssue, so later
        // emissions of the queue LiveData do nothing. In this class, only the 8115 branch of
        // handleActivityResult sets the flag to true.
        viewModel.prepareSupportPayloadForQueue().observe(getViewLifecycleOwner(), queue -> {
            try{
                if (viewModel.getShouldSendLog()) {
                    viewModel.setShouldSendLog(false);

                    createJiraIssue(viewModel.updateSTSupportPayloadWithQueue(payload, queue));
                }
            } catch (ActivityNotFoundException exception){
                Toast.makeText(getContext(), "Oops, cannot send the logs right now. Please try again later.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void observeSupportPayloadWithPendingPhoto(STSupportPayload payload) {
        // Adds any pending photo to the payload before it is queued. A SUCCESS with null data
        // shows the problem toast and stops the chain.
        viewModel.prepareSupportPayloadForPendingPhoto(payload).observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    STUtils.showHudWithHandling(getActivity(), hud);
                    break;
                case ERROR:
                    STUtils.dismissHudWithHandling(getActivity(), hud);
                    Toast.makeText(getContext(), viewModel.getProblemText(), Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    STUtils.dismissHudWithHandling(getActivity(), hud);

                    if (resource.getData() != null) {
                        try {
                            prepareSupportPayloadForQueue(resource.getData());
                        } catch (ActivityNotFoundException exception){
                            Toast.makeText(getContext(), "Oops, cannot send the logs right now. Please try again later.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), viewModel.getProblemText(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
    }


    private void createJiraIssue(STSupportPayload payload) {
        // An issue counts as created only when SUCCESS carries a response with code 201 and
        // non-null inner data. That response is then used for both the ticket step and the
        // attachment upload. Any other SUCCESS shape shows the problem toast; ERROR shows the
        // resource's own message.
        viewModel.createJiraIssue(payload).observe(getViewLifecycleOwner(), resource -> {
            //noinspection ConstantConditions
            switch (resource.getStatus()) {
                case LOADING:
                    STUtils.showHudWithHandling(getActivity(), hud);
                    break;

                case ERROR:
                    STUtils.dismissHudWithHandling(getActivity(), hud);
                    Toast.makeText(getContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
                    break;

                case SUCCESS:
                    STUtils.dismissHudWithHandling(getActivity(), hud);

                    if (resource.getData() != null) {
                        if (resource.getData().getCode() != null && resource.getData().getCode() == 201
                                && resource.getData().getData() != null) {
                            Log.d(TAG, "createIssue: success creating new issue!");
                            // Add hubspot ticket
                            createHubspotTixIfApplicable(payload, resource.getData().getData());
                            onIssueCreated(resource.getData().getData().getId(), payload);
                        } else {
                            Toast.makeText(getContext(), viewModel.getProblemText(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), viewModel.getProblemText(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
    }

    private void createHubspotTixIfApplicable(STSupportPayload payload, STJiraCreateIssueResponse jiraRes) {
        // Create ticket in Hubspot if it's not internal
        viewModel.updateHubspotTixHandler(payload, jiraRes);
        viewModel.getHubspotTixHandler().setCallback(new STSupportHubspotTixHandler.STSupportHubspotTixHandlerCallback() {
            @Override
            public void onHubspotTixDidCreated(STHubspotCreateTixResponse response, int responseCode) {
                Log.d(TAG, "onHubspotTixDidCreated: IKT-hubspot tix created successfully!");
            }

            @Override
            public void onHubspotTixDidFailure(String error, int errCode) {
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
        viewModel.getHubspotTixHandler().execute();
    }


    private void onIssueCreated(String responseId, STSupportPayload payload) {
        // Records the issue in the view model, then uploads the payload's attachments to that
        // issue.
        viewModel.onIssueCreated(responseId, payload);

        // Upload the log + screenshot as attachments of the issue
        new STSupportJiraAttachmentUploader(payload, viewModel.getJiraRepository(), new STSupportJiraAttachmentUploader.STSupportJiraAttachmentUploaderCallback() {
            @Override
            public void onAttachmentUploading(STSupportAttachment attachment) {
                // Any attachment type other than log is labelled as a screenshot while it uploads.
                String hudLabel = attachment.getType() == STSupportAttachmentType.log ? "Uploading log..." : "Uploading screenshot...";
                hud.setLabel(hudLabel);
                STUtils.showHudWithHandling(getActivity(), hud);
            }

            @Override
            public void onAttachmentUploadStarted() {
            }

            @Override
            public void onAttachmentUploadSuccess(STSupportAttachment uploadedFile) {
                STUtils.dismissHudWithHandling(getActivity(), hud);
            }

            @Override
            public void onAttachmentUploadFailed(STSupportAttachment attachment) {
                // A failed upload also dismisses the hud and opens the completed screen, so the
                // user reaches that screen even when an attachment fails.
                STUtils.dismissHudWithHandling(getActivity(), hud);

                STSegue.feedbackAssistantCompletedSegue(getActivity());
            }

            @Override
            public void onAttachmentUploadFinished() {
                STUtils.dismissHudWithHandling(getActivity(), hud);

                STSegue.feedbackAssistantCompletedSegue(getActivity());
            }
        }).proceed();
    }




    private void onStopDebuggingClicked() {
        stopLogging();
    }


    /**
     * Broadcast receiver
     * Receives off duty and debugging started/stopped broadcasts
     */
    private class STSettingBroadcastReceiver extends BroadcastReceiver {
        /**
         * As an inner class, the receiver reads dataBinding and the fragment's context directly.
         * The off-duty action rebinds all views. A debugging start or stop rebuilds the debugging
         * rows from the stored logging flag, and a start also tells the user to scroll down to
         * them. The getContext checks skip this work once the fragment is detached.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: receive intent from off duty");
            if (intent != null) {
                if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER")) {
                    dataBinding.invalidateAll();
                } else if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.DEBUGGING_STARTED")) {
                    if (getContext() != null) {
                        Log.d(TAG, "onReceive: IKT-debugging start broadcast received...");
                        setupDebuggingOption();
                        Toast.makeText(getContext(), "Scroll down to view debugging details", Toast.LENGTH_SHORT).show();
                    }
                } else if (intent.getAction() != null && intent.getAction().equals("com.fenvitix.single.sensor.DEBUGGING_STOPPED")) {
                    if (getContext() != null) {
                        Log.d(TAG, "onReceive: IKT-debugging stop broadcast received...");
                        setupDebuggingOption();
                    }

                }
            }

        }
    }
}
