/*
 * Declares the account setup list view and the STAccountSetupViewModel variable, and creates
 * instances from the content_account_setup layout. Each method that takes no component forwards to
 * a deprecated overload and passes it the default component. Those overloads call inflateInternal
 * or bind with the component they receive. The one-argument inflate builds the tree with no parent
 * and attachToRoot false, so the caller has to attach it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.account.STAccountSetupViewModel;

/**
 * Views of the account setup list, included by activity_account_setup_layout.
 */
public abstract class ContentAccountSetupBinding extends ViewDataBinding {

    @NonNull
    public final ListView listView;
    /**
     * Null until setViewModel is called; getViewModel returns it as it is.
     */
    @Bindable
    protected STAccountSetupViewModel mViewModel;

    protected ContentAccountSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable STAccountSetupViewModel viewModel);

    @Nullable
    public STAccountSetupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentAccountSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both public paths share the deprecated body.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentAccountSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ContentAccountSetupBinding>inflateInternal(inflater, R.layout.content_account_setup, root, attachToRoot, component);
    }
    @NonNull
    public static ContentAccountSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentAccountSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater does not turn the top element's layout attributes
        // into layout parameters until the view is added to a container.
        return ViewDataBinding.<ContentAccountSetupBinding>inflateInternal(inflater, R.layout.content_account_setup, null, false, component);
    }
    @NonNull
    public static ContentAccountSetupBinding bind(@NonNull View view) {
        // Binds with the default component through the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentAccountSetupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from content_account_setup.
        return (ContentAccountSetupBinding)bind(component, view, R.layout.content_account_setup);
    }
}
