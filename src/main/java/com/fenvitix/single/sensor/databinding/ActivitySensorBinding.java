/*
 * Declares the views and view-model slot of the activity_sensor layout, plus static factories that
 * inflate that layout or bind to an existing tree of it. The concrete subclass passes the back
 * button, the title label and the included binding to the protected constructor, and it implements
 * setViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.view.STSensorViewModel;

/**
 * Views of the live sensor screen; the readings are in the included content_sensor.
 */
public abstract class ActivitySensorBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    /**
     * A binding object rather than a view: it has its own views and its own setViewModel, which
     * the subclass feeds.
     */
    @NonNull
    public final ContentSensorBinding includedLayout;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until setViewModel stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected STSensorViewModel mViewModel;

    /**
     * The subclass passes 1 for _localFieldCount, because it observes the included binding as a
     * local field.
     */
    protected ActivitySensorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ContentSensorBinding includedLayout
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.includedLayout = includedLayout;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STSensorViewModel viewModel);

    @Nullable
    public STSensorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySensorBinding>inflateInternal(inflater, R.layout.activity_sensor, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivitySensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySensorBinding>inflateInternal(inflater, R.layout.activity_sensor, null, false, component);
    }
    /**
     * Only for a view inflated from activity_sensor; the result of the base bind is cast to this
     * type.
     */
    @NonNull
    public static ActivitySensorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySensorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySensorBinding)bind(component, view, R.layout.activity_sensor);
    }
}
