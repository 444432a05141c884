/*
 * Gives typed access to the views of the activity_dispatch_stop layout (a header, a list, and save
 * and cancel buttons) and holds the STDispatchStopViewModel bound to them. The static inflate and
 * bind methods create the concrete binding through ViewDataBinding with the default
 * DataBindingComponent, and that subclass passes the located views to the protected constructor.
 * setViewModel stores a view model, and getViewModel returns it.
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
import com.fenvitix.single.ui.activity.dispatch.stop.STDispatchStopViewModel;

/**
 * Views and variables of activity_dispatch_stop; the subclass binds them.
 */
public abstract class ActivityDispatchStopBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final RelativeLayout headerLayout;
    /**
     * Typed as plain View, so only generic View methods apply to it without a cast.
     */
    public final View headerLine;
    public final ListView listView;
    public final Button saveButton;
    public final TextView titleLabel;
    /**
     * Bindable property behind getViewModel; it is null until a view model is set.
     */
    @Bindable
    protected STDispatchStopViewModel mViewModel;

    /**
     * The concrete subclass passes views in this order; cancelButton and saveButton are both
     * Buttons, so swapping them would compile and wire the wrong button.
     */
    protected ActivityDispatchStopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , RelativeLayout headerLayout
        , View headerLine
        , ListView listView
        , Button saveButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.listView = listView;
        this.saveButton = saveButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STDispatchStopViewModel viewModel);

    @Nullable
    public STDispatchStopViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated view to root; when root is given, it also supplies the
     * layout parameters.
     */
    @NonNull
    public static ActivityDispatchStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDispatchStopBinding>inflateInternal(inflater, R.layout.activity_dispatch_stop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach.
     */
    @NonNull
    public static ActivityDispatchStopBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityDispatchStopBinding>inflateInternal(inflater, R.layout.activity_dispatch_stop, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_dispatch_stop.
     */
    @NonNull
    public static ActivityDispatchStopBinding bind(@NonNull View view) {
        return (ActivityDispatchStopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dispatch_stop);
    }
}
