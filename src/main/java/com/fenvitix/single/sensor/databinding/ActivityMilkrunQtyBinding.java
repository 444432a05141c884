/*
 * Publishes the views of activity_milkrun_qty as final public fields, among them qtyLabel,
 * osdLabel, shipmentLabel and the totalQty row, and keeps the STMilkrunQtyViewModel that a
 * concrete subclass binds into them. A caller gets the binding either by inflating the layout or
 * by binding an existing tree made from it. Both routes go through ViewDataBinding with the
 * default component. Once the model is handed to setViewModel, getViewModel returns that same
 * reference.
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
import com.fenvitix.single.ui.v4.activity.step.milkrun.qty.STMilkrunQtyViewModel;

/**
 * Views and variables of activity_milkrun_qty; the subclass binds them.
 */
public abstract class ActivityMilkrunQtyBinding extends ViewDataBinding {

    public final Button backButton;
    public final RelativeLayout bottomLayout;
    public final Button helpButton;
    public final LinearLayout listLayout;
    public final ListView listView;
    public final Button nextButton;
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
    @Bindable
    protected STMilkrunQtyViewModel mViewModel;

    /**
     * Sixteen views follow the three superclass arguments. Seven of them are TextView and three
     * are RelativeLayout, so the types alone cannot catch a swapped argument; the order must match
     * the subclass call exactly.
     */
    protected ActivityMilkrunQtyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , RelativeLayout bottomLayout
        , Button helpButton
        , LinearLayout listLayout
        , ListView listView
        , Button nextButton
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
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.helpButton = helpButton;
        this.listLayout = listLayout;
        this.listView = listView;
        this.nextButton = nextButton;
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
    }

    public abstract void setViewModel(@Nullable STMilkrunQtyViewModel viewModel);

    @Nullable
    public STMilkrunQtyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMilkrunQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMilkrunQtyBinding>inflateInternal(inflater, R.layout.activity_milkrun_qty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMilkrunQtyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMilkrunQtyBinding>inflateInternal(inflater, R.layout.activity_milkrun_qty, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMilkrunQtyBinding bind(@NonNull View view) {
        return (ActivityMilkrunQtyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_milkrun_qty);
    }
}
