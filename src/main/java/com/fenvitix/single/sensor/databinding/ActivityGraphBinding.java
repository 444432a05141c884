/*
 * Declares the graph screen's back button, title label and included chart-content binding,
 * together with the bindable STGraphViewModel. The static helpers inflate or bind
 * R.layout.activity_graph through the default binding component. The subclass supplies
 * setViewModel and fills these fields from its constructor arguments.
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
import com.fenvitix.single.ui.activity.sensor.graph.STGraphViewModel;

/**
 * Views and variables of activity_graph; the subclass binds them.
 */
public abstract class ActivityGraphBinding extends ViewDataBinding {

    public final Button backButton;
    /**
     * This holds the binding of the included content_graph layout, not a View. The subclass passes
     * the same model down to it.
     */
    public final ContentGraphBinding includedLayout;
    public final TextView titleLabel;
    /**
     * This field is written only by the subclass's setViewModel. getViewModel returns it as is,
     * which is null until a model is set.
     */
    @Bindable
    protected STGraphViewModel mViewModel;

    protected ActivityGraphBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ContentGraphBinding includedLayout
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.includedLayout = includedLayout;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STGraphViewModel viewModel);

    @Nullable
    public STGraphViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is returned detached, and root serves only to
        // supply layout parameters.
        return ViewDataBinding.<ActivityGraphBinding>inflateInternal(inflater, R.layout.activity_graph, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityGraphBinding>inflateInternal(inflater, R.layout.activity_graph, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGraphBinding bind(@NonNull View view) {
        // Finds or creates the binding for a view that was already inflated from activity_graph.
        return (ActivityGraphBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_graph);
    }
}
