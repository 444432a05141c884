/*
 * Describes the element summary block, two key/value pairs plus a view-more label, whose single
 * bindable variable is an STElementsViewModel set through the abstract setShipmentViewModel.
 * ShipmentElementLayoutBindingImpl supplies the views and the binding pass, while the static
 * inflate and bind methods create or wrap a view of R.layout.shipment_element_layout. The dispatch
 * row holds one of these as an included binding and feeds it the elements view model from its own
 * model.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.viewmodel.STElementsViewModel;

/**
 * Views of the two element label/value pairs and the view-more link shown in shipment rows.
 */
public abstract class ShipmentElementLayoutBinding extends ViewDataBinding {

    /**
     * Root of the layout (slot 0 in the subclass), whose visibility the model controls, so hiding
     * it hides the whole block.
     */
    @NonNull
    public final LinearLayout elementLayout;
    @NonNull
    public final TextView firstKeyLabel;
    @NonNull
    public final TextView firstValLabel;
    /**
     * Container with its own visibility from the model, separate from elementLayout.
     */
    @NonNull
    public final LinearLayout secondElementLayout;
    @NonNull
    public final TextView secondKeyLabel;
    @NonNull
    public final TextView secondValLabel;
    @NonNull
    public final TextView viewMoreElementsLabel;
    /**
     * Model read by each binding pass; null until set and may be set back to null.
     */
    @Bindable
    protected STElementsViewModel mShipmentViewModel;

    /**
     * Gets views located by the subclass; the local field count tells the base class how many
     * observable fields it tracks.
     */
    protected ShipmentElementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout elementLayout
        , TextView firstKeyLabel
        , TextView firstValLabel
        , LinearLayout secondElementLayout
        , TextView secondKeyLabel
        , TextView secondValLabel
        , TextView viewMoreElementsLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elementLayout = elementLayout;
        this.firstKeyLabel = firstKeyLabel;
        this.firstValLabel = firstValLabel;
        this.secondElementLayout = secondElementLayout;
        this.secondKeyLabel = secondKeyLabel;
        this.secondValLabel = secondValLabel;
        this.viewMoreElementsLabel = viewMoreElementsLabel;
    }

    /**
     * Stores the model, which may be null, and schedules a rebind.
     */
    public abstract void setShipmentViewModel(@Nullable STElementsViewModel shipmentViewModel);

    @Nullable
    public STElementsViewModel getShipmentViewModel() {
        return mShipmentViewModel;
    }

    /**
     * Inflates R.layout.shipment_element_layout with the default component; root supplies layout
     * parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ShipmentElementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form of the three-argument inflate, ending in inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ShipmentElementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentElementLayoutBinding>inflateInternal(inflater, R.layout.shipment_element_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view gets no parent layout parameters.
     */
    @NonNull
    public static ShipmentElementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentElementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentElementLayoutBinding>inflateInternal(inflater, R.layout.shipment_element_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating one.
     */
    @NonNull
    public static ShipmentElementLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from R.layout.shipment_element_layout.
     */
    @NonNull
    @Deprecated
    public static ShipmentElementLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentElementLayoutBinding)bind(component, view, R.layout.shipment_element_layout);
    }
}
