/*
 * Declares the holder for one track-and-trace event row: fourteen view fields plus the bindable
 * mTntInfo. The implementation's bind pass copies mTntInfo's values into the time, date, event and
 * description labels. setTntInfo is abstract so the implementation can mark its dirty flag and
 * schedule a rebind, and getTntInfo returns whatever was last set, including null. Static inflate
 * and bind methods create or attach the shipment_tnt_list_item layout, with the overloads that
 * take no component forwarding to the deprecated ones with DataBindingUtil's default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.tnt.STTntInfo;
import com.fenvitix.single.sensor.R;

/**
 * Views of one track-and-trace event row: time, event, description and event photos.
 */
public abstract class ShipmentTntListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView amPmLabel;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final TextView descriptionValLabel;
    @NonNull
    public final TextView eventNameLabel;
    @NonNull
    public final TextView eventPhotoLabel;
    /**
     * The bind pass never writes to eventPhotoLayout, eventPhotoLabel or photoLayout.
     */
    @NonNull
    public final LinearLayout eventPhotoLayout;
    @NonNull
    public final View headIcon;
    @NonNull
    public final RelativeLayout lineLayout;
    @NonNull
    public final LinearLayout photoLayout;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final View verticalLineView;
    /**
     * The implementation writes this only through setTntInfo, which also raises the dirty flag.
     * Assigning the field directly leaves the labels unchanged until some other dirty bit triggers
     * a pass.
     */
    @Bindable
    protected STTntInfo mTntInfo;

    /**
     * Parameters are in alphabetical order of field name, and the implementation supplies each one
     * from the matching slot of the mapped views array.
     */
    protected ShipmentTntListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amPmLabel
        , LinearLayout contentLayout
        , TextView dateLabel
        , TextView descriptionLabel
        , TextView descriptionValLabel
        , TextView eventNameLabel
        , TextView eventPhotoLabel
        , LinearLayout eventPhotoLayout
        , View headIcon
        , RelativeLayout lineLayout
        , LinearLayout photoLayout
        , TextView timeLabel
        , LinearLayout timeLayout
        , View verticalLineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amPmLabel = amPmLabel;
        this.contentLayout = contentLayout;
        this.dateLabel = dateLabel;
        this.descriptionLabel = descriptionLabel;
        this.descriptionValLabel = descriptionValLabel;
        this.eventNameLabel = eventNameLabel;
        this.eventPhotoLabel = eventPhotoLabel;
        this.eventPhotoLayout = eventPhotoLayout;
        this.headIcon = headIcon;
        this.lineLayout = lineLayout;
        this.photoLayout = photoLayout;
        this.timeLabel = timeLabel;
        this.timeLayout = timeLayout;
        this.verticalLineView = verticalLineView;
    }

    /**
     * Use this, or setVariable with BR.tntInfo, rather than writing mTntInfo, so that the row is
     * rebound.
     */
    public abstract void setTntInfo(@Nullable STTntInfo tntInfo);

    @Nullable
    public STTntInfo getTntInfo() {
        return mTntInfo;
    }

    @NonNull
    public static ShipmentTntListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTntListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged, together with the layout id.
        return ViewDataBinding.<ShipmentTntListItemBinding>inflateInternal(inflater, R.layout.shipment_tnt_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentTntListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTntListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ShipmentTntListItemBinding>inflateInternal(inflater, R.layout.shipment_tnt_list_item, null, false, component);
    }
    @NonNull
    public static ShipmentTntListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentTntListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout and casts the result.
        return (ShipmentTntListItemBinding)bind(component, view, R.layout.shipment_tnt_list_item);
    }
}
