/*
 * Holds typed references to the thirteen views of the shipment PIN layout and an
 * STShipmentPinViewModel field, and creates instances from R.layout.activity_pin_shipment. Every
 * inflate overload reaches ViewDataBinding.inflateInternal, and the shorter forms pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that has already been inflated. A
 * subclass hands the views to the protected constructor and implements setViewModel, which writes
 * mViewModel; getViewModel reads it back.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.pin.STShipmentPinViewModel;

/**
 * Views of the shipment PIN screen: six one-digit fields and the request, exception, cancel and
 * submit buttons.
 */
public abstract class ActivityPinShipmentBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button exceptionButton;
    @NonNull
    public final TextView exceptionHintLabel;
    @NonNull
    public final TextView noPinLabel;
    /**
     * pinField1 to pinField6 are separate references numbered in field order; this class neither
     * links them nor combines their text.
     */
    @NonNull
    public final EditText pinField1;
    @NonNull
    public final EditText pinField2;
    @NonNull
    public final EditText pinField3;
    @NonNull
    public final EditText pinField4;
    @NonNull
    public final EditText pinField5;
    @NonNull
    public final EditText pinField6;
    @NonNull
    public final Button requestPinButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STShipmentPinViewModel mViewModel;

    /**
     * The arguments come in alphabetical order of the field names, so the six pin fields sit
     * between noPinLabel and requestPinButton. A subclass must pass its views in exactly this
     * order, because the types alone do not tell the six EditTexts, the four Buttons or the three
     * TextViews apart.
     */
    protected ActivityPinShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , Button exceptionButton
        , TextView exceptionHintLabel
        , TextView noPinLabel
        , EditText pinField1
        , EditText pinField2
        , EditText pinField3
        , EditText pinField4
        , EditText pinField5
        , EditText pinField6
        , Button requestPinButton
        , Button submitButton
        , TextView titleLabel
    ) {
        // _localFieldCount is passed on to ViewDataBinding unchanged, as the number of observable
        // objects the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.exceptionButton = exceptionButton;
        this.exceptionHintLabel = exceptionHintLabel;
        this.noPinLabel = noPinLabel;
        this.pinField1 = pinField1;
        this.pinField2 = pinField2;
        this.pinField3 = pinField3;
        this.pinField4 = pinField4;
        this.pinField5 = pinField5;
        this.pinField6 = pinField6;
        this.requestPinButton = requestPinButton;
        this.submitButton = submitButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STShipmentPinViewModel viewModel);

    @Nullable
    public STShipmentPinViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPinShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPinShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPinShipmentBinding>inflateInternal(inflater, R.layout.activity_pin_shipment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPinShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPinShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPinShipmentBinding>inflateInternal(inflater, R.layout.activity_pin_shipment, null, false, component);
    }
    @NonNull
    public static ActivityPinShipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPinShipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view comes from, and the result is
        // cast to this class.
        return (ActivityPinShipmentBinding)bind(component, view, R.layout.activity_pin_shipment);
    }
}
