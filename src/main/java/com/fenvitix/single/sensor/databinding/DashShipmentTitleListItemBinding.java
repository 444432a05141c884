/*
 * Declares the section heading binding, which exposes no views and one bindable
 * STDashShipmentTitle model. Callers get an instance from inflate or bind, then pass the model to
 * setModel, which the subclass implements to store it and schedule a refresh of the title and
 * subtitle text.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.dashboard.STDashShipmentTitle;
import com.fenvitix.single.sensor.R;

/**
 * Views of a dashboard shipment section heading.
 */
public abstract class DashShipmentTitleListItemBinding extends ViewDataBinding {

    @Bindable
    protected STDashShipmentTitle mModel;

    /**
     * No views are passed up, because both text views are reached only inside the subclass.
     */
    protected DashShipmentTitleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable STDashShipmentTitle model);

    @Nullable
    public STDashShipmentTitle getModel() {
        // Null until setModel is first called, and null again after setModel(null).
        return mModel;
    }

    @NonNull
    public static DashShipmentTitleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DashShipmentTitleListItemBinding>inflateInternal(inflater, R.layout.dash_shipment_title_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashShipmentTitleListItemBinding bind(@NonNull View view) {
        return (DashShipmentTitleListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dash_shipment_title_list_item);
    }
}
