/*
 * Gives typed access to the header and title, the subtitle labels, the waitTimeField input and its
 * label, and the cancel and submit buttons. It keeps an STWaitingTimeViewModel in mViewModel.
 * Construction goes through the static factories: inflate builds activity_waiting_time anew, and
 * bind wraps an existing tree. Each overload lacking a component argument forwards the library's
 * default component to the deprecated overload that takes one. The view fields are final, so after
 * construction only the view model can change.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.wait.STWaitingTimeViewModel;

/**
 * Holds the views of activity_waiting_time as public fields; the subclass binds the view model.
 */
public abstract class ActivityWaitingTimeBinding extends ViewDataBinding {

    /**
     * Typed as View rather than a widget, so only generic View calls apply to buttonLine and
     * headerLine.
     */
    @NonNull
    public final View buttonLine;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RelativeLayout fieldLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final View headerLine;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * An EditText, so the entered wait time is read from it as text; no conversion to a number
     * happens in this class.
     */
    @NonNull
    public final EditText waitTimeField;
    @NonNull
    public final TextView waitTimeLabel;
    @Bindable
    protected STWaitingTimeViewModel mViewModel;

    /**
     * The views arrive in the order listed and are stored unchanged; _localFieldCount goes to the
     * base class.
     */
    protected ActivityWaitingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View buttonLine
        , Button cancelButton
        , RelativeLayout fieldLayout
        , RelativeLayout headerLayout
        , View headerLine
        , Button submitButton
        , TextView subtitleLabel
        , TextView titleLabel
        , EditText waitTimeField
        , TextView waitTimeLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLine = buttonLine;
        this.cancelButton = cancelButton;
        this.fieldLayout = fieldLayout;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.submitButton = submitButton;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.waitTimeField = waitTimeField;
        this.waitTimeLabel = waitTimeLabel;
    }

    public abstract void setViewModel(@Nullable STWaitingTimeViewModel viewModel);

    @Nullable
    public STWaitingTimeViewModel getViewModel() {
        // Returns the stored model, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityWaitingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true, the inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWaitingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWaitingTimeBinding>inflateInternal(inflater, R.layout.activity_waiting_time, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWaitingTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving placement of getRoot() to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWaitingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWaitingTimeBinding>inflateInternal(inflater, R.layout.activity_waiting_time, null, false, component);
    }
    @NonNull
    public static ActivityWaitingTimeBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_waiting_time tree instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWaitingTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_waiting_time.
        return (ActivityWaitingTimeBinding)bind(component, view, R.layout.activity_waiting_time);
    }
}
