/*
 * Holds the description field, its title label and the done button of
 * fragment_support_description, plus the STSupportSharedViewModel variable. inflate and bind go
 * through ViewDataBinding with the default component, and the concrete subclass passes the three
 * views to the constructor in a fixed order. setViewModel is abstract, so the subclass applies the
 * model, while getViewModel only reads it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.support.pager.STSupportSharedViewModel;

/**
 * Views and variables of fragment_support_description; the subclass binds them.
 */
public abstract class FragmentSupportDescriptionBinding extends ViewDataBinding {

    /**
     * The binding keeps only the reference; nothing here reads its text.
     */
    public final EditText attemptDescField;
    public final TextView descriptionTitleLabel;
    public final Button doneButton;
    @Bindable
    protected STSupportSharedViewModel mViewModel;

    /**
     * Since EditText extends TextView, an EditText can also be passed as the title label argument,
     * so a mix-up there would still compile.
     */
    protected FragmentSupportDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText attemptDescField
        , TextView descriptionTitleLabel
        , Button doneButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attemptDescField = attemptDescField;
        this.descriptionTitleLabel = descriptionTitleLabel;
        this.doneButton = doneButton;
    }

    /**
     * Abstract; how a model, or null, reaches the views is up to the subclass.
     */
    public abstract void setViewModel(@Nullable STSupportSharedViewModel viewModel);

    @Nullable
    public STSupportSharedViewModel getViewModel() {
        // Returns the stored model, or null when none has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentSupportDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller attaches the returned root.
        return ViewDataBinding.<FragmentSupportDescriptionBinding>inflateInternal(inflater, R.layout.fragment_support_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSupportDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSupportDescriptionBinding>inflateInternal(inflater, R.layout.fragment_support_description, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSupportDescriptionBinding bind(@NonNull View view) {
        // Valid only for a view inflated from fragment_support_description.
        return (FragmentSupportDescriptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_support_description);
    }
}
