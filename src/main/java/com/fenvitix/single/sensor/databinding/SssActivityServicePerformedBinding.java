/*
 * Exposes the views of the service performed layout, a list framed by a toolbar with back and next
 * controls and a title, together with a nullable STSssServicePerformedViewModel. inflate creates a
 * new tree from R.layout.sss_activity_service_performed, and bind wraps one already inflated from
 * that layout. Each overload without a component argument supplies DataBindingUtil's default
 * component and forwards to its deprecated counterpart. A concrete subclass provides setViewModel,
 * and getViewModel returns the field as stored.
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
import com.fenvitix.single.ui.activity.sss.sp.service.STSssServicePerformedViewModel;

/**
 * Views of the SSS service performed screen: toolbar and the option list.
 */
public abstract class SssActivityServicePerformedBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final ListView listView;
    /**
     * Typed TextView rather than Button, so code using this field sees TextView methods only.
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
     * Stays null after construction, because only subclasses can assign it.
     */
    @Bindable
    protected STSssServicePerformedViewModel mViewModel;

    protected SssActivityServicePerformedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ListView listView
        , TextView nextButton
        , TextView shipmentTitle
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        // The base constructor runs first, keeping the component and root and sizing its observer
        // slots from _localFieldCount. The final view fields are filled in afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.listView = listView;
        this.nextButton = nextButton;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STSssServicePerformedViewModel viewModel);

    @Nullable
    public STSssServicePerformedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivityServicePerformedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root contributes layout params but does not receive the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityServicePerformedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated three-argument overload routes here. A null component passes straight
        // through to inflateInternal.
        return ViewDataBinding.<SssActivityServicePerformedBinding>inflateInternal(inflater, R.layout.sss_activity_service_performed, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivityServicePerformedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityServicePerformedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null, the root element's layout attributes produce no layout
        // params during inflation.
        return ViewDataBinding.<SssActivityServicePerformedBinding>inflateInternal(inflater, R.layout.sss_activity_service_performed, null, false, component);
    }
    @NonNull
    public static SssActivityServicePerformedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityServicePerformedBinding bind(@NonNull View view, @Nullable Object component) {
        // Only the inherited three-argument ViewDataBinding.bind matches this call. Its base-typed
        // return value is cast to this binding.
        return (SssActivityServicePerformedBinding)bind(component, view, R.layout.sss_activity_service_performed);
    }
}
