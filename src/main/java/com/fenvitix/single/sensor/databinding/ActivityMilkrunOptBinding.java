/*
 * Gives direct access to the views of the activity_milkrun_opt layout through final public fields
 * and keeps the STMilkrunOptViewModel that a concrete subclass writes into them. An instance comes
 * from inflate, which creates the views from the layout, or from bind, which attaches to a view
 * tree built from that same layout. Each path delegates to ViewDataBinding and uses the default
 * binding component. setViewModel is left to the subclass, which decides how the model reaches the
 * views.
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
import com.fenvitix.single.ui.v4.activity.step.milkrun.opt.STMilkrunOptViewModel;

/**
 * Views and variables of activity_milkrun_opt; the subclass binds them.
 */
public abstract class ActivityMilkrunOptBinding extends ViewDataBinding {

    public final Button backButton;
    public final RelativeLayout bottomLayout;
    public final Button helpButton;
    public final LinearLayout listLayout;
    public final ListView listView;
    public final Button nextButton;
    public final TextView shipmentTitle;
    public final TextView subtitleLabel;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarLayout;
    /**
     * Null until the subclass stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected STMilkrunOptViewModel mViewModel;

    /**
     * Parameter order decides which view lands in which field, so a subclass must pass the views
     * in this order.
     */
    protected ActivityMilkrunOptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , RelativeLayout bottomLayout
        , Button helpButton
        , LinearLayout listLayout
        , ListView listView
        , Button nextButton
        , TextView shipmentTitle
        , TextView subtitleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.helpButton = helpButton;
        this.listLayout = listLayout;
        this.listView = listView;
        this.nextButton = nextButton;
        this.shipmentTitle = shipmentTitle;
        this.subtitleLabel = subtitleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STMilkrunOptViewModel viewModel);

    @Nullable
    public STMilkrunOptViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMilkrunOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMilkrunOptBinding>inflateInternal(inflater, R.layout.activity_milkrun_opt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMilkrunOptBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMilkrunOptBinding>inflateInternal(inflater, R.layout.activity_milkrun_opt, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMilkrunOptBinding bind(@NonNull View view) {
        return (ActivityMilkrunOptBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_milkrun_opt);
    }
}
