/*
 * Declares the confirmButton view and the bindable ButtonItem of the sss_shipment_button_item
 * layout, with the static ways to create the binding. inflate builds a new view tree from the
 * layout, and bind wraps an existing one. The overloads that take no component use
 * DataBindingUtil's default. The subclass's setItem alone writes mItem, and getItem reads it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sss.shipment.ButtonItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the SSS confirm button row.
 */
public abstract class SssShipmentButtonItemBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @Bindable
    protected ButtonItem mItem;

    /**
     * Receives the already-mapped button and passes the local field count to ViewDataBinding.
     */
    protected SssShipmentButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }

    /**
     * Implementations store the item and request a rebind; the button text is updated on the next
     * pass.
     */
    public abstract void setItem(@Nullable ButtonItem item);

    @Nullable
    public ButtonItem getItem() {
        return mItem;
    }

    @NonNull
    public static SssShipmentButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent supplies only layout parameters, and the root is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SssShipmentButtonItemBinding>inflateInternal(inflater, R.layout.sss_shipment_button_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssShipmentButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout parameters until it is placed in a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SssShipmentButtonItemBinding>inflateInternal(inflater, R.layout.sss_shipment_button_item, null, false, component);
    }
    @NonNull
    public static SssShipmentButtonItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated sss_shipment_button_item layout for the cast to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SssShipmentButtonItemBinding)bind(component, view, R.layout.sss_shipment_button_item);
    }
}
