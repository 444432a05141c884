/*
 * Declares the views of a photo queue row: a thumbnail ImageView, a ProgressBar and three
 * TextViews for the name, date and shipment number. inflate creates the row from
 * R.layout.queue_pod_list_item, and bind attaches to an existing one. The constructor stores what
 * the subclass maps, in the order of its parameters.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a photo queue row.
 */
public abstract class QueuePodListItemBinding extends ViewDataBinding {

    /**
     * Final public handle, so an outside caller sets the thumbnail image directly.
     */
    @NonNull
    public final ImageView podImageView;
    /**
     * Final public handle for the row's progress indicator. Nothing in the binding changes its
     * state.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView queueDateLabel;
    @NonNull
    public final TextView queueNameLabel;
    @NonNull
    public final TextView shipmentNumberLabel;

    /**
     * The parameters are alphabetical (image, progress, date, name, shipment number), and a
     * subclass must pass its slots in this order.
     */
    protected QueuePodListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView podImageView
        , ProgressBar progressBar
        , TextView queueDateLabel
        , TextView queueNameLabel
        , TextView shipmentNumberLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.podImageView = podImageView;
        this.progressBar = progressBar;
        this.queueDateLabel = queueDateLabel;
        this.queueNameLabel = queueNameLabel;
        this.shipmentNumberLabel = shipmentNumberLabel;
    }

    @NonNull
    public static QueuePodListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row is not added to root, but root still supplies the
        // layout parameters.
        return ViewDataBinding.<QueuePodListItemBinding>inflateInternal(inflater, R.layout.queue_pod_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QueuePodListItemBinding bind(@NonNull View view) {
        // Resolves the binding by the queue_pod_list_item layout id, so the view must come from
        // that layout.
        return (QueuePodListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.queue_pod_list_item);
    }
}
