/*
 * Exposes the ping-stat screen's two text labels, its list view and its progress layout, plus an
 * STPingStatViewModel slot, for the content_ping_stat view tree. The subclass passes the four
 * views to the constructor and implements setViewModel, which fills mViewModel for getViewModel.
 * The static inflate and bind overloads call the library with this layout id, and the ones without
 * a component argument use DataBindingUtil's default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.ping.STPingStatViewModel;

/**
 * Views of the daily ping list and its loading state, included by activity_ping_stat.
 */
public abstract class ContentPingStatBinding extends ViewDataBinding {

    /**
     * All four views are set once in the constructor and stay fixed for the life of the binding.
     */
    @NonNull
    public final TextView dailyPingLabel;
    @NonNull
    public final TextView noPingLabel;
    @NonNull
    public final ListView pingStatsListview;
    @NonNull
    public final RelativeLayout progressLayout;
    /**
     * Null until setViewModel runs; the subclass reads it when rebinding the two labels.
     */
    @Bindable
    protected STPingStatViewModel mViewModel;

    /**
     * Arguments follow alphabetical field order. dailyPingLabel and noPingLabel share a type, so
     * swapping them compiles but shows each text on the other label.
     */
    protected ContentPingStatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dailyPingLabel
        , TextView noPingLabel
        , ListView pingStatsListview
        , RelativeLayout progressLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyPingLabel = dailyPingLabel;
        this.noPingLabel = noPingLabel;
        this.pingStatsListview = pingStatsListview;
        this.progressLayout = progressLayout;
    }

    public abstract void setViewModel(@Nullable STPingStatViewModel viewModel);

    @Nullable
    public STPingStatViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ContentPingStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentPingStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentPingStatBinding>inflateInternal(inflater, R.layout.content_ping_stat, root, attachToRoot, component);
    }
    @NonNull
    public static ContentPingStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentPingStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentPingStatBinding>inflateInternal(inflater, R.layout.content_ping_stat, null, false, component);
    }
    @NonNull
    public static ContentPingStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a content_ping_stat tree, or the library lookup by layout id
     * fails.
     */
    @NonNull
    @Deprecated
    public static ContentPingStatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentPingStatBinding)bind(component, view, R.layout.content_ping_stat);
    }
}
