/*
 * Keeps typed references to the views of the sss_activity_completion layout and the bound
 * STSssCompletionViewModel. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each inflate and bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and only the twins
 * call into ViewDataBinding with the layout ID. Subclasses provide setViewModel, which must store
 * the model in mViewModel for getViewModel to return it.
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
import com.fenvitix.single.ui.activity.sss.completion.STSssCompletionViewModel;

/**
 * Views of the SSS completion screen: toolbar, the completion hint and the complete button.
 */
public abstract class SssActivityCompletionBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final Button completeButton;
    @NonNull
    public final TextView completionHintLabel;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * Written only through the subclass's setViewModel, so it stays null until a model is set, and
     * again after null is passed.
     */
    @Bindable
    protected STSssCompletionViewModel mViewModel;

    /**
     * The seven view arguments are views already found in the inflated layout and are assigned
     * without checks. _localFieldCount is the number of observable fields the subclass watches,
     * passed straight to ViewDataBinding.
     */
    protected SssActivityCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , Button completeButton
        , TextView completionHintLabel
        , TextView nextButton
        , TextView shipmentTitle
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.completeButton = completeButton;
        this.completionHintLabel = completionHintLabel;
        this.nextButton = nextButton;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STSssCompletionViewModel viewModel);

    @Nullable
    public STSssCompletionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivityCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new view takes layout parameters from root but is not added
        // to it; root may also be null.
        return ViewDataBinding.<SssActivityCompletionBinding>inflateInternal(inflater, R.layout.sss_activity_completion, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivityCompletionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container.
        return ViewDataBinding.<SssActivityCompletionBinding>inflateInternal(inflater, R.layout.sss_activity_completion, null, false, component);
    }
    @NonNull
    public static SssActivityCompletionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityCompletionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an sss_activity_completion layout.
        return (SssActivityCompletionBinding)bind(component, view, R.layout.sss_activity_completion);
    }
}
