/*
 * Holds typed references to the six views of the privacy and terms layout, two of them buttons,
 * together with an STPapTosViewModel field, and builds instances from R.layout.activity_paptos.
 * Each inflate overload ends in ViewDataBinding.inflateInternal, and the shorter forms pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view inflated elsewhere. The subclass passes
 * the views into the protected constructor and implements setViewModel to fill mViewModel, which
 * getViewModel returns.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.tos.STPapTosViewModel;

/**
 * Views of the privacy policy and terms screen; the screen sets every text from its intent.
 */
public abstract class ActivityPaptosBinding extends ViewDataBinding {

    @NonNull
    public final TextView appNameLabel;
    @NonNull
    public final Button backButton;
    @NonNull
    public final TextView contentLabel;
    @NonNull
    public final TextView contentTitleLabel;
    @NonNull
    public final Button extLinkButton;
    @NonNull
    public final TextView windowTitle;
    @Bindable
    protected STPapTosViewModel mViewModel;

    /**
     * The parameters follow the field names in alphabetical order, not the order of the views on
     * screen, and a subclass must pass its views in exactly this order because several share a
     * type.
     */
    protected ActivityPaptosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appNameLabel
        , Button backButton
        , TextView contentLabel
        , TextView contentTitleLabel
        , Button extLinkButton
        , TextView windowTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appNameLabel = appNameLabel;
        this.backButton = backButton;
        this.contentLabel = contentLabel;
        this.contentTitleLabel = contentTitleLabel;
        this.extLinkButton = extLinkButton;
        this.windowTitle = windowTitle;
    }

    public abstract void setViewModel(@Nullable STPapTosViewModel viewModel);

    @Nullable
    public STPapTosViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPaptosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaptosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaptosBinding>inflateInternal(inflater, R.layout.activity_paptos, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPaptosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaptosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaptosBinding>inflateInternal(inflater, R.layout.activity_paptos, null, false, component);
    }
    @NonNull
    public static ActivityPaptosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaptosBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaptosBinding)bind(component, view, R.layout.activity_paptos);
    }
}
