/*
 * Maps the HTTP status code of a failed request to the alert the user sees. The Builder collects
 * the activity, status code, account repository, optional title, message and display callback,
 * then builds a handler and calls showAlert on it once. showAlert sends 401 and 403 to the
 * token-expired dialog, 405 to an okay alert, the listed 5xx codes to a server-error self-help
 * alert and every other code to a generic unknown-error self-help alert. showLoginAlert keeps the
 * 5xx branch and uses login-failure labels for every other code. Both self-help paths show the
 * alert, through the optional self-help callback when one is set, and then report the issue id to
 * the optional display callback.
 */
package com.fenvitix.single.handler;

import android.app.Activity;
import android.util.Log;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.utils.STSupportSelfHelpUtils;
import com.fenvitix.single.utils.STUtils;

import java.net.HttpURLConnection;

public class STSupportStatusCodeAlertHandler {
    private static final String TAG = "STSupportSCAlertHandler";

    /**
     * Called only from the two self-help paths, after the alert has been handed to
     * STSupportSelfHelpHandler, with genericUnknownError or generic5xxError; the token-expired and
     * 405 branches never call it.
     */
    public interface STSupportStatusCodeAlertHandlerCallback {
        void onAlertDisplayed(STIssueIdString issueId);
    }

    private final STAccountRepository accountRepository;
    private final Activity activity;
    private final STSupportStatusCodeAlertHandlerCallback callback;
    /**
     * Fixed at construction; it picks the branch in every showAlert and showLoginAlert call and is
     * appended to the user-facing messages.
     */
    private final int statusCode;
    /**
     * Computed once from the activity in the constructor and used only in log lines.
     */
    private final String viewControllerName;

    /**
     * Optional and set after construction; when non-null it selects the
     * STSupportSelfHelpHandler.showAlert overload that takes a callback.
     */
    private STSupportSelfHelpHandler.STSupportSelfHelpHandlerCallback handlerCallback;

    /**
     * Title, message and callback are optional; any left unset reach the handler as null.
     */
    public static class Builder {
        private final STAccountRepository accountRepository;
        private final Activity activity;
        private STSupportStatusCodeAlertHandlerCallback callback;
        private String message;
        private String title;
        private final int statusCode;
        public Builder(Activity activity, int statusCode, STAccountRepository accountRepository) {
            this.accountRepository = accountRepository;
            this.activity = activity;
            this.statusCode = statusCode;
        }

        public Builder setCallback(STSupportStatusCodeAlertHandlerCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each call builds a fresh handler, so calling it twice shows two alerts.
         */
        public void showAlert() {
            STSupportStatusCodeAlertHandler handler = new STSupportStatusCodeAlertHandler(
                activity, statusCode, accountRepository, callback
            );
            handler.showAlert(title, message);
        }

        /**
         * Same as showAlert() but installs the self-help callback before the alert is chosen, so
         * the self-help paths use the callback overload.
         */
        public void showAlert(STSupportSelfHelpHandler.STSupportSelfHelpHandlerCallback handlerCallback) {
            STSupportStatusCodeAlertHandler handler = new STSupportStatusCodeAlertHandler(
                    activity, statusCode, accountRepository, callback
            );
            handler.setHandlerCallback(handlerCallback);
            handler.showAlert(title, message);
        }
    }

    public STSupportStatusCodeAlertHandler(
        Activity activity,
        int statusCode,
        STAccountRepository accountRepository,
        STSupportStatusCodeAlertHandlerCallback callback
    ) {
        this.activity = activity;
        this.statusCode = statusCode;
        this.accountRepository = accountRepository;
        this.callback = callback;

        this.viewControllerName = STSupportSelfHelpUtils.viewControllerName(activity);
    }

    public void setHandlerCallback(STSupportSelfHelpHandler.STSupportSelfHelpHandlerCallback handlerCallback) {
        this.handlerCallback = handlerCallback;
    }

    public void showAlert(String errorTitle, String errorMessage) {
        switch (statusCode) {
            case HttpURLConnection.HTTP_UNAUTHORIZED:
            case HttpURLConnection.HTTP_FORBIDDEN:

                // When the activity fails this check nothing is shown and the display callback is
                // not called.
                if (STSupportSelfHelpUtils.validActivity(activity)) {
                    STUtils.showTokenExpiredDialog(
                          activity,
                          accountRepository
                    );
                }

                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
            case HttpURLConnection.HTTP_NOT_IMPLEMENTED:
            case HttpURLConnection.HTTP_BAD_GATEWAY:
            case HttpURLConnection.HTTP_UNAVAILABLE:
            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                handleServerErrorCase(errorTitle);
                break;
            // 405 ignores errorMessage and always shows the "passed_validation_failed" label under
            // the caller's title.
            case HttpURLConnection.HTTP_BAD_METHOD:

                if (STSupportSelfHelpUtils.validActivity(activity)) {
                    STUtils.showGenericOkayAlert(
                            activity,
                            errorTitle,
                            STLabelProvider.getInstance().getStringValue("passed_validation_failed")
                    );
                }

                break;
            // With errorMessage "Bad input" and code 404 the text is the oops_problem label, then
            // "\nBad input\n", then " - 404"; a null or empty message leaves just the label
            // followed by " - 404".
            default:
                String otherErrorMessage = "";
                if (errorMessage != null && !errorMessage.isEmpty()) {
                    otherErrorMessage = String.format("\n%s\n", errorMessage);
                }

                handleDefaultErrorCase(
                    errorTitle,
                    String.format(
                        "%s%s - %s",
                        STLabelProvider.getInstance().getStringValue("oops_problem"),
                        otherErrorMessage,
                        statusCode
                    )
                );
                break;
        }
    }

    /**
     * Unlike showAlert, 401, 403 and 405 are not special here; they fall to the default branch,
     * where errorTitle is ignored in favour of the login-failure labels.
     */
    public void showLoginAlert(String errorTitle) {
        switch (statusCode) {
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
            case HttpURLConnection.HTTP_NOT_IMPLEMENTED:
            case HttpURLConnection.HTTP_BAD_GATEWAY:
            case HttpURLConnection.HTTP_UNAVAILABLE:
            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                handleServerErrorCase(errorTitle);
                break;
            default:
                handleDefaultErrorCase(
                    STLabelProvider.getInstance().getStringValue("login_failed_text"),
                    STLabelProvider.getInstance().getStringValue("login_failed_message")
                );
                break;
        }
    }

    /**
     * Static entry point that only returns a Builder; nothing is shown until a Builder showAlert
     * method runs.
     */
    public static STSupportStatusCodeAlertHandler.Builder build(
        Activity activity,
        int statusCode,
        STAccountRepository accountRepository
    ) {
        return new Builder(activity, statusCode, accountRepository);
    }

    /**
     * Guards only on a non-null activity, not on validActivity as the token-expired and 405
     * branches do.
     */
    private void handleDefaultErrorCase(String title, String message) {
        Log.d(TAG, "handleServerErrorCase: IKT-got unknown error, code for " + viewControllerName + ": " +statusCode);
        if (activity != null) {
            STSupportSelfHelpInfo supportSelfHelpInfo =
                    new STSupportSelfHelpInfo(
                            activity,
                            STIssueIdString.genericUnknownError,
                            STSupportAlertSeverity.danger,
                            title,
                            message);

            // The self-help handler is created per alert; handlerCallback decides only which
            // showAlert overload runs.
            if (handlerCallback != null) {
                new STSupportSelfHelpHandler(supportSelfHelpInfo).showAlert(handlerCallback);
            } else {
                new STSupportSelfHelpHandler(supportSelfHelpInfo).showAlert();
            }

            // Fires right after showAlert returns, whichever overload was used.
            if (callback != null) {
                callback.onAlertDisplayed(STIssueIdString.genericUnknownError);
            }
        } else {
            Log.d(TAG, "handleDefaultErrorCase: IKT-not able to show alert, activity is null");
        }
    }

    private void handleServerErrorCase(String title) {
        Log.d(TAG, "handleServerErrorCase: IKT-got server error, code for " + viewControllerName + ": " +statusCode);
        if (activity != null) {

            // The message is the server_error label plus the code, so a 503 gives that label
            // followed by " - 503"; the caller's message is not used.
            STSupportSelfHelpInfo supportSelfHelpInfo =
                    new STSupportSelfHelpInfo(
                            activity,
                            STIssueIdString.generic5xxError,
                            STSupportAlertSeverity.danger,
                            title,
                            String.format(
                                    "%s - %s",
                                    STLabelProvider.getInstance().getStringValue("server_error"),
                                    statusCode
                            )
                    );
            if (handlerCallback != null) {
                new STSupportSelfHelpHandler(supportSelfHelpInfo).showAlert(handlerCallback);
            } else {
                new STSupportSelfHelpHandler(supportSelfHelpInfo).showAlert();
            }

            if (callback != null) {
                callback.onAlertDisplayed(STIssueIdString.generic5xxError);
            }
        } else {
            Log.d(TAG, "handleDefaultErrorCase: IKT-not able to show alert, activity is null");
        }
    }
}
