/*
 * Gives typed access to the graph layout's ten views and holds a bindable STGraphViewModel slot
 * that a subclass fills. The inflate overloads create the tree from R.layout.content_graph with
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from that layout.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated variants, so every entry point ends in inflateInternal or the base bind. Final view
 * fields keep each instance tied to one view tree.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.graph.STGraphViewModel;

/**
 * Views of the sensor graph: the sensor toggle, the chart and the ping and alert counts, included
 * by activity_graph.
 */
public abstract class ContentGraphBinding extends ViewDataBinding {

    /**
     * The view fields are filled once by the subclass constructor and declared non-null. They
     * include the three toggle buttons, their LinearLayout, one LineChart and five labels.
     */
    @NonNull
    public final TextView alertTitleLabel;
    @NonNull
    public final TextView alertValLabel;
    @NonNull
    public final LineChart chartView;
    @NonNull
    public final Button humidityButton;
    @NonNull
    public final TextView lastPingLabel;
    @NonNull
    public final Button lightButton;
    @NonNull
    public final TextView pingTitleLabel;
    @NonNull
    public final TextView pingValLabel;
    @NonNull
    public final LinearLayout segmentedButtonLayout;
    @NonNull
    public final Button temperatureButton;
    @Bindable
    protected STGraphViewModel mViewModel;

    /**
     * The caller must pass the views in this order. _localFieldCount is how many observable fields
     * the subclass watches.
     */
    protected ContentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alertTitleLabel
        , TextView alertValLabel
        , LineChart chartView
        , Button humidityButton
        , TextView lastPingLabel
        , Button lightButton
        , TextView pingTitleLabel
        , TextView pingValLabel
        , LinearLayout segmentedButtonLayout
        , Button temperatureButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTitleLabel = alertTitleLabel;
        this.alertValLabel = alertValLabel;
        this.chartView = chartView;
        this.humidityButton = humidityButton;
        this.lastPingLabel = lastPingLabel;
        this.lightButton = lightButton;
        this.pingTitleLabel = pingTitleLabel;
        this.pingValLabel = pingValLabel;
        this.segmentedButtonLayout = segmentedButtonLayout;
        this.temperatureButton = temperatureButton;
    }

    /**
     * Left abstract. The implementation accepts null, and the next pass then clears every bound
     * text.
     */
    public abstract void setViewModel(@Nullable STGraphViewModel viewModel);

    @Nullable
    public STGraphViewModel getViewModel() {
        // Returns the last model set, possibly null, without triggering a rebind.
        return mViewModel;
    }

    @NonNull
    public static ContentGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentGraphBinding>inflateInternal(inflater, R.layout.content_graph, root, attachToRoot, component);
    }
    @NonNull
    public static ContentGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add getRoot() to a container
        // itself.
        return ViewDataBinding.<ContentGraphBinding>inflateInternal(inflater, R.layout.content_graph, null, false, component);
    }
    @NonNull
    public static ContentGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentGraphBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class, so the cast only holds for a view inflated from
        // content_graph.
        return (ContentGraphBinding)bind(component, view, R.layout.content_graph);
    }
}
