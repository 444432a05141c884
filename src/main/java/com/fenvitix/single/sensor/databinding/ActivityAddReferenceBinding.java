/*
 * Abstract data-binding base for the activity_add_reference screen, which shows a header with a
 * title, two text fields each wrapped in a TextInputLayout, and cancel and switch buttons. It
 * holds ten final view references and one bindable STAddReferenceViewModel. inflate and bind have
 * ViewDataBinding build the concrete subclass, which implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.reference.STAddReferenceViewModel;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Views and variables of activity_add_reference; the subclass binds them.
 */
public abstract class ActivityAddReferenceBinding extends ViewDataBinding {

    /**
     * Typed as plain View, as is headerLine, so only View methods apply to them.
     */
    public final View buttonLine;
    public final Button cancelButton;
    public final RelativeLayout headerLayout;
    public final View headerLine;
    public final EditText referenceNameField;
    public final TextInputLayout referenceNameLayout;
    public final EditText referenceValueField;
    public final TextInputLayout referenceValueLayout;
    public final Button switchButton;
    public final TextView titleLabel;
    /**
     * Null until the subclass assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected STAddReferenceViewModel mViewModel;

    /**
     * Matched by position: the two EditTexts, two TextInputLayouts, two Views and two Buttons each
     * share a type, so a swapped argument would compile and bind the wrong widget.
     */
    protected ActivityAddReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View buttonLine
        , Button cancelButton
        , RelativeLayout headerLayout
        , View headerLine
        , EditText referenceNameField
        , TextInputLayout referenceNameLayout
        , EditText referenceValueField
        , TextInputLayout referenceValueLayout
        , Button switchButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLine = buttonLine;
        this.cancelButton = cancelButton;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.referenceNameField = referenceNameField;
        this.referenceNameLayout = referenceNameLayout;
        this.referenceValueField = referenceValueField;
        this.referenceValueLayout = referenceValueLayout;
        this.switchButton = switchButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STAddReferenceViewModel viewModel);

    @Nullable
    public STAddReferenceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root only when attachToRoot is true; otherwise root just provides layout
        // parameters.
        return ViewDataBinding.<ActivityAddReferenceBinding>inflateInternal(inflater, R.layout.activity_add_reference, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddReferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, suitable for a content view the caller attaches itself.
        return ViewDataBinding.<ActivityAddReferenceBinding>inflateInternal(inflater, R.layout.activity_add_reference, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddReferenceBinding bind(@NonNull View view) {
        // Reuses an already inflated view; the cast assumes it came from activity_add_reference.
        return (ActivityAddReferenceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_reference);
    }
}
