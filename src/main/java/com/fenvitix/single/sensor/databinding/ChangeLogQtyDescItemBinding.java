/*
 * Declares the views of the description field row on the change log quantity page: an edit field,
 * a dimension layout and wvLayout. It also declares the STChangeLogQtyDescItem variable for that
 * row. Instances come from the static inflate or bind methods, which use the
 * change_log_qty_desc_item layout and the default binding component. The returned object is a
 * subclass that implements setItem.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyDescItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the description field row of the change log quantity page.
 */
public abstract class ChangeLogQtyDescItemBinding extends ViewDataBinding {

    @NonNull
    public final EditText descValueField;
    @NonNull
    public final RelativeLayout dimensionLayout;
    @NonNull
    public final LinearLayout wvLayout;
    /**
     * Null until setItem is called; getItem returns this reference unchanged.
     */
    @Bindable
    protected STChangeLogQtyDescItem mItem;

    protected ChangeLogQtyDescItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText descValueField
        , RelativeLayout dimensionLayout
        , LinearLayout wvLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descValueField = descValueField;
        this.dimensionLayout = dimensionLayout;
        this.wvLayout = wvLayout;
    }

    public abstract void setItem(@Nullable STChangeLogQtyDescItem item);

    @Nullable
    public STChangeLogQtyDescItem getItem() {
        return mItem;
    }

    @NonNull
    public static ChangeLogQtyDescItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only gives layout parameters and the caller attaches the
        // row.
        return ViewDataBinding.<ChangeLogQtyDescItemBinding>inflateInternal(inflater, R.layout.change_log_qty_desc_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeLogQtyDescItemBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from change_log_qty_desc_item.
        return (ChangeLogQtyDescItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.change_log_qty_desc_item);
    }
}
