/*
 * Declares the two-line location event row, with an STShipmentLocationEventInfo model variable and
 * no views exposed as fields. The subclass's setModel stores the model and refreshes the row's
 * text views. getModel returns the last model set. inflate and bind use layout simple_list_item_2
 * through the default component.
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

import com.fenvitix.single.data.model.consignee.STShipmentLocationEventInfo;
import com.fenvitix.single.sensor.R;

/**
 * Views of a location event option row.
 */
public abstract class SimpleListItem2Binding extends ViewDataBinding {

    /**
     * Null until setModel is called; getModel returns this value as it is.
     */
    @Bindable
    protected STShipmentLocationEventInfo mModel;

    /**
     * Takes no view arguments, so both text views stay private to the subclass.
     */
    protected SimpleListItem2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable STShipmentLocationEventInfo model);

    @Nullable
    public STShipmentLocationEventInfo getModel() {
        return mModel;
    }

    @NonNull
    public static SimpleListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<SimpleListItem2Binding>inflateInternal(inflater, R.layout.simple_list_item_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleListItem2Binding bind(@NonNull View view) {
        return (SimpleListItem2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.simple_list_item_2);
    }
}
