/*
 * Exposes the views of the activity_step_approval layout, including an approval-code input and a
 * phone number label, as typed fields with an STStepApprovalViewModel alongside. The static
 * inflate methods build the tree and bind wraps an existing one. Both pass this layout's id to the
 * base class, which invokes the constructor that records each view once. The model is handed over
 * with setViewModel and read with getViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.event.approval.STStepApprovalViewModel;

/**
 * Holds the views of activity_step_approval as public fields; the subclass binds the view model.
 */
public abstract class ActivityStepApprovalBinding extends ViewDataBinding {

    /**
     * An EditText whose getText() returns an Editable. Convert it with toString() before comparing
     * or sending the entered code.
     */
    @NonNull
    public final EditText approvalCodeField;
    @NonNull
    public final TextView approvalCodeLabel;
    /**
     * Final and non-null, like all view fields here, assigned only in the constructor.
     */
    @NonNull
    public final Button backButton;
    @NonNull
    public final TextView callLabel;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final Button okButton;
    /**
     * A plain TextView, so the number it shows is only text unless a listener or link handling is
     * attached elsewhere.
     */
    @NonNull
    public final TextView phoneNbrLabel;
    @NonNull
    public final RelativeLayout serviceLayout;
    @NonNull
    public final TextView servicesLabel;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STStepApprovalViewModel mViewModel;

    /**
     * Twelve views are passed in the same order as the fields. The three Buttons and six TextViews
     * appear interleaved, so a swapped argument would compile yet bind the wrong view.
     */
    protected ActivityStepApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText approvalCodeField
        , TextView approvalCodeLabel
        , Button backButton
        , TextView callLabel
        , Button helpButton
        , Button okButton
        , TextView phoneNbrLabel
        , RelativeLayout serviceLayout
        , TextView servicesLabel
        , TextView shipmentTitle
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        // The base constructor must run first so the root, component and slot count are set before
        // the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.approvalCodeField = approvalCodeField;
        this.approvalCodeLabel = approvalCodeLabel;
        this.backButton = backButton;
        this.callLabel = callLabel;
        this.helpButton = helpButton;
        this.okButton = okButton;
        this.phoneNbrLabel = phoneNbrLabel;
        this.serviceLayout = serviceLayout;
        this.servicesLabel = servicesLabel;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Left to the concrete binding. Call it after inflate or bind.
     */
    public abstract void setViewModel(@Nullable STStepApprovalViewModel viewModel);

    @Nullable
    public STStepApprovalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStepApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless the app registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments follow LayoutInflater.inflate, and the layout id
        // fixes the XML used.
        return ViewDataBinding.<ActivityStepApprovalBinding>inflateInternal(inflater, R.layout.activity_step_approval, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStepApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root, the top view's layout params are left unresolved.
        return ViewDataBinding.<ActivityStepApprovalBinding>inflateInternal(inflater, R.layout.activity_step_approval, null, false, component);
    }
    @NonNull
    public static ActivityStepApprovalBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepApprovalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind resolving this layout id to this binding type.
        return (ActivityStepApprovalBinding)bind(component, view, R.layout.activity_step_approval);
    }
}
