/*
 * Gives typed access to the list and title of the content_tz_finder layout for a screen driven by
 * an STTzFinderViewModel. The inflate and bind overloads all resolve to library calls with
 * R.layout.content_tz_finder, which build a concrete subclass. That subclass then receives the
 * model through setViewModel, and getViewModel reads it back.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.finder.STTzFinderViewModel;

/**
 * Holds the views of content_tz_finder as public fields; the subclass binds the view model.
 */
public abstract class ContentTzFinderBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; screen code gives this list its adapter and item handling
     * directly, since no binding expression for it appears here.
     */
    @NonNull
    public final ListView deviceListView;
    @NonNull
    public final TextView tzSettingTitleLabel;
    /**
     * Null until setViewModel stores a model; Bindable gives it an id for change notices.
     */
    @Bindable
    protected STTzFinderViewModel mViewModel;

    /**
     * The view arguments are stored in order into the final fields of the same name, after the
     * base class gets the component, root and observable field count.
     */
    protected ContentTzFinderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView deviceListView
        , TextView tzSettingTitleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceListView = deviceListView;
        this.tzSettingTitleLabel = tzSettingTitleLabel;
    }

    /**
     * Implemented by the concrete subclass, which must accept null.
     */
    public abstract void setViewModel(@Nullable STTzFinderViewModel viewModel);

    @Nullable
    public STTzFinderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adds the library's default component and delegates to the overload that takes a component.
     */
    @NonNull
    public static ContentTzFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentTzFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.content_tz_finder under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ContentTzFinderBinding>inflateInternal(inflater, R.layout.content_tz_finder, root, attachToRoot, component);
    }
    @NonNull
    public static ContentTzFinderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentTzFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root of the result is not
        // added to any view group.
        return ViewDataBinding.<ContentTzFinderBinding>inflateInternal(inflater, R.layout.content_tz_finder, null, false, component);
    }
    @NonNull
    public static ContentTzFinderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentTzFinderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from content_tz_finder; the cast assumes the library
        // returns this type for that layout id.
        return (ContentTzFinderBinding)bind(component, view, R.layout.content_tz_finder);
    }
}
