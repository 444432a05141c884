/*
 * Binds the osd issue layout's toolbar, title, back and next controls and its list, plus a
 * nullable STSssOsdIssueViewModel. Instances come only from the static factories: inflate creates
 * a tree from R.layout.sss_activity_osd_issue, and bind attaches to an existing one. Overloads
 * lacking a component argument look up DataBindingUtil's default component and delegate to their
 * deprecated twins. setViewModel is abstract, while getViewModel just returns the stored field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sss.osd.issue.STSssOsdIssueViewModel;

/**
 * Views of the SSS osd issue screen: toolbar and the option list.
 */
public abstract class SssActivityOsdIssueBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final ListView listView;
    /**
     * Declared as TextView although it is named as a button, so only TextView methods apply to it
     * directly.
     */
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * Never assigned in this class, so it reads null until a subclass writes it.
     */
    @Bindable
    protected STSssOsdIssueViewModel mViewModel;

    protected SssActivityOsdIssueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ListView listView
        , TextView nextButton
        , TextView shipmentTitle
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        // super stores the component and root and sizes the observer slots from _localFieldCount
        // before any view field is set. Each final field must then be assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.listView = listView;
        this.nextButton = nextButton;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STSssOsdIssueViewModel viewModel);

    @Nullable
    public STSssOsdIssueViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivityOsdIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root. When it is false, root is
        // used only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityOsdIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload reaches this one with the default component, which may be
        // null.
        return ViewDataBinding.<SssActivityOsdIssueBinding>inflateInternal(inflater, R.layout.sss_activity_osd_issue, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivityOsdIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityOsdIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the root element's layout attributes go unapplied at
        // inflation.
        return ViewDataBinding.<SssActivityOsdIssueBinding>inflateInternal(inflater, R.layout.sss_activity_osd_issue, null, false, component);
    }
    @NonNull
    public static SssActivityOsdIssueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityOsdIssueBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the inherited ViewDataBinding.bind(Object, View, int), whose base-typed
        // result needs this cast.
        return (SssActivityOsdIssueBinding)bind(component, view, R.layout.sss_activity_osd_issue);
    }
}
