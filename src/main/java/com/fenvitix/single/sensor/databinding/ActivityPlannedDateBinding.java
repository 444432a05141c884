/*
 * Declares the four views of activity_planned_date as public final fields. It keeps the bindable
 * STPlannedDateViewModel that the subclass's setViewModel stores. All the static inflate and bind
 * variants resolve to ViewDataBinding with this layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.dispatch.planned.normal.STPlannedDateViewModel;

/**
 * Views of the planned date screen of a dispatch tender.
 */
public abstract class ActivityPlannedDateBinding extends ViewDataBinding {

    @NonNull
    public final Button acceptButton;
    @NonNull
    public final Button cancelButton;
    /**
     * The subclass locates this list by id and binds nothing to it.
     */
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected STPlannedDateViewModel mViewModel;

    /**
     * The subclass passes the views already found and cast; they are stored once and never
     * replaced.
     */
    protected ActivityPlannedDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button acceptButton
        , Button cancelButton
        , ListView listView
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.listView = listView;
        this.titleLabel = titleLabel;
    }

    /**
     * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable STPlannedDateViewModel viewModel);

    @Nullable
    public STPlannedDateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPlannedDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the result stays detached, and root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlannedDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlannedDateBinding>inflateInternal(inflater, R.layout.activity_planned_date, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPlannedDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlannedDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityPlannedDateBinding>inflateInternal(inflater, R.layout.activity_planned_date, null, false, component);
    }
    @NonNull
    public static ActivityPlannedDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlannedDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless the view was inflated from activity_planned_date.
        return (ActivityPlannedDateBinding)bind(component, view, R.layout.activity_planned_date);
    }
}
