/*
 * Declares the typed handle for the fragment_sensor layout, which holds a collapsing app bar with
 * a toolbar, a header image pair, status and value labels, progress bars, action buttons, an
 * empty-sensor panel and a nested content binding. The constructor receives every view from a
 * subclass and stores it in a final field; the single variable is an STSensorFragmentViewModel
 * that a subclass's setViewModel places in mViewModel. The static inflate and bind methods all
 * resolve R.layout.fragment_sensor through the default binding component and cast the result to
 * this type.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.helper.view.ButtonAwesome;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Views and variables of fragment_sensor; the subclass binds them.
 */
public abstract class FragmentSensorBinding extends ViewDataBinding {

    /**
     * Fields run in alphabetical order of view id, and the constructor takes its view arguments in
     * that same order, so a subclass passing its located views must keep that order exactly.
     */
    public final Button alertButton;
    public final AppBarLayout appBar;
    public final TextView avgCurrencyLabel;
    public final ImageView bgHeader;
    public final ImageView bgOverlay;
    public final LinearLayout bidAvgLayout;
    public final LinearLayout bidValLayout;
    public final TextView bleServiceLabel;
    public final TextView bleStatusLabel;
    public final ProgressBar checkProgressbar;
    public final TextView checkStatusLabel;
    public final TextView connectionStatusLabel;
    public final TextView connectionStatusValLabel;
    /**
     * includedLayout is a nested ContentFragmentSensorBinding for an included layout, not a View;
     * its views are reached through that binding's own fields.
     */
    public final ContentFragmentSensorBinding includedLayout;
    public final TextView loadingLabel;
    public final TextView noSensorDescLabel;
    public final TextView noSensorLabel;
    public final RelativeLayout noSensorLayout;
    public final RelativeLayout progressLayout;
    public final ProgressBar progressbar;
    public final Button queueButton;
    /**
     * refreshButton is the app's own ButtonAwesome type, while the other buttons are plain
     * platform Buttons.
     */
    public final ButtonAwesome refreshButton;
    public final TextView rssiLabel;
    public final TextView selectedSensorTitle;
    public final TextView selectedSensorUnit;
    public final TextView selectedSensorValLabel;
    public final LinearLayout selectedValLayout;
    public final RelativeLayout sensorInfoContainer;
    public final LinearLayout sensorInfoLayout;
    public final TextView sensorRssiLabel;
    public final ImageView sensortagIcon;
    /**
     * This is the AppCompat Toolbar, not the platform android.widget.Toolbar; the two types are
     * not interchangeable.
     */
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    public final TextView tvPodmainTitle;
    @Bindable
    protected STSensorFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks; the
     * views that follow are stored as given, with no null checks.
     */
    protected FragmentSensorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button alertButton
        , AppBarLayout appBar
        , TextView avgCurrencyLabel
        , ImageView bgHeader
        , ImageView bgOverlay
        , LinearLayout bidAvgLayout
        , LinearLayout bidValLayout
        , TextView bleServiceLabel
        , TextView bleStatusLabel
        , ProgressBar checkProgressbar
        , TextView checkStatusLabel
        , TextView connectionStatusLabel
        , TextView connectionStatusValLabel
        , ContentFragmentSensorBinding includedLayout
        , TextView loadingLabel
        , TextView noSensorDescLabel
        , TextView noSensorLabel
        , RelativeLayout noSensorLayout
        , RelativeLayout progressLayout
        , ProgressBar progressbar
        , Button queueButton
        , ButtonAwesome refreshButton
        , TextView rssiLabel
        , TextView selectedSensorTitle
        , TextView selectedSensorUnit
        , TextView selectedSensorValLabel
        , LinearLayout selectedValLayout
        , RelativeLayout sensorInfoContainer
        , LinearLayout sensorInfoLayout
        , TextView sensorRssiLabel
        , ImageView sensortagIcon
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
        , TextView tvPodmainTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertButton = alertButton;
        this.appBar = appBar;
        this.avgCurrencyLabel = avgCurrencyLabel;
        this.bgHeader = bgHeader;
        this.bgOverlay = bgOverlay;
        this.bidAvgLayout = bidAvgLayout;
        this.bidValLayout = bidValLayout;
        this.bleServiceLabel = bleServiceLabel;
        this.bleStatusLabel = bleStatusLabel;
        this.checkProgressbar = checkProgressbar;
        this.checkStatusLabel = checkStatusLabel;
        this.connectionStatusLabel = connectionStatusLabel;
        this.connectionStatusValLabel = connectionStatusValLabel;
        this.includedLayout = includedLayout;
        this.loadingLabel = loadingLabel;
        this.noSensorDescLabel = noSensorDescLabel;
        this.noSensorLabel = noSensorLabel;
        this.noSensorLayout = noSensorLayout;
        this.progressLayout = progressLayout;
        this.progressbar = progressbar;
        this.queueButton = queueButton;
        this.refreshButton = refreshButton;
        this.rssiLabel = rssiLabel;
        this.selectedSensorTitle = selectedSensorTitle;
        this.selectedSensorUnit = selectedSensorUnit;
        this.selectedSensorValLabel = selectedSensorValLabel;
        this.selectedValLayout = selectedValLayout;
        this.sensorInfoContainer = sensorInfoContainer;
        this.sensorInfoLayout = sensorInfoLayout;
        this.sensorRssiLabel = sensorRssiLabel;
        this.sensortagIcon = sensortagIcon;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvPodmainTitle = tvPodmainTitle;
    }

    /**
     * Subclasses implement this to store the model and schedule a rebind; passing null is allowed
     * by the annotation.
     */
    public abstract void setViewModel(@Nullable STSensorFragmentViewModel viewModel);

    @Nullable
    public STSensorFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets root provide layout params without adding the
        // view to it.
        return ViewDataBinding.<FragmentSensorBinding>inflateInternal(inflater, R.layout.fragment_sensor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return ViewDataBinding.<FragmentSensorBinding>inflateInternal(inflater, R.layout.fragment_sensor, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSensorBinding bind(@NonNull View view) {
        // Binds an already inflated view tree; the layout id selects which binding the library
        // builds, and the cast narrows it to this type.
        return (FragmentSensorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sensor);
    }
}
