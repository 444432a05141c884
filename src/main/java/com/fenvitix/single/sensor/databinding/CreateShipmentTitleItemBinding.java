/*
 * Exposes the title label of a section title row. There is no bindable variable, so the text is
 * set on the view directly. inflate builds the create_shipment_title_item layout and bind wraps an
 * existing view of it, both with the default binding component.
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
 * Views of a section title row of the create shipment form.
 */
public abstract class CreateShipmentTitleItemBinding extends ViewDataBinding {

    /**
     * Nothing binds this label, so callers must set its text themselves.
     */
    @NonNull
    public final TextView titleLabel;

    protected CreateShipmentTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static CreateShipmentTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CreateShipmentTitleItemBinding>inflateInternal(inflater, R.layout.create_shipment_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateShipmentTitleItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the result is cast to this type.
        return (CreateShipmentTitleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_shipment_title_item);
    }
}
