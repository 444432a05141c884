/*
 * Exposes the four views of activity_option_dialog as non-null final fields: a title, an option
 * list, and cancel and save buttons. It stores the STOptionDialogViewModel bound to them.
 * ActivityOptionDialogBindingImpl extends it: it resolves the views, passes them to the
 * constructor here and implements setViewModel. The plain inflate and bind methods pass the
 * default binding component to deprecated overloads that accept one and call ViewDataBinding.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.option.STOptionDialogViewModel;

/**
 * Views of the option picker dialog; the buttons start hidden and each mode shows the ones it
 * uses.
 */
public abstract class ActivityOptionDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ListView optionListView;
    @NonNull
    public final TextView optionTitle;
    @NonNull
    public final Button saveButton;
    /**
     * ActivityOptionDialogBindingImpl.setViewModel writes this, and it is read again there when a
     * button is clicked; while it is null, clicks do nothing.
     */
    @Bindable
    protected STOptionDialogViewModel mViewModel;

    /**
     * Argument order matters: the Impl passes bindings[2], [4], [1] and [3] as cancelButton,
     * optionListView, optionTitle and saveButton.
     */
    protected ActivityOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , ListView optionListView
        , TextView optionTitle
        , Button saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.optionListView = optionListView;
        this.optionTitle = optionTitle;
        this.saveButton = saveButton;
    }

    public abstract void setViewModel(@Nullable STOptionDialogViewModel viewModel);

    @Nullable
    public STOptionDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOptionDialogBinding>inflateInternal(inflater, R.layout.activity_option_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOptionDialogBinding>inflateInternal(inflater, R.layout.activity_option_dialog, null, false, component);
    }
    @NonNull
    public static ActivityOptionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so view must be the root of an activity_option_dialog tree; component
        // may be null.
        return (ActivityOptionDialogBinding)bind(component, view, R.layout.activity_option_dialog);
    }
}
