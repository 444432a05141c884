/*
 * Abstract binding for dispatch_stop_list_item. It exposes the assign Button as a public field so
 * the screen can attach its own click handler, and it holds the bindable
 * STDispatchStopRecyclerViewModel. Its static inflate and bind methods return the concrete binding
 * for this layout.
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
import com.fenvitix.single.ui.adapter.shipment.dispatch.STDispatchStopRecyclerViewModel;

/**
 * Views of a stop row of the dispatch stop screen; the screen handles the assign click.
 */
public abstract class DispatchStopListItemBinding extends ViewDataBinding {

    /**
     * Public because this binding sets only the button's text and visibility, never a click
     * listener.
     */
    @NonNull
    public final Button assignButton;
    /**
     * Set through setViewModel in the subclass, which also schedules the rebind that refreshes
     * every row text.
     */
    @Bindable
    protected STDispatchStopRecyclerViewModel mViewModel;

    protected DispatchStopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button assignButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignButton = assignButton;
    }

    public abstract void setViewModel(@Nullable STDispatchStopRecyclerViewModel viewModel);

    @Nullable
    public STDispatchStopRecyclerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DispatchStopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DispatchStopListItemBinding>inflateInternal(inflater, R.layout.dispatch_stop_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DispatchStopListItemBinding bind(@NonNull View view) {
        // The cast only holds if view is the root of dispatch_stop_list_item.
        return (DispatchStopListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dispatch_stop_list_item);
    }
}
