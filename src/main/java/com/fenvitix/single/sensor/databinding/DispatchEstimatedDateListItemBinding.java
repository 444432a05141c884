/*
 * Declares the binding type for the planned date row. It exposes the calendar icon and the value
 * label for the screen to use, and holds an STDispatchAcceptDateItem model whose title and value
 * the concrete subclass shows. Factories inflate the layout or wrap an existing view; setViewModel
 * is implemented by the subclass to schedule a redraw.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.dispatch.STDispatchAcceptDateItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a planned date row; the screen handles the value click and tints the icon.
 */
public abstract class DispatchEstimatedDateListItemBinding extends ViewDataBinding {

    /**
     * Exposed so the caller can work on the icon; this binding writes nothing to it.
     */
    @NonNull
    public final ImageView calendarDateIcon;
    /**
     * Exposed to callers and also written by the binding with the model's value, so text set here
     * by hand is replaced on the next update.
     */
    @NonNull
    public final TextView valueLabel;
    /**
     * Last model given to setViewModel; null makes the title and value empty.
     */
    @Bindable
    protected STDispatchAcceptDateItem mViewModel;

    protected DispatchEstimatedDateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView calendarDateIcon
        , TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarDateIcon = calendarDateIcon;
        this.valueLabel = valueLabel;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable STDispatchAcceptDateItem viewModel);

    @Nullable
    public STDispatchAcceptDateItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DispatchEstimatedDateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dispatch_estimated_date_list_item with the default binding component.
        return ViewDataBinding.<DispatchEstimatedDateListItemBinding>inflateInternal(inflater, R.layout.dispatch_estimated_date_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DispatchEstimatedDateListItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dispatch_estimated_date_list_item.
        return (DispatchEstimatedDateListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dispatch_estimated_date_list_item);
    }
}
