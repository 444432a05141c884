/*
 * Abstract data-binding base for the activity_account_qr_scan screen. The screen has a collapsing
 * app bar over background images, a scan button and label, a reference-number entry block and a
 * continue button. The class stores final references to nineteen views and one bindable
 * STAccountQrScannerViewModel. Instances come from inflate or bind, which ask ViewDataBinding for
 * the concrete subclass, and that subclass implements setViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views and variables of activity_account_qr_scan; the subclass binds them.
 */
public abstract class ActivityAccountQrScanBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final Button backButton;
    public final ImageView bgHeader;
    public final ImageView bgOverlay;
    public final Button continueButton;
    public final RelativeLayout offDutyLayout;
    public final Button referenceNbrButton;
    public final EditText referenceNbrField;
    public final TextInputLayout referenceNbrInputLayout;
    public final TextView referenceNbrLabel;
    public final RelativeLayout referenceNbrLayout;
    public final Button scanButton;
    public final TextView scannerLabel;
    public final RelativeLayout sensorInfoContainer;
    public final RelativeLayout sensorInfoLayout;
    public final TextView subtitleLabel;
    public final TextView titleLabel;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Readable through getViewModel; it is null until the subclass assigns it.
     */
    @Bindable
    protected STAccountQrScannerViewModel mViewModel;

    /**
     * All nineteen views are matched by position; four Buttons, four RelativeLayouts, four
     * TextViews and two ImageViews share types, so reordering arguments would compile yet bind the
     * wrong widgets.
     */
    protected ActivityAccountQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Button backButton
        , ImageView bgHeader
        , ImageView bgOverlay
        , Button continueButton
        , RelativeLayout offDutyLayout
        , Button referenceNbrButton
        , EditText referenceNbrField
        , TextInputLayout referenceNbrInputLayout
        , TextView referenceNbrLabel
        , RelativeLayout referenceNbrLayout
        , Button scanButton
        , TextView scannerLabel
        , RelativeLayout sensorInfoContainer
        , RelativeLayout sensorInfoLayout
        , TextView subtitleLabel
        , TextView titleLabel
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.bgHeader = bgHeader;
        this.bgOverlay = bgOverlay;
        this.continueButton = continueButton;
        this.offDutyLayout = offDutyLayout;
        this.referenceNbrButton = referenceNbrButton;
        this.referenceNbrField = referenceNbrField;
        this.referenceNbrInputLayout = referenceNbrInputLayout;
        this.referenceNbrLabel = referenceNbrLabel;
        this.referenceNbrLayout = referenceNbrLayout;
        this.scanButton = scanButton;
        this.scannerLabel = scannerLabel;
        this.sensorInfoContainer = sensorInfoContainer;
        this.sensorInfoLayout = sensorInfoLayout;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Implemented by the concrete subclass; outside callers set the model here because the backing
     * field is protected.
     */
    public abstract void setViewModel(@Nullable STAccountQrScannerViewModel viewModel);

    @Nullable
    public STAccountQrScannerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false it only supplies layout parameters to the
        // inflated root.
        return ViewDataBinding.<ActivityAccountQrScanBinding>inflateInternal(inflater, R.layout.activity_account_qr_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountQrScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a null root that is not attached, giving a parentless tree for an
        // activity's content view.
        return ViewDataBinding.<ActivityAccountQrScanBinding>inflateInternal(inflater, R.layout.activity_account_qr_scan, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountQrScanBinding bind(@NonNull View view) {
        // Reuses an inflated view; the cast fails at run time if the view came from another
        // layout.
        return (ActivityAccountQrScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_qr_scan);
    }
}
