/*
 * Declares the view fields and view-model slot for the shipment detail layout, plus static helpers
 * that inflate or bind that layout. The layout includes a bottom sheet with its own binding, held
 * in includedLayout. Each inflate overload without a component argument passes DataBindingUtil's
 * default component to an overload that inflates R.layout.activity_shipment_detail through
 * inflateInternal. Each bind call casts the binding found for that layout.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailViewModel;

public abstract class ActivityShipmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final ContentShipmentDetailBottomSheetBinding includedLayout;
    @NonNull
    public final Button messageButton;
    @NonNull
    public final View rightEndView;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * Filled by the concrete setViewModel; getViewModel returns whatever was last stored here, or
     * null.
     */
    @Bindable
    protected STShipmentDetailViewModel mViewModel;

    /**
     * Every view is handed in already found, and the constructor only stores it. _localFieldCount
     * passes straight to ViewDataBinding.
     */
    protected ActivityShipmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, Button helpButton
        , ContentShipmentDetailBottomSheetBinding includedLayout, Button messageButton, View rightEndView
        , TextView shipmentTitle, androidx.appcompat.widget.Toolbar toolbar, RelativeLayout toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.coordinatorLayout = coordinatorLayout;
        this.helpButton = helpButton;
        this.includedLayout = includedLayout;
        this.messageButton = messageButton;
        this.rightEndView = rightEndView;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STShipmentDetailViewModel viewModel);

    @Nullable
    public STShipmentDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShipmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot are passed through, so with attachToRoot true the inflated
        // layout is added to root.
        return ((ActivityShipmentDetailBinding)androidx.databinding.ViewDataBinding.<ActivityShipmentDetailBinding>inflateInternal(inflater, R.layout.activity_shipment_detail, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityShipmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ((ActivityShipmentDetailBinding)androidx.databinding.ViewDataBinding.<ActivityShipmentDetailBinding>inflateInternal(inflater, R.layout.activity_shipment_detail, null, false, component));
    }
    @NonNull
    public static ActivityShipmentDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is not of this type.
        return (ActivityShipmentDetailBinding)bind(component, view, R.layout.activity_shipment_detail);
    }
}
