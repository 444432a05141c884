/*
 * Gives typed access to the views of the activity_gps_layout screen: text fields for latitude,
 * longitude, altitude, speed, bearing and time, status and timing labels, back and help buttons,
 * and an image view. It also holds the bindable STGpsViewModel. The static inflate and bind
 * methods create the concrete binding through ViewDataBinding with the default
 * DataBindingComponent, and that subclass passes the located views to the protected constructor. A
 * caller then sets the view model with setViewModel and reads it with getViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.gps.STGpsViewModel;

/**
 * Views and variables of activity_gps_layout; the subclass binds them.
 */
public abstract class ActivityGpsLayoutBinding extends ViewDataBinding {

    public final TextView altitude;
    public final Button backButton;
    public final TextView bearing;
    public final Button helpButton;
    public final TextView lastConnectedLabel;
    public final TextView lastDisconnectedLabel;
    public final TextView lastPodUploadLabel;
    public final TextView lastUpdateLabel;
    public final TextView latitude;
    public final TextView longitude;
    public final TextView phoneLabel;
    public final TextView ping1Label;
    public final TextView ping2Label;
    public final TextView serverLabel;
    public final TextView speed;
    public final TextView statusLabel;
    public final TextView time;
    /**
     * The only ImageView here; every other field is a TextView or a Button.
     */
    public final ImageView workingImageView;
    /**
     * Bindable property behind getViewModel; it is null until a view model is set.
     */
    @Bindable
    protected STGpsViewModel mViewModel;

    /**
     * Sixteen of the eighteen parameters are TextViews and two are Buttons, all positional. An
     * order mismatch with the concrete subclass would still compile and put, for example, latitude
     * text into the longitude field.
     */
    protected ActivityGpsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView altitude
        , Button backButton
        , TextView bearing
        , Button helpButton
        , TextView lastConnectedLabel
        , TextView lastDisconnectedLabel
        , TextView lastPodUploadLabel
        , TextView lastUpdateLabel
        , TextView latitude
        , TextView longitude
        , TextView phoneLabel
        , TextView ping1Label
        , TextView ping2Label
        , TextView serverLabel
        , TextView speed
        , TextView statusLabel
        , TextView time
        , ImageView workingImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.altitude = altitude;
        this.backButton = backButton;
        this.bearing = bearing;
        this.helpButton = helpButton;
        this.lastConnectedLabel = lastConnectedLabel;
        this.lastDisconnectedLabel = lastDisconnectedLabel;
        this.lastPodUploadLabel = lastPodUploadLabel;
        this.lastUpdateLabel = lastUpdateLabel;
        this.latitude = latitude;
        this.longitude = longitude;
        this.phoneLabel = phoneLabel;
        this.ping1Label = ping1Label;
        this.ping2Label = ping2Label;
        this.serverLabel = serverLabel;
        this.speed = speed;
        this.statusLabel = statusLabel;
        this.time = time;
        this.workingImageView = workingImageView;
    }

    /**
     * Stores the view model for the concrete binding; passing null is allowed.
     */
    public abstract void setViewModel(@Nullable STGpsViewModel viewModel);

    @Nullable
    public STGpsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; when root is given, it also
     * supplies the layout parameters.
     */
    @NonNull
    public static ActivityGpsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityGpsLayoutBinding>inflateInternal(inflater, R.layout.activity_gps_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null root and no attach, so the view is left unattached.
     */
    @NonNull
    public static ActivityGpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityGpsLayoutBinding>inflateInternal(inflater, R.layout.activity_gps_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_gps_layout and casts the result to this type.
     */
    @NonNull
    public static ActivityGpsLayoutBinding bind(@NonNull View view) {
        return (ActivityGpsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gps_layout);
    }
}
