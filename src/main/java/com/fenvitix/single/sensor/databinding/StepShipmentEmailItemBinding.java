/*
 * Holds the views of the delivery alert email row and the bound STStepDeliveryAlertItem. The views
 * are the content container, the email field, the validity image, and the instruction and title
 * labels. Instances come from inflating step_shipment_email_item or from attaching to a view
 * already inflated from it. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setItem, and getItem
 * returns the stored item or null.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.step.item.STStepDeliveryAlertItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the delivery alert email step row: title, instruction, email field and validity icon.
 */
public abstract class StepShipmentEmailItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * The only EditText in the row; final, so it is the same view for the binding's lifetime.
     */
    @NonNull
    public final EditText emailField;
    /**
     * An ImageView separate from the field; its image is set by code outside this class.
     */
    @NonNull
    public final ImageView emailValidityImageView;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until the subclass's setItem assigns an item.
     */
    @Bindable
    protected STStepDeliveryAlertItem mItem;

    /**
     * contentLayout, emailField and emailValidityImageView have distinct types, so a swap among
     * them fails to compile. instructionLabel and titleLabel share TextView and must stay in this
     * order.
     */
    protected StepShipmentEmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentLayout
        , EditText emailField
        , ImageView emailValidityImageView
        , TextView instructionLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emailField = emailField;
        this.emailValidityImageView = emailValidityImageView;
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setItem(@Nullable STStepDeliveryAlertItem item);

    @Nullable
    public STStepDeliveryAlertItem getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is returned
     * unattached.
     */
    @NonNull
    public static StepShipmentEmailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentEmailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentEmailItemBinding>inflateInternal(inflater, R.layout.step_shipment_email_item, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated root has no container layout parameters.
     */
    @NonNull
    public static StepShipmentEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentEmailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepShipmentEmailItemBinding>inflateInternal(inflater, R.layout.step_shipment_email_item, null, false, component);
    }
    /**
     * For a view inflated from step_shipment_email_item; the overload below casts the result to
     * this type.
     */
    @NonNull
    public static StepShipmentEmailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepShipmentEmailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepShipmentEmailItemBinding)bind(component, view, R.layout.step_shipment_email_item);
    }
}
