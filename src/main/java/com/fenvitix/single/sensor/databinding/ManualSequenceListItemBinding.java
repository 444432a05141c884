/*
 * Declares the typed handle for a manual sequence row. It exposes the drag ImageView by id, holds
 * the STShipmentDraggable whose text fields the subclass shows, and supplies static inflate and
 * bind factories that go through the library's default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.order.STShipmentDraggable;
import com.fenvitix.single.sensor.R;

/**
 * Views of a manual sequence row; the adapter sets the drag icon.
 */
public abstract class ManualSequenceListItemBinding extends ViewDataBinding {

    /**
     * Taken from the mapped views at construction and final afterwards; no binding expression sets
     * its image.
     */
    @NonNull
    public final ImageView dragImageView;
    /**
     * Null until setItem runs; getItem hands back that same reference.
     */
    @Bindable
    protected STShipmentDraggable mItem;

    protected ManualSequenceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dragImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragImageView = dragImageView;
    }

    public abstract void setItem(@Nullable STShipmentDraggable item);

    @Nullable
    public STShipmentDraggable getItem() {
        return mItem;
    }

    @NonNull
    public static ManualSequenceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ManualSequenceListItemBinding>inflateInternal(inflater, R.layout.manual_sequence_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ManualSequenceListItemBinding bind(@NonNull View view) {
        // Maps an already inflated view of this layout instead of inflating a new one.
        return (ManualSequenceListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.manual_sequence_list_item);
    }
}
