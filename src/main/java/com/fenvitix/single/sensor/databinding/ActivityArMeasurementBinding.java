/*
 * Gives typed access to the views of the activity_ar_measurement layout and holds its
 * STArMeasurementViewModel variable. Instances come from inflate, which builds the layout first,
 * or from bind, which wraps a root that is already inflated. The subclass supplies each view
 * through the constructor, and its setViewModel stores the model and schedules the views to be
 * refreshed from it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.meas.STArMeasurementViewModel;

/**
 * Views and variables of activity_ar_measurement; the subclass binds them.
 */
public abstract class ActivityArMeasurementBinding extends ViewDataBinding {

    /**
     * The buttons, labels and layouts are final and set only by the constructor, so they cannot be
     * swapped for other views later.
     */
    public final Button closeButton;
    public final Button helpButton;
    public final TextView helpLabel;
    public final TextView lengthLabel;
    public final ImageView mataSapiImageView;
    public final Button resetButton;
    public final Button saveButton;
    public final Button startStopButton;
    public final RelativeLayout startStopButtonLayout;
    public final RelativeLayout topLayout;
    /**
     * Null until the subclass's setViewModel stores a model, so callers of getViewModel must
     * handle null.
     */
    @Bindable
    protected STArMeasurementViewModel mViewModel;

    protected ActivityArMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , Button helpButton
        , TextView helpLabel
        , TextView lengthLabel
        , ImageView mataSapiImageView
        , Button resetButton
        , Button saveButton
        , Button startStopButton
        , RelativeLayout startStopButtonLayout
        , RelativeLayout topLayout
    ) {
        // The view references are stored after the superclass is set up with the root and the
        // count of watched fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.helpLabel = helpLabel;
        this.lengthLabel = lengthLabel;
        this.mataSapiImageView = mataSapiImageView;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
        this.startStopButton = startStopButton;
        this.startStopButtonLayout = startStopButtonLayout;
        this.topLayout = topLayout;
    }

    public abstract void setViewModel(@Nullable STArMeasurementViewModel viewModel);

    @Nullable
    public STArMeasurementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityArMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the root take its layout parameters from
        // that parent without being added to it.
        return ViewDataBinding.<ActivityArMeasurementBinding>inflateInternal(inflater, R.layout.activity_ar_measurement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent; the caller adds getRoot() to the screen, for
        // example through setContentView.
        return ViewDataBinding.<ActivityArMeasurementBinding>inflateInternal(inflater, R.layout.activity_ar_measurement, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArMeasurementBinding bind(@NonNull View view) {
        // Expects the root view of an inflated activity_ar_measurement layout and builds the
        // binding for it with the default binding component.
        return (ActivityArMeasurementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ar_measurement);
    }
}
