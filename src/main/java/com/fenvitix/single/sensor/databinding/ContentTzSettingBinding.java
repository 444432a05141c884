/*
 * Gives typed access to the views of the content_tz_setting layout, used by a screen driven by an
 * STTzSettingViewModel. The layout holds rows for logging, the logging interval, password,
 * transmit power, sensor model and serial number, along with separator and border views. Every
 * inflate and bind overload ends in a library call with R.layout.content_tz_setting, which builds
 * a concrete subclass holding these views. The caller then passes the model to setViewModel, and
 * getViewModel reads it back; the views themselves are fixed once constructed.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel;

/**
 * Holds the views of content_tz_setting as public fields; the subclass binds the view model.
 */
public abstract class ContentTzSettingBinding extends ViewDataBinding {

    /**
     * The editable fields (loggingIntervalField, snField, tokenField) and loggingSwitch are
     * public, so the screen can read what the user entered or toggled directly from these
     * references.
     */
    @NonNull
    public final EditText loggingIntervalField;
    @NonNull
    public final TextView loggingIntervalLabel;
    /**
     * Each RelativeLayout field is the container of one settings row; screen code works on the row
     * as a whole through it.
     */
    @NonNull
    public final RelativeLayout loggingIntervalLayout;
    @NonNull
    public final TextView loggingLabel;
    @NonNull
    public final RelativeLayout loggingLayout;
    @NonNull
    public final Switch loggingSwitch;
    @NonNull
    public final TextView passwordLabel;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final TextView selectedTxPowerLabel;
    /**
     * sensorBorderB, sensorBorderC, sensorBorderX, sensorBorderZ, sensorModelSeparator,
     * snSeparator and topBorder are typed only as View, so nothing beyond the plain View methods
     * is reachable through them.
     */
    @NonNull
    public final View sensorBorderB;
    @NonNull
    public final View sensorBorderC;
    @NonNull
    public final View sensorBorderX;
    @NonNull
    public final View sensorBorderZ;
    @NonNull
    public final TextView sensorModelLabel;
    @NonNull
    public final View sensorModelSeparator;
    @NonNull
    public final EditText snField;
    @NonNull
    public final TextView snLabel;
    @NonNull
    public final RelativeLayout snLayout;
    @NonNull
    public final View snSeparator;
    @NonNull
    public final EditText tokenField;
    @NonNull
    public final View topBorder;
    @NonNull
    public final RelativeLayout txPowerLayout;
    @NonNull
    public final TextView tzSettingTitleLabel;
    /**
     * Null until setViewModel stores a model; Bindable gives it an id for change notices.
     */
    @Bindable
    protected STTzSettingViewModel mViewModel;

    /**
     * All twenty-three view arguments must come in this exact order, since each is stored in the
     * field of the same name; a swap of two arguments of the same type would compile and bind the
     * wrong view.
     */
    protected ContentTzSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText loggingIntervalField
        , TextView loggingIntervalLabel
        , RelativeLayout loggingIntervalLayout
        , TextView loggingLabel
        , RelativeLayout loggingLayout
        , Switch loggingSwitch
        , TextView passwordLabel
        , RelativeLayout passwordLayout
        , TextView selectedTxPowerLabel
        , View sensorBorderB
        , View sensorBorderC
        , View sensorBorderX
        , View sensorBorderZ
        , TextView sensorModelLabel
        , View sensorModelSeparator
        , EditText snField
        , TextView snLabel
        , RelativeLayout snLayout
        , View snSeparator
        , EditText tokenField
        , View topBorder
        , RelativeLayout txPowerLayout
        , TextView tzSettingTitleLabel
    ) {
        // The base class must receive the component, root and observable field count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.loggingIntervalField = loggingIntervalField;
        this.loggingIntervalLabel = loggingIntervalLabel;
        this.loggingIntervalLayout = loggingIntervalLayout;
        this.loggingLabel = loggingLabel;
        this.loggingLayout = loggingLayout;
        this.loggingSwitch = loggingSwitch;
        this.passwordLabel = passwordLabel;
        this.passwordLayout = passwordLayout;
        this.selectedTxPowerLabel = selectedTxPowerLabel;
        this.sensorBorderB = sensorBorderB;
        this.sensorBorderC = sensorBorderC;
        this.sensorBorderX = sensorBorderX;
        this.sensorBorderZ = sensorBorderZ;
        this.sensorModelLabel = sensorModelLabel;
        this.sensorModelSeparator = sensorModelSeparator;
        this.snField = snField;
        this.snLabel = snLabel;
        this.snLayout = snLayout;
        this.snSeparator = snSeparator;
        this.tokenField = tokenField;
        this.topBorder = topBorder;
        this.txPowerLayout = txPowerLayout;
        this.tzSettingTitleLabel = tzSettingTitleLabel;
    }

    /**
     * Implemented by the concrete subclass; a null model must be accepted.
     */
    public abstract void setViewModel(@Nullable STTzSettingViewModel viewModel);

    @Nullable
    public STTzSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the library's default binding component.
     */
    @NonNull
    public static ContentTzSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentTzSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ContentTzSettingBinding>inflateInternal(inflater, R.layout.content_tz_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ContentTzSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentTzSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ContentTzSettingBinding>inflateInternal(inflater, R.layout.content_tz_setting, null, false, component);
    }
    @NonNull
    public static ContentTzSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentTzSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from content_tz_setting; the cast assumes the library
        // returns this type for that layout id.
        return (ContentTzSettingBinding)bind(component, view, R.layout.content_tz_setting);
    }
}
