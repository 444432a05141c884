/*
 * Provides typed access to the views of the activity_step_attempt layout, a free-text description
 * field, instruction labels and a list, together with an STStepAttemptViewModel. The static
 * inflate methods or bind create the binding from this layout's id. The constructor then stores
 * each view reference exactly once. The model reaches the concrete subclass through setViewModel
 * and comes back through getViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.attempt.STStepAttemptViewModel;

/**
 * Holds the views of activity_step_attempt as public fields; the subclass binds the view model.
 */
public abstract class ActivityStepAttemptBinding extends ViewDataBinding {

    /**
     * User-entered text is available through getText(), which returns an Editable rather than a
     * String.
     */
    @NonNull
    public final EditText attemptDescField;
    /**
     * Final and non-null, as with every view field here, set once by the constructor.
     */
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final TextView instructionDescLabel;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final LinearLayout listLayout;
    /**
     * Shows rows only once an adapter has been set on it.
     */
    @NonNull
    public final ListView listView;
    @NonNull
    public final Button okButton;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STStepAttemptViewModel mViewModel;

    /**
     * Eleven views are passed positionally in field order. backButton and helpButton are adjacent
     * Buttons, so swapping them would still compile.
     */
    protected ActivityStepAttemptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText attemptDescField
        , Button backButton
        , Button helpButton
        , TextView instructionDescLabel
        , TextView instructionLabel
        , LinearLayout listLayout
        , ListView listView
        , Button okButton
        , TextView shipmentTitle
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        // Executes before the field assignments so the base class holds the root, component and
        // observer slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.attemptDescField = attemptDescField;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.instructionDescLabel = instructionDescLabel;
        this.instructionLabel = instructionLabel;
        this.listLayout = listLayout;
        this.listView = listView;
        this.okButton = okButton;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * The concrete binding implements this. Invoke it after the binding exists.
     */
    public abstract void setViewModel(@Nullable STStepAttemptViewModel viewModel);

    @Nullable
    public STStepAttemptViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStepAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Applies LayoutInflater rules: root gives layout params, and attachToRoot adds the tree
        // to root when true.
        return ViewDataBinding.<ActivityStepAttemptBinding>inflateInternal(inflater, R.layout.activity_step_attempt, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStepAttemptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns an unattached tree.
        return ViewDataBinding.<ActivityStepAttemptBinding>inflateInternal(inflater, R.layout.activity_step_attempt, null, false, component);
    }
    @NonNull
    public static ActivityStepAttemptBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepAttemptBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid cast because the base bind maps this layout id to this binding class.
        return (ActivityStepAttemptBinding)bind(component, view, R.layout.activity_step_attempt);
    }
}
