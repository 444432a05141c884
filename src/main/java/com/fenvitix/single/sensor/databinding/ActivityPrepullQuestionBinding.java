/*
 * Exposes the seven views of activity_prepull_question as final public fields and holds the
 * STPrePullQuestionViewModel for the concrete subclass. The factories take an optional parent,
 * attach flag and component, filling in DataBindingUtil's default component where none is passed.
 * Each hands R.layout.activity_prepull_question to ViewDataBinding, and the caller then supplies
 * the model through setViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.dispatch.prepull.question.STPrePullQuestionViewModel;

/**
 * Holds the views of activity_prepull_question as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivityPrepullQuestionBinding extends ViewDataBinding {

    @NonNull
    public final Button aButton;
    @NonNull
    public final Button bButton;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * Typed as the AppCompat Toolbar from androidx, not the platform widget of the same name.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STPrePullQuestionViewModel mViewModel;

    /**
     * Stores the seven pre-resolved views. Because aButton, bButton and closeButton are all
     * Buttons, their order here must match the order the subclass passes them. Otherwise the
     * fields would name the wrong views without any compile error.
     */
    protected ActivityPrepullQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button aButton
        , Button bButton
        , Button closeButton
        , TextView subtitleLabel
        , TextView titleLabel
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        // Must come first; passes the component, the root and the observed-field count to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.aButton = aButton;
        this.bButton = bButton;
        this.closeButton = closeButton;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STPrePullQuestionViewModel viewModel);

    @Nullable
    public STPrePullQuestionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPrepullQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the view joins root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepullQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrepullQuestionBinding>inflateInternal(inflater, R.layout.activity_prepull_question, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrepullQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepullQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent: a null root and a false attach yield a detached view that the
        // caller adds later.
        return ViewDataBinding.<ActivityPrepullQuestionBinding>inflateInternal(inflater, R.layout.activity_prepull_question, null, false, component);
    }
    @NonNull
    public static ActivityPrepullQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrepullQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this class holds only if the view came from activity_prepull_question.
        return (ActivityPrepullQuestionBinding)bind(component, view, R.layout.activity_prepull_question);
    }
}
