/*
 * Exposes the eight views of activity_prominent_disclosure as final public fields, among them a
 * list view, a continue button and two plain View fields. It also holds the
 * STAccessProminentDisclosureViewModel. Callers create it through the static inflate or bind
 * factories, which pass R.layout.activity_prominent_disclosure to ViewDataBinding, then set the
 * model with setViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.prominent.STAccessProminentDisclosureViewModel;

/**
 * Holds the views of activity_prominent_disclosure as public fields; the subclass binds the view
 * model.
 */
public abstract class ActivityProminentDisclosureBinding extends ViewDataBinding {

    /**
     * buttonLine and headerLine are plain Views, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View buttonLine;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final View headerLine;
    @NonNull
    public final ListView listView;
    @NonNull
    public final RelativeLayout permissionLayout;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STAccessProminentDisclosureViewModel mViewModel;

    /**
     * Keeps the eight resolved views. The two View parameters share a type, as do the two
     * RelativeLayout parameters, so their order must match the subclass call or the fields point
     * at the wrong views.
     */
    protected ActivityProminentDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View buttonLine
        , Button continueButton
        , RelativeLayout headerLayout
        , View headerLine
        , ListView listView
        , RelativeLayout permissionLayout
        , TextView subtitleLabel
        , TextView titleLabel
    ) {
        // Runs the ViewDataBinding constructor first, as Java requires, with the component, the
        // root and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLine = buttonLine;
        this.continueButton = continueButton;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.listView = listView;
        this.permissionLayout = permissionLayout;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STAccessProminentDisclosureViewModel viewModel);

    @Nullable
    public STAccessProminentDisclosureViewModel getViewModel() {
        // A plain read of the field with no fallback model.
        return mViewModel;
    }

    /**
     * Adds DataBindingUtil's default component. attachToRoot true inserts the view into root;
     * false borrows only root's layout params.
     */
    @NonNull
    public static ActivityProminentDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProminentDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProminentDisclosureBinding>inflateInternal(inflater, R.layout.activity_prominent_disclosure, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProminentDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProminentDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and a false attach, the view is returned detached, so the caller must
        // attach it.
        return ViewDataBinding.<ActivityProminentDisclosureBinding>inflateInternal(inflater, R.layout.activity_prominent_disclosure, null, false, component);
    }
    @NonNull
    public static ActivityProminentDisclosureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProminentDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds the binding by layout id, and the cast holds only for a view
        // inflated from activity_prominent_disclosure.
        return (ActivityProminentDisclosureBinding)bind(component, view, R.layout.activity_prominent_disclosure);
    }
}
