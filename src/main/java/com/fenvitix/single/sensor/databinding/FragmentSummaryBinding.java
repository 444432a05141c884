/*
 * Holds typed references to the views of the fragment_summary layout and the STSummaryViewModel
 * variable bound to it. The static inflate and bind methods pass the layout resource and the
 * default component to ViewDataBinding, which creates the concrete subclass. That subclass hands
 * the found views to the protected constructor in a fixed parameter order, and the constructor
 * stores them in final fields. setViewModel is abstract, so storing the model and applying it to
 * the views is left to the subclass, while getViewModel only reads mViewModel.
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
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary.STSummaryViewModel;

/**
 * Views and variables of fragment_summary; the subclass binds them.
 */
public abstract class FragmentSummaryBinding extends ViewDataBinding {

    /**
     * View fields are final and set once in the constructor, each to the view the subclass found
     * for that id in this inflation.
     */
    public final Button addButton;
    public final Button addShipmentButton;
    public final TextView callConsigneeSubtitleLabel;
    public final TextView callConsigneeTitleLabel;
    /**
     * Typed as a plain View, so any view with this id fits without a widget cast; separatorLine
     * below is typed the same way.
     */
    public final View cnSeparatorLine;
    public final RelativeLayout contactConsigneeLayout;
    public final RelativeLayout contentLayout;
    public final Button helpButton;
    public final RelativeLayout leftSummaryLayout;
    public final RelativeLayout navigationLayout;
    public final RelativeLayout nextDeliveryLayout;
    public final TextView nextDeliverySubtitleLabel;
    public final TextView nextDeliveryTitleLabel;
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
    public final RecyclerView recyclerView;
    public final Button refreshButton;
    public final Button seeWhyButton;
    public final View separatorLine;
    /**
     * The androidx pull-to-refresh container.
     */
    public final SwipeRefreshLayout swipeContainer;
    public final TextView titleLabel;
    public final ImageView userImageView;
    public final RelativeLayout userLayout;
    @Bindable
    protected STSummaryViewModel mViewModel;

    /**
     * Arguments are taken in this fixed order. Many of them share a type, so swapping two Button,
     * TextView or RelativeLayout arguments would still compile but bind the wrong view to a field.
     */
    protected FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addButton
        , Button addShipmentButton
        , TextView callConsigneeSubtitleLabel
        , TextView callConsigneeTitleLabel
        , View cnSeparatorLine
        , RelativeLayout contactConsigneeLayout
        , RelativeLayout contentLayout
        , Button helpButton
        , RelativeLayout leftSummaryLayout
        , RelativeLayout navigationLayout
        , RelativeLayout nextDeliveryLayout
        , TextView nextDeliverySubtitleLabel
        , TextView nextDeliveryTitleLabel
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
        , View separatorLine
        , SwipeRefreshLayout swipeContainer
        , TextView titleLabel
        , ImageView userImageView
        , RelativeLayout userLayout
    ) {
        // Java requires super to come first; the fields are then stored without checks, so a null
        // view passed in stays null.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addShipmentButton = addShipmentButton;
        this.callConsigneeSubtitleLabel = callConsigneeSubtitleLabel;
        this.callConsigneeTitleLabel = callConsigneeTitleLabel;
        this.cnSeparatorLine = cnSeparatorLine;
        this.contactConsigneeLayout = contactConsigneeLayout;
        this.contentLayout = contentLayout;
        this.helpButton = helpButton;
        this.leftSummaryLayout = leftSummaryLayout;
        this.navigationLayout = navigationLayout;
        this.nextDeliveryLayout = nextDeliveryLayout;
        this.nextDeliverySubtitleLabel = nextDeliverySubtitleLabel;
        this.nextDeliveryTitleLabel = nextDeliveryTitleLabel;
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
        this.separatorLine = separatorLine;
        this.swipeContainer = swipeContainer;
        this.titleLabel = titleLabel;
        this.userImageView = userImageView;
        this.userLayout = userLayout;
    }

    /**
     * Abstract so that the concrete subclass decides how the model reaches the views; null is
     * allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable STSummaryViewModel viewModel);

    @Nullable
    public STSummaryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters apply.
        return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSummaryBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from fragment_summary.
        return (FragmentSummaryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_summary);
    }
}
