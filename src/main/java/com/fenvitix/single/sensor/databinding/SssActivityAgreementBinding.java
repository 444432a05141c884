/*
 * Declares the views of the SSS licence agreement screen: the agree button, the agreement label
 * and the title label, plus an STSssLicenseAgreementViewModel variable. The six factories lead to
 * one of two paths: inflateInternal with layout sss_activity_agreement, or bind on a view that
 * already exists. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads that take one. setViewModel is abstract; the subclass binds texts and
 * the click handler from the view model.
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
import com.fenvitix.single.ui.activity.sss.license.STSssLicenseAgreementViewModel;

/**
 * Views of the SSS licence agreement screen: title and the agree button.
 */
public abstract class SssActivityAgreementBinding extends ViewDataBinding {

    @NonNull
    public final Button agreeButton;
    /**
     * The subclass binds no value to agreementLabel, so its text comes from the layout or from the
     * screen's own code.
     */
    @NonNull
    public final TextView agreementLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until setViewModel is called; getViewModel returns it as it is.
     */
    @Bindable
    protected STSssLicenseAgreementViewModel mViewModel;

    /**
     * The subclass must pass the views in button, agreementLabel, titleLabel order. agreementLabel
     * and titleLabel are both TextViews, so swapping them would still compile.
     */
    protected SssActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button agreeButton
        , TextView agreementLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.agreementLabel = agreementLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STSssLicenseAgreementViewModel viewModel);

    @Nullable
    public STSssLicenseAgreementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new layout is added to root; when it is false, root only
        // supplies layout params.
        return ViewDataBinding.<SssActivityAgreementBinding>inflateInternal(inflater, R.layout.sss_activity_agreement, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // The entry point for a whole screen: it passes no parent, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the result is not added to any view
        // group.
        return ViewDataBinding.<SssActivityAgreementBinding>inflateInternal(inflater, R.layout.sss_activity_agreement, null, false, component);
    }
    @NonNull
    public static SssActivityAgreementBinding bind(@NonNull View view) {
        // Binds to a view already inflated from sss_activity_agreement, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is passed through to the data binding library's bind lookup, which finds
        // the binding by layout.
        return (SssActivityAgreementBinding)bind(component, view, R.layout.sss_activity_agreement);
    }
}
