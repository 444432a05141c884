/*
 * Declares the typed handle for the quantity row layout. It exposes the EditText by id, holds the
 * STChangeLogQtyItem that a subclass writes into the views, and offers static inflate and bind
 * factories that go through the library's default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the quantity input row of the change log.
 */
public abstract class LoadingQtyItemBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the mapped views and kept for the life of the binding.
     */
    @NonNull
    public final EditText qtyField;
    /**
     * Written only through setItem in the subclass; getItem returns whatever was last set,
     * possibly null.
     */
    @Bindable
    protected STChangeLogQtyItem mItem;

    protected LoadingQtyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText qtyField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qtyField = qtyField;
    }

    public abstract void setItem(@Nullable STChangeLogQtyItem item);

    @Nullable
    public STChangeLogQtyItem getItem() {
        return mItem;
    }

    @NonNull
    public static LoadingQtyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LoadingQtyItemBinding>inflateInternal(inflater, R.layout.loading_qty_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingQtyItemBinding bind(@NonNull View view) {
        // The layout id decides which binding class is built for an already inflated view, and the
        // result is cast to this type.
        return (LoadingQtyItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_qty_item);
    }
}
