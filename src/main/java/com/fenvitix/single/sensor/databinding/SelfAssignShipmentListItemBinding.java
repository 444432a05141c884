/*
 * Declares the check, subtitle and title labels of the self_assign_shipment_list_item layout as
 * public fields and keeps one bindable STShipmentEntity. The subclass implements setShipment to
 * record and announce the change, getShipment returns the stored entity or null, and static
 * inflate and bind create or attach the binding with the default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.sensor.R;

/**
 * Views of a shipment row of the self-assign list.
 */
public abstract class SelfAssignShipmentListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView checkLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STShipmentEntity mShipment;

    protected SelfAssignShipmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkLabel
        , TextView subtitleLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkLabel = checkLabel;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setShipment(@Nullable STShipmentEntity shipment);

    @Nullable
    public STShipmentEntity getShipment() {
        return mShipment;
    }

    @NonNull
    public static SelfAssignShipmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates self_assign_shipment_list_item, adding it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<SelfAssignShipmentListItemBinding>inflateInternal(inflater, R.layout.self_assign_shipment_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelfAssignShipmentListItemBinding bind(@NonNull View view) {
        // view must come from self_assign_shipment_list_item, since that layout id picks the
        // binding class cast here.
        return (SelfAssignShipmentListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.self_assign_shipment_list_item);
    }
}
