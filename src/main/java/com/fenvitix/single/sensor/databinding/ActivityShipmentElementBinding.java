/*
 * Exposes the shipment element list screen's header, title, ListView and cancel button as final
 * fields, and holds an STShipmentElementViewModel for layout expressions. The static inflate
 * factories create a new tree from activity_shipment_element, and bind wraps one that already
 * exists. Both use DataBindingUtil's default component unless one is given. setViewModel and
 * getViewModel then store and return the model.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.element.STShipmentElementViewModel;

/**
 * Holds the views of activity_shipment_element as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivityShipmentElementBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once by the constructor.
     */
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final View headerLine;
    /**
     * The ListView stays empty until an adapter is set on it.
     */
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STShipmentElementViewModel mViewModel;

    /**
     * Arguments are stored one-to-one in the same-named fields. _localFieldCount goes to
     * ViewDataBinding to size its observer slots.
     */
    protected ActivityShipmentElementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , RelativeLayout headerLayout
        , View headerLine
        , ListView listView
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.listView = listView;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STShipmentElementViewModel viewModel);

    @Nullable
    public STShipmentElementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. attachToRoot true adds the tree to root, while false keeps root
     * for layout params only.
     */
    @NonNull
    public static ActivityShipmentElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_shipment_element through inflateInternal and returns it as this
        // binding type.
        return ViewDataBinding.<ActivityShipmentElementBinding>inflateInternal(inflater, R.layout.activity_shipment_element, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShipmentElementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShipmentElementBinding>inflateInternal(inflater, R.layout.activity_shipment_element, null, false, component);
    }
    /**
     * For an activity_shipment_element tree that is already inflated; no new views are made.
     */
    @NonNull
    public static ActivityShipmentElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentElementBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding create the matching binding for the view.
        return (ActivityShipmentElementBinding)bind(component, view, R.layout.activity_shipment_element);
    }
}
