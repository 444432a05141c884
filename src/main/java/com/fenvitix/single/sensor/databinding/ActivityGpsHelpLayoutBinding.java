/*
 * Gives typed access to the one bound view of activity_gps_help_layout, closeButton, and holds the
 * STGpsHelpViewModel it serves. The static inflate and bind methods build the concrete binding,
 * such as ActivityGpsHelpLayoutBindingImpl, through ViewDataBinding with the default
 * DataBindingComponent. setViewModel stores the view model, and getViewModel returns it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.gps.help.STGpsHelpViewModel;

/**
 * Views and variables of activity_gps_help_layout; the subclass binds them.
 */
public abstract class ActivityGpsHelpLayoutBinding extends ViewDataBinding {

    public final Button closeButton;
    /**
     * Bindable property behind getViewModel; it is null until a view model is set.
     */
    @Bindable
    protected STGpsHelpViewModel mViewModel;

    protected ActivityGpsHelpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(@Nullable STGpsHelpViewModel viewModel);

    @Nullable
    public STGpsHelpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated view to root; when root is given, it also supplies the
     * layout parameters.
     */
    @NonNull
    public static ActivityGpsHelpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityGpsHelpLayoutBinding>inflateInternal(inflater, R.layout.activity_gps_help_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach.
     */
    @NonNull
    public static ActivityGpsHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityGpsHelpLayoutBinding>inflateInternal(inflater, R.layout.activity_gps_help_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_gps_help_layout.
     */
    @NonNull
    public static ActivityGpsHelpLayoutBinding bind(@NonNull View view) {
        return (ActivityGpsHelpLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gps_help_layout);
    }
}
