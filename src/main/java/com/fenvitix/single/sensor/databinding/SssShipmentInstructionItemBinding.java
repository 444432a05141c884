/*
 * Declares the four views of the sss_shipment_instruction_item layout, which adds a detail icon to
 * its labels, and the bindable InstructionItem shown in them. inflate builds a new view tree from
 * the layout and bind wraps an existing one. The overloads that take no component use
 * DataBindingUtil's default. mItem is written only through the abstract setItem, and getItem reads
 * it back.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sss.shipment.InstructionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of an SSS row with a title, a value and an instruction.
 */
public abstract class SssShipmentInstructionItemBinding extends ViewDataBinding {

    /**
     * Icon view exposed so callers can set its image or visibility; the item is not bound to it
     * here.
     */
    @NonNull
    public final ImageView detailIcon;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView valueLabel;
    @Bindable
    protected InstructionItem mItem;

    /**
     * Receives views that have already been mapped from the layout, in the order icon,
     * instruction, title, value, and passes the local field count on to ViewDataBinding.
     */
    protected SssShipmentInstructionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView detailIcon
        , TextView instructionLabel
        , TextView titleLabel
        , TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailIcon = detailIcon;
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
    }

    /**
     * Implementations are expected to store the item and request a rebind, so the labels change on
     * a later pass and not during this call.
     */
    public abstract void setItem(@Nullable InstructionItem item);

    @Nullable
    public InstructionItem getItem() {
        return mItem;
    }

    @NonNull
    public static SssShipmentInstructionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only provides layout parameters, and the returned
        // root is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentInstructionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by the layout's resource id; the result is the binding class registered for
        // that layout.
        return ViewDataBinding.<SssShipmentInstructionItemBinding>inflateInternal(inflater, R.layout.sss_shipment_instruction_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssShipmentInstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout parameters until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentInstructionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SssShipmentInstructionItemBinding>inflateInternal(inflater, R.layout.sss_shipment_instruction_item, null, false, component);
    }
    @NonNull
    public static SssShipmentInstructionItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated sss_shipment_instruction_item layout for the
        // cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssShipmentInstructionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view against the layout id and casts the result to this type.
        return (SssShipmentInstructionItemBinding)bind(component, view, R.layout.sss_shipment_instruction_item);
    }
}
