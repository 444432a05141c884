/*
 * Exposes the instruction screen's views as public fields and holds the STSssInstructionViewModel
 * slot, which an implementation of the abstract setViewModel fills. Every static inflate and bind
 * overload resolves to sss_activity_instruction. The overloads without a component argument pass
 * the default component on to the deprecated ones.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sss.instruction.STSssInstructionViewModel;

/**
 * Views of the SSS instruction screen: header with close button and the instruction text.
 */
public abstract class SssActivityInstructionBinding extends ViewDataBinding {

    @NonNull
    public final TextView doneButton;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View headerLine;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView okayButton;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STSssInstructionViewModel mViewModel;

    /**
     * The references are stored once in final fields, which the annotations mark as non-null.
     */
    protected SssActivityInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView doneButton
        , RelativeLayout headerLayout
        , View headerLine
        , TextView instructionLabel
        , TextView okayButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.instructionLabel = instructionLabel;
        this.okayButton = okayButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STSssInstructionViewModel viewModel);

    @Nullable
    public STSssInstructionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivityInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SssActivityInstructionBinding>inflateInternal(inflater, R.layout.sss_activity_instruction, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<SssActivityInstructionBinding>inflateInternal(inflater, R.layout.sss_activity_instruction, null, false, component);
    }
    @NonNull
    public static SssActivityInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityInstructionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view comes from sss_activity_instruction.
        return (SssActivityInstructionBinding)bind(component, view, R.layout.sss_activity_instruction);
    }
}
