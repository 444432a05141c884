/*
 * Holds the recent-requests screen's views in public final fields: the close, help and new
 * buttons, the title, and the list with its layout. The subclass must also supply setViewModel.
 * The inflate overloads build the activity_support_recent layout; bind attaches to a view already
 * inflated from it. The overloads with no component pass DataBindingUtil's default one.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.support.recent.STSupportRecentViewModel;

/**
 * Views of the recent support requests screen.
 */
public abstract class ActivitySupportRecentBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final Button newButton;
    @NonNull
    public final ListView optionListView;
    @NonNull
    public final TextView titleLabel;
    /**
     * getViewModel returns this field; it stays null until the subclass's setViewModel stores a
     * model.
     */
    @Bindable
    protected STSupportRecentViewModel mViewModel;

    /**
     * _localFieldCount is handed to the base class to size its observers for watched fields.
     */
    protected ActivitySupportRecentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , Button helpButton
        , LinearLayout listLayout
        , Button newButton
        , ListView optionListView
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.listLayout = listLayout;
        this.newButton = newButton;
        this.optionListView = optionListView;
        this.titleLabel = titleLabel;
    }

    /**
     * The subclass stores the model and schedules a rebind so the title and button text follow it.
     */
    public abstract void setViewModel(@Nullable STSupportRecentViewModel viewModel);

    @Nullable
    public STSupportRecentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySupportRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is fixed to activity_support_recent.
        return ViewDataBinding.<ActivitySupportRecentBinding>inflateInternal(inflater, R.layout.activity_support_recent, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupportRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root view is returned unattached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivitySupportRecentBinding>inflateInternal(inflater, R.layout.activity_support_recent, null, false, component);
    }
    @NonNull
    public static ActivitySupportRecentBinding bind(@NonNull View view) {
        // The view must be the root of an activity_support_recent layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupportRecentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id, and the result is cast to this
        // type.
        return (ActivitySupportRecentBinding)bind(component, view, R.layout.activity_support_recent);
    }
}
