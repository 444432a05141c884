/*
 * Shows a confirmation dialog before tracking of a shipment is stopped and reports stop or keep
 * through a callback. showAlertFor formats the label with the shipment number. showAlertIfPossible
 * drops the request when the activity is null or finishing, and showAlert builds a two-button
 * dialog.
 */
package com.fenvitix.single.ui.v4.activity.shipment.tracking.alert;

import android.app.Activity;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.v4.tracking.STGdprStopTrackingAlertSelection;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog;

public class STGdprStopTrackingAlert {

    private final Activity activity;
    private final STGdprStopTrackingAlertCallback callback;

    public STGdprStopTrackingAlert(Activity activity, STGdprStopTrackingAlertCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void showAlertFor(STShipmentEntity shipment) {
        // The label is used as a Java format string, so the shipment number fills its first
        // specifier; a label with more specifiers than arguments makes String.format throw.
        String message = String.format(STLabelProvider.getInstance().getStringValue("stop_tracking_shp"), shipment.getShipmentNbr());
        showAlertIfPossible(message);
    }

    private void showAlertIfPossible(String message) {
        // When the dialog is skipped here, the callback is never called, so the caller gets no
        // feedback in that case.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        showAlert(message);
    }

    private void showAlert(String message) {
        new STAlertDialog.Builder(activity)
                .setTitle(STLabelProvider.getInstance().getStringValue("shipment_tracking"))
                .setMessage(message)
                .setPositiveButton(STLabelProvider.getInstance().getStringValue("stop").toUpperCase(),
                        () -> {
                            if (callback != null) callback.onAlertFeedback(STGdprStopTrackingAlertSelection.stop);
                        })
                .setPositiveButtonTextColor(R.color.st_red)
                .setNegativeButton(STLabelProvider.getInstance().getStringValue("cancel_text").toUpperCase(),
                        () -> {
                            if (callback != null) callback.onAlertFeedback(STGdprStopTrackingAlertSelection.keep);
                        })
        .create()
        .show();
    }

    public static STGdprStopTrackingAlert createWith(Activity activity, STGdprStopTrackingAlertCallback callback) {
        return new STGdprStopTrackingAlert(activity, callback);
    }

    public interface STGdprStopTrackingAlertCallback {

        void onAlertFeedback(STGdprStopTrackingAlertSelection feedback);
    }
}
