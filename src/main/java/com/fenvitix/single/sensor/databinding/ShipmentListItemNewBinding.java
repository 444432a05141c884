/*
 * Declares the views of the self-assign shipment row layout, R.layout.shipment_list_item_new, with
 * the STShipmentRecyclerViewModel variable that feeds them. A concrete subclass resolves the
 * eleven views and passes them to the protected constructor, which stores them in public final
 * fields. Setting the view model is left abstract for that subclass, where change tracking and
 * rebinding take place. The getter only reads the stored field. Static factories either inflate
 * the layout or wrap an existing view, and the short forms default the component through
 * DataBindingUtil.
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

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel;

/**
 * Views of a self-assign shipment row: numbers, date/time range, origin and destination.
 */
public abstract class ShipmentListItemNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final LinearLayout dateTimeLayout;
    @NonNull
    public final TextView destinationLabel;
    @NonNull
    public final TextView endDateLabel;
    @NonNull
    public final RelativeLayout endDateTimeLayout;
    @NonNull
    public final TextView endTimeLabel;
    @NonNull
    public final TextView originLabel;
    @NonNull
    public final TextView refNbrLabel;
    @NonNull
    public final TextView shipmentNumLabel;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView toLabel;
    @Bindable
    protected STShipmentRecyclerViewModel mShipmentViewModel;

    /**
     * The view parameters are in alphabetical order, and the subclass's casts must pass them in
     * exactly this order. Two TextViews swapped by mistake would still compile but fill the wrong
     * fields.
     */
    protected ShipmentListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateLabel
        , LinearLayout dateTimeLayout
        , TextView destinationLabel
        , TextView endDateLabel
        , RelativeLayout endDateTimeLayout
        , TextView endTimeLabel
        , TextView originLabel
        , TextView refNbrLabel
        , TextView shipmentNumLabel
        , TextView timeLabel
        , TextView toLabel
    ) {
        // The base class receives the component, root and local field count before any view field
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLabel = dateLabel;
        this.dateTimeLayout = dateTimeLayout;
        this.destinationLabel = destinationLabel;
        this.endDateLabel = endDateLabel;
        this.endDateTimeLayout = endDateTimeLayout;
        this.endTimeLabel = endTimeLabel;
        this.originLabel = originLabel;
        this.refNbrLabel = refNbrLabel;
        this.shipmentNumLabel = shipmentNumLabel;
        this.timeLabel = timeLabel;
        this.toLabel = toLabel;
    }

    /**
     * The shown implementation stores the view model, marks a dirty bit and requests a rebind.
     * Label texts change only when bindings execute, not inside this call.
     */
    public abstract void setShipmentViewModel(@Nullable STShipmentRecyclerViewModel shipmentViewModel);

    @Nullable
    public STShipmentRecyclerViewModel getShipmentViewModel() {
        // Returns whatever was last stored, which is null before the first set or after a null
        // set.
        return mShipmentViewModel;
    }

    @NonNull
    public static ShipmentListItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that adds the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the self-assign row; with attachToRoot false, root only provides layout
        // parameters.
        return ViewDataBinding.<ShipmentListItemNewBinding>inflateInternal(inflater, R.layout.shipment_list_item_new, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves layout parameters to whoever adds the view.
        return ViewDataBinding.<ShipmentListItemNewBinding>inflateInternal(inflater, R.layout.shipment_list_item_new, null, false, component);
    }
    @NonNull
    public static ShipmentListItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentListItemNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from shipment_list_item_new; the cast depends on that.
        return (ShipmentListItemNewBinding)bind(component, view, R.layout.shipment_list_item_new);
    }
}
