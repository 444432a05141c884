/*
 * Gives typed access to the milkrun attempt screen's toolbar, two question buttons, back and help
 * buttons, labels and layout containers, plus a bindable STMilkrunAttemptViewModel. Static
 * factories inflate or bind activity_milkrun_attempt. Callers then set the model through
 * setViewModel, which a subclass implements while passing the ten views to the protected
 * constructor.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.milkrun.attempt.STMilkrunAttemptViewModel;

/**
 * Views and variables of activity_milkrun_attempt; the subclass binds them.
 */
public abstract class ActivityMilkrunAttemptBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once, so the binding never swaps views after
     * construction.
     */
    public final Button backButton;
    public final LinearLayout buttonLayout;
    public final Button helpButton;
    public final LinearLayout listLayout;
    public final Button questionAButton;
    public final Button questionBButton;
    public final TextView shipmentTitle;
    public final TextView subtitleLabel;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STMilkrunAttemptViewModel mViewModel;

    /**
     * Views arrive in the order the fields are declared and are copied into them one to one.
     */
    protected ActivityMilkrunAttemptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , LinearLayout buttonLayout
        , Button helpButton
        , LinearLayout listLayout
        , Button questionAButton
        , Button questionBButton
        , TextView shipmentTitle
        , TextView subtitleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        this.helpButton = helpButton;
        this.listLayout = listLayout;
        this.questionAButton = questionAButton;
        this.questionBButton = questionBButton;
        this.shipmentTitle = shipmentTitle;
        this.subtitleLabel = subtitleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STMilkrunAttemptViewModel viewModel);

    @Nullable
    public STMilkrunAttemptViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMilkrunAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMilkrunAttemptBinding>inflateInternal(inflater, R.layout.activity_milkrun_attempt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as a null root and no attach, so the views are returned on their own.
     */
    @NonNull
    public static ActivityMilkrunAttemptBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMilkrunAttemptBinding>inflateInternal(inflater, R.layout.activity_milkrun_attempt, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from activity_milkrun_attempt.
     */
    @NonNull
    public static ActivityMilkrunAttemptBinding bind(@NonNull View view) {
        return (ActivityMilkrunAttemptBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_milkrun_attempt);
    }
}
