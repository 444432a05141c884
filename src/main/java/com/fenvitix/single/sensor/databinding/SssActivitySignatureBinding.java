/*
 * Binds the signature layout's views and a nullable STSssSignatureViewModel: instruction texts, a
 * SignaturePad with a clear button, name and email fields, and a no-damage row. The static
 * factories either inflate R.layout.sss_activity_signature or attach to a tree already inflated
 * from it. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward to their deprecated twins, which call the ViewDataBinding helpers. setViewModel is
 * abstract, so a subclass decides how the view model reaches these twenty-three views.
 * getViewModel just reads the field back.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sss.signature.STSssSignatureViewModel;
import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Views of the SSS signature screen: instruction, signature pad, consignee name, delivery alert email and the no-damage option.
 */
public abstract class SssActivitySignatureBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final Button clearButton;
    /**
     * A plain TextView, distinct from the editable nameField. Reading text from this field
     * therefore does not return user input.
     */
    @NonNull
    public final TextView consigneeName;
    @NonNull
    public final RelativeLayout consigneeNameLayout;
    @NonNull
    public final RelativeLayout deliveryAlertLayout;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final RelativeLayout instructionLayout;
    @NonNull
    public final TextView instructionTitleLabel;
    @NonNull
    public final FrameLayout lineLayout;
    @NonNull
    public final EditText nameField;
    /**
     * Typed TextView rather than Button, unlike backButton and clearButton, so only TextView
     * members are reachable through it.
     */
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView noDamageLabel;
    /**
     * A TextView, not an ImageView, so its content is set as text or through TextView drawables.
     */
    @NonNull
    public final TextView nsrCheckIcon;
    @NonNull
    public final TextView nsrLabel;
    @NonNull
    public final RelativeLayout nsrLayout;
    @NonNull
    public final TextView shipmentTitle;
    /**
     * Typed as the SignaturePad widget itself, so its drawing API is reachable directly from the
     * binding. This is the only field here not from the platform or AndroidX.
     */
    @NonNull
    public final SignaturePad signaturePad;
    @NonNull
    public final RelativeLayout signaturePadContainer;
    @NonNull
    public final RelativeLayout signaturePadLayout;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * Null after construction, because the constructor never assigns it and only subclasses can.
     */
    @Bindable
    protected STSssSignatureViewModel mViewModel;

    protected SssActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , Button clearButton
        , TextView consigneeName
        , RelativeLayout consigneeNameLayout
        , RelativeLayout deliveryAlertLayout
        , EditText emailField
        , TextView instructionLabel
        , RelativeLayout instructionLayout
        , TextView instructionTitleLabel
        , FrameLayout lineLayout
        , EditText nameField
        , TextView nextButton
        , TextView noDamageLabel
        , TextView nsrCheckIcon
        , TextView nsrLabel
        , RelativeLayout nsrLayout
        , TextView shipmentTitle
        , SignaturePad signaturePad
        , RelativeLayout signaturePadContainer
        , RelativeLayout signaturePadLayout
        , TextView titleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        // super must run first; it keeps the component and root and sizes the base class's
        // observer slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Twenty-three views arrive positionally: nine TextView, seven RelativeLayout, two Button
        // and two EditText among them. A swap within one type compiles but silently binds the
        // wrong view, so argument order must follow the field list.
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.consigneeName = consigneeName;
        this.consigneeNameLayout = consigneeNameLayout;
        this.deliveryAlertLayout = deliveryAlertLayout;
        this.emailField = emailField;
        this.instructionLabel = instructionLabel;
        this.instructionLayout = instructionLayout;
        this.instructionTitleLabel = instructionTitleLabel;
        this.lineLayout = lineLayout;
        this.nameField = nameField;
        this.nextButton = nextButton;
        this.noDamageLabel = noDamageLabel;
        this.nsrCheckIcon = nsrCheckIcon;
        this.nsrLabel = nsrLabel;
        this.nsrLayout = nsrLayout;
        this.shipmentTitle = shipmentTitle;
        this.signaturePad = signaturePad;
        this.signaturePadContainer = signaturePadContainer;
        this.signaturePadLayout = signaturePadLayout;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STSssSignatureViewModel viewModel);

    @Nullable
    public STSssSignatureViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root contributes layout params only and the new tree is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated three-argument overload routes through this one. A null component is
        // forwarded unchanged to inflateInternal.
        return ViewDataBinding.<SssActivitySignatureBinding>inflateInternal(inflater, R.layout.sss_activity_signature, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent leaves the root element's layout attributes without layout
        // params.
        return ViewDataBinding.<SssActivitySignatureBinding>inflateInternal(inflater, R.layout.sss_activity_signature, null, false, component);
    }
    @NonNull
    public static SssActivitySignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // This call matches only the inherited ViewDataBinding.bind(Object, View, int). That
        // method returns the base type, so the result is cast to this binding.
        return (SssActivitySignatureBinding)bind(component, view, R.layout.sss_activity_signature);
    }
}
