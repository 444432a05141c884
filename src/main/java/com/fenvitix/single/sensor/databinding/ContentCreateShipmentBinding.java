/*
 * Gives typed access to the list view and the nested scroll view around it in
 * content_create_shipment. Static factories inflate the layout or bind to a view already inflated
 * from it. Each factory defers to ViewDataBinding, which resolves the concrete class for
 * R.layout.content_create_shipment. Overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of the create shipment form list, included by activity_create_shipment.
 */
public abstract class ContentCreateShipmentBinding extends ViewDataBinding {

    @NonNull
    public final ListView listView;
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Called only by subclasses with views already located in the tree; both references are final
     * and stay fixed afterwards.
     */
    protected ContentCreateShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
        , NestedScrollView nestedScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.nestedScrollView = nestedScrollView;
    }

    @NonNull
    public static ContentCreateShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only lends
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentCreateShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentCreateShipmentBinding>inflateInternal(inflater, R.layout.content_create_shipment, root, attachToRoot, component);
    }
    @NonNull
    public static ContentCreateShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentCreateShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root into a hierarchy.
        return ViewDataBinding.<ContentCreateShipmentBinding>inflateInternal(inflater, R.layout.content_create_shipment, null, false, component);
    }
    @NonNull
    public static ContentCreateShipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentCreateShipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is produced, which is what makes this cast
        // valid for the root of a content_create_shipment tree.
        return (ContentCreateShipmentBinding)bind(component, view, R.layout.content_create_shipment);
    }
}
