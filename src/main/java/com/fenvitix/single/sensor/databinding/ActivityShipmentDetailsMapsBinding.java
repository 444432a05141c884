/*
 * Declares the typed view fields and the view model slot for the activity_shipment_details_maps
 * layout, with static entry points that create a binding for it. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view already
 * inflated. Because the class is abstract, a concrete subclass supplies the views to the protected
 * constructor, which stores each in a final field. Callers set the model through setViewModel,
 * which the subclass implements, and read it back through getViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.shipment.maps.STShipmentDetailsMapsViewModel;

public abstract class ActivityShipmentDetailsMapsBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressNameLabel;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView chevronRightIcon;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RadioButton deliveryRadioButton;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final LinearLayout mapsPinToggleLayout;
    @NonNull
    public final Button navigateButton;
    @NonNull
    public final RelativeLayout navigationLayout;
    @NonNull
    public final RadioButton pickupRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView selectedStopLabel;
    @NonNull
    public final Button showUserButton;
    @NonNull
    public final RelativeLayout stopSelectionLayout;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STShipmentDetailsMapsViewModel mViewModel;

    /**
     * The argument order must match the casts in the subclass constructor, which picks each view
     * out of the mapped bindings array; _localFieldCount is the number of observed fields, 0 for
     * the maps screen.
     */
    protected ActivityShipmentDetailsMapsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressNameLabel, RelativeLayout bottomLayout, ImageView chevronRightIcon, Button closeButton, RelativeLayout contentLayout, RadioButton deliveryRadioButton, Button helpButton, LinearLayout mapsPinToggleLayout, Button navigateButton, RelativeLayout navigationLayout, RadioButton pickupRadioButton, RadioGroup radioGroup, TextView selectedStopLabel, Button showUserButton, RelativeLayout stopSelectionLayout, TextView subtitleLabel, TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressNameLabel = addressNameLabel;
        this.bottomLayout = bottomLayout;
        this.chevronRightIcon = chevronRightIcon;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.deliveryRadioButton = deliveryRadioButton;
        this.helpButton = helpButton;
        this.mapsPinToggleLayout = mapsPinToggleLayout;
        this.navigateButton = navigateButton;
        this.navigationLayout = navigationLayout;
        this.pickupRadioButton = pickupRadioButton;
        this.radioGroup = radioGroup;
        this.selectedStopLabel = selectedStopLabel;
        this.showUserButton = showUserButton;
        this.stopSelectionLayout = stopSelectionLayout;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STShipmentDetailsMapsViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    @Nullable
    public STShipmentDetailsMapsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component from DataBindingUtil; attachToRoot behaves as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityShipmentDetailsMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentDetailsMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShipmentDetailsMapsBinding>inflateInternal(inflater, R.layout.activity_shipment_details_maps, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to the
     * screen itself.
     */
    @NonNull
    public static ActivityShipmentDetailsMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentDetailsMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShipmentDetailsMapsBinding>inflateInternal(inflater, R.layout.activity_shipment_details_maps, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_shipment_details_maps instead of inflating a new
     * one.
     */
    public static ActivityShipmentDetailsMapsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShipmentDetailsMapsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding type to create for view, and the result is
        // cast to this class.
        return (ActivityShipmentDetailsMapsBinding)bind(component, view, R.layout.activity_shipment_details_maps);
    }
}
