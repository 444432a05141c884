/*
 * Holds the photo viewer's views as public fields and keeps the view model slot. Static factories
 * inflate sss_activity_image_viewer or bind to a view already inflated from it. The binding
 * subclass writes only the title and the back button, so the pager and indicator are left for
 * other code to fill and connect.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sss.photo.viewer.STSssImageViewerViewModel;
import me.relex.circleindicator.CircleIndicator;

/**
 * Views of the SSS photo viewer: toolbar, the photo pager and its page indicator.
 */
public abstract class SssActivityImageViewerBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STSssImageViewerViewModel mViewModel;

    /**
     * The view references arrive already cast from the subclass's mapped array and are kept in
     * final fields.
     */
    protected SssActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , CircleIndicator indicator
        , ViewPager pager
        , TextView shipmentTitle
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.indicator = indicator;
        this.pager = pager;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * The implementation stores the model and requests a rebind, which later updates the title.
     */
    public abstract void setViewModel(@Nullable STSssImageViewerViewModel viewModel);

    @Nullable
    public STSssImageViewerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SssActivityImageViewerBinding>inflateInternal(inflater, R.layout.sss_activity_image_viewer, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view.
        return ViewDataBinding.<SssActivityImageViewerBinding>inflateInternal(inflater, R.layout.sss_activity_image_viewer, null, false, component);
    }
    @NonNull
    public static SssActivityImageViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from sss_activity_image_viewer, since the result is cast to this
        // type.
        return (SssActivityImageViewerBinding)bind(component, view, R.layout.sss_activity_image_viewer);
    }
}
