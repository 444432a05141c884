/*
 * Declares the binding type for a stop row on the planned date screen. It exposes the four date
 * labels and the estimate button as public fields for the screen to use, and holds an
 * STPlannedStopRecyclerViewModel that the concrete subclass turns into texts and a visibility.
 * Factories inflate the layout or wrap an existing view, and setViewModel is implemented by the
 * subclass to schedule a redraw.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.adapter.shipment.dispatch.STPlannedStopRecyclerViewModel;

/**
 * Views of a stop row of the planned date screen; the screen handles the date and button clicks.
 */
public abstract class DispatchPlannedStopListItemBinding extends ViewDataBinding {

    /**
     * Delivery end date label; public for the screen, and its text is also written from the model
     * on each update.
     */
    @NonNull
    public final TextView destEndDateLabel;
    /**
     * Delivery start date label; text written from the model, replacing any hand-set text.
     */
    @NonNull
    public final TextView destStartDateLabel;
    /**
     * Public so the screen can handle its clicks; its label comes from the model's planned date
     * button text.
     */
    @NonNull
    public final Button estimateButton;
    /**
     * Pickup end date label, written from the model on each update.
     */
    @NonNull
    public final TextView originEndDateLabel;
    /**
     * Pickup start date label, written from the model on each update.
     */
    @NonNull
    public final TextView originStartDateLabel;
    /**
     * Last model given to setViewModel; null empties every text of the row.
     */
    @Bindable
    protected STPlannedStopRecyclerViewModel mViewModel;

    protected DispatchPlannedStopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView destEndDateLabel
        , TextView destStartDateLabel
        , Button estimateButton
        , TextView originEndDateLabel
        , TextView originStartDateLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.destEndDateLabel = destEndDateLabel;
        this.destStartDateLabel = destStartDateLabel;
        this.estimateButton = estimateButton;
        this.originEndDateLabel = originEndDateLabel;
        this.originStartDateLabel = originStartDateLabel;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable STPlannedStopRecyclerViewModel viewModel);

    @Nullable
    public STPlannedStopRecyclerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DispatchPlannedStopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dispatch_planned_stop_list_item with the default binding component.
        return ViewDataBinding.<DispatchPlannedStopListItemBinding>inflateInternal(inflater, R.layout.dispatch_planned_stop_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DispatchPlannedStopListItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dispatch_planned_stop_list_item.
        return (DispatchPlannedStopListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dispatch_planned_stop_list_item);
    }
}
