/*
 * Counts completed deliveries in user preferences and, at the ten and fifty delivery marks, walks
 * the user through a chain of dialogs asking for a store rating. A milestone prompt and the manual
 * rate action both lead to the same follow-ups: yes offers a five-star rating and opens the store
 * listing, no offers to send feedback by email. Milestone flags in preferences keep each mark from
 * prompting again once set. The held context builds every dialog and starts every activity.
 */
package com.fenvitix.single.handler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;

public class STReviewHandler {
    private static final String TAG = "STReviewHandler";
    /**
     * Thresholds are compared with >=, so a count that passes a mark still triggers it; for
     * example, 11 still gives the ten prompt if it was not asked yet.
     */
    private static final int NUMBER_OF_DELIVERY_FOR_FIRST_REVIEW = 10;
    private static final int NUMBER_OF_DELIVERY_FOR_SECOND_REVIEW = 50;
    /**
     * An Activity context is needed, since the appcompat AlertDialog builder creates every prompt
     * from it.
     */
    private final Context context;

    public STReviewHandler(Context context) {
        this.context = context;
    }

    /**
     * Counts a shipment only when the user is a driver or has switched to the dispatcher role, and
     * its status is not exactly "Picked Up". A driver's "Delivered" shipment adds one. A "Picked
     * Up" shipment or a null one only logs.
     */
    public void updateDeliveryCount(STShipmentEntity shipment) {
        if (shipment != null) {
            if (STUserPreference.isDriver() || STUserPreference.getUserSwitchedRole().equals("dispatcher")) {
                // increase the delivery count unless the shipment is a pickup
                if (!shipment.getShipmentStatus().equals("Picked Up")) {
                    Log.d(TAG, "updateDeliveryCount: IKT-shipment " + shipment.getShipmentNbr() + " is for delivered");
                    STUserPreference.updateDeliveredShipmentCount(context);
                } else {
                    // this must be pickup, so count can't be updated
                    Log.d(TAG, "updateDeliveryCount: IKT-not updating the delivery count as provided shipment is for pickup!");
                }
            } else {
                Log.d(TAG, "updateDeliveryCount: IKT-NOT a driver or dispatcher, so no delivery update.");
            }

        } else {
            Log.d(TAG, "updateDeliveryCount: IKT-provided shipment is null..");
        }

    }

    /**
     * Adds one with no null, role or status check.
     */
    public void updateDeliveryCount() {
        // called for delivery from queue processing
        Log.d(TAG, "updateDeliveryCount: IKT-this is update from the queue processing!");
        STUserPreference.updateDeliveredShipmentCount(context);
    }

    /**
     * Reads the stored count once and shows at most one prompt per call; for example, a count of
     * 12 with the ten flag unset prompts and sets that flag, while 9 does nothing.
     */
    public void checkForAskingAppReview() {
        // check here whether we need to ask for app review
        int deliveryCount = STUserPreference.getDeliveredShipmentCount(context);
        Log.d(TAG, "checkForAskingAppReview: IKT-delivered shipment count: " + deliveryCount);
        // The 50 check comes first. With a count of 55 and neither flag set, this call asks once
        // and marks both milestones as asked, so no ten prompt follows on a later call.
        if (deliveryCount >= NUMBER_OF_DELIVERY_FOR_SECOND_REVIEW && !STUserPreference.isAppReviewQuestionAskedOnFifty(context)) {
            // now ask to rate fifty
            askForAppReview();
            STUserPreference.setAppReviewQuestionAskedOnFifty(context, true);
            STUserPreference.setAppReviewQuestionAskedOnTen(context, true);
        } else if (deliveryCount >= NUMBER_OF_DELIVERY_FOR_FIRST_REVIEW && !STUserPreference.isAppReviewQuestionAskedOnTen(context)) {
            askForAppReview();
            STUserPreference.setAppReviewQuestionAskedOnTen(context, true);
        }
    }

    private void askForAppReview() {
        // Re-reads the count so the message shows the current total rather than the milestone; 12
        // deliveries show 12, not 10.
        int deliveryCount = STUserPreference.getDeliveredShipmentCount(context);
        new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setMessage(String.format(STLabelProvider.getInstance().getStringValue("delivery_milestone"), deliveryCount))
                .setPositiveButton(STLabelProvider.getInstance().getStringValue("yes_text").toUpperCase(), (di, i) -> {
                    proceedWithYesAnswerForHappy();
                })
                .setNegativeButton(STLabelProvider.getInstance().getStringValue("no_text").toUpperCase(), (di, i) -> {
                    proceedWithNoAnswerForHappy();
                })
                .show();
    }

    /**
     * Starts the same happy-or-not flow as a milestone prompt, but neither reads nor changes the
     * delivery count or the flags.
     */
    public void onRateAppClicked() {
        new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setMessage(STLabelProvider.getInstance().getStringValue("happy_with_app"))
                .setPositiveButton(STLabelProvider.getInstance().getStringValue("yes_text").toUpperCase(), (di, i) -> {
                    proceedWithYesAnswerForHappy();
                })
                .setNegativeButton(STLabelProvider.getInstance().getStringValue("no_text").toUpperCase(), (di, i) -> {
                    proceedWithNoAnswerForHappy();
                })
                .show();
    }

    /**
     * The store name fills the format argument of the give_five_stars label.
     */
    private void proceedWithYesAnswerForHappy() {
        new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setMessage(String.format(STLabelProvider.getInstance().getStringValue("give_five_stars"), "Google PlayStore"))
                .setPositiveButton(STLabelProvider.getInstance().getStringValue("yes_text").toUpperCase(), (di, i) -> {
                    proceedWithYesAnswerForFiveStars();
                })
                .setNegativeButton(STLabelProvider.getInstance().getStringValue("no_text").toUpperCase(), (di, i) -> {
                    di.dismiss();
                })
                .show();
    }

    /**
     * Yes opens an email chooser for feedback; no only dismisses.
     */
    private void proceedWithNoAnswerForHappy() {
        new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setMessage(STLabelProvider.getInstance().getStringValue("what_do_you_think"))
                .setPositiveButton(STLabelProvider.getInstance().getStringValue("yes_text").toUpperCase(), (di, i) -> {
                    proceedToSendEmail();
                })
                .setNegativeButton(STLabelProvider.getInstance().getStringValue("no_text").toUpperCase(), (di, i) -> {
                    // dismiss the dialog
                    di.dismiss();
                })
                .show();
    }

    private void proceedWithYesAnswerForFiveStars() {
        tryToOpenPlayStore();
    }

    /**
     * Builds a send intent with the feedback recipient, an empty CC entry and a subject built from
     * the app name. It then lets the user pick an email app through a chooser titled with the
     * provide_feedback label.
     */
    private void proceedToSendEmail() {
        String[] TO = {"feedback@helpdesk.example"};
        String[] CC = {""};
        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("vnd.android.cursor.dir/email");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, String.format("%s %s", context.getResources().getString(R.string.app_name), " - Feedback"));
        context.startActivity(Intent.createChooser(emailIntent, STLabelProvider.getInstance().getStringValue("provide_feedback")));
    }

    /**
     * Tries the market link first, then the https store page, and shows a toast only when neither
     * can be opened.
     */
    private void tryToOpenPlayStore() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        String myPackage = context.getPackageName();
        // Maps the dmo package name to the main package, so that listing is opened instead.
        if (myPackage.equals("com.fenvitix.single.sensor.dmo")) {
            myPackage = "com.fenvitix.single.sensor";
        }
        intent.setData(Uri.parse("market://details?id=" + myPackage));
        if (!rateViaPlayStore(intent)) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + myPackage));
            if (!rateViaPlayStore(intent)) {
                Toast.makeText(context, STLabelProvider.getInstance().getStringValue("cannot_open_ps_text"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true once the activity starts. A missing handler is caught and reported as false so
     * the caller can try the next link; any other exception propagates.
     */
    private boolean rateViaPlayStore(Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {

        }
        return false;
    }
}
