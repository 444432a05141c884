/*
 * Declares the views of the activity_tag_and_pack layout, including includedLayout, the
 * ContentTagAndPackBinding of the included content layout, plus the view model field and static
 * factories. inflate builds the layout from a LayoutInflater, attached under a parent or not, and
 * bind wraps a view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. setViewModel is left to the
 * subclass, which also passes the view model on to the included binding.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.tagnpack.STTagAndPackViewModel;

/**
 * Views of the tag and pack screen; the sensor tag form is in the included content_tag_and_pack.
 */
public abstract class ActivityTagAndPackBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnAssignmentLayout;
    /**
     * A full binding of its own rather than a plain view, so it receives its own view model and
     * can have its own pending bindings.
     */
    @NonNull
    public final ContentTagAndPackBinding includedLayout;
    @NonNull
    public final Button regBackButton;
    @NonNull
    public final Button setButton;
    @NonNull
    public final Button settingButton;
    @NonNull
    public final TextView titleLabel;
    /**
     * Null until setViewModel; getViewModel returns it as stored.
     */
    @Bindable
    protected STTagAndPackViewModel mViewModel;

    /**
     * Stores what the subclass found. The local field count tells the library how many observables
     * to track; the subclass passes one, for the included binding.
     */
    protected ActivityTagAndPackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnAssignmentLayout
        , ContentTagAndPackBinding includedLayout
        , Button regBackButton
        , Button setButton
        , Button settingButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAssignmentLayout = btnAssignmentLayout;
        this.includedLayout = includedLayout;
        this.regBackButton = regBackButton;
        this.setButton = setButton;
        this.settingButton = settingButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STTagAndPackViewModel viewModel);

    @Nullable
    public STTagAndPackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTagAndPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTagAndPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout under root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivityTagAndPackBinding>inflateInternal(inflater, R.layout.activity_tag_and_pack, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTagAndPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTagAndPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityTagAndPackBinding>inflateInternal(inflater, R.layout.activity_tag_and_pack, null, false, component);
    }
    @NonNull
    public static ActivityTagAndPackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTagAndPackBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class for this layout id and builds it on the view.
        return (ActivityTagAndPackBinding)bind(component, view, R.layout.activity_tag_and_pack);
    }
}
