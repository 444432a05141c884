/*
 * Gives typed access to nine views of layout activity_sn_entry and holds a bindable
 * STSerialNumberEntryViewModel. The static inflate and bind helpers create instances through
 * ViewDataBinding, with either the default component or a given one. A subclass implements
 * setViewModel and fills the view fields through this constructor, and getViewModel returns
 * whatever that subclass last stored.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.items.entry.STSerialNumberEntryViewModel;

public abstract class ActivitySnEntryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView barcodeImageView;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final View headerLine;
    @NonNull
    public final EditText snField;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    protected STSerialNumberEntryViewModel mViewModel;

    /**
     * Every view argument is stored as a final field, so the caller must pass the views in this
     * exact order.
     */
    protected ActivitySnEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView barcodeImageView
            , LinearLayout buttonLayout
            , Button cancelButton
            , Button continueButton
            , RelativeLayout headerLayout
            , View headerLine
            , EditText snField
            , TextView subtitleLabel
            , TextView titleLabel
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeImageView = barcodeImageView;
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.snField = snField;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    public static ActivitySnEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot decides whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySnEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed to activity_sn_entry, so this inflates only that layout.
        return ViewDataBinding.<ActivitySnEntryBinding>inflateInternal(inflater, R.layout.activity_sn_entry, root, attachToRoot, component);
    }

    public static ActivitySnEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySnEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ActivitySnEntryBinding>inflateInternal(inflater, R.layout.activity_sn_entry, null, false, component);
    }

    public static ActivitySnEntryBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySnEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to ActivitySnEntryBinding for the activity_sn_entry layout id.
        return (ActivitySnEntryBinding) bind(component, view, R.layout.activity_sn_entry);
    }

    /**
     * The subclass stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable STSerialNumberEntryViewModel viewModel);

    @Nullable
    public STSerialNumberEntryViewModel getViewModel() {
        // Returns null until setViewModel has been called with a non-null value.
        return mViewModel;
    }
}
