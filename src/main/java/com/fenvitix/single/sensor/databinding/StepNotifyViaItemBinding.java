/*
 * Holds references to the title and check icon views of the notify-via option row, together with
 * the bound STNotifyViaOptionItem. Instances are built by inflating step_notify_via_item or by
 * attaching to an existing view of it. Overloads without a component delegate to the
 * component-taking ones with DataBindingUtil.getDefaultComponent(). A subclass supplies setItem,
 * and getItem returns whatever it last stored, or null.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.notify.item.STNotifyViaOptionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of one notify-via option row: title and check icon.
 */
public abstract class StepNotifyViaItemBinding extends ViewDataBinding {

    /**
     * Both views are final and are set once in the constructor.
     */
    @NonNull
    public final TextView checkIcon;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until the subclass's setItem stores an item.
     */
    @Bindable
    protected STNotifyViaOptionItem mItem;

    /**
     * The subclass must pass checkIcon first, then titleLabel. Both are TextView, so swapping them
     * compiles but puts each reference on the wrong view.
     */
    protected StepNotifyViaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkIcon
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.titleLabel = titleLabel;
    }

    public abstract void setItem(@Nullable STNotifyViaOptionItem item);

    @Nullable
    public STNotifyViaOptionItem getItem() {
        return mItem;
    }

    /**
     * root is the intended parent; with attachToRoot false it only shapes the layout parameters
     * and the row is returned unattached.
     */
    @NonNull
    public static StepNotifyViaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepNotifyViaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepNotifyViaItemBinding>inflateInternal(inflater, R.layout.step_notify_via_item, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated root carries no container layout parameters.
     */
    @NonNull
    public static StepNotifyViaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepNotifyViaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepNotifyViaItemBinding>inflateInternal(inflater, R.layout.step_notify_via_item, null, false, component);
    }
    /**
     * For a view already inflated from step_notify_via_item.
     */
    @NonNull
    public static StepNotifyViaItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepNotifyViaItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepNotifyViaItemBinding)bind(component, view, R.layout.step_notify_via_item);
    }
}
