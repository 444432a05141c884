/*
 * Exposes the back button, template list and title label of activity_create_shipment_template and
 * holds the STTemplateViewModel shown there. ActivityCreateShipmentTemplateBindingImpl supplies
 * setViewModel and the work of writing views. The static inflate and bind methods use
 * ViewDataBinding with the default binding component and return the concrete binding typed as this
 * class.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.template.STTemplateViewModel;

/**
 * Views and variables of activity_create_shipment_template; the subclass binds them.
 */
public abstract class ActivityCreateShipmentTemplateBinding extends ViewDataBinding {

    public final Button backButton;
    public final ListView listView;
    public final TextView titleLabel;
    /**
     * Set by the subclass in setViewModel; it is read again both at bind time and at click time.
     */
    @Bindable
    protected STTemplateViewModel mViewModel;

    /**
     * Views come in already found in the inflated tree; the count passed up is the number of
     * observable slots.
     */
    protected ActivityCreateShipmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ListView listView
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.listView = listView;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STTemplateViewModel viewModel);

    @Nullable
    public STTemplateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Pass attachToRoot false when the caller adds the root view itself, as an activity's
     * setContentView does.
     */
    @NonNull
    public static ActivityCreateShipmentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCreateShipmentTemplateBinding>inflateInternal(inflater, R.layout.activity_create_shipment_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root's layout parameters from the layout file are not resolved
     * against one.
     */
    @NonNull
    public static ActivityCreateShipmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCreateShipmentTemplateBinding>inflateInternal(inflater, R.layout.activity_create_shipment_template, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_create_shipment_template; a binding
     * already stored on it is reused.
     */
    @NonNull
    public static ActivityCreateShipmentTemplateBinding bind(@NonNull View view) {
        return (ActivityCreateShipmentTemplateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_shipment_template);
    }
}
