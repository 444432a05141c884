/*
 * Builds and shows a custom alert from the alert_layout data-binding layout. The Builder gathers
 * the texts, button visibility, callbacks, text colours and flags. Its create() packs the texts
 * and visibilities into an STAlertDialogViewModel and copies everything else into a new
 * STAlertDialog. Nothing appears until show(). show() checks the Activity and then builds a fresh
 * AlertDialog, so each call inflates and wires a new view. Button clicks reach the caller through
 * the general STAlertDialogCallback and the per-button callback interfaces.
 */
package com.fenvitix.single.ui.v4.activity.alert;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.AlertLayoutBinding;

/**
 * Wraps an AlertDialog around the alert_layout binding. Any button first closes the dialog (unless
 * dismissOnActionClicked is off), then notifies the general callback, then that button's own callback.
 */
public class STAlertDialog {
    private static final String TAG = "STAlertDialog";
    private final Activity activity;
    private final STAlertDialogViewModel viewModel;

    private STAlertDialogPositiveCallback positiveCallback;
    private STAlertDialogNeutralCallback neutralCallback;
    private STAlertDialogNegativeCallback negativeCallback;

    /**
     * -1 marks a colour as unset. create() then leaves that button with the text colour the layout
     * gives it.
     */
    private int positiveButtonTitleColor = -1;
    private int neutralButtonTitleColor = -1;
    private int negativeButtonTitleColor = -1;

    private STAlertDialogCallback callback;
    /**
     * Applied with setCancelable to each dialog that create() builds. It is false unless the
     * Builder turns it on.
     */
    private boolean cancelable = false;
    private boolean messageGravityStart = false;
    /**
     * When false, a click runs the callbacks but the dialog stays on screen.
     */
    private boolean dismissOnActionClicked = true;

    /**
     * Here callback stays null and the per-button callbacks are only filled in by the Builder. A
     * dialog made directly this way does nothing on a click but dismiss (while
     * dismissOnActionClicked is true).
     */
    public STAlertDialog(Activity activity, STAlertDialogViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public STAlertDialog(Activity activity, STAlertDialogViewModel viewModel, STAlertDialogCallback callback) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    /**
     * Inflates a new alert_layout and binds viewModel to it, so the layout draws its texts and
     * button visibility from the model. It then attaches the root to a new AlertDialog, wires the
     * three buttons, and applies colours and message gravity. The dialog is returned unshown.
     */
    private AlertDialog create() {
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog).create();
        // The layout is inflated without a parent because setView on the dialog provides its
        // container.
        final AlertLayoutBinding binding = (AlertLayoutBinding) DataBindingUtil.bind(activity.getLayoutInflater().inflate(R.layout.alert_layout, null));
        binding.setViewModel(viewModel);
        alertDialog.setView(binding.getRoot());
        alertDialog.setCancelable(cancelable);
        // Each listener captures this alertDialog local, so dismiss closes the dialog these
        // buttons belong to even if show() has built others.
        binding.positiveButton.setOnClickListener(v -> {
            if (dismissOnActionClicked) alertDialog.dismiss();
            if (callback != null) {
                callback.onAlertDialogSelected(STAlertDialogSelection.positive);
            }
            if (positiveCallback != null) {
                positiveCallback.onPositiveButtonClicked();
            }
        });
        binding.neutralButton.setOnClickListener(v -> {
            if (dismissOnActionClicked) alertDialog.dismiss();
            if (callback != null) {
                callback.onAlertDialogSelected(STAlertDialogSelection.neutral);
            }
            if (neutralCallback != null) {
                neutralCallback.onNeutralButtonClicked();
            }
        });
        binding.negativeButton.setOnClickListener(v -> {
            if (dismissOnActionClicked) alertDialog.dismiss();
            if (callback != null) {
                callback.onAlertDialogSelected(STAlertDialogSelection.negative);
            }
            if (negativeCallback != null) {
                negativeCallback.onNegativeButtonClicked();
            }
        });
        // The colour field holds a colour resource id that getColor resolves here. For example,
        // setPositiveButtonTextColor(R.color.x) leads to getColor(R.color.x) on the positive
        // button, while a field left at -1 skips the call.
        if (positiveButtonTitleColor != -1) {
            binding.positiveButton.setTextColor(activity.getResources().getColor(positiveButtonTitleColor));
        }
        if (neutralButtonTitleColor != -1) {
            binding.neutralButton.setTextColor(activity.getResources().getColor(neutralButtonTitleColor));
        }
        if (negativeButtonTitleColor != -1) {
            binding.negativeButton.setTextColor(activity.getResources().getColor(negativeButtonTitleColor));
        }

        if (messageGravityStart) {
            binding.messageLabel.setGravity(2);
        }

        return alertDialog;
    }

    /**
     * Logs and returns rather than attaching a window to an Activity that is absent or already
     * finishing. Otherwise it builds a new dialog through create() on every call.
     */
    public void show() {
        if (activity == null || activity.isFinishing()) {
            Log.d(TAG, "show: IKT-activeity is null or finishing, cannot show the alert!");
            return;
        }
        AlertDialog alertDialog = create();
        alertDialog.show();
    }

    public interface STAlertDialogPositiveCallback {
        void onPositiveButtonClicked();
    }

    public interface STAlertDialogNeutralCallback {
        void onNeutralButtonClicked();
    }

    public interface STAlertDialogNegativeCallback {
        void onNegativeButtonClicked();
    }

    /**
     * Gets every button press as an STAlertDialogSelection value, so one listener can switch over
     * all three buttons instead of registering three.
     */
    public interface STAlertDialogCallback {
        void onAlertDialogSelected(STAlertDialogSelection selection);
    }

    /**
     * Collects the dialog settings through chained setters that each return this. All three
     * buttons start hidden, colours start at -1, cancelable starts false and
     * dismissOnActionClicked starts true.
     */
    public static class Builder {
        private final Activity activity;

        private String title = "Alert";
        private String message = "Message";
        private String positiveButtonTitle = "OK";
        private String neutralButtonTitle = "";
        private String negativeButtonTitle = "Cancel";

        /**
         * A button becomes VISIBLE only through its title setter or its title-plus-callback
         * setter. For example, calling only setPositiveButton("Retry", cb) shows one button
         * reading Retry, and the default "Cancel" title is never seen because the negative button
         * stays GONE.
         */
        private int positiveButtonVisibility = View.GONE;
        private int neutralButtonVisibility = View.GONE;
        private int negativeButtonVisibility = View.GONE;

        private int positiveButtonTitleColor = -1;
        private int neutralButtonTitleColor = -1;
        private int negativeButtonTitleColor = -1;

        private STAlertDialogPositiveCallback positiveCallback;
        private STAlertDialogNeutralCallback neutralCallback;
        private STAlertDialogNegativeCallback negativeCallback;
        private STAlertDialogCallback callback;
        private boolean cancelable = false;
        private boolean messageGravityStart = false;
        private boolean dismissOnActionClicked = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder(Activity activity, STAlertDialogCallback callback) {
            this.activity = activity;
            this.callback = callback;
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
         * Shows the button without touching positiveCallback, so a click only dismisses and
         * notifies the general callback unless setPositiveButton supplied one.
         */
        public Builder setPositiveButtonTitle(String positiveButtonTitle) {
            this.positiveButtonTitle = positiveButtonTitle;
            this.positiveButtonVisibility = View.VISIBLE;
            return this;
        }

        public Builder setNeutralButtonTitle(String neutralButtonTitle) {
            this.neutralButtonTitle = neutralButtonTitle;
            this.neutralButtonVisibility = View.VISIBLE;
            return this;
        }

        public Builder setNegativeButtonTitle(String negativeButtonTitle) {
            this.negativeButtonTitle = negativeButtonTitle;
            this.negativeButtonVisibility = View.VISIBLE;
            return this;
        }

        /**
         * Sets title, visibility and callback together. A later setPositiveButtonTitle keeps this
         * callback.
         */
        public Builder setPositiveButton(String positiveButtonTitle, STAlertDialogPositiveCallback callback) {
            this.positiveButtonTitle = positiveButtonTitle;
            this.positiveButtonVisibility = View.VISIBLE;
            this.positiveCallback = callback;
            return this;
        }

        /**
         * Takes a colour resource id, not a colour value. Passing -1 returns the button to the
         * layout's own colour.
         */
        public Builder setPositiveButtonTextColor(int colorId) {
            this.positiveButtonTitleColor = colorId;
            return this;
        }

        public Builder setNeutralButtonTextColor(int colorId) {
            this.neutralButtonTitleColor = colorId;
            return this;
        }

        public Builder setNegativeButtonTextColor(int colorId) {
            this.negativeButtonTitleColor = colorId;
            return this;
        }

        public Builder setNeutralButton(String neutralButtonTitle, STAlertDialogNeutralCallback callback) {
            this.neutralButtonTitle = neutralButtonTitle;
            this.neutralButtonVisibility = View.VISIBLE;
            this.neutralCallback = callback;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonTitle, STAlertDialogNegativeCallback callback) {
            this.negativeButtonTitle = negativeButtonTitle;
            this.negativeButtonVisibility = View.VISIBLE;
            this.negativeCallback = callback;
            return this;
        }

        /**
         * Replaces any callback given to the two-argument constructor.
         */
        public Builder setCallback(STAlertDialogCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessageGravityStart(boolean messageGravityStart) {
            this.messageGravityStart = messageGravityStart;
            return this;
        }

        public Builder setDismissOnActionClicked(boolean dismissOnActionClicked) {
            this.dismissOnActionClicked = dismissOnActionClicked;
            return this;
        }

        /**
         * Packs the texts and visibilities into the view model and copies the other settings
         * straight into the new dialog's private fields. Each call yields a separate STAlertDialog
         * that shows nothing until show() is called.
         */
        public STAlertDialog create() {
            STAlertDialogViewModel viewModel = new STAlertDialogViewModel(title, message, positiveButtonTitle, neutralButtonTitle, negativeButtonTitle, positiveButtonVisibility, neutralButtonVisibility, negativeButtonVisibility);
            STAlertDialog iktAlertDialog = new STAlertDialog(activity, viewModel, callback);
            iktAlertDialog.positiveCallback = positiveCallback;
            iktAlertDialog.neutralCallback = neutralCallback;
            iktAlertDialog.negativeCallback = negativeCallback;
            iktAlertDialog.positiveButtonTitleColor = positiveButtonTitleColor;
            iktAlertDialog.negativeButtonTitleColor = negativeButtonTitleColor;
            iktAlertDialog.neutralButtonTitleColor = neutralButtonTitleColor;
            iktAlertDialog.cancelable = cancelable;
            iktAlertDialog.messageGravityStart = messageGravityStart;
            iktAlertDialog.dismissOnActionClicked = dismissOnActionClicked;
            return iktAlertDialog;
        }
    }
}
