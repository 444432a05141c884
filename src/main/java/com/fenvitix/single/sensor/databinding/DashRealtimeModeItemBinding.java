/*
 * Exposes the container of the real-time mode card and the STDashRealTimeMode it displays. It
 * creates the binding by inflating R.layout.dash_realtime_mode_item or by attaching to a view
 * already built from that layout. setViewModel is left for the subclass, which writes the texts,
 * while getViewModel just returns the stored model, which may be null.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.dashboard.STDashRealTimeMode;
import com.fenvitix.single.sensor.R;

/**
 * Views of the dashboard real-time mode card; the click is set by the adapter.
 */
public abstract class DashRealtimeModeItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Read by the implementing class on each pass; when it is null, that class empties all three
     * texts.
     */
    @Bindable
    protected STDashRealTimeMode mViewModel;

    protected DashRealtimeModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // containerLayout is the only public view, giving outside code a handle for the card's
        // container.
        this.containerLayout = containerLayout;
    }

    public abstract void setViewModel(@Nullable STDashRealTimeMode viewModel);

    @Nullable
    public STDashRealTimeMode getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DashRealtimeModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent; with attachToRoot set to true the
        // inflated card joins root immediately.
        return ViewDataBinding.<DashRealtimeModeItemBinding>inflateInternal(inflater, R.layout.dash_realtime_mode_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashRealtimeModeItemBinding bind(@NonNull View view) {
        // Expects the root view of a dash_realtime_mode_item layout and casts the binding found
        // for it to this type.
        return (DashRealtimeModeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dash_realtime_mode_item);
    }
}
