/*
 * Gives typed access to the views of the activity_dispatch_planned_stop layout and holds the
 * STPlannedDateStopViewModel bound to them. The static inflate and bind methods build the concrete
 * binding through ViewDataBinding with the default DataBindingComponent, and that subclass passes
 * the located views to the protected constructor. Callers then hand a view model to setViewModel;
 * getViewModel reads back the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.dispatch.planned.stop.STPlannedDateStopViewModel;

/**
 * Views and variables of activity_dispatch_planned_stop; the subclass binds them.
 */
public abstract class ActivityDispatchPlannedStopBinding extends ViewDataBinding {

    public final LinearLayout buttonLayout;
    public final Button cancelButton;
    public final RelativeLayout headerLayout;
    /**
     * headerLine and lineView are typed as plain View, so only generic View methods apply to them
     * without a cast.
     */
    public final View headerLine;
    public final View lineView;
    public final ListView listView;
    public final Button saveButton;
    public final TextView titleLabel;
    /**
     * Bindable property behind getViewModel; it is null until a view model is set.
     */
    @Bindable
    protected STPlannedDateStopViewModel mViewModel;

    /**
     * The concrete subclass passes the located views in this order. cancelButton and saveButton
     * share a type, as do headerLine and lineView, so swapping either pair would still compile.
     */
    protected ActivityDispatchPlannedStopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonLayout
        , Button cancelButton
        , RelativeLayout headerLayout
        , View headerLine
        , View lineView
        , ListView listView
        , Button saveButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.lineView = lineView;
        this.listView = listView;
        this.saveButton = saveButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STPlannedDateStopViewModel viewModel);

    @Nullable
    public STPlannedDateStopViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated view to root; when root is given, it also supplies the
     * layout parameters.
     */
    @NonNull
    public static ActivityDispatchPlannedStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDispatchPlannedStopBinding>inflateInternal(inflater, R.layout.activity_dispatch_planned_stop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as passing a null root and false, so the view is left unattached.
     */
    @NonNull
    public static ActivityDispatchPlannedStopBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityDispatchPlannedStopBinding>inflateInternal(inflater, R.layout.activity_dispatch_planned_stop, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_dispatch_planned_stop.
     */
    @NonNull
    public static ActivityDispatchPlannedStopBinding bind(@NonNull View view) {
        return (ActivityDispatchPlannedStopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dispatch_planned_stop);
    }
}
