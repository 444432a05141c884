/*
 * Declares the typed views for the change_log_damage_qty_item layout: a total quantity label, a
 * damaged quantity label, a container and the root wvLayout. It also declares the bindable
 * STChangeLogDamageQtyItem that drives them. The static inflate and bind factories pass the
 * default component from DataBindingUtil to deprecated overloads, and those hand this layout id to
 * ViewDataBinding. Subclasses implement setItem.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageQtyItem;
import com.fenvitix.single.sensor.R;

public abstract class ChangeLogDamageQtyItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView damagedQtyLabel;

    @NonNull
    public final TextView qtyLabel;

    @NonNull
    public final LinearLayout wvLayout;

    /**
     * This holds the item last passed to setItem. getItem returns it, and the subclass reads it
     * when it binds.
     */
    @Bindable
    protected STChangeLogDamageQtyItem mItem;

    /**
     * All four views are resolved before this constructor runs and are kept in final fields, so
     * they stay fixed for the binding's lifetime.
     */
    protected ChangeLogDamageQtyItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout containerLayout, TextView damagedQtyLabel,
            TextView qtyLabel, LinearLayout wvLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.damagedQtyLabel = damagedQtyLabel;
        this.qtyLabel = qtyLabel;
        this.wvLayout = wvLayout;
    }

    /**
     * Implementations must record the item and request a rebind. Null is accepted.
     */
    public abstract void setItem(@Nullable STChangeLogDamageQtyItem item);

    @Nullable
    public STChangeLogDamageQtyItem getItem() {
        return mItem;
    }

    @NonNull
    public static ChangeLogDamageQtyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers without a component get the same result as the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangeLogDamageQtyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with an optional parent. The parent supplies layout parameters and
        // receives the view only when attachToRoot is true.
        return ViewDataBinding.<ChangeLogDamageQtyItemBinding>inflateInternal(inflater, R.layout.change_log_damage_qty_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChangeLogDamageQtyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangeLogDamageQtyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the returned root
        // itself.
        return ViewDataBinding.<ChangeLogDamageQtyItemBinding>inflateInternal(inflater, R.layout.change_log_damage_qty_item, null, false, component);
    }

    public static ChangeLogDamageQtyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeLogDamageQtyItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Creates a binding for a view that is already inflated, using this layout's id, and casts
        // the general result to this type.
        return (ChangeLogDamageQtyItemBinding)bind(component, view, R.layout.change_log_damage_qty_item);
    }
}
