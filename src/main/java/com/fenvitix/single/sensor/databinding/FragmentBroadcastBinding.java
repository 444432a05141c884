/*
 * Abstract binding for fragment_broadcast. It holds the bindable STBroadcastViewModel and exposes
 * as public fields the header views, the status and ping labels, the no-sensor panel, four buttons
 * and the included content layout's own binding. Static inflate and bind return the concrete
 * binding through the default binding component, and one inflate form takes no parent and does not
 * attach. The subclass fills these fields from its slot array and writes view-model text into
 * them.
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
import com.fenvitix.single.ui.fragment.broadcast.STBroadcastViewModel;

/**
 * Views and variables of fragment_broadcast; the subclass binds them.
 */
public abstract class FragmentBroadcastBinding extends ViewDataBinding {

    public final Button alertButton;
    public final ImageView bgHeader;
    public final TextView foundLabel;
    /**
     * Binding of the included content_fragment_broadcast layout; the subclass passes invalidation,
     * the lifecycle owner and rebind passes on to it.
     */
    public final ContentFragmentBroadcastBinding includedLayout;
    public final Button infoButton;
    public final TextView lastPingLabel;
    public final TextView lastPingValLabel;
    public final TextView noSensorLabel;
    public final RelativeLayout noSensorLayout;
    public final TextView numSensorLabel;
    public final Button queueButton;
    public final TextView statusLabel;
    public final TextView statusValLabel;
    public final TextView titleLabel;
    public final Button trackingButton;
    /**
     * Changed through setViewModel in the subclass, which schedules the rebind; the click handlers
     * read this field at the moment of the click.
     */
    @Bindable
    protected STBroadcastViewModel mViewModel;

    protected FragmentBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button alertButton
        , ImageView bgHeader
        , TextView foundLabel
        , ContentFragmentBroadcastBinding includedLayout
        , Button infoButton
        , TextView lastPingLabel
        , TextView lastPingValLabel
        , TextView noSensorLabel
        , RelativeLayout noSensorLayout
        , TextView numSensorLabel
        , Button queueButton
        , TextView statusLabel
        , TextView statusValLabel
        , TextView titleLabel
        , Button trackingButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertButton = alertButton;
        this.bgHeader = bgHeader;
        this.foundLabel = foundLabel;
        this.includedLayout = includedLayout;
        this.infoButton = infoButton;
        this.lastPingLabel = lastPingLabel;
        this.lastPingValLabel = lastPingValLabel;
        this.noSensorLabel = noSensorLabel;
        this.noSensorLayout = noSensorLayout;
        this.numSensorLabel = numSensorLabel;
        this.queueButton = queueButton;
        this.statusLabel = statusLabel;
        this.statusValLabel = statusValLabel;
        this.titleLabel = titleLabel;
        this.trackingButton = trackingButton;
    }

    public abstract void setViewModel(@Nullable STBroadcastViewModel viewModel);

    @Nullable
    public STBroadcastViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBroadcastBinding>inflateInternal(inflater, R.layout.fragment_broadcast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller places the returned root view
        // itself.
        return ViewDataBinding.<FragmentBroadcastBinding>inflateInternal(inflater, R.layout.fragment_broadcast, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBroadcastBinding bind(@NonNull View view) {
        // The cast only holds if view is the root of fragment_broadcast.
        return (FragmentBroadcastBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_broadcast);
    }
}
