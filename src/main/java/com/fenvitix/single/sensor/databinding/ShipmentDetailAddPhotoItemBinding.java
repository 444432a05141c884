/*
 * Holds typed references to the seven views of the add-photo row and offers static ways to inflate
 * that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the shipment_detail_add_photo_item layout id, so
 * the object returned is the concrete binding for that layout. The fields are final and set once
 * by the constructor, so callers can read them right after creation.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a photo category row: icon, description, add button, instruction and the taken photos.
 */
public abstract class ShipmentDetailAddPhotoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView instructionLabel;
    /**
     * A HorizontalScrollView accepts a single direct child, so several photo views must go into a
     * container inside it rather than into it directly.
     */
    @NonNull
    public final HorizontalScrollView photoContainerLayout;
    @NonNull
    public final LinearLayout photoLayout;
    @NonNull
    public final ImageView plusIcon;

    /**
     * Only subclasses call this. The order of the view parameters is the order in which the
     * concrete binding must pass its casts. _localFieldCount is the number of observable fields
     * the base class tracks.
     */
    protected ShipmentDetailAddPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionLabel
        , RelativeLayout headerLayout
        , ImageView iconImageView
        , TextView instructionLabel
        , HorizontalScrollView photoContainerLayout
        , LinearLayout photoLayout
        , ImageView plusIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLabel = descriptionLabel;
        this.headerLayout = headerLayout;
        this.iconImageView = iconImageView;
        this.instructionLabel = instructionLabel;
        this.photoContainerLayout = photoContainerLayout;
        this.photoLayout = photoLayout;
        this.plusIcon = plusIcon;
    }

    @NonNull
    public static ShipmentDetailAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the row is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is deprecated. inflateInternal inflates the layout and returns
        // its binding.
        return ViewDataBinding.<ShipmentDetailAddPhotoItemBinding>inflateInternal(inflater, R.layout.shipment_detail_add_photo_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentDetailAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDetailAddPhotoItemBinding>inflateInternal(inflater, R.layout.shipment_detail_add_photo_item, null, false, component);
    }
    @NonNull
    public static ShipmentDetailAddPhotoItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated add-photo row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailAddPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (ShipmentDetailAddPhotoItemBinding)bind(component, view, R.layout.shipment_detail_add_photo_item);
    }
}
