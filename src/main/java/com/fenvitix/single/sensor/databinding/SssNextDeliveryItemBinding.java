/*
 * Holds the views of one next-delivery row, plus the STNextDeliveryItem meant to fill them. Those
 * views are a check icon, a content container, the distance, subtitle, title and tta labels, and
 * the tta container. The inflate overloads load R.layout.sss_next_delivery_item, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component forward
 * DataBindingUtil's default component to the @Deprecated overloads that accept one. Applying the
 * item to the views is left to the subclass that implements setItem.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.next.STNextDeliveryItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of one next delivery choice: shipment, address, travel time, distance and check icon.
 */
public abstract class SssNextDeliveryItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView distanceLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView ttaLabel;
    @NonNull
    public final LinearLayout ttaLayout;
    /**
     * getItem returns this field unchanged, so it is null until a subclass's setItem assigns it.
     */
    @Bindable
    protected STNextDeliveryItem mItem;

    /**
     * Every view argument is kept in a final public field, so callers reach the labels and
     * containers directly and the references never change.
     */
    protected SssNextDeliveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon
        , LinearLayout contentLayout
        , TextView distanceLabel
        , TextView subtitleLabel
        , TextView titleLabel
        , TextView ttaLabel
        , LinearLayout ttaLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.contentLayout = contentLayout;
        this.distanceLabel = distanceLabel;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.ttaLabel = ttaLabel;
        this.ttaLayout = ttaLayout;
    }

    public abstract void setItem(@Nullable STNextDeliveryItem item);

    @Nullable
    public STNextDeliveryItem getItem() {
        return mItem;
    }

    @NonNull
    public static SssNextDeliveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssNextDeliveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<SssNextDeliveryItemBinding>inflateInternal(inflater, R.layout.sss_next_delivery_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssNextDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssNextDeliveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller attaches the returned root view itself.
        return ViewDataBinding.<SssNextDeliveryItemBinding>inflateInternal(inflater, R.layout.sss_next_delivery_item, null, false, component);
    }
    @NonNull
    public static SssNextDeliveryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssNextDeliveryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from R.layout.sss_next_delivery_item.
        return (SssNextDeliveryItemBinding)bind(component, view, R.layout.sss_next_delivery_item);
    }
}
