/*
 * Gives typed access to the views of the activity_sensor_detail layout and holds an
 * STSensorDetailViewModel slot. Callers get an instance from inflate, which builds the view tree,
 * or from bind, which wraps an existing tree; both delegate to ViewDataBinding with this layout's
 * id. The concrete subclass hands the views to the protected constructor and implements
 * setViewModel, whose stored value getViewModel returns.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.details.STSensorDetailViewModel;

/**
 * Holds the views of activity_sensor_detail as public fields; the subclass binds the view model.
 */
public abstract class ActivitySensorDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and public and is assigned once in the constructor, so it refers to
     * the same view for the binding's whole life.
     */
    @NonNull
    public final Button backButton;
    @NonNull
    public final TextView codeLabel;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView failedIcon;
    @NonNull
    public final TextView failedLabel;
    @NonNull
    public final RelativeLayout failedLayout;
    @NonNull
    public final TextView firmwareTitleLabel;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView macAddressLabel;
    @NonNull
    public final RelativeLayout myHeaderLayout;
    @NonNull
    public final Button reloadButton;
    @NonNull
    public final TextView sensorCodeLabel;
    @NonNull
    public final LinearLayout sensorDetailLayout;
    @NonNull
    public final TextView sensorFirmwareLabel;
    @NonNull
    public final ImageView sensorImage;
    @NonNull
    public final TextView sensorMacAddressLabel;
    @NonNull
    public final TextView sensorModelTitleLabel;
    @NonNull
    public final TextView sensorNameLabel;
    @NonNull
    public final TextView sesorModelLabel;
    @NonNull
    public final Button techSupportButton;
    @Bindable
    protected STSensorDetailViewModel mViewModel;

    /**
     * Parameters follow the alphabetical field order. Several share a type, such as the
     * RelativeLayouts and TextViews, so a call with two of them swapped still compiles but mixes
     * up the fields.
     */
    protected ActivitySensorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , TextView codeLabel
        , RelativeLayout containerLayout
        , ImageView failedIcon
        , TextView failedLabel
        , RelativeLayout failedLayout
        , TextView firmwareTitleLabel
        , RelativeLayout headerLayout
        , TextView macAddressLabel
        , RelativeLayout myHeaderLayout
        , Button reloadButton
        , TextView sensorCodeLabel
        , LinearLayout sensorDetailLayout
        , TextView sensorFirmwareLabel
        , ImageView sensorImage
        , TextView sensorMacAddressLabel
        , TextView sensorModelTitleLabel
        , TextView sensorNameLabel
        , TextView sesorModelLabel
        , Button techSupportButton
    ) {
        // _localFieldCount sets how many observed local fields ViewDataBinding keeps track of for
        // the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored in the field of the same name; these are the only assignments,
        // because the fields are final.
        this.backButton = backButton;
        this.codeLabel = codeLabel;
        this.containerLayout = containerLayout;
        this.failedIcon = failedIcon;
        this.failedLabel = failedLabel;
        this.failedLayout = failedLayout;
        this.firmwareTitleLabel = firmwareTitleLabel;
        this.headerLayout = headerLayout;
        this.macAddressLabel = macAddressLabel;
        this.myHeaderLayout = myHeaderLayout;
        this.reloadButton = reloadButton;
        this.sensorCodeLabel = sensorCodeLabel;
        this.sensorDetailLayout = sensorDetailLayout;
        this.sensorFirmwareLabel = sensorFirmwareLabel;
        this.sensorImage = sensorImage;
        this.sensorMacAddressLabel = sensorMacAddressLabel;
        this.sensorModelTitleLabel = sensorModelTitleLabel;
        this.sensorNameLabel = sensorNameLabel;
        this.sesorModelLabel = sesorModelLabel;
        this.techSupportButton = techSupportButton;
    }

    /**
     * Implemented by the concrete binding; it has to store the value in mViewModel for
     * getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable STSensorDetailViewModel viewModel);

    /**
     * Returns the last stored view model, or null if none has been set.
     */
    @Nullable
    public STSensorDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySensorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component, typed as Object; the others
     * pass DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static ActivitySensorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySensorDetailBinding>inflateInternal(inflater, R.layout.activity_sensor_detail, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivitySensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySensorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySensorDetailBinding>inflateInternal(inflater, R.layout.activity_sensor_detail, null, false, component);
    }
    /**
     * Only for a view inflated from activity_sensor_detail; the result of the base bind is cast to
     * this type.
     */
    @NonNull
    public static ActivitySensorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySensorDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySensorDetailBinding)bind(component, view, R.layout.activity_sensor_detail);
    }
}
