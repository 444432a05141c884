/*
 * Exposes the four views of the activity_reject_tender layout (two buttons, a title label and a
 * list) as final fields, together with an STRejectTenderViewModel slot.
 * ActivityRejectTenderBindingImpl fills the fields through the protected constructor and
 * implements setViewModel. The static inflate and bind methods reach it through ViewDataBinding
 * using R.layout.activity_reject_tender.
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
import com.fenvitix.single.ui.activity.dispatch.reject.STRejectTenderViewModel;

/**
 * Views of the reject tender screen with its list of reasons.
 */
public abstract class ActivityRejectTenderBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ListView listView;
    @NonNull
    public final Button rejectButton;
    @NonNull
    public final TextView titleLabel;
    /**
     * Read back by getViewModel and by the subclass's click handlers at click time; it is null
     * until setViewModel runs.
     */
    @Bindable
    protected STRejectTenderViewModel mViewModel;

    /**
     * The views come in parameter order, not layout order. The subclass picks each one out of its
     * bindings array by index and casts it.
     */
    protected ActivityRejectTenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , ListView listView
        , Button rejectButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.listView = listView;
        this.rejectButton = rejectButton;
        this.titleLabel = titleLabel;
    }

    /**
     * In the subclass this stores the model, marks it dirty and requests a rebind, so the title
     * and button texts follow the new model.
     */
    public abstract void setViewModel(@Nullable STRejectTenderViewModel viewModel);

    @Nullable
    public STRejectTenderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component and delegates to the four-argument form.
     */
    @NonNull
    public static ActivityRejectTenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRejectTenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRejectTenderBinding>inflateInternal(inflater, R.layout.activity_reject_tender, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRejectTenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, which leaves the caller to add the root view
     * somewhere.
     */
    @NonNull
    @Deprecated
    public static ActivityRejectTenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRejectTenderBinding>inflateInternal(inflater, R.layout.activity_reject_tender, null, false, component);
    }
    @NonNull
    public static ActivityRejectTenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view tree, which must have been inflated from activity_reject_tender.
     */
    @NonNull
    @Deprecated
    public static ActivityRejectTenderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRejectTenderBinding)bind(component, view, R.layout.activity_reject_tender);
    }
}
