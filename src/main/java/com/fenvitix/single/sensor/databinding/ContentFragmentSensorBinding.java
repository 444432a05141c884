/*
 * Gives typed access to the views of the content_fragment_sensor layout and holds a bindable
 * STSensorFragmentViewModel slot that a subclass fills through setViewModel. The inflate overloads
 * build the view tree from R.layout.content_fragment_sensor with ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view tree that already exists. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated variants, so every entry point
 * reaches one of those two library calls. The view fields are final, so an instance stays tied to
 * the views it was built with.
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

import com.github.mikephil.charting.charts.LineChart;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel;

/**
 * Views of the sensor details and charts, included by fragment_sensor.
 */
public abstract class ContentFragmentSensorBinding extends ViewDataBinding {

    /**
     * Each view field is handed in once by the subclass constructor and declared non-null. The
     * three LineChart fields come from the charting library and the rest are plain TextViews.
     */
    @NonNull
    public final LineChart humidityChart;
    @NonNull
    public final TextView humidityTitleLabel;
    @NonNull
    public final TextView lastUpdateTitleLabel;
    @NonNull
    public final TextView lastUpdateValLabel;
    @NonNull
    public final LineChart lightChart;
    @NonNull
    public final TextView lightTitleLabel;
    @NonNull
    public final TextView macAddressTitleLabel;
    @NonNull
    public final LineChart temperatureChart;
    @NonNull
    public final TextView temperatureTitleLabel;
    @Bindable
    protected STSensorFragmentViewModel mViewModel;

    /**
     * The caller must pass the views in exactly this order. _localFieldCount tells the base class
     * how many observable fields the subclass watches.
     */
    protected ContentFragmentSensorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LineChart humidityChart
        , TextView humidityTitleLabel
        , TextView lastUpdateTitleLabel
        , TextView lastUpdateValLabel
        , LineChart lightChart
        , TextView lightTitleLabel
        , TextView macAddressTitleLabel
        , LineChart temperatureChart
        , TextView temperatureTitleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.humidityChart = humidityChart;
        this.humidityTitleLabel = humidityTitleLabel;
        this.lastUpdateTitleLabel = lastUpdateTitleLabel;
        this.lastUpdateValLabel = lastUpdateValLabel;
        this.lightChart = lightChart;
        this.lightTitleLabel = lightTitleLabel;
        this.macAddressTitleLabel = macAddressTitleLabel;
        this.temperatureChart = temperatureChart;
        this.temperatureTitleLabel = temperatureTitleLabel;
    }

    /**
     * In the implementation, storing null is allowed and makes the next pass clear every bound
     * label and chart.
     */
    public abstract void setViewModel(@Nullable STSensorFragmentViewModel viewModel);

    @Nullable
    public STSensorFragmentViewModel getViewModel() {
        // Returns the last model set, possibly null, and does not trigger a rebind.
        return mViewModel;
    }

    @NonNull
    public static ContentFragmentSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFragmentSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFragmentSensorBinding>inflateInternal(inflater, R.layout.content_fragment_sensor, root, attachToRoot, component);
    }
    @NonNull
    public static ContentFragmentSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFragmentSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add getRoot() to a container
        // itself.
        return ViewDataBinding.<ContentFragmentSensorBinding>inflateInternal(inflater, R.layout.content_fragment_sensor, null, false, component);
    }
    @NonNull
    public static ContentFragmentSensorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFragmentSensorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding class the library builds, so the cast only holds for a
        // view inflated from content_fragment_sensor.
        return (ContentFragmentSensorBinding)bind(component, view, R.layout.content_fragment_sensor);
    }
}
