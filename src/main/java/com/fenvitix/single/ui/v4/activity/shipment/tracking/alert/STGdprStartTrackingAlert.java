/*
 * Shows a tracking-consent dialog for a shipment or a milkrun and reports the choice through a
 * callback. The constructor fixes the labels and a mode flag. showAlertFor fills the message
 * placeholders, and showAlertIfPossible skips missing or finishing activities. When fromGdpr is
 * true, the message gets a leading question, the positive button uses the continue-with-tracking
 * label, and a third button for continuing without tracking is added. Otherwise only cancel and
 * start appear.
 */
package com.fenvitix.single.ui.v4.activity.shipment.tracking.alert;

import android.app.Activity;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo;
import com.fenvitix.single.data.model.v4.tracking.STGdprStartTrackingAlertSelection;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog;

public class STGdprStartTrackingAlert {

    private final Activity activity;
    private final String displayName;
    /**
     * Labels are read from the STLabelProvider singleton when the object is created, so a label
     * change made later is not seen by an existing alert.
     */
    private final String cancelButtonTitle = STLabelProvider.getInstance().getStringValue("cancel_text");
    /**
     * Not final because the constructor replaces it with the start label when fromGdpr is false.
     */
    private String trackingButtonTitle = STLabelProvider.getInstance().getStringValue("continue_w_tracking");

    private final String message = STLabelProvider.getInstance().getStringValue("agree_and_allow_tracking");
    private final String messageQuestion = STLabelProvider.getInstance().getStringValue("enable_shp_tracking");
    private final STGdprStartTrackingAlertCallback callback;
    private final boolean forSliding;

    /**
     * The activity must be non-null here: the app name is read from its resources before the null
     * check in showAlertIfPossible can apply.
     */
    public STGdprStartTrackingAlert(Activity activity, boolean fromGdpr, STGdprStartTrackingAlertCallback callback) {
        this.activity = activity;
        this.forSliding = fromGdpr;
        this.callback = callback;
        displayName = activity.getResources().getString(R.string.app_name);

        if (!fromGdpr) {
            trackingButtonTitle = STLabelProvider.getInstance().getStringValue("start_text");
        }
    }

    public void showAlertFor(STShipmentEntity shipment) {
        // %x, %y and %z are plain text replacements, not format specifiers. For example, the label
        // "Allow %x to track %y? Tap %z" with app name A, shipment number 123 and button title
        // Start becomes "Allow A to track 123? Tap Start".
        String message  = this.message.replace("%x",
                displayName).replace("%y",
                shipment.getShipmentNbr()).replace("%z",
                trackingButtonTitle);

        if (forSliding) {
            // Prepends the question, joined to the message by a single space.
            message = String.format("%s %s", messageQuestion, message);
        }

        showAlertIfPossible(message);
    }

    public void showAlertFor(STShipmentMilkrunInfo milkrun) {
        String message  = this.message.replace("%x",
                displayName)
                .replace("%y", milkrun.getLoadName() != null?milkrun.getLoadName():"Milkrun")
                .replace("%z", trackingButtonTitle);

        if (forSliding) {
            message = String.format("%s %s", messageQuestion, message);
        }

        showAlertIfPossible(message);
    }

    private void showAlertIfPossible(String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        showAlert(message);
    }

    private void showAlert(String message) {
        STAlertDialog.Builder alert = new STAlertDialog.Builder(activity)
                .setTitle(STLabelProvider.getInstance().getStringValue("shipment_tracking"))
                .setMessage(message)
                .setNegativeButton(cancelButtonTitle,
                        () -> {
                            if (callback != null) callback.onAlertFeedback(STGdprStartTrackingAlertSelection.cancel);
                        })
                .setPositiveButton(trackingButtonTitle,
                        () -> {
                            if (callback != null) callback.onAlertFeedback(STGdprStartTrackingAlertSelection.track);
                        });

        if (forSliding) {
            alert.setNeutralButton(STLabelProvider.getInstance().getStringValue("continue_wo_tracking"),
                    () -> {
                        if (callback != null) callback.onAlertFeedback(STGdprStartTrackingAlertSelection.noTrack);
                    });
        }

        alert.create().show();
    }

    public static STGdprStartTrackingAlert createWith(Activity activity, boolean fromGdpr, STGdprStartTrackingAlertCallback callback) {
        return new STGdprStartTrackingAlert(activity, fromGdpr, callback);
    }


    public interface STGdprStartTrackingAlertCallback {

        void onAlertFeedback(STGdprStartTrackingAlertSelection feedback);
    }
}
