/*
 * Declares the three TextViews of an event queue row (name, date and shipment number) and two
 * static ways to obtain a binding. inflate creates the row from R.layout.queue_list_item, and bind
 * attaches to an inflated row. The subclass constructor chooses which mapped view goes into each
 * field, so the field order here is the contract it has to follow.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of an event queue row.
 */
public abstract class QueueListItemBinding extends ViewDataBinding {

    /**
     * Each of these three views is exposed as a final field, so code outside the binding writes
     * the row's texts through them.
     */
    @NonNull
    public final TextView queueDateLabel;
    @NonNull
    public final TextView queueNameLabel;
    @NonNull
    public final TextView shipmentNumberLabel;

    /**
     * The parameters come in alphabetical order (date, name, shipment number), not in layout
     * order, so callers must pass the views in this exact order.
     */
    protected QueueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView queueDateLabel
        , TextView queueNameLabel
        , TextView shipmentNumberLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.queueDateLabel = queueDateLabel;
        this.queueNameLabel = queueNameLabel;
        this.shipmentNumberLabel = shipmentNumberLabel;
    }

    @NonNull
    public static QueueListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so the row gets no custom binding adapters.
        return ViewDataBinding.<QueueListItemBinding>inflateInternal(inflater, R.layout.queue_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QueueListItemBinding bind(@NonNull View view) {
        // The cast holds only if the view was inflated from queue_list_item.
        return (QueueListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.queue_list_item);
    }
}
