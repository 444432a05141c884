/*
 * Gives typed access to the RecyclerView of content_fragment_broadcast and offers factories that
 * inflate that layout or bind an existing view of it. Each factory hands off to ViewDataBinding,
 * which resolves the concrete class from R.layout.content_fragment_broadcast; overloads without a
 * component use DataBindingUtil's default.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.single.sensor.R;

/**
 * Views of the broadcast sensor list, included by fragment_broadcast.
 */
public abstract class ContentFragmentBroadcastBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the list already found in the inflated tree; the field is final, so it never
     * changes for this binding.
     */
    protected ContentFragmentBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ContentFragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree under root; false uses root, if any, only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFragmentBroadcastBinding>inflateInternal(inflater, R.layout.content_fragment_broadcast, root, attachToRoot, component);
    }
    @NonNull
    public static ContentFragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<ContentFragmentBroadcastBinding>inflateInternal(inflater, R.layout.content_fragment_broadcast, null, false, component);
    }
    @NonNull
    public static ContentFragmentBroadcastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFragmentBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding's class; the view should be the
        // root of a content_fragment_broadcast tree.
        return (ContentFragmentBroadcastBinding)bind(component, view, R.layout.content_fragment_broadcast);
    }
}
