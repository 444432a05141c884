/*
 * Builds and shows a bottom sheet of support options in one of three layouts, then turns the
 * user's pick into either a callback selection or a direct support action. Each show method puts
 * its own leading items first, appends the shared list from otherSupportItems, and gives the
 * dialog two method references: invokeOnDismiss and the matching invoke method. The invoke methods
 * send fixed leading indices to the callback and every later index to handleOtherSupportItem,
 * which tells the shared items apart by title. The Builder collects a context, a fragment manager
 * and an optional callback, and creates a fresh handler for each show call.
 */
package com.fenvitix.single.handler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetDialog;
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem;
import com.fenvitix.single.utils.STKtxUtils;
import com.fenvitix.single.utils.STSegue;
import com.fenvitix.single.utils.STZendeskMessagingUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import zendesk.android.Zendesk;

public class STSupportIntelliSenseSheetHandler {
    private final FragmentManager fragmentManager;
    /**
     * Used only to show toasts; navigation uses the application's current activity instead.
     */
    private Context context;
    /**
     * May be null; every use is guarded, so with no callback, sheet selections and dismissals are
     * silently dropped.
     */
    private STSupportIntelliSenseSheetHandlerCallback callback;

    public STSupportIntelliSenseSheetHandler(Context context, FragmentManager fragmentManager, STSupportIntelliSenseSheetHandlerCallback callback) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.callback = callback;
    }

    /**
     * Full layout: index 0 is on-screen help, index 1 is the issue report, and the shared items
     * start at index 2, which are the positions invokeIntelliSheet relies on.
     */
    public void showIntelliSheet() {
        List<STBottomSheetItem> items = new ArrayList<>();

        STBottomSheetItem onScreenHelp = new STBottomSheetItem(
                STLabelProvider.getInstance().getStringValue("on_screen_help"),
                STLabelProvider.label("on_screen_help_hint"),
                "",
                null,
                false
        );
        items.add(onScreenHelp);

        STBottomSheetItem iHaveIssue = new STBottomSheetItem(
                STLabelProvider.getInstance().getStringValue("i_have_issue"),
                STLabelProvider.label("i_have_issue_hint"),
                "",
                null,
                false
        );
        items.add(iHaveIssue);

        List<STBottomSheetItem> otherItems = otherSupportItems();
        items.addAll(otherItems);

        // Unlike the compose sheet, this title is passed through word capitalisation.
        String title = STKtxUtils.capitalizeWords(STLabelProvider.label("what_can_we_help"));
        STBottomSheetDialog dialog = new STBottomSheetDialog(title, items, false, this::invokeOnDismiss, this::invokeIntelliSheet);
        dialog.show(fragmentManager, "STBottomSheetDialog");
    }

    /**
     * Maps the tapped index back to the item order built in showIntelliSheet, so adding or
     * reordering items there must be mirrored here. For example, with chat support on, index 4 is
     * the contact item and goes to handleOtherSupportItem.
     */
    public Unit invokeIntelliSheet(int index, STBottomSheetItem item) {
        if (index == 0) {
            if (callback != null) {
                callback.onSheetItemSelected(STSupportIntelliSenseSheetSelection.onScreenHelp);
            }
        } else if (index == 1) {
            if (callback != null) {
                callback.onSheetItemSelected(STSupportIntelliSenseSheetSelection.iHaveIssue);
            }
        } else {
            handleOtherSupportItem(item);
        }
        return null;
    }

    /**
     * Compose layout drops on-screen help, so the issue report is index 0 and shared items start
     * at index 1; the title is used without capitalisation.
     */
    public void showIntelliSheetCompose() {
        List<STBottomSheetItem> items = new ArrayList<>();

        STBottomSheetItem iHaveIssue = new STBottomSheetItem(
                STLabelProvider.getInstance().getStringValue("i_have_issue"),
                STLabelProvider.label("i_have_issue_hint"),
                "",
                null,
                false
        );
        items.add(iHaveIssue);

        List<STBottomSheetItem> otherItems = otherSupportItems();
        items.addAll(otherItems);

        STBottomSheetDialog dialog = new STBottomSheetDialog(
                STLabelProvider.label("what_can_we_help"),
                items,
                false,
                this::invokeOnDismiss,
                this::invokeIntelliSheetCompose
        );
        dialog.show(fragmentManager, "STBottomSheetDialog");
    }

    /**
     * Returns feedback and send logs, plus contact support only when the stored user details have
     * chat support enabled, so the list holds two or three items. Every sheet appends this list
     * last, so these items sit after the sheet's own fixed items.
     */
    public List<STBottomSheetItem> otherSupportItems() {
        List<STBottomSheetItem> items = new ArrayList<>();

        STBottomSheetItem feedbackItem = new STBottomSheetItem(
                STLabelProvider.label("feedback_assistant"),
                STLabelProvider.label("feedback_assistant_hint"),
                "",
                null,
                false
        );
        items.add(feedbackItem);

        STBottomSheetItem sendLogsItem = new STBottomSheetItem(
                STLabelProvider.label("send_app_logs"),
                STLabelProvider.label("send_app_logs_hint"),
                "",
                null,
                false
        );
        items.add(sendLogsItem);

        boolean enable_3lines_chat_support = STUserPreference.getUserDetails().chatSupportEnabled();
        if (enable_3lines_chat_support) {
            STBottomSheetItem contactSupport = new STBottomSheetItem(
                    STLabelProvider.label("contact_support"),
                    STLabelProvider.label("contact_support_hint"),
                    "",
                    null,
                    false
            );
            items.add(contactSupport);
        }

        return items;
    }

    /**
     * Index 0 is the issue report; any other index, such as 1 for feedback, is resolved by title
     * in handleOtherSupportItem.
     */
    public Unit invokeIntelliSheetCompose(int index, STBottomSheetItem item) {
        if (index == 0) {
            if (callback != null) {
                callback.onSheetItemSelected(STSupportIntelliSenseSheetSelection.iHaveIssue);
            }
        } else {
            handleOtherSupportItem(item);
        }
        return null;
    }

    /**
     * Identifies the item by comparing its title with the current label text rather than by index,
     * because the shared items sit at different offsets in each sheet. A title matching none of
     * the three labels does nothing, and if two labels had the same text the earlier branch would
     * win.
     */
    private void handleOtherSupportItem(STBottomSheetItem item) {
        if (item.getTitle().equals(STLabelProvider.label("feedback_assistant"))) {
            // Feedback opens from the application's current activity; if there is none, only a
            // toast is shown.
            if (STMainApplication.getInstance().getCurrentActivity() != null) {
                STSegue.feedbackAssistantPagerSegue(STMainApplication.getInstance().getCurrentActivity(), null);
            } else {
                Toast.makeText(context, STLabelProvider.label("feedback_assistant_toast"), Toast.LENGTH_SHORT).show();
            }
        } else if (item.getTitle().equals(STLabelProvider.label("send_app_logs"))) {
            Activity activity = STMainApplication.getInstance().getCurrentActivity();
            if (activity != null) {
                // Logs are sent only when READ_PHONE_STATE is already granted; this code does not
                // request the permission and only shows a toast when it is denied.
                int phoneStatePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
                if (phoneStatePermission == PackageManager.PERMISSION_GRANTED) {
                    // Records which screen the logs come from and switches the messaging helper
                    // into send-logs mode before opening settings.
                    STLogcatHandler.setCurrentActivitySendingLogs(activity.getClass().getSimpleName());
                    STZendeskMessagingUtils.setZendeskMessagingSendLogsMode("YES");
                    STSegue.startSettingsActivity(activity);
                } else {
                    Toast.makeText(context, STLabelProvider.label("send_app_logs_access_toast"), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, STLabelProvider.label("send_app_logs_no_activity_toast"), Toast.LENGTH_SHORT).show();
            }
        } else if (item.getTitle().equals(STLabelProvider.label("contact_support"))) {
            Activity activity = STMainApplication.getInstance().getCurrentActivity();
            // Without a current activity the contact item is ignored with no toast, unlike the
            // other two items.
            if (activity != null) {
                Zendesk.getInstance().getMessaging().showMessaging(activity);
            }
        }
    }

    /**
     * Checklist layout: issue report at index 0, share link at index 1, shared items from index 2;
     * both leading items have empty hints.
     */
    public void showChecklistIntelliSheetCompose() {
        List<STBottomSheetItem> items = new ArrayList<>();

        STBottomSheetItem iHaveIssue = new STBottomSheetItem(
                STLabelProvider.getInstance().getStringValue("i_have_issue"),
                "",
                "",
                null,
                false
        );
        items.add(iHaveIssue);

        STBottomSheetItem shareLinkToDriver = new STBottomSheetItem(
                STLabelProvider.getInstance().getStringValue("share_link_to_driver"),
                "",
                "",
                null,
                false
        );
        items.add(shareLinkToDriver);

        List<STBottomSheetItem> otherItems = otherSupportItems();
        items.addAll(otherItems);

        STBottomSheetDialog dialog = new STBottomSheetDialog(
                STKtxUtils.capitalizeWords(STLabelProvider.label("what_can_we_help")),
                items,
                false,
                this::invokeOnDismiss,
                this::invokeChecklistIntelliSheetCompose
        );
        dialog.show(fragmentManager, "STBottomSheetDialog");
    }

    /**
     * Index 1 maps to the share selection only in this sheet; in showIntelliSheet index 1 is the
     * issue report.
     */
    public Unit invokeChecklistIntelliSheetCompose(int index, STBottomSheetItem item) {
        if (index == 0) {
            if (callback != null) {
                callback.onSheetItemSelected(STSupportIntelliSenseSheetSelection.iHaveIssue);
            }
        } else if (index == 1) {
            if (callback != null) {
                callback.onSheetItemSelected(STSupportIntelliSenseSheetSelection.share);
            }
        } else {
            handleOtherSupportItem(item);
        }
        return null;
    }

    /**
     * Reports a dismissal as the cancel selection through the same callback method used for item
     * picks.
     */
    public Unit invokeOnDismiss() {
        if (callback != null) {
            callback.onSheetItemSelected(STSupportIntelliSenseSheetSelection.cancel);
        }
        return null;
    }

    public static STSupportIntelliSenseSheetHandler.Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new STSupportIntelliSenseSheetHandler.Builder(context, fragmentManager);
    }

    /**
     * Each show method builds a new handler from the fields as they are at that moment, so
     * setCallback must be called before show for the callback to take effect.
     */
    public static class Builder {
        private final Context context;
        private final FragmentManager fragmentManager;
        private STSupportIntelliSenseSheetHandlerCallback callback;

        public Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public STSupportIntelliSenseSheetHandler.Builder setCallback(STSupportIntelliSenseSheetHandlerCallback callback) {
            this.callback = callback;
            return this;
        }

        public void showIntelliSheet() {
            STSupportIntelliSenseSheetHandler handler = new STSupportIntelliSenseSheetHandler(context, fragmentManager, callback);
            handler.showIntelliSheet();
        }

        public void showIntelliSheetCompose() {
            STSupportIntelliSenseSheetHandler handler = new STSupportIntelliSenseSheetHandler(context, fragmentManager, callback);
            handler.showIntelliSheetCompose();
        }

        public void showChecklistIntelliSheetCompose() {
            STSupportIntelliSenseSheetHandler handler = new STSupportIntelliSenseSheetHandler(context, fragmentManager, callback);
            handler.showChecklistIntelliSheetCompose();
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Replaces the context used for later toasts only.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public STSupportIntelliSenseSheetHandlerCallback getCallback() {
        return callback;
    }

    public void setCallback(STSupportIntelliSenseSheetHandlerCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the sheet's outcomes, including cancel on dismissal; items handled directly by
     * handleOtherSupportItem produce no callback.
     */
    public interface STSupportIntelliSenseSheetHandlerCallback {
        void onSheetItemSelected(STSupportIntelliSenseSheetSelection selection);
    }
}
