/*
 * Holds typed references to the milkrun details screen, with a bindable STMilkrunDetailsViewModel.
 * The screen includes two SlideToActView delivery controls, a ListView, quantity and shipment
 * labels and layout containers. Static factories inflate activity_milkrun_details or bind an
 * existing tree, after which the caller sets the model through setViewModel. A subclass implements
 * that method while passing all eighteen views to the protected constructor.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.milkrun.STMilkrunDetailsViewModel;

import com.ncorti.slidetoact.SlideToActView;

/**
 * Views and variables of activity_milkrun_details; the subclass binds them.
 */
public abstract class ActivityMilkrunDetailsBinding extends ViewDataBinding {

    /**
     * Eighteen final view fields, each set once by the constructor; SlideToActView comes from a
     * slide-to-act widget library.
     */
    public final Button backButton;
    public final RelativeLayout bottomLayout;
    public final SlideToActView deliveryButton;
    public final SlideToActView deliveryGrayButton;
    public final Button helpButton;
    public final LinearLayout listLayout;
    public final ListView listView;
    public final TextView osdLabel;
    public final TextView qtyLabel;
    public final TextView shipmentLabel;
    public final TextView shipmentTitle;
    public final TextView subtitleLabel;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarLayout;
    public final RelativeLayout totalQtyLayout;
    public final TextView totalQtyTitleLabel;
    public final TextView totalQtyValueLabel;
    public final TextView totalRightValueLabel;
    @Bindable
    protected STMilkrunDetailsViewModel mViewModel;

    /**
     * Parameters match the field order exactly; the compiler catches a view of the wrong type but
     * not two views of the same type swapped, such as two TextViews.
     */
    protected ActivityMilkrunDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , RelativeLayout bottomLayout
        , SlideToActView deliveryButton
        , SlideToActView deliveryGrayButton
        , Button helpButton
        , LinearLayout listLayout
        , ListView listView
        , TextView osdLabel
        , TextView qtyLabel
        , TextView shipmentLabel
        , TextView shipmentTitle
        , TextView subtitleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
        , RelativeLayout totalQtyLayout
        , TextView totalQtyTitleLabel
        , TextView totalQtyValueLabel
        , TextView totalRightValueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.deliveryButton = deliveryButton;
        this.deliveryGrayButton = deliveryGrayButton;
        this.helpButton = helpButton;
        this.listLayout = listLayout;
        this.listView = listView;
        this.osdLabel = osdLabel;
        this.qtyLabel = qtyLabel;
        this.shipmentLabel = shipmentLabel;
        this.shipmentTitle = shipmentTitle;
        this.subtitleLabel = subtitleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.totalQtyLayout = totalQtyLayout;
        this.totalQtyTitleLabel = totalQtyTitleLabel;
        this.totalQtyValueLabel = totalQtyValueLabel;
        this.totalRightValueLabel = totalRightValueLabel;
    }

    public abstract void setViewModel(@Nullable STMilkrunDetailsViewModel viewModel);

    /**
     * Returns the last model stored in mViewModel, or null if none has been set.
     */
    @Nullable
    public STMilkrunDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adds the views to root only when attachToRoot is true; otherwise they stay detached.
     */
    @NonNull
    public static ActivityMilkrunDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMilkrunDetailsBinding>inflateInternal(inflater, R.layout.activity_milkrun_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for a null root and no attach.
     */
    @NonNull
    public static ActivityMilkrunDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMilkrunDetailsBinding>inflateInternal(inflater, R.layout.activity_milkrun_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds views already inflated from activity_milkrun_details rather than creating new ones,
     * using the same default binding component as the inflate methods.
     */
    @NonNull
    public static ActivityMilkrunDetailsBinding bind(@NonNull View view) {
        return (ActivityMilkrunDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_milkrun_details);
    }
}
