/*
 * Exposes the ComposeView of activity_custom_popup and holds the STCustomPopupViewModel for that
 * screen. ActivityCustomPopupBindingImpl supplies setViewModel; the inflate and bind helpers
 * return the concrete binding typed as this class.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.switcher.custompop.STCustomPopupViewModel;

/**
 * Views and variables of activity_custom_popup; the subclass binds them.
 */
public abstract class ActivityCustomPopupBinding extends ViewDataBinding {

    public final ComposeView composeView;
    /**
     * Kept only for getViewModel; the layout writes nothing from it into views.
     */
    @Bindable
    protected STCustomPopupViewModel mViewModel;

    /**
     * The ComposeView is the only view handed up; the root FrameLayout stays in the subclass.
     */
    protected ActivityCustomPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    public abstract void setViewModel(@Nullable STCustomPopupViewModel viewModel);

    @Nullable
    public STCustomPopupViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the returned binding's root is already a child of root.
     */
    @NonNull
    public static ActivityCustomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCustomPopupBinding>inflateInternal(inflater, R.layout.activity_custom_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCustomPopupBinding>inflateInternal(inflater, R.layout.activity_custom_popup, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_custom_popup for the cast to hold.
     */
    @NonNull
    public static ActivityCustomPopupBinding bind(@NonNull View view) {
        return (ActivityCustomPopupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_custom_popup);
    }
}
