/*
 * Gives typed access to the views of the activity_driver_request layout: two labels, a password
 * field and cancel and continue buttons. It also holds the STDriverRequestViewModel bound to them.
 * The static inflate and bind methods build the concrete binding,
 * ActivityDriverRequestBindingImpl, which fills these fields, copies texts from the view model
 * into them and routes the two button clicks to it.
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
import com.fenvitix.single.ui.v4.activity.driverrequest.STDriverRequestViewModel;

/**
 * Views and variables of activity_driver_request; the subclass binds them.
 */
public abstract class ActivityDriverRequestBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button continueButton;
    /**
     * The implementation sets only this field's hint from the view model; the typed text is not
     * written back by any binding, so it must be read from the EditText itself.
     */
    public final EditText passwordField;
    public final TextView subtitleLabel;
    public final TextView titleLabel;
    @Bindable
    protected STDriverRequestViewModel mViewModel;

    /**
     * ActivityDriverRequestBindingImpl passes bindings slots 3, 4, 2, 5 and 1 in this order. The
     * two Buttons share a type, as do the two TextViews, so a swap would compile and bind the
     * wrong view.
     */
    protected ActivityDriverRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , Button continueButton
        , EditText passwordField
        , TextView subtitleLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.passwordField = passwordField;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STDriverRequestViewModel viewModel);

    @Nullable
    public STDriverRequestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; when root is given, it also
     * supplies the layout parameters.
     */
    @NonNull
    public static ActivityDriverRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDriverRequestBinding>inflateInternal(inflater, R.layout.activity_driver_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null root and no attach.
     */
    @NonNull
    public static ActivityDriverRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityDriverRequestBinding>inflateInternal(inflater, R.layout.activity_driver_request, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_driver_request.
     */
    @NonNull
    public static ActivityDriverRequestBinding bind(@NonNull View view) {
        return (ActivityDriverRequestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_driver_request);
    }
}
