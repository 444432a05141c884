/*
 * Holds typed references to the thank-you screen's continue button and its title and thanks
 * labels, along with the STSssThankYouViewModel they display. The inflate overloads load
 * R.layout.sss_activity_thank_you, and the bind overloads wrap a view already inflated from it.
 * Forms without a component forward DataBindingUtil's default component.
 * SssActivityThankYouBindingImpl implements setViewModel, fills the labels and sends
 * continue-button clicks to the view model.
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
import com.fenvitix.single.ui.activity.sss.thankyou.STSssThankYouViewModel;

/**
 * Views of the SSS thank-you screen: title, thanks text and the next-shipment button.
 */
public abstract class SssActivityThankYouBinding extends ViewDataBinding {

    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView thanksLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * In SssActivityThankYouBindingImpl this is assigned only by setViewModel, which also sets a
     * dirty flag; assigning it any other way would leave the labels unrefreshed.
     */
    @Bindable
    protected STSssThankYouViewModel mViewModel;

    /**
     * SssActivityThankYouBindingImpl passes these from its mapped array: the button from slot 3,
     * the thanks label from slot 2 and the title label from slot 1.
     */
    protected SssActivityThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button continueButton
        , TextView thanksLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.thanksLabel = thanksLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STSssThankYouViewModel viewModel);

    @Nullable
    public STSssThankYouViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivityThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<SssActivityThankYouBinding>inflateInternal(inflater, R.layout.sss_activity_thank_you, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller attaches the binding's root view itself.
        return ViewDataBinding.<SssActivityThankYouBinding>inflateInternal(inflater, R.layout.sss_activity_thank_you, null, false, component);
    }
    @NonNull
    public static SssActivityThankYouBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityThankYouBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.sss_activity_thank_you.
        return (SssActivityThankYouBinding)bind(component, view, R.layout.sss_activity_thank_you);
    }
}
