/*
 * Declares the binding for the podex_pod_list_item layout. It exposes the image view and upload
 * button as fields and holds a bindable STShipmentPhotoEntity, which the concrete binding turns
 * into row text. Callers obtain the binding from inflate for a new row or bind for an existing
 * view, then supply data with setItem.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.sensor.R;

/**
 * Views of a POD photo row; the adapter loads the thumbnail and handles the clicks.
 */
public abstract class PodexPodListItemBinding extends ViewDataBinding {

    /**
     * Kept as fields so code outside the layout can set the image and attach listeners without
     * looking the views up.
     */
    @NonNull
    public final ImageView podImageView;
    @NonNull
    public final Button uploadButton;
    @Bindable
    protected STShipmentPhotoEntity mItem;

    protected PodexPodListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView podImageView
        , Button uploadButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.podImageView = podImageView;
        this.uploadButton = uploadButton;
    }

    /**
     * The implementation shown stores the entity, flags it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable STShipmentPhotoEntity item);

    @Nullable
    public STShipmentPhotoEntity getItem() {
        return mItem;
    }

    @NonNull
    public static PodexPodListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.podex_pod_list_item with the default component and returns the binding
        // tied to that layout.
        return ViewDataBinding.<PodexPodListItemBinding>inflateInternal(inflater, R.layout.podex_pod_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PodexPodListItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view, which should come from podex_pod_list_item since that
        // layout id is passed along.
        return (PodexPodListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.podex_pod_list_item);
    }
}
