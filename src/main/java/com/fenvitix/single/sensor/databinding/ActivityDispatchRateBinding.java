/*
 * Gives typed access to the views of the activity_dispatch_rate layout, which include labels for a
 * driver's name and phone and a list area, and holds the STDispatchRateViewModel bound to them.
 * The static inflate and bind methods create the concrete binding through ViewDataBinding with the
 * default DataBindingComponent; that subclass fills the final view fields through the protected
 * constructor. A caller sets the view model with setViewModel and reads it back with getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.dispatch.rate.STDispatchRateViewModel;

/**
 * Views and variables of activity_dispatch_rate; the subclass binds them.
 */
public abstract class ActivityDispatchRateBinding extends ViewDataBinding {

    public final RelativeLayout bottomLayout;
    public final RelativeLayout calculatedRateLayout;
    public final Button cancelButton;
    public final TextView driverNameLabel;
    public final TextView driverPhoneLabel;
    /**
     * footerLine and headerLine are plain View references, so only View methods apply to them
     * without a cast.
     */
    public final View footerLine;
    public final RelativeLayout headerLayout;
    public final View headerLine;
    public final RelativeLayout listLayout;
    public final ListView listView;
    public final TextView titleLabel;
    /**
     * Bindable property behind getViewModel; it is null until a view model is set.
     */
    @Bindable
    protected STDispatchRateViewModel mViewModel;

    /**
     * The arguments are positional. bottomLayout, calculatedRateLayout, headerLayout and
     * listLayout are all RelativeLayouts, and driverNameLabel, driverPhoneLabel and titleLabel are
     * all TextViews, so an order mismatch with the subclass would compile and bind the wrong
     * views.
     */
    protected ActivityDispatchRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomLayout
        , RelativeLayout calculatedRateLayout
        , Button cancelButton
        , TextView driverNameLabel
        , TextView driverPhoneLabel
        , View footerLine
        , RelativeLayout headerLayout
        , View headerLine
        , RelativeLayout listLayout
        , ListView listView
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.calculatedRateLayout = calculatedRateLayout;
        this.cancelButton = cancelButton;
        this.driverNameLabel = driverNameLabel;
        this.driverPhoneLabel = driverPhoneLabel;
        this.footerLine = footerLine;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.listLayout = listLayout;
        this.listView = listView;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STDispatchRateViewModel viewModel);

    @Nullable
    public STDispatchRateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view becomes a child of root; when root is given, it
     * also supplies the layout parameters.
     */
    @NonNull
    public static ActivityDispatchRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDispatchRateBinding>inflateInternal(inflater, R.layout.activity_dispatch_rate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null root and no attach, so the view is left unattached.
     */
    @NonNull
    public static ActivityDispatchRateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityDispatchRateBinding>inflateInternal(inflater, R.layout.activity_dispatch_rate, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_dispatch_rate and casts the result to this type.
     */
    @NonNull
    public static ActivityDispatchRateBinding bind(@NonNull View view) {
        return (ActivityDispatchRateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dispatch_rate);
    }
}
