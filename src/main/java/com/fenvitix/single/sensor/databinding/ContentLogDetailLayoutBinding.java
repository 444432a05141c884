/*
 * Gives typed entry points for the content_log_detail_layout view tree. Each inflate or bind
 * overload ends in the library's inflate or bind call with that layout id and casts the result to
 * this type. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. The class declares no view fields or variables,
 * so callers get only the root binding.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Root of the request log detail content; no screen inflates or includes it.
 */
public abstract class ContentLogDetailLayoutBinding extends ViewDataBinding {


    /**
     * _localFieldCount is the number of observable fields the subclass watches; the shown subclass
     * passes 0.
     */
    protected ContentLogDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContentLogDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentLogDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentLogDetailLayoutBinding>inflateInternal(inflater, R.layout.content_log_detail_layout, root, attachToRoot, component);
    }
    /**
     * With no parent given, the tree comes back unattached and the root's XML layout parameters
     * have no parent to be resolved against.
     */
    @NonNull
    public static ContentLogDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentLogDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentLogDetailLayoutBinding>inflateInternal(inflater, R.layout.content_log_detail_layout, null, false, component);
    }
    /**
     * The view must be the root of a content_log_detail_layout tree, or the library lookup by
     * layout id fails.
     */
    @NonNull
    public static ContentLogDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentLogDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentLogDetailLayoutBinding)bind(component, view, R.layout.content_log_detail_layout);
    }
}
