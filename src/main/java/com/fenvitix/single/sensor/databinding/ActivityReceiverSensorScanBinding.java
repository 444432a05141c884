/*
 * Exposes the thirty-nine views of activity_receiver_sensor_scan as final public fields and holds
 * the STSensorScannerViewModel that the concrete subclass binds. Twenty-four of the fields form
 * six matching sets, one each for analysingAlert, chunkData, consolidatingAlert, getData,
 * processData and uploadAlert. Each set has a RelativeLayout, a ProgressBar, a title TextView and
 * a value TextView. The rest are the toolbar, buttons, labels, images, a PulsatorLayout and the
 * containing layouts. Instances come from the static inflate and bind factories keyed on
 * R.layout.activity_receiver_sensor_scan, then take their model through setViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerViewModel;

/**
 * Holds the views of activity_receiver_sensor_scan as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivityReceiverSensorScanBinding extends ViewDataBinding {

    /**
     * This is the first of six four-view sets that share one shape: layout, progress bar, title
     * label and value label. The sets differ only in their name prefix.
     */
    @NonNull
    public final RelativeLayout analysingAlertLayout;
    @NonNull
    public final ProgressBar analysingAlertProgress;
    @NonNull
    public final TextView analysingAlertTitleLabel;
    @NonNull
    public final TextView analysingAlertValueLabel;
    @NonNull
    public final Button backButton;
    @NonNull
    public final ImageView backgroundImageView;
    @NonNull
    public final RelativeLayout chunkDataLayout;
    @NonNull
    public final ProgressBar chunkDataProgress;
    @NonNull
    public final TextView chunkDataTitleLabel;
    @NonNull
    public final TextView chunkDataValueLabel;
    @NonNull
    public final RelativeLayout consolidatingAlertLayout;
    @NonNull
    public final ProgressBar consolidatingAlertProgress;
    @NonNull
    public final TextView consolidatingAlertTitleLabel;
    @NonNull
    public final TextView consolidatingAlertValueLabel;
    /**
     * One of nine RelativeLayout fields. Six belong to the stage sets, and three stand alone: this
     * one, progressLayout and toolbarLayout.
     */
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final RelativeLayout getDataLayout;
    @NonNull
    public final ProgressBar getDataProgress;
    @NonNull
    public final TextView getDataTitleLabel;
    @NonNull
    public final TextView getDataValueLabel;
    @NonNull
    public final ImageView iphoneIcon;
    @NonNull
    public final RelativeLayout processDataLayout;
    @NonNull
    public final ProgressBar processDataProgress;
    @NonNull
    public final TextView processDataTitleLabel;
    @NonNull
    public final TextView processDataValueLabel;
    @NonNull
    public final RelativeLayout progressLayout;
    /**
     * Typed as PulsatorLayout from the pulsator4droid library, so its animation is driven through
     * that library's API.
     */
    @NonNull
    public final PulsatorLayout pulsator;
    /**
     * A field of its own, separate from the base class's getRoot(). This class does not establish
     * whether both refer to the same view.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final Button sendLogButton;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * The AppCompat Toolbar from androidx, not the platform widget.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final RelativeLayout uploadAlertLayout;
    @NonNull
    public final ProgressBar uploadAlertProgress;
    @NonNull
    public final TextView uploadAlertTitleLabel;
    @NonNull
    public final TextView uploadAlertValueLabel;
    @Bindable
    protected STSensorScannerViewModel mViewModel;

    /**
     * Receives all thirty-nine resolved views in field order and only stores them. With sixteen
     * TextViews and nine RelativeLayouts among them, a reordered argument compiles but silently
     * binds the wrong view.
     */
    protected ActivityReceiverSensorScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout analysingAlertLayout
        , ProgressBar analysingAlertProgress
        , TextView analysingAlertTitleLabel
        , TextView analysingAlertValueLabel
        , Button backButton
        , ImageView backgroundImageView
        , RelativeLayout chunkDataLayout
        , ProgressBar chunkDataProgress
        , TextView chunkDataTitleLabel
        , TextView chunkDataValueLabel
        , RelativeLayout consolidatingAlertLayout
        , ProgressBar consolidatingAlertProgress
        , TextView consolidatingAlertTitleLabel
        , TextView consolidatingAlertValueLabel
        , RelativeLayout containerLayout
        , Button continueButton
        , RelativeLayout getDataLayout
        , ProgressBar getDataProgress
        , TextView getDataTitleLabel
        , TextView getDataValueLabel
        , ImageView iphoneIcon
        , RelativeLayout processDataLayout
        , ProgressBar processDataProgress
        , TextView processDataTitleLabel
        , TextView processDataValueLabel
        , RelativeLayout progressLayout
        , PulsatorLayout pulsator
        , CoordinatorLayout rootView
        , Button sendLogButton
        , TextView shipmentTitle
        , TextView statusLabel
        , TextView subtitleLabel
        , TextView titleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
        , RelativeLayout uploadAlertLayout
        , ProgressBar uploadAlertProgress
        , TextView uploadAlertTitleLabel
        , TextView uploadAlertValueLabel
    ) {
        // The ViewDataBinding constructor must run before any of the thirty-nine assignments, per
        // Java's rules. It takes the component, the root view and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.analysingAlertLayout = analysingAlertLayout;
        this.analysingAlertProgress = analysingAlertProgress;
        this.analysingAlertTitleLabel = analysingAlertTitleLabel;
        this.analysingAlertValueLabel = analysingAlertValueLabel;
        this.backButton = backButton;
        this.backgroundImageView = backgroundImageView;
        this.chunkDataLayout = chunkDataLayout;
        this.chunkDataProgress = chunkDataProgress;
        this.chunkDataTitleLabel = chunkDataTitleLabel;
        this.chunkDataValueLabel = chunkDataValueLabel;
        this.consolidatingAlertLayout = consolidatingAlertLayout;
        this.consolidatingAlertProgress = consolidatingAlertProgress;
        this.consolidatingAlertTitleLabel = consolidatingAlertTitleLabel;
        this.consolidatingAlertValueLabel = consolidatingAlertValueLabel;
        this.containerLayout = containerLayout;
        this.continueButton = continueButton;
        this.getDataLayout = getDataLayout;
        this.getDataProgress = getDataProgress;
        this.getDataTitleLabel = getDataTitleLabel;
        this.getDataValueLabel = getDataValueLabel;
        this.iphoneIcon = iphoneIcon;
        this.processDataLayout = processDataLayout;
        this.processDataProgress = processDataProgress;
        this.processDataTitleLabel = processDataTitleLabel;
        this.processDataValueLabel = processDataValueLabel;
        this.progressLayout = progressLayout;
        this.pulsator = pulsator;
        this.rootView = rootView;
        this.sendLogButton = sendLogButton;
        this.shipmentTitle = shipmentTitle;
        this.statusLabel = statusLabel;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.uploadAlertLayout = uploadAlertLayout;
        this.uploadAlertProgress = uploadAlertProgress;
        this.uploadAlertTitleLabel = uploadAlertTitleLabel;
        this.uploadAlertValueLabel = uploadAlertValueLabel;
    }

    /**
     * Implemented by the concrete binding; the parameter is nullable.
     */
    public abstract void setViewModel(@Nullable STSensorScannerViewModel viewModel);

    /**
     * Returns mViewModel as stored, or null before the first setViewModel call.
     */
    @Nullable
    public STSensorScannerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies DataBindingUtil's default component and defers to the four-argument form.
     * attachToRoot true adds the view to root, and false uses root only for layout params. A null
     * root ignores the flag.
     */
    @NonNull
    public static ActivityReceiverSensorScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReceiverSensorScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding typed as this class.
        return ViewDataBinding.<ActivityReceiverSensorScanBinding>inflateInternal(inflater, R.layout.activity_receiver_sensor_scan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReceiverSensorScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReceiverSensorScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with a false attach returns a detached view without container layout params;
        // the caller places it.
        return ViewDataBinding.<ActivityReceiverSensorScanBinding>inflateInternal(inflater, R.layout.activity_receiver_sensor_scan, null, false, component);
    }
    @NonNull
    public static ActivityReceiverSensorScanBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReceiverSensorScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id, and the cast holds only when the view
        // was inflated from activity_receiver_sensor_scan.
        return (ActivityReceiverSensorScanBinding)bind(component, view, R.layout.activity_receiver_sensor_scan);
    }
}
