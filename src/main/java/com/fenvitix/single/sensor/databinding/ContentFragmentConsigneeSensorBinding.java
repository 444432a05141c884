/*
 * Exposes the found and count labels, the scan/stop button and the sensor RecyclerView of
 * content_fragment_consignee_sensor, together with an STCsnSensorViewModel variable. Static
 * inflate and bind factories forward to ViewDataBinding, which resolves the concrete subclass for
 * the layout id. That subclass stores the model in setViewModel and sends button clicks to it.
 * getViewModel returns the last model set, or null before any is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.scan.STCsnSensorViewModel;

/**
 * Views of the nearby sensor count, the scan button and the sensor list, included by
 * fragment_consignee_sensor.
 */
public abstract class ContentFragmentConsigneeSensorBinding extends ViewDataBinding {

    @NonNull
    public final TextView foundLabel;
    @NonNull
    public final TextView numSensorLabel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button scanStopButton;
    @Bindable
    protected STCsnSensorViewModel mViewModel;

    /**
     * Subclasses pass the views already located in the tree; they are final and keep those
     * references for the binding's life.
     */
    protected ContentFragmentConsigneeSensorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView foundLabel
        , TextView numSensorLabel
        , RecyclerView recyclerView
        , Button scanStopButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foundLabel = foundLabel;
        this.numSensorLabel = numSensorLabel;
        this.recyclerView = recyclerView;
        this.scanStopButton = scanStopButton;
    }

    /**
     * Null is accepted; while no model is set, a button click does nothing.
     */
    public abstract void setViewModel(@Nullable STCsnSensorViewModel viewModel);

    @Nullable
    public STCsnSensorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentFragmentConsigneeSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the tree is added to root or
        // root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFragmentConsigneeSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFragmentConsigneeSensorBinding>inflateInternal(inflater, R.layout.content_fragment_consignee_sensor, root, attachToRoot, component);
    }
    @NonNull
    public static ContentFragmentConsigneeSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFragmentConsigneeSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to the hierarchy.
        return ViewDataBinding.<ContentFragmentConsigneeSensorBinding>inflateInternal(inflater, R.layout.content_fragment_consignee_sensor, null, false, component);
    }
    @NonNull
    public static ContentFragmentConsigneeSensorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentFragmentConsigneeSensorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, which is what makes this cast valid for a
        // content_fragment_consignee_sensor root.
        return (ContentFragmentConsigneeSensorBinding)bind(component, view, R.layout.content_fragment_consignee_sensor);
    }
}
