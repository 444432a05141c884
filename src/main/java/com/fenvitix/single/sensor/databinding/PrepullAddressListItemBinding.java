/*
 * Declares the binding for the prepull_address_list_item layout, holding one bindable
 * STYardItemViewModel. inflate and bind return the binding class tied to that layout, and
 * setViewModel is how a yard row receives its data.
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

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.dispatch.prepull.yard.STYardItemViewModel;

/**
 * Views of a yard row of the pre-pull screen.
 */
public abstract class PrepullAddressListItemBinding extends ViewDataBinding {

    @Bindable
    protected STYardItemViewModel mViewModel;

    protected PrepullAddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A subclass supplies this; it is the typed way to set the row's view model.
     */
    public abstract void setViewModel(@Nullable STYardItemViewModel viewModel);

    @Nullable
    public STYardItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PrepullAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.prepull_address_list_item with the default component, returning the
        // binding registered for that layout.
        return ViewDataBinding.<PrepullAddressListItemBinding>inflateInternal(inflater, R.layout.prepull_address_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrepullAddressListItemBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the layout id passed with it means the view
        // should come from prepull_address_list_item.
        return (PrepullAddressListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.prepull_address_list_item);
    }
}
