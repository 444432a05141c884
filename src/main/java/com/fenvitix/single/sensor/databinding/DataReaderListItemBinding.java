/*
 * Declares the binding type for the data reader row layout: it holds the bound
 * STSensorDataReaderInfo and offers two factories, one that inflates the layout and one that wraps
 * an already inflated view. Callers hand the row its model through setViewModel, which the
 * concrete subclass implements so that the change schedules a redraw of the texts.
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

import com.fenvitix.single.data.model.ping.STSensorDataReaderInfo;
import com.fenvitix.single.sensor.R;

/**
 * Views of a data reader task row.
 */
public abstract class DataReaderListItemBinding extends ViewDataBinding {

    /**
     * Last model given to setViewModel; null is allowed and makes the row's texts empty on the
     * next update.
     */
    @Bindable
    protected STSensorDataReaderInfo mViewModel;

    protected DataReaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable STSensorDataReaderInfo viewModel);

    @Nullable
    public STSensorDataReaderInfo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DataReaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates data_reader_list_item with the default binding component; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<DataReaderListItemBinding>inflateInternal(inflater, R.layout.data_reader_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DataReaderListItemBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from data_reader_list_item, using the default
        // component.
        return (DataReaderListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.data_reader_list_item);
    }
}
