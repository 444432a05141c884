/*
 * Gives typed access to the single TextView of the content_log_cat_detail layout. It declares no
 * variables and no setter, so all text reaching logcatLabel has to be set directly on the view.
 * The inflate overloads build the tree through ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated one. The forms without a component pass DataBindingUtil.getDefaultComponent().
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
 * Views of the logcat text, included by activity_log_cat_detail.
 */
public abstract class ContentLogCatDetailBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and declared non-null.
     */
    @NonNull
    public final TextView logcatLabel;

    /**
     * _localFieldCount is the number of observable fields a subclass watches.
     */
    protected ContentLogCatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView logcatLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logcatLabel = logcatLabel;
    }

    @NonNull
    public static ContentLogCatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentLogCatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentLogCatDetailBinding>inflateInternal(inflater, R.layout.content_log_cat_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ContentLogCatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentLogCatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds getRoot() to a container itself.
        return ViewDataBinding.<ContentLogCatDetailBinding>inflateInternal(inflater, R.layout.content_log_cat_detail, null, false, component);
    }
    @NonNull
    public static ContentLogCatDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentLogCatDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from content_log_cat_detail, since that layout
        // id picks the binding class.
        return (ContentLogCatDetailBinding)bind(component, view, R.layout.content_log_cat_detail);
    }
}
