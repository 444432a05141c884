/*
 * Gives typed access to the views of the activity_sensor_data_viewer layout and holds an
 * STSensorDataViewerViewModel slot. Callers get an instance from inflate, which builds the view
 * tree, or from bind, which wraps an existing tree; both pass this layout's id to ViewDataBinding
 * and return the typed result. The concrete subclass supplies every view through the protected
 * constructor in one fixed order and implements setViewModel, and getViewModel only reads back the
 * stored field.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.dataviewer.STSensorDataViewerViewModel;

/**
 * Holds the views of activity_sensor_data_viewer as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivitySensorDataViewerBinding extends ViewDataBinding {

    /**
     * Every view field is final and public, so callers read it directly, and it is set only in the
     * constructor.
     */
    @NonNull
    public final TextView alertTitleLabel;
    @NonNull
    public final TextView alertValLabel;
    @NonNull
    public final Button backButton;
    @NonNull
    public final ImageView bgHeader;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * A LineChart from the MPAndroidChart library rather than a platform widget.
     */
    @NonNull
    public final LineChart chartView;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView endDateIcon;
    @NonNull
    public final TextView endDateLabel;
    @NonNull
    public final TextView endDateValLabel;
    @NonNull
    public final Button graphBackButton;
    @NonNull
    public final Button graphButton;
    @NonNull
    public final RelativeLayout graphHeaderLayout;
    @NonNull
    public final RelativeLayout graphLayout;
    @NonNull
    public final TextView graphLoadingLabel;
    @NonNull
    public final ProgressBar graphProgressBar;
    @NonNull
    public final RelativeLayout graphProgressLayout;
    @NonNull
    public final TextView graphTitleLabel;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView hintLabel;
    @NonNull
    public final Button humidityButton;
    @NonNull
    public final TextView lastPingLabel;
    @NonNull
    public final TextView pingTitleLabel;
    @NonNull
    public final TextView pingValLabel;
    @NonNull
    public final LinearLayout segmentedButtonLayout;
    @NonNull
    public final ImageView sensorImage;
    @NonNull
    public final TextView sensorModelTitleLabel;
    @NonNull
    public final TextView snBarcodeIcon;
    /**
     * The only EditText among these fields.
     */
    @NonNull
    public final EditText snField;
    @NonNull
    public final TextView startDateIcon;
    @NonNull
    public final TextView startDateLabel;
    @NonNull
    public final TextView startDateValLabel;
    @NonNull
    public final Button temperatureButton;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final LinearLayout updatepodLayout1;
    @NonNull
    public final Button uploadButton;
    @NonNull
    public final Button viewDataButton;
    @Bindable
    protected STSensorDataViewerViewModel mViewModel;

    /**
     * Parameters come in the same alphabetical order as the fields. Many share a type, such as the
     * TextViews, so a call with two of them swapped still compiles but puts views in the wrong
     * fields.
     */
    protected ActivitySensorDataViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alertTitleLabel
        , TextView alertValLabel
        , Button backButton
        , ImageView bgHeader
        , LinearLayout bottomLayout
        , LineChart chartView
        , RelativeLayout containerLayout
        , TextView endDateIcon
        , TextView endDateLabel
        , TextView endDateValLabel
        , Button graphBackButton
        , Button graphButton
        , RelativeLayout graphHeaderLayout
        , RelativeLayout graphLayout
        , TextView graphLoadingLabel
        , ProgressBar graphProgressBar
        , RelativeLayout graphProgressLayout
        , TextView graphTitleLabel
        , RelativeLayout headerLayout
        , TextView hintLabel
        , Button humidityButton
        , TextView lastPingLabel
        , TextView pingTitleLabel
        , TextView pingValLabel
        , LinearLayout segmentedButtonLayout
        , ImageView sensorImage
        , TextView sensorModelTitleLabel
        , TextView snBarcodeIcon
        , EditText snField
        , TextView startDateIcon
        , TextView startDateLabel
        , TextView startDateValLabel
        , Button temperatureButton
        , TextView titleLabel
        , LinearLayout updatepodLayout1
        , Button uploadButton
        , Button viewDataButton
    ) {
        // _localFieldCount sets how many observed local fields ViewDataBinding keeps track of for
        // the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter goes to the field of the same name; because the fields are final, these
        // assignments are the only place they are set.
        this.alertTitleLabel = alertTitleLabel;
        this.alertValLabel = alertValLabel;
        this.backButton = backButton;
        this.bgHeader = bgHeader;
        this.bottomLayout = bottomLayout;
        this.chartView = chartView;
        this.containerLayout = containerLayout;
        this.endDateIcon = endDateIcon;
        this.endDateLabel = endDateLabel;
        this.endDateValLabel = endDateValLabel;
        this.graphBackButton = graphBackButton;
        this.graphButton = graphButton;
        this.graphHeaderLayout = graphHeaderLayout;
        this.graphLayout = graphLayout;
        this.graphLoadingLabel = graphLoadingLabel;
        this.graphProgressBar = graphProgressBar;
        this.graphProgressLayout = graphProgressLayout;
        this.graphTitleLabel = graphTitleLabel;
        this.headerLayout = headerLayout;
        this.hintLabel = hintLabel;
        this.humidityButton = humidityButton;
        this.lastPingLabel = lastPingLabel;
        this.pingTitleLabel = pingTitleLabel;
        this.pingValLabel = pingValLabel;
        this.segmentedButtonLayout = segmentedButtonLayout;
        this.sensorImage = sensorImage;
        this.sensorModelTitleLabel = sensorModelTitleLabel;
        this.snBarcodeIcon = snBarcodeIcon;
        this.snField = snField;
        this.startDateIcon = startDateIcon;
        this.startDateLabel = startDateLabel;
        this.startDateValLabel = startDateValLabel;
        this.temperatureButton = temperatureButton;
        this.titleLabel = titleLabel;
        this.updatepodLayout1 = updatepodLayout1;
        this.uploadButton = uploadButton;
        this.viewDataButton = viewDataButton;
    }

    /**
     * Implemented by the concrete binding for this layout. getViewModel reads mViewModel, so an
     * implementation has to store the value there for it to be returned.
     */
    public abstract void setViewModel(@Nullable STSensorDataViewerViewModel viewModel);

    /**
     * Returns the last stored view model, or null if none has been set.
     */
    @Nullable
    public STSensorDataViewerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters. Both cases use DataBindingUtil's default component.
     */
    @NonNull
    public static ActivitySensorDataViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component, typed here as Object.
     */
    @NonNull
    @Deprecated
    public static ActivitySensorDataViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySensorDataViewerBinding>inflateInternal(inflater, R.layout.activity_sensor_data_viewer, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivitySensorDataViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySensorDataViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySensorDataViewerBinding>inflateInternal(inflater, R.layout.activity_sensor_data_viewer, null, false, component);
    }
    /**
     * Only for a view inflated from activity_sensor_data_viewer; the ViewDataBinding returned by
     * the base bind is cast to this type.
     */
    @NonNull
    public static ActivitySensorDataViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySensorDataViewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySensorDataViewerBinding)bind(component, view, R.layout.activity_sensor_data_viewer);
    }
}
