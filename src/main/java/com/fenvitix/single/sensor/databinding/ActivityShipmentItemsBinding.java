/*
 * Exposes the views of the activity_shipment_items layout as typed fields and carries an
 * STShipmentItemsViewModel. Construction goes through the static inflate or bind methods. Both
 * funnel into the base class with this layout's resource id, and the constructor fixes every view
 * reference once. Once the binding exists, setViewModel passes a model to the concrete subclass,
 * and getViewModel returns whatever is held in mViewModel.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.items.STShipmentItemsViewModel;

/**
 * Holds the views of activity_shipment_items as public fields; the subclass binds the view model.
 */
public abstract class ActivityShipmentItemsBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, as are all the view fields below, so they can be read
     * directly without lookups or null checks.
     */
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView dimensionLabel;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Typed as a plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View headerLineView;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final RelativeLayout itemTitleLayout;
    /**
     * A ListView, so its rows come from whatever adapter is attached with setAdapter. Nothing in
     * this class supplies one.
     */
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView qtyLabel;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView volumeLabel;
    @Bindable
    protected STShipmentItemsViewModel mViewModel;

    /**
     * There are fifteen view parameters, matched positionally to the fields. A reordering in the
     * caller would silently put views into the wrong fields when two neighbouring parameters share
     * a type, such as the TextView labels.
     */
    protected ActivityShipmentItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomLayout
        , Button closeButton
        , TextView dimensionLabel
        , RelativeLayout headerLayout
        , View headerLineView
        , Button helpButton
        , RelativeLayout itemTitleLayout
        , ListView listView
        , TextView qtyLabel
        , Button saveButton
        , TextView subtitleLabel
        , TextView titleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
        , TextView volumeLabel
    ) {
        // Must come first: the base class keeps the root view, the component and the observer slot
        // count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.closeButton = closeButton;
        this.dimensionLabel = dimensionLabel;
        this.headerLayout = headerLayout;
        this.headerLineView = headerLineView;
        this.helpButton = helpButton;
        this.itemTitleLayout = itemTitleLayout;
        this.listView = listView;
        this.qtyLabel = qtyLabel;
        this.saveButton = saveButton;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.volumeLabel = volumeLabel;
    }

    /**
     * Implemented by the concrete binding, which decides how the model reaches the views. Invoke
     * it after the binding has been created.
     */
    public abstract void setViewModel(@Nullable STShipmentItemsViewModel viewModel);

    @Nullable
    public STShipmentItemsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShipmentItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments behave as in LayoutInflater.inflate. The layout id
        // fixes which XML is inflated.
        return ViewDataBinding.<ActivityShipmentItemsBinding>inflateInternal(inflater, R.layout.activity_shipment_items, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShipmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the top view's layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the returned tree is unattached.
        return ViewDataBinding.<ActivityShipmentItemsBinding>inflateInternal(inflater, R.layout.activity_shipment_items, null, false, component);
    }
    @NonNull
    public static ActivityShipmentItemsBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result, which is valid because the layout id selects this binding type.
        return (ActivityShipmentItemsBinding)bind(component, view, R.layout.activity_shipment_items);
    }
}
