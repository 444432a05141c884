/*
 * Exposes the payment screen's views: a collapsing app bar with header and overlay images and a
 * toolbar, origin and destination buttons, a refresh button, a swipe-to-refresh container, a
 * payment list view, a no-shipment panel, sensor info panels, and shipment, found and total
 * labels. It also holds a bindable payment view model. The static factories inflate
 * fragment_payment or wrap an existing view through the library's default component. The concrete
 * subclass passes all twenty views to the constructor in parameter order and implements
 * setViewModel. The fields are final, so a different view can only be used by making a new
 * binding.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.payment.STPaymentViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Views and variables of fragment_payment; the subclass binds them.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final ImageView bgHeader;
    public final ImageView bgOverlay;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final Button destinationButton;
    /**
     * Typed as a plain View, so callers can use only View methods on it without a cast.
     */
    public final View dummyRightView;
    public final TextView foundLabel;
    public final TextView noShipmentLabel;
    public final RelativeLayout noShipmentLayout;
    public final Button originButton;
    /**
     * The payment list is a ListView, so it is filled through a ListAdapter rather than a
     * RecyclerView adapter.
     */
    public final ListView paymentListview;
    public final Button refreshButton;
    public final LinearLayout segmentControlLayout;
    public final RelativeLayout sensorInfoContainer;
    public final RelativeLayout sensorInfoLayout;
    public final TextView shipmentTitle;
    public final SwipeRefreshLayout swipeContainer;
    public final Toolbar toolbar;
    /**
     * A RelativeLayout here, while the collapsing layout is collapsingToolbarLayout; in the
     * consignee binding the same name is the collapsing layout.
     */
    public final RelativeLayout toolbarLayout;
    public final TextView totalPaymentLabel;
    @Bindable
    protected STPaymentViewModel mViewModel;

    /**
     * The twenty views follow the field order, and the subclass must keep to that order; a type
     * mismatch fails to compile, but two views of the same type in swapped positions would not.
     */
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ImageView bgHeader
        , ImageView bgOverlay
        , CollapsingToolbarLayout collapsingToolbarLayout
        , Button destinationButton
        , View dummyRightView
        , TextView foundLabel
        , TextView noShipmentLabel
        , RelativeLayout noShipmentLayout
        , Button originButton
        , ListView paymentListview
        , Button refreshButton
        , LinearLayout segmentControlLayout
        , RelativeLayout sensorInfoContainer
        , RelativeLayout sensorInfoLayout
        , TextView shipmentTitle
        , SwipeRefreshLayout swipeContainer
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
        , TextView totalPaymentLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bgHeader = bgHeader;
        this.bgOverlay = bgOverlay;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.destinationButton = destinationButton;
        this.dummyRightView = dummyRightView;
        this.foundLabel = foundLabel;
        this.noShipmentLabel = noShipmentLabel;
        this.noShipmentLayout = noShipmentLayout;
        this.originButton = originButton;
        this.paymentListview = paymentListview;
        this.refreshButton = refreshButton;
        this.segmentControlLayout = segmentControlLayout;
        this.sensorInfoContainer = sensorInfoContainer;
        this.sensorInfoLayout = sensorInfoLayout;
        this.shipmentTitle = shipmentTitle;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.totalPaymentLabel = totalPaymentLabel;
    }

    /**
     * Abstract, so the subclass can record the change and request a rebind; getViewModel below
     * only returns the stored field.
     */
    public abstract void setViewModel(@Nullable STPaymentViewModel viewModel);

    @Nullable
    public STPaymentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view that has no layout parameters from a parent.
        return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_payment instead of inflating a new one.
        return (FragmentPaymentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment);
    }
}
