/*
 * Declares the single TextView of the prominent disclosure row layout and two static ways to
 * obtain a binding for it. inflate builds the view tree from R.layout.prominent_disclosure_item,
 * and bind attaches to a view tree that already exists. Both pass the default
 * DataBindingComponent, and a concrete subclass supplies the view found by id.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a prominent disclosure row.
 */
public abstract class ProminentDisclosureItemBinding extends ViewDataBinding {

    /**
     * Filled by the subclass from the view with id title_label, and never reassigned.
     */
    @NonNull
    public final TextView titleLabel;

    protected ProminentDisclosureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static ProminentDisclosureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the row is added to root; when false,
        // root is used only for its layout parameters.
        return ViewDataBinding.<ProminentDisclosureItemBinding>inflateInternal(inflater, R.layout.prominent_disclosure_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProminentDisclosureItemBinding bind(@NonNull View view) {
        // The view must be the root of a prominent_disclosure_item tree, because the lookup is
        // keyed by that layout id.
        return (ProminentDisclosureItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.prominent_disclosure_item);
    }
}
