/*
 * Declares the view handles and the item variable for the shipment container row, and offers
 * static ways to inflate the step_shipment_container_item layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with that one layout id, so all of them yield this binding type. The overloads without a
 * component pass DataBindingUtil's default component. setItem is abstract and left to the subclass
 * that fills the views from mItem, while getItem simply returns the stored field.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Holds fourteen views as public final fields, each set once in the constructor and fixed for the
 * life of the binding.
 */
public abstract class StepShipmentContainerItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout containerCodeLayout;
    @NonNull
    public final android.widget.TextView containerCodeTitleLabel;
    @NonNull
    public final android.widget.TextView containerCodeValueLabel;
    @NonNull
    public final android.widget.LinearLayout containerTypeSizeLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.view.View divider2View;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView instructionLabel;
    @NonNull
    public final android.widget.TextView sizeTitleLabel;
    @NonNull
    public final android.widget.TextView sizeValueLabel;
    @NonNull
    public final android.widget.TextView subtitleLabel;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final android.widget.TextView typeTitleLabel;
    @NonNull
    public final android.widget.TextView typeValueLabel;
    // variables
    @Bindable
    protected com.fenvitix.single.data.model.v4.step.item.STStepContainerItem mItem;

    protected StepShipmentContainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout containerCodeLayout
        , android.widget.TextView containerCodeTitleLabel
        , android.widget.TextView containerCodeValueLabel
        , android.widget.LinearLayout containerTypeSizeLayout
        , android.widget.RelativeLayout contentLayout
        , android.view.View divider2View
        , android.view.View dividerView
        , android.widget.TextView instructionLabel
        , android.widget.TextView sizeTitleLabel
        , android.widget.TextView sizeValueLabel
        , android.widget.TextView subtitleLabel
        , android.widget.TextView titleLabel
        , android.widget.TextView typeTitleLabel
        , android.widget.TextView typeValueLabel
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerCodeLayout = containerCodeLayout;
        this.containerCodeTitleLabel = containerCodeTitleLabel;
        this.containerCodeValueLabel = containerCodeValueLabel;
        this.containerTypeSizeLayout = containerTypeSizeLayout;
        this.contentLayout = contentLayout;
        this.divider2View = divider2View;
        this.dividerView = dividerView;
        this.instructionLabel = instructionLabel;
        this.sizeTitleLabel = sizeTitleLabel;
        this.sizeValueLabel = sizeValueLabel;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.typeTitleLabel = typeTitleLabel;
        this.typeValueLabel = typeValueLabel;
    }
    /**
     * The value read back by getItem is whatever the implementation stored in mItem, which may be
     * null.
     */
    public abstract void setItem(@Nullable com.fenvitix.single.data.model.v4.step.item.STStepContainerItem Item);
    @Nullable
    public com.fenvitix.single.data.model.v4.step.item.STStepContainerItem getItem() {
        return mItem;
    }
    @NonNull
    public static StepShipmentContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.step_shipment_container_item, root, attachToRoot, component);
    }
    @NonNull
    public static StepShipmentContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view gets no layout parameters from a container
        // until a caller adds it to one.
        return inflateInternal(inflater, R.layout.step_shipment_container_item, null, false, component);
    }
    /**
     * view must be the root of a step_shipment_container_item layout, because the library's result
     * is cast to this type.
     */
    public static StepShipmentContainerItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StepShipmentContainerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentContainerItemBinding)bind(component, view, R.layout.step_shipment_container_item);
    }
}
