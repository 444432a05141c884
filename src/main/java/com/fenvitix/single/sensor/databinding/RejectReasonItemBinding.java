/*
 * Declares the check icon and title label of the reject_reason_item layout as public fields, with
 * static inflate and bind entry points that use the default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a rejection reason row.
 */
public abstract class RejectReasonItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView titleLabel;

    /**
     * RejectReasonItemBindingImpl supplies the views and passes 0 observed fields.
     */
    protected RejectReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static RejectReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates reject_reason_item; when attachToRoot is true the new view is
        // also added to root.
        return ViewDataBinding.<RejectReasonItemBinding>inflateInternal(inflater, R.layout.reject_reason_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RejectReasonItemBinding bind(@NonNull View view) {
        // The layout id picks the binding class that is cast here, so view must come from
        // reject_reason_item.
        return (RejectReasonItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reject_reason_item);
    }
}
