/*
 * Base binding for fragment_step_signature, holding five of its views as final public fields and a
 * bindable STStepSharedViewModel. The constructor stores the views the subclass extracted from the
 * inflated hierarchy. setViewModel is left abstract for the subclass to flag and rebind, and
 * getViewModel returns the stored value, null until set. The static methods inflate the layout or
 * bind an existing view through the default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Views and variables of fragment_step_signature; the subclass binds them.
 */
public abstract class FragmentStepSignatureBinding extends ViewDataBinding {

    public final RelativeLayout blurLayout;
    public final Button clearButton;
    /**
     * nsrCheckIcon is held as a plain View, so only View methods are available on it.
     */
    public final View nsrCheckIcon;
    public final RelativeLayout nsrLayout;
    public final SignaturePad signaturePad;
    @Bindable
    protected STStepSharedViewModel mViewModel;

    /**
     * blurLayout and nsrLayout are both RelativeLayout, so swapping those two arguments would
     * compile yet store the wrong views.
     */
    protected FragmentStepSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout blurLayout
        , Button clearButton
        , View nsrCheckIcon
        , RelativeLayout nsrLayout
        , SignaturePad signaturePad
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurLayout = blurLayout;
        this.clearButton = clearButton;
        this.nsrCheckIcon = nsrCheckIcon;
        this.nsrLayout = nsrLayout;
        this.signaturePad = signaturePad;
    }

    /**
     * Abstract so the subclass can mark its dirty flag and request a rebind as it stores
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable STStepSharedViewModel viewModel);

    @Nullable
    public STStepSharedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the view comes back
     * unattached.
     */
    @NonNull
    public static FragmentStepSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStepSignatureBinding>inflateInternal(inflater, R.layout.fragment_step_signature, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentStepSignatureBinding>inflateInternal(inflater, R.layout.fragment_step_signature, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from fragment_step_signature; the default component's lookup decides
     * which subclass is returned.
     */
    @NonNull
    public static FragmentStepSignatureBinding bind(@NonNull View view) {
        return (FragmentStepSignatureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_signature);
    }
}
