/*
 * Declares the view fields and view-model slot for the activity_send_logs layout, plus static
 * factories that return a binding of this type. inflate creates the view tree and bind wraps a
 * tree that already exists; both pass this layout's id to ViewDataBinding. The concrete subclass
 * fills the final view fields through the protected constructor and implements setViewModel, and
 * getViewModel reads back the field that setViewModel stores.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.debug.STSendLogsViewModel;

/**
 * Views of the send logs form: user name, phone number and issue description.
 */
public abstract class ActivitySendLogsBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so it stays tied to the one
     * inflated layout for the binding's whole life.
     */
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final EditText descriptionField;
    @NonNull
    public final EditText phoneNbrField;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final EditText usernameField;
    @Bindable
    protected STSendLogsViewModel mViewModel;

    /**
     * View arguments arrive in the same order as the fields they fill; _localFieldCount tells
     * ViewDataBinding how many observed local fields the subclass tracks.
     */
    protected ActivitySendLogsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , Button continueButton
        , EditText descriptionField
        , EditText phoneNbrField
        , TextView subtitleLabel
        , TextView titleLabel
        , EditText usernameField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.descriptionField = descriptionField;
        this.phoneNbrField = phoneNbrField;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.usernameField = usernameField;
    }

    public abstract void setViewModel(@Nullable STSendLogsViewModel viewModel);

    @Nullable
    public STSendLogsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivitySendLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads accept an explicit binding component typed as Object; the other
     * overloads pass DataBindingUtil's default component.
     */
    @NonNull
    @Deprecated
    public static ActivitySendLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendLogsBinding>inflateInternal(inflater, R.layout.activity_send_logs, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller attaches getRoot() where it is needed.
     */
    @NonNull
    public static ActivitySendLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendLogsBinding>inflateInternal(inflater, R.layout.activity_send_logs, null, false, component);
    }
    /**
     * Only for a view already inflated from activity_send_logs; the ViewDataBinding returned by
     * the base bind is cast to this type.
     */
    @NonNull
    public static ActivitySendLogsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySendLogsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySendLogsBinding)bind(component, view, R.layout.activity_send_logs);
    }
}
