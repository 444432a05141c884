/*
 * Shows a self-help alert for a detected issue and, when asked, opens its resolution screen.
 * Creating a handler immediately stores a triggered-issue record with a new id, the issue's
 * display name, false and the current time. The alert buttons later update that record with
 * whether the user chose to check the resolution. The static factories build the info object from
 * an activity, issue id, severity, title and message, and can also attach a callback that hears
 * which button was tapped.
 */
package com.fenvitix.single.handler;

import android.app.Activity;
import android.util.Log;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.v4.support.STAlertInfo;
import com.fenvitix.single.data.model.v4.support.STIssueInfo;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpHandlerButtonAction;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpHandlerButtonType;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportTriggeredIssue;
import com.fenvitix.single.data.repository.STSupportIssueRepository;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog;
import com.fenvitix.single.utils.STSegue;
import com.fenvitix.single.utils.STSupportSelfHelpUtils;

import java.util.Date;

public class STSupportSelfHelpHandler {
    private static final String TAG = "STSupportSHHandler";
    /**
     * Created per handler; used both to record the triggered issue and to look up the issue shown
     * by showResolution.
     */
    private final STSupportIssueRepository issueRepository = new STSupportIssueRepository();
    private final STSupportSelfHelpInfo selfHelpInfo;
    private STSupportTriggeredIssue triggeredIssue;
    private  STSupportSelfHelpHandlerCallback callback;

    /**
     * Stores the record in the constructor, so every handler counts as a triggered issue even if
     * showAlert is never called.
     */
    public STSupportSelfHelpHandler(STSupportSelfHelpInfo selfHelpInfo) {
        this.selfHelpInfo = selfHelpInfo;
        initTriggeredIssue();
    }

    public static STSupportSelfHelpHandler from(STSupportSelfHelpInfo selfHelpInfo) {
        return new STSupportSelfHelpHandler(selfHelpInfo);
    }

    public static STSupportSelfHelpHandler with(Activity activity, STIssueIdString issueId, STSupportAlertSeverity severity, String title, String message) {
        STSupportSelfHelpInfo selfHelpInfo = new STSupportSelfHelpInfo(activity, issueId, severity, title, message);
        return new STSupportSelfHelpHandler(selfHelpInfo);
    }

    public static STSupportSelfHelpHandler with(Activity activity, STIssueIdString issueId, STSupportAlertSeverity severity, String title, String message, STSupportSelfHelpHandlerCallback callback) {
        STSupportSelfHelpInfo selfHelpInfo = new STSupportSelfHelpInfo(activity, issueId, severity, title, message);
        STSupportSelfHelpHandler supportSelfHelpHandler = new STSupportSelfHelpHandler(selfHelpInfo);
        supportSelfHelpHandler.setCallback(callback);
        return supportSelfHelpHandler;
    }

    public void setCallback(STSupportSelfHelpHandlerCallback callback) {
        this.callback = callback;
    }

    private void initTriggeredIssue() {
        triggeredIssue = new STSupportTriggeredIssue(
                STSupportSelfHelpUtils.objectId(),
                selfHelpInfo.getIssueId().getDisplayName(),
                false,
                new Date()
        );
        // insert
        issueRepository.storeTriggeredIssue(triggeredIssue, null);
    }

    /**
     * Passes the same record created at construction, with true for the resolve button and false
     * for close.
     */
    private void updateTriggeredIssue(boolean checkedResolution) {
        // update
        issueRepository.updateTriggeredIssue(triggeredIssue, checkedResolution);
    }

    public void showAlert() {
        // check if the activity is not finishing!
        if (STSupportSelfHelpUtils.validActivity(selfHelpInfo.getActivity())) {

            String alertResButtonTitle = STLabelProvider.getInstance().getStringValue("check_how_to_resolve");
            // A null or empty custom title falls back to the check-how-to-resolve label.
            String resButtonTitle = (selfHelpInfo.getResButtonTitle() == null || selfHelpInfo.getResButtonTitle().isEmpty()) ? alertResButtonTitle : selfHelpInfo.getResButtonTitle();
            // Cancelable only when the alert is closeable, matching the close button added below,
            // so a non-closeable alert offers only the resolve button.
            STAlertDialog.Builder builder = new STAlertDialog.Builder(selfHelpInfo.getActivity())
                    .setTitle(selfHelpInfo.getTitle())
                    .setMessage(selfHelpInfo.getMessage())
                    .setCancelable(selfHelpInfo.getCloseableAlert())
                    .setPositiveButton(resButtonTitle, () -> {
                        // The record is updated before the action so the tap is stored even if
                        // showResolution then finds the activity gone. For showPodQueues only a
                        // log line is written, yet the callback still receives open.
                        updateTriggeredIssue(true);
                        if (selfHelpInfo.getAction() == STSupportSelfHelpHandlerButtonAction.showResolution) {
                            showResolution();
                        } else if (selfHelpInfo.getAction() == STSupportSelfHelpHandlerButtonAction.showPodQueues) {
                            Log.d(TAG, "showAlert: IKT-showing POD queues screen action...");
                        }

                        if (callback != null) {
                            callback.onButtonTapped(STSupportSelfHelpHandlerButtonType.open);
                        }
                    });

            // The close button exists only for closeable alerts; it records false and reports
            // close.
            if (selfHelpInfo.getCloseableAlert()) {
                String closeText = STLabelProvider.getInstance().getStringValue("close_text");
                builder.setNegativeButton(closeText, () -> {
                    updateTriggeredIssue(false);
                    if (callback != null) {
                        callback.onButtonTapped(STSupportSelfHelpHandlerButtonType.close);
                    }
                });
            }

            builder.create().show();
        } else {
            Log.d(TAG, "showAlert: IKT-oh no, the activity is null or is finishing!");
        }
    }

    /**
     * Replaces any earlier callback before showing.
     */
    public void showAlert(STSupportSelfHelpHandlerCallback callback) {
        setCallback(callback);
        showAlert();
    }

    /**
     * Also callable directly, in which case the triggered-issue record is not updated. The
     * screenshot is taken before navigating so it captures the screen that raised the alert.
     */
    public void showResolution() {
        if (STSupportSelfHelpUtils.validActivity(selfHelpInfo.getActivity())) {
            // take a screenshot for the feedback!
            String screenShotFileName = STSupportSelfHelpUtils.takeScreenshotForFeedback(selfHelpInfo.getActivity());
            Log.d(TAG, "showAlert: IKT-screenshot file name: " + screenShotFileName);

            STSupportIssue issue = issueRepository.issueWithId(selfHelpInfo.getIssueId());
            // An id with no stored issue falls back to the no-resolution issue carrying the alert
            // message, so the resolution screen always gets an issue.
            if (issue == null) {
                issue = new STSupportIssue(STIssueIdString.noResolutionIssue, selfHelpInfo.getMessage(), null);
            }

            // Bundles the screen name, title and message with the issue and the screenshot file
            // name for the resolution screen.
            STAlertInfo alertInfo = new STAlertInfo(STSupportSelfHelpUtils.viewControllerName(selfHelpInfo.getActivity()), selfHelpInfo.getTitle(), selfHelpInfo.getMessage());
            STIssueInfo info = new STIssueInfo(issue.getId(), issue.getIssue(), screenShotFileName, alertInfo);

            // start resolution screen!
            STSegue.supportResolutionSegue(selfHelpInfo.getActivity(), issue.getIssueId(), info, false);
        } else {
            Log.d(TAG, "showResolution: IKT-oh no, the activity is null or is finishing!");
        }
    }

    /**
     * Called with open after the resolve button's action and with close from the close button.
     */
    public interface STSupportSelfHelpHandlerCallback {
        void onButtonTapped(STSupportSelfHelpHandlerButtonType type);
    }
}
