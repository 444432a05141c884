/*
 * Declares the title and instruction views and the bindable InstructionItem of the
 * sss_service_header_item layout, together with the static ways to create the binding. inflate
 * builds a new view tree and bind wraps an existing one. The overloads without a component use
 * DataBindingUtil's default. Only the subclass's setItem writes mItem, and getItem returns it.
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

import com.fenvitix.single.data.model.sss.shipment.InstructionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a service section header: title and instruction.
 */
public abstract class SssServiceHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected InstructionItem mItem;

    /**
     * Stores views that have already been mapped from the layout. The local field count is passed
     * through to ViewDataBinding.
     */
    protected SssServiceHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView instructionLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * Implementations record the item and request a rebind; the title changes on the following
     * pass.
     */
    public abstract void setItem(@Nullable InstructionItem item);

    @Nullable
    public InstructionItem getItem() {
        return mItem;
    }

    @NonNull
    public static SssServiceHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssServiceHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SssServiceHeaderItemBinding>inflateInternal(inflater, R.layout.sss_service_header_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssServiceHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssServiceHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SssServiceHeaderItemBinding>inflateInternal(inflater, R.layout.sss_service_header_item, null, false, component);
    }
    @NonNull
    public static SssServiceHeaderItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated sss_service_header_item layout for the cast to
        // succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssServiceHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SssServiceHeaderItemBinding)bind(component, view, R.layout.sss_service_header_item);
    }
}
