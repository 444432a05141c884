/*
 * Declares the holder for one event photo row: the delete button, the image view and the title
 * label, plus the bindable mPicInfo whose title the implementation copies into the label. Static
 * inflate and bind methods create or attach the shipment_tnt_photos_item layout. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.tnt.STTntPicture;
import com.fenvitix.single.sensor.R;

/**
 * Views of one track-and-trace event photo: title, thumbnail and delete button.
 */
public abstract class ShipmentTntPhotosItemBinding extends ViewDataBinding {

    /**
     * The bind pass does not write deleteImageButton or podImageView; only podTitleLabel gets a
     * value from mPicInfo.
     */
    @NonNull
    public final ImageButton deleteImageButton;
    @NonNull
    public final ImageView podImageView;
    @NonNull
    public final TextView podTitleLabel;
    /**
     * Change this through setPicInfo so the dirty bit is raised. getPicInfo returns the last value
     * set, which may be null.
     */
    @Bindable
    protected STTntPicture mPicInfo;

    protected ShipmentTntPhotosItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton deleteImageButton
        , ImageView podImageView
        , TextView podTitleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteImageButton = deleteImageButton;
        this.podImageView = podImageView;
        this.podTitleLabel = podTitleLabel;
    }

    /**
     * The implementation stores the value and schedules a rebind of the title.
     */
    public abstract void setPicInfo(@Nullable STTntPicture picInfo);

    @Nullable
    public STTntPicture getPicInfo() {
        return mPicInfo;
    }

    @NonNull
    public static ShipmentTntPhotosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTntPhotosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged.
        return ViewDataBinding.<ShipmentTntPhotosItemBinding>inflateInternal(inflater, R.layout.shipment_tnt_photos_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentTntPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTntPhotosItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ShipmentTntPhotosItemBinding>inflateInternal(inflater, R.layout.shipment_tnt_photos_item, null, false, component);
    }
    @NonNull
    public static ShipmentTntPhotosItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTntPhotosItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a photo row view that is already inflated and casts the result.
        return (ShipmentTntPhotosItemBinding)bind(component, view, R.layout.shipment_tnt_photos_item);
    }
}
