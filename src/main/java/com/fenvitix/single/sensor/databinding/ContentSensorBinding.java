/*
 * Exposes the content_sensor view tree as seventeen final fields, together with an
 * STSensorViewModel slot. The fields are thirteen TextViews, one Button, one LinearLayout and two
 * ImageViews. A subclass supplies the views through the constructor and implements setViewModel,
 * and getViewModel returns the stored model. The static inflate and bind overloads call the
 * library with this layout id, and those lacking a component use DataBindingUtil's default
 * component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.view.STSensorViewModel;

/**
 * Holds the views of content_sensor as public fields; the subclass binds the view model.
 */
public abstract class ContentSensorBinding extends ViewDataBinding {

    /**
     * batteryIcon is a TextView while temperatureIcon is an ImageView, so code that sets an icon
     * must use the API of each field's own type.
     */
    @NonNull
    public final TextView batteryIcon;
    @NonNull
    public final TextView batteryLabel;
    @NonNull
    public final LinearLayout batteryLayout;
    @NonNull
    public final TextView decimalValueLabel;
    /**
     * The only Button; this class sets no click handling on it.
     */
    @NonNull
    public final Button historyButton;
    @NonNull
    public final TextView leftTitleLabel;
    @NonNull
    public final TextView leftUnitLabel;
    @NonNull
    public final TextView leftValueLabel;
    @NonNull
    public final TextView mainValueLabel;
    @NonNull
    public final TextView rightTitleLabel;
    @NonNull
    public final TextView rightUnitLabel;
    @NonNull
    public final TextView rightValueLabel;
    @NonNull
    public final TextView rssiValLabel;
    @NonNull
    public final ImageView signalImageView;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final ImageView temperatureIcon;
    @NonNull
    public final TextView temperatureLabel;
    /**
     * Null until setViewModel runs; getViewModel returns this field unchanged.
     */
    @Bindable
    protected STSensorViewModel mViewModel;

    /**
     * Views arrive in alphabetical field order. Thirteen share the TextView type, for example
     * leftValueLabel and rightValueLabel, so a swap compiles yet routes each value to the other
     * side.
     */
    protected ContentSensorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView batteryIcon
        , TextView batteryLabel
        , LinearLayout batteryLayout
        , TextView decimalValueLabel
        , Button historyButton
        , TextView leftTitleLabel
        , TextView leftUnitLabel
        , TextView leftValueLabel
        , TextView mainValueLabel
        , TextView rightTitleLabel
        , TextView rightUnitLabel
        , TextView rightValueLabel
        , TextView rssiValLabel
        , ImageView signalImageView
        , TextView statusLabel
        , ImageView temperatureIcon
        , TextView temperatureLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryIcon = batteryIcon;
        this.batteryLabel = batteryLabel;
        this.batteryLayout = batteryLayout;
        this.decimalValueLabel = decimalValueLabel;
        this.historyButton = historyButton;
        this.leftTitleLabel = leftTitleLabel;
        this.leftUnitLabel = leftUnitLabel;
        this.leftValueLabel = leftValueLabel;
        this.mainValueLabel = mainValueLabel;
        this.rightTitleLabel = rightTitleLabel;
        this.rightUnitLabel = rightUnitLabel;
        this.rightValueLabel = rightValueLabel;
        this.rssiValLabel = rssiValLabel;
        this.signalImageView = signalImageView;
        this.statusLabel = statusLabel;
        this.temperatureIcon = temperatureIcon;
        this.temperatureLabel = temperatureLabel;
    }

    /**
     * This class never writes mViewModel itself, so getViewModel returns null unless a subclass
     * stores the model.
     */
    public abstract void setViewModel(@Nullable STSensorViewModel viewModel);

    @Nullable
    public STSensorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands root and attachToRoot to the inflater unchanged; with attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static ContentSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentSensorBinding>inflateInternal(inflater, R.layout.content_sensor, root, attachToRoot, component);
    }
    @NonNull
    public static ContentSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and leaves the tree unattached.
     */
    @NonNull
    @Deprecated
    public static ContentSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentSensorBinding>inflateInternal(inflater, R.layout.content_sensor, null, false, component);
    }
    @NonNull
    public static ContentSensorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when view is the root of a content_sensor tree; any other view makes the
     * library lookup fail.
     */
    @NonNull
    @Deprecated
    public static ContentSensorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentSensorBinding)bind(component, view, R.layout.content_sensor);
    }
}
