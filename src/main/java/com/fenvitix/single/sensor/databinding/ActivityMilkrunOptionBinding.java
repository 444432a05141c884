/*
 * Maps the views of activity_milkrun_option onto final public fields, including updateProgressbar,
 * loadingLabel and progressLayout, and stores the STMilkrunOptionViewModel those views show.
 * Creation goes through inflate, which inflates the layout, or bind, which reuses an inflated
 * tree. Both pass the default binding component to ViewDataBinding. The abstract setViewModel
 * leaves the pushing of model values into views to a concrete subclass, while getViewModel only
 * returns the stored reference.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.milkrun.option.STMilkrunOptionViewModel;

/**
 * Views and variables of activity_milkrun_option; the subclass binds them.
 */
public abstract class ActivityMilkrunOptionBinding extends ViewDataBinding {

    public final Button backButton;
    public final Button continueButton;
    public final LinearLayout listLayout;
    public final ListView listView;
    public final TextView loadingLabel;
    public final RelativeLayout progressLayout;
    public final TextView shipmentTitle;
    public final TextView subtitleLabel;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarLayout;
    public final ProgressBar updateProgressbar;
    @Bindable
    protected STMilkrunOptionViewModel mViewModel;

    /**
     * After the superclass records the binding component, the root view and the local field count,
     * each view is assigned once to its final field.
     */
    protected ActivityMilkrunOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , Button continueButton
        , LinearLayout listLayout
        , ListView listView
        , TextView loadingLabel
        , RelativeLayout progressLayout
        , TextView shipmentTitle
        , TextView subtitleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
        , ProgressBar updateProgressbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.listLayout = listLayout;
        this.listView = listView;
        this.loadingLabel = loadingLabel;
        this.progressLayout = progressLayout;
        this.shipmentTitle = shipmentTitle;
        this.subtitleLabel = subtitleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.updateProgressbar = updateProgressbar;
    }

    public abstract void setViewModel(@Nullable STMilkrunOptionViewModel viewModel);

    @Nullable
    public STMilkrunOptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMilkrunOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMilkrunOptionBinding>inflateInternal(inflater, R.layout.activity_milkrun_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMilkrunOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMilkrunOptionBinding>inflateInternal(inflater, R.layout.activity_milkrun_option, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMilkrunOptionBinding bind(@NonNull View view) {
        return (ActivityMilkrunOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_milkrun_option);
    }
}
