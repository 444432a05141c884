/*
 * Holds the eleven views of the line item row that has no photo and no serial numbers, plus the
 * STShipmentLineItem displayed in them. It also provides factories that inflate
 * step_line_item_no_photo_no_sn_item or bind an existing view of it. The six text views (sku,
 * description, two quantity titles, two quantities) receive values from the item during a binding
 * pass. The container layouts are only exposed as fields, with nothing bound to them. setItem is
 * abstract: the concrete binding stores the item in mItem and schedules the pass. Factories
 * without a component pass DataBindingUtil's default component.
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

import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a line item row without photo or serial numbers: sku, description and inner/outer quantities.
 */
public abstract class StepLineItemNoPhotoNoSnItemBinding extends ViewDataBinding {

    /**
     * Receives the item's product description text.
     */
    @NonNull
    public final TextView descLabel;
    /**
     * Wraps the two quantity blocks; no value is bound to it.
     */
    @NonNull
    public final LinearLayout innerOuterQtyLayout;
    /**
     * Receives getUpdatedQty, the updated quantity as text.
     */
    @NonNull
    public final TextView innerQtyLabel;
    /**
     * A container found by id; the concrete binding writes nothing to it.
     */
    @NonNull
    public final RelativeLayout lineItemLayout;
    /**
     * Receives getOuterQtyText.
     */
    @NonNull
    public final TextView outerQtyLabel;
    @NonNull
    public final RelativeLayout outerQtyLayout;
    /**
     * Receives getOuterQtyTitleText.
     */
    @NonNull
    public final TextView outerQtyTitleLabel;
    @NonNull
    public final RelativeLayout qtyLayout;
    /**
     * Receives getInnerQtyTitleText, the title above innerQtyLabel.
     */
    @NonNull
    public final TextView qtyTitleLabel;
    /**
     * Receives getItemTitleText.
     */
    @NonNull
    public final TextView skuNbrLabel;
    /**
     * The root view of the layout, at slot 0 of the mapped views.
     */
    @NonNull
    public final LinearLayout wvLayout;
    @Bindable
    protected STShipmentLineItem mItem;

    protected StepLineItemNoPhotoNoSnItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descLabel
        , LinearLayout innerOuterQtyLayout
        , TextView innerQtyLabel
        , RelativeLayout lineItemLayout
        , TextView outerQtyLabel
        , RelativeLayout outerQtyLayout
        , TextView outerQtyTitleLabel
        , RelativeLayout qtyLayout
        , TextView qtyTitleLabel
        , TextView skuNbrLabel
        , LinearLayout wvLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descLabel = descLabel;
        this.innerOuterQtyLayout = innerOuterQtyLayout;
        this.innerQtyLabel = innerQtyLabel;
        this.lineItemLayout = lineItemLayout;
        this.outerQtyLabel = outerQtyLabel;
        this.outerQtyLayout = outerQtyLayout;
        this.outerQtyTitleLabel = outerQtyTitleLabel;
        this.qtyLayout = qtyLayout;
        this.qtyTitleLabel = qtyTitleLabel;
        this.skuNbrLabel = skuNbrLabel;
        this.wvLayout = wvLayout;
    }

    /**
     * The implementation stores the item, sets dirty bit 0x1 and requests a rebind; null empties
     * every label on the next pass.
     */
    public abstract void setItem(@Nullable STShipmentLineItem item);

    @Nullable
    public STShipmentLineItem getItem() {
        return mItem;
    }

    /**
     * attachToRoot true adds the row to root; false takes only layout parameters from it.
     */
    @NonNull
    public static StepLineItemNoPhotoNoSnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepLineItemNoPhotoNoSnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepLineItemNoPhotoNoSnItemBinding>inflateInternal(inflater, R.layout.step_line_item_no_photo_no_sn_item, root, attachToRoot, component);
    }
    @NonNull
    public static StepLineItemNoPhotoNoSnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepLineItemNoPhotoNoSnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root must still be added to a container.
        return ViewDataBinding.<StepLineItemNoPhotoNoSnItemBinding>inflateInternal(inflater, R.layout.step_line_item_no_photo_no_sn_item, null, false, component);
    }
    @NonNull
    public static StepLineItemNoPhotoNoSnItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepLineItemNoPhotoNoSnItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root of this line item layout; any other view breaks the cast.
        return (StepLineItemNoPhotoNoSnItemBinding)bind(component, view, R.layout.step_line_item_no_photo_no_sn_item);
    }
}
