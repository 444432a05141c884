/*
 * Gives typed access to the alert's title and message labels, the positive, negative and neutral
 * buttons, and the plain views between them. It keeps an STAlertDialogViewModel in mViewModel for
 * the subclass to apply. There is one inflate and one bind, and each passes the library's default
 * component straight to ViewDataBinding, with no deprecated overload in between.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialogViewModel;

/**
 * Views of the app alert dialog: title, message and up to three buttons.
 */
public abstract class AlertLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageLabel;
    /**
     * Typed as View, so only generic View calls such as visibility changes apply to messageLine,
     * neutralLine and positiveLine.
     */
    @NonNull
    public final View messageLine;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button neutralButton;
    @NonNull
    public final View neutralLine;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final View positiveLine;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until a model is set.
     */
    @Bindable
    protected STAlertDialogViewModel mViewModel;

    /**
     * The eight views are stored in the order given; _localFieldCount goes to the base class.
     */
    protected AlertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageLabel
        , View messageLine
        , Button negativeButton
        , Button neutralButton
        , View neutralLine
        , Button positiveButton
        , View positiveLine
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageLabel = messageLabel;
        this.messageLine = messageLine;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.neutralLine = neutralLine;
        this.positiveButton = positiveButton;
        this.positiveLine = positiveLine;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STAlertDialogViewModel viewModel);

    @Nullable
    public STAlertDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new tree joins it or root only lends
        // layout parameters.
        return ViewDataBinding.<AlertLayoutBinding>inflateInternal(inflater, R.layout.alert_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertLayoutBinding bind(@NonNull View view) {
        // view must be the root of an alert_layout tree for the cast to hold.
        return (AlertLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.alert_layout);
    }
}
