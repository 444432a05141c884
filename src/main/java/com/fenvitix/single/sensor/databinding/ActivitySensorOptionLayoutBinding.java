/*
 * Exposes the sensor option screen's buttons, checkboxes, labels and LinearLayouts as final view
 * fields, and holds the STSensorOptionViewModel that layout expressions read. Callers get an
 * instance from one of the static inflate or bind factories. Each factory resolves
 * R.layout.activity_sensor_option_layout and uses DataBindingUtil's default component when none is
 * passed. Once the binding exists, setViewModel supplies the model and getViewModel returns
 * whatever the protected field currently holds.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.option.STSensorOptionViewModel;

/**
 * Holds the views of activity_sensor_option_layout as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivitySensorOptionLayoutBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so the references stay fixed
     * for the binding's lifetime. The humidity, light and temperature groups each have a CheckBox,
     * a TextView label and a LinearLayout field.
     */
    @NonNull
    public final Button activateButton;
    @NonNull
    public final LinearLayout btnAssignmentLayout;
    @NonNull
    public final CheckBox humiditySensorCheckbox;
    @NonNull
    public final TextView humiditySensorLabel;
    @NonNull
    public final LinearLayout humiditySensorLayout;
    @NonNull
    public final CheckBox lightSensorCheckbox;
    @NonNull
    public final TextView lightSensorLabel;
    @NonNull
    public final LinearLayout lightSensorLayout;
    @NonNull
    public final TextView sensorOptionTitle;
    @NonNull
    public final TextView sensorSubtitleLabel;
    @NonNull
    public final CheckBox temperatureSensorCheckbox;
    @NonNull
    public final TextView temperatureSensorLabel;
    @NonNull
    public final LinearLayout temperatureSensorLayout;
    @Bindable
    protected STSensorOptionViewModel mViewModel;

    /**
     * Views arrive already resolved, in this parameter order, and each is stored in the field of
     * the same name. _localFieldCount goes to ViewDataBinding, which sizes its per-expression
     * observer slots from it.
     */
    protected ActivitySensorOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button activateButton
        , LinearLayout btnAssignmentLayout
        , CheckBox humiditySensorCheckbox
        , TextView humiditySensorLabel
        , LinearLayout humiditySensorLayout
        , CheckBox lightSensorCheckbox
        , TextView lightSensorLabel
        , LinearLayout lightSensorLayout
        , TextView sensorOptionTitle
        , TextView sensorSubtitleLabel
        , CheckBox temperatureSensorCheckbox
        , TextView temperatureSensorLabel
        , LinearLayout temperatureSensorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateButton = activateButton;
        this.btnAssignmentLayout = btnAssignmentLayout;
        this.humiditySensorCheckbox = humiditySensorCheckbox;
        this.humiditySensorLabel = humiditySensorLabel;
        this.humiditySensorLayout = humiditySensorLayout;
        this.lightSensorCheckbox = lightSensorCheckbox;
        this.lightSensorLabel = lightSensorLabel;
        this.lightSensorLayout = lightSensorLayout;
        this.sensorOptionTitle = sensorOptionTitle;
        this.sensorSubtitleLabel = sensorSubtitleLabel;
        this.temperatureSensorCheckbox = temperatureSensorCheckbox;
        this.temperatureSensorLabel = temperatureSensorLabel;
        this.temperatureSensorLayout = temperatureSensorLayout;
    }

    public abstract void setViewModel(@Nullable STSensorOptionViewModel viewModel);

    /**
     * Returns null when no model has been set, so callers must null-check before using it.
     */
    @Nullable
    public STSensorOptionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent(), which is null unless the app registered a
     * default component. If root is given it supplies layout params, and with attachToRoot true
     * the inflated tree is added to it.
     */
    @NonNull
    public static ActivitySensorOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout through DataBindingUtil and types the result as this
     * class, so the layout id and the binding class must match.
     */
    @NonNull
    @Deprecated
    public static ActivitySensorOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySensorOptionLayoutBinding>inflateInternal(inflater, R.layout.activity_sensor_option_layout, root, attachToRoot, component);
    }
    /**
     * Without a parent the inflated root gets no container layout params and is not attached, so
     * the caller must add getRoot() to the hierarchy itself.
     */
    @NonNull
    public static ActivitySensorOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySensorOptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySensorOptionLayoutBinding>inflateInternal(inflater, R.layout.activity_sensor_option_layout, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from activity_sensor_option_layout, for example one set
     * with setContentView, instead of inflating a new one.
     */
    @NonNull
    public static ActivitySensorOptionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySensorOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The same layout id as in inflate tells ViewDataBinding which binding to build for the
        // given view.
        return (ActivitySensorOptionLayoutBinding)bind(component, view, R.layout.activity_sensor_option_layout);
    }
}
