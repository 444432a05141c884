/*
 * Holds the check icon and title label of one multiple-choice row, together with the
 * STAccessorialEvent shown in it. The inflate overloads load R.layout.sss_multi_selection_item,
 * and the bind overloads wrap a view already inflated from that layout. Forms without a component
 * forward DataBindingUtil's default component. SssMultiSelectionItemBindingImpl implements setItem
 * and fills both views from the item.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.sensor.R;

/**
 * Views of an SSS multiple-choice row: title and check box icon.
 */
public abstract class SssMultiSelectionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until setItem assigns it; getItem returns it unchanged.
     */
    @Bindable
    protected STAccessorialEvent mItem;

    /**
     * SssMultiSelectionItemBindingImpl passes the icon from mapped slot 1 and the title from slot
     * 2, the reverse of the driver action row.
     */
    protected SssMultiSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.titleLabel = titleLabel;
    }

    public abstract void setItem(@Nullable STAccessorialEvent item);

    @Nullable
    public STAccessorialEvent getItem() {
        return mItem;
    }

    @NonNull
    public static SssMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<SssMultiSelectionItemBinding>inflateInternal(inflater, R.layout.sss_multi_selection_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller attaches the returned root view itself.
        return ViewDataBinding.<SssMultiSelectionItemBinding>inflateInternal(inflater, R.layout.sss_multi_selection_item, null, false, component);
    }
    @NonNull
    public static SssMultiSelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssMultiSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.sss_multi_selection_item.
        return (SssMultiSelectionItemBinding)bind(component, view, R.layout.sss_multi_selection_item);
    }
}
