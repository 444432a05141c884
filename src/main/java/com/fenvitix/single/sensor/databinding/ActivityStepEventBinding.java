/*
 * Declares the view references and the view-model slot for the step-event layout, and leaves the
 * binding logic to a subclass. The constructor takes each view already resolved and stores it in a
 * public final field, so callers reach views directly through the binding. Every inflate and bind
 * overload leads to the library's inflateInternal or bind with the activity_step_event layout;
 * where no binding component is given, the default one is used, and the result is cast to this
 * type.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public abstract class ActivityStepEventBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setViewModel and read back through getViewModel; it stays
     * null until a model is set.
     */
    @Nullable
    @Bindable
    protected com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.EditText attemptDescField;
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.Button helpButton;
    @NonNull
    public final android.widget.TextView instructionDescLabel;
    @NonNull
    public final android.widget.TextView instructionLabel;
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.Button okButton;
    @NonNull
    public final android.widget.TextView shipmentTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.RelativeLayout toolbarLayout;

    /**
     * Returns the stored model, which may be null before the first setViewModel call.
     */
    public com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The implementation in this document stores the model, marks it dirty and schedules a rebind,
     * rather than updating views at once.
     */
    public abstract void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.event.service.STStepEventViewModel ViewModel);
    /**
     * The subclass casts each view from its mapped array; _localFieldCount is the number of
     * observable fields the binding watches, which is 0 here.
     */
    protected ActivityStepEventBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , android.widget.EditText _attemptDescField
        , android.widget.Button _backButton
        , android.widget.RelativeLayout _bottomLayout
        , android.widget.Button _helpButton
        , android.widget.TextView _instructionDescLabel
        , android.widget.TextView _instructionLabel
        , android.widget.LinearLayout _listLayout
        , android.widget.ListView _listView
        , android.widget.Button _okButton
        , android.widget.TextView _shipmentTitle
        , androidx.appcompat.widget.Toolbar _toolbar
        , android.widget.RelativeLayout _toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attemptDescField = _attemptDescField;
        this.backButton = _backButton;
        this.bottomLayout = _bottomLayout;
        this.helpButton = _helpButton;
        this.instructionDescLabel = _instructionDescLabel;
        this.instructionLabel = _instructionLabel;
        this.listLayout = _listLayout;
        this.listView = _listView;
        this.okButton = _okButton;
        this.shipmentTitle = _shipmentTitle;
        this.toolbar = _toolbar;
        this.toolbarLayout = _toolbarLayout;
    }

    @NonNull
    public static ActivityStepEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStepEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStepEventBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_event, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStepEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStepEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view to a hierarchy itself.
        return (ActivityStepEventBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_event, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityStepEventBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStepEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStepEventBinding)bind(bindingComponent, view, R.layout.activity_step_event);
    }
}
