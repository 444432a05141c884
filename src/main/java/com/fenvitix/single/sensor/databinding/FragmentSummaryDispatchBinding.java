/*
 * Holds typed references to the views of fragment_summary_dispatch and its
 * STSummaryDispatchViewModel variable. Compared with FragmentSummaryBinding it lacks the
 * consignee, next-delivery and separator views but follows the same pattern. inflate and bind hand
 * the layout and the default component to ViewDataBinding, and the concrete subclass passes the
 * found views to the protected constructor in a fixed order; the resulting fields never change
 * afterwards. Writing the model is left to the abstract setViewModel, and getViewModel only reads
 * mViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel;

/**
 * Views and variables of fragment_summary_dispatch; the subclass binds them.
 */
public abstract class FragmentSummaryDispatchBinding extends ViewDataBinding {

    /**
     * Each field is final and holds the view found for its id when this binding was built.
     */
    public final Button addButton;
    public final Button addShipmentButton;
    public final RelativeLayout contentLayout;
    public final Button helpButton;
    public final RelativeLayout leftSummaryLayout;
    public final RelativeLayout navigationLayout;
    public final ImageView noShipmentImageView;
    public final TextView noShipmentLabel;
    public final RelativeLayout noShipmentLayout;
    public final TextView noShipmentSubLabel;
    public final TextView offDutyLabel;
    public final RelativeLayout offDutyLayout;
    public final Button orderButton;
    public final Button queueButton;
    public final ImageView queueImageView;
    public final TextView queueLabel;
    public final RelativeLayout queueLayout;
    /**
     * The list view of the layout; nothing here sets its adapter or layout manager.
     */
    public final RecyclerView recyclerView;
    public final Button refreshButton;
    public final Button seeWhyButton;
    /**
     * The androidx pull-to-refresh container.
     */
    public final SwipeRefreshLayout swipeContainer;
    public final TextView titleLabel;
    public final ImageView userImageView;
    public final RelativeLayout userLayout;
    @Bindable
    protected STSummaryDispatchViewModel mViewModel;

    /**
     * Same-typed arguments, such as the many Button, TextView and RelativeLayout ones, must keep
     * this order; a swap compiles but wires a field to the wrong view.
     */
    protected FragmentSummaryDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addButton
        , Button addShipmentButton
        , RelativeLayout contentLayout
        , Button helpButton
        , RelativeLayout leftSummaryLayout
        , RelativeLayout navigationLayout
        , ImageView noShipmentImageView
        , TextView noShipmentLabel
        , RelativeLayout noShipmentLayout
        , TextView noShipmentSubLabel
        , TextView offDutyLabel
        , RelativeLayout offDutyLayout
        , Button orderButton
        , Button queueButton
        , ImageView queueImageView
        , TextView queueLabel
        , RelativeLayout queueLayout
        , RecyclerView recyclerView
        , Button refreshButton
        , Button seeWhyButton
        , SwipeRefreshLayout swipeContainer
        , TextView titleLabel
        , ImageView userImageView
        , RelativeLayout userLayout
    ) {
        // Super runs first as Java requires; each argument is then stored unchecked.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addShipmentButton = addShipmentButton;
        this.contentLayout = contentLayout;
        this.helpButton = helpButton;
        this.leftSummaryLayout = leftSummaryLayout;
        this.navigationLayout = navigationLayout;
        this.noShipmentImageView = noShipmentImageView;
        this.noShipmentLabel = noShipmentLabel;
        this.noShipmentLayout = noShipmentLayout;
        this.noShipmentSubLabel = noShipmentSubLabel;
        this.offDutyLabel = offDutyLabel;
        this.offDutyLayout = offDutyLayout;
        this.orderButton = orderButton;
        this.queueButton = queueButton;
        this.queueImageView = queueImageView;
        this.queueLabel = queueLabel;
        this.queueLayout = queueLayout;
        this.recyclerView = recyclerView;
        this.refreshButton = refreshButton;
        this.seeWhyButton = seeWhyButton;
        this.swipeContainer = swipeContainer;
        this.titleLabel = titleLabel;
        this.userImageView = userImageView;
        this.userLayout = userLayout;
    }

    /**
     * Abstract; the subclass decides how a model, or null, reaches the views.
     */
    public abstract void setViewModel(@Nullable STSummaryDispatchViewModel viewModel);

    @Nullable
    public STSummaryDispatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSummaryDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, adding the root view is left to the caller.
        return ViewDataBinding.<FragmentSummaryDispatchBinding>inflateInternal(inflater, R.layout.fragment_summary_dispatch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSummaryDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no parent layout parameters apply.
        return ViewDataBinding.<FragmentSummaryDispatchBinding>inflateInternal(inflater, R.layout.fragment_summary_dispatch, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSummaryDispatchBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from fragment_summary_dispatch.
        return (FragmentSummaryDispatchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_summary_dispatch);
    }
}
