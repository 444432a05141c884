/*
 * Typed handle for fragment_step_delivery_alert with no view fields and no variables. Its three
 * static methods resolve that layout through ViewDataBinding and the default binding component and
 * cast the result to this type; the constructor only passes its arguments to the base class.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views and variables of fragment_step_delivery_alert; the subclass binds them.
 */
public abstract class FragmentStepDeliveryAlertBinding extends ViewDataBinding {


    /**
     * Stores nothing beyond what the base class keeps.
     */
    protected FragmentStepDeliveryAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentStepDeliveryAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root is used only for layout params.
        return ViewDataBinding.<FragmentStepDeliveryAlertBinding>inflateInternal(inflater, R.layout.fragment_step_delivery_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepDeliveryAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root view lacks parent layout params.
        return ViewDataBinding.<FragmentStepDeliveryAlertBinding>inflateInternal(inflater, R.layout.fragment_step_delivery_alert, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepDeliveryAlertBinding bind(@NonNull View view) {
        // Uses the layout id to select the binding for an existing view, then narrows it with the
        // cast.
        return (FragmentStepDeliveryAlertBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_delivery_alert);
    }
}
