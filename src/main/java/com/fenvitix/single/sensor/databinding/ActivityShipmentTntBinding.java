/*
 * Holds the views of activity_shipment_tnt, among them a pull-to-refresh container and a
 * slide-to-confirm control, as typed fields next to an STShipmentTntViewModel. Instances come from
 * the static inflate methods or from bind. Both hand this layout's resource id to the base class,
 * which calls the constructor that stores every view once. After creation, setViewModel passes a
 * model to the concrete subclass, and getViewModel returns the held mViewModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ncorti.slidetoact.SlideToActView;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.tnt.STShipmentTntViewModel;

/**
 * Holds the views of activity_shipment_tnt as public fields; the subclass binds the view model.
 */
public abstract class ActivityShipmentTntBinding extends ViewDataBinding {

    /**
     * Final and non-null, as are all views in this binding, assigned only in the constructor.
     */
    @NonNull
    public final Button backButton;
    @NonNull
    public final RelativeLayout buttonLayout;
    /**
     * Declared as a TextView rather than a Button, so only TextView methods apply without a cast.
     */
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final TextView noShipmentLabel;
    @NonNull
    public final RelativeLayout noShipmentLayout;
    @NonNull
    public final ListView shipmentListView;
    @NonNull
    public final TextView shipmentTitle;
    /**
     * A third-party slide control from the com.ncorti.slidetoact package. Its listeners are set by
     * whoever uses the binding.
     */
    @NonNull
    public final SlideToActView slideToActButton;
    /**
     * SwipeRefreshLayout keeps showing its spinner after a pull until setRefreshing(false) is
     * called on it.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STShipmentTntViewModel mViewModel;

    /**
     * Eleven views arrive positionally in field order. Several neighbouring parameters share a
     * type, such as the TextView ones, so swapped arguments would compile but bind the wrong
     * views.
     */
    protected ActivityShipmentTntBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , RelativeLayout buttonLayout
        , TextView moreButton
        , TextView noShipmentLabel
        , RelativeLayout noShipmentLayout
        , ListView shipmentListView
        , TextView shipmentTitle
        , SlideToActView slideToActButton
        , SwipeRefreshLayout swipeContainer
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        // Runs before any field assignment so the base class holds the root view, the component
        // and the slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        this.moreButton = moreButton;
        this.noShipmentLabel = noShipmentLabel;
        this.noShipmentLayout = noShipmentLayout;
        this.shipmentListView = shipmentListView;
        this.shipmentTitle = shipmentTitle;
        this.slideToActButton = slideToActButton;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * The concrete binding supplies the behaviour. Call it after inflate or bind.
     */
    public abstract void setViewModel(@Nullable STShipmentTntViewModel viewModel);

    @Nullable
    public STShipmentTntViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShipmentTntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentTntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater semantics apply to root and attachToRoot.
        return ViewDataBinding.<ActivityShipmentTntBinding>inflateInternal(inflater, R.layout.activity_shipment_tnt, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShipmentTntBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentTntBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the top view's layout params are not resolved against any container.
        return ViewDataBinding.<ActivityShipmentTntBinding>inflateInternal(inflater, R.layout.activity_shipment_tnt, null, false, component);
    }
    @NonNull
    public static ActivityShipmentTntBinding bind(@NonNull View view) {
        // Wraps an existing hierarchy of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentTntBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the base bind resolves the binding from this layout id.
        return (ActivityShipmentTntBinding)bind(component, view, R.layout.activity_shipment_tnt);
    }
}
