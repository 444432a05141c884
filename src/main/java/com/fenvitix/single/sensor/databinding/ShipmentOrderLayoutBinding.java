/*
 * Holds typed references to the twelve views of the shipment_order_layout screen and the
 * STShipmentOrderViewModel bound to it. The views include a header with title, cancel and save
 * buttons, a list view, and a radio group with ascending and descending buttons inside a sort-type
 * section. Instances come only from the static inflate or bind methods, which pass the layout id
 * to the data binding library. A concrete subclass must implement setViewModel; getViewModel
 * returns whatever it stored in mViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.order.STShipmentOrderViewModel;

/**
 * Views of the shipment sort screen: the order field list and the ascending/descending choice.
 */
public abstract class ShipmentOrderLayoutBinding extends ViewDataBinding {

    /**
     * Ascending choice; dscRadioButton is its descending counterpart, and radioGroup is the group
     * both are expected to sit in.
     */
    @NonNull
    public final RadioButton ascRadioButton;
    /**
     * Plain View used as a divider line, as is headerLine; neither is a subclass widget.
     */
    @NonNull
    public final View buttonLine;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final RadioButton dscRadioButton;
    /**
     * Plain View with no content of its own.
     */
    @NonNull
    public final View dummyBottomView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final View headerLine;
    /**
     * Shows the sort fields; its adapter is set by the screen, not by this binding.
     */
    @NonNull
    public final ListView listView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final RelativeLayout sortTypeLayout;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STShipmentOrderViewModel mViewModel;

    /**
     * All twelve views arrive in alphabetical order of their field names; a concrete subclass
     * passes them by position, so adding or removing a view means changing this signature and that
     * call together.
     */
    protected ShipmentOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton ascRadioButton
        , View buttonLine
        , TextView cancelButton
        , RadioButton dscRadioButton
        , View dummyBottomView
        , RelativeLayout headerLayout
        , View headerLine
        , ListView listView
        , RadioGroup radioGroup
        , TextView saveButton
        , RelativeLayout sortTypeLayout
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ascRadioButton = ascRadioButton;
        this.buttonLine = buttonLine;
        this.cancelButton = cancelButton;
        this.dscRadioButton = dscRadioButton;
        this.dummyBottomView = dummyBottomView;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.listView = listView;
        this.radioGroup = radioGroup;
        this.saveButton = saveButton;
        this.sortTypeLayout = sortTypeLayout;
        this.titleLabel = titleLabel;
    }

    /**
     * Abstract so the concrete binding for this layout decides how the model reaches the views;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable STShipmentOrderViewModel viewModel);

    @Nullable
    public STShipmentOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true, with the default binding
     * component; typical for a fragment or activity content view.
     */
    @NonNull
    public static ShipmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form that the three-argument overload forwards to.
     */
    @NonNull
    @Deprecated
    public static ShipmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentOrderLayoutBinding>inflateInternal(inflater, R.layout.shipment_order_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view, for example with setContentView.
     */
    @NonNull
    @Deprecated
    public static ShipmentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentOrderLayoutBinding>inflateInternal(inflater, R.layout.shipment_order_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from shipment_order_layout, using the default component.
     */
    @NonNull
    public static ShipmentOrderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from shipment_order_layout; a view from another layout yields
     * a different binding class.
     */
    @NonNull
    @Deprecated
    public static ShipmentOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentOrderLayoutBinding)bind(component, view, R.layout.shipment_order_layout);
    }
}
