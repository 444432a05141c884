/*
 * Exposes the container view of the assigned card and the STDashAssigned it shows. It builds the
 * binding either by inflating R.layout.dash_assigned_item or by attaching to a view already
 * inflated from that layout. The subclass implements setViewModel and fills the views from the
 * model, while getViewModel here just returns the last model passed in, which may be null.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.dashboard.STDashAssigned;
import com.fenvitix.single.sensor.R;

/**
 * Views of the dashboard assigned card; the card background is set by the adapter.
 */
public abstract class DashAssignedItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Holds the model for the implementing class to read when it binds; null means that class
     * clears every bound view.
     */
    @Bindable
    protected STDashAssigned mViewModel;

    protected DashAssignedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    public abstract void setViewModel(@Nullable STDashAssigned viewModel);

    @Nullable
    public STDashAssigned getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DashAssignedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent; as with LayoutInflater, passing true for
        // attachToRoot adds the card to root at once.
        return ViewDataBinding.<DashAssignedItemBinding>inflateInternal(inflater, R.layout.dash_assigned_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashAssignedItemBinding bind(@NonNull View view) {
        // The view passed in is expected to be the root of a dash_assigned_item layout, and the
        // result is cast to this type.
        return (DashAssignedItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dash_assigned_item);
    }
}
