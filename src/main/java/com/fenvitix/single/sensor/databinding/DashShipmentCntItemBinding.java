/*
 * Declares the view handles of the shipment count card layout and two ways to get a binding for
 * it: inflating the layout fresh, or wrapping a view already inflated from it. The concrete
 * subclass supplies the looked-up views, so callers hold this abstract type and reach the card,
 * container, title and subtitle views through its public fields.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a dashboard shipment count card; the adapter fills them.
 */
public abstract class DashShipmentCntItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;

    /**
     * The view arguments arrive already found in the inflated tree by the subclass, and
     * _localFieldCount is passed up unchanged.
     */
    protected DashShipmentCntItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cardLayout
        , FrameLayout containerLayout
        , TextView subtitleLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.containerLayout = containerLayout;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static DashShipmentCntItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<DashShipmentCntItemBinding>inflateInternal(inflater, R.layout.dash_shipment_cnt_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashShipmentCntItemBinding bind(@NonNull View view) {
        // Wraps a view inflated from dash_shipment_cnt_item, and the cast depends on that layout
        // mapping to this binding type.
        return (DashShipmentCntItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dash_shipment_cnt_item);
    }
}
