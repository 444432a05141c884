/*
 * Exposes the consignee sensor screen's app bar, collapsing toolbar, toolbar, title label, and
 * queue and sensor buttons. It also holds a nested binding for an included content layout and a
 * bindable scan view model. The static factories inflate or wrap fragment_consignee_sensor through
 * the library's default component. The concrete subclass supplies the views to the constructor and
 * implements setViewModel to store the model and request a rebind.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.scan.STCsnSensorViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Views and variables of fragment_consignee_sensor; the subclass binds them.
 */
public abstract class FragmentConsigneeSensorBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    /**
     * The included layout has a binding object of its own, so its views are reached through this
     * object rather than as fields here.
     */
    public final ContentFragmentConsigneeSensorBinding includedLayout;
    public final Button queueButton;
    public final Button sensorButton;
    public final TextView titleLabel;
    public final Toolbar toolbar;
    /**
     * Here toolbarLayout is the collapsing toolbar; in the payment binding the same name is a
     * plain RelativeLayout.
     */
    public final CollapsingToolbarLayout toolbarLayout;
    @Bindable
    protected STCsnSensorViewModel mViewModel;

    /**
     * The local field count comes from the subclass and sizes the library's tracking of observable
     * fields; the views follow in field order.
     */
    protected FragmentConsigneeSensorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ContentFragmentConsigneeSensorBinding includedLayout
        , Button queueButton
        , Button sensorButton
        , TextView titleLabel
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.includedLayout = includedLayout;
        this.queueButton = queueButton;
        this.sensorButton = sensorButton;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Abstract, so the subclass can record the change and request a rebind; getViewModel below
     * only returns the stored field.
     */
    public abstract void setViewModel(@Nullable STCsnSensorViewModel viewModel);

    @Nullable
    public STCsnSensorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConsigneeSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentConsigneeSensorBinding>inflateInternal(inflater, R.layout.fragment_consignee_sensor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsigneeSensorBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view that has no layout parameters from a parent.
        return ViewDataBinding.<FragmentConsigneeSensorBinding>inflateInternal(inflater, R.layout.fragment_consignee_sensor, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsigneeSensorBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_consignee_sensor.
        return (FragmentConsigneeSensorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_consignee_sensor);
    }
}
