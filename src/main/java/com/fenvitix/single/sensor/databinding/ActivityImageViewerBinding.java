/*
 * Declares the image viewer screen: a back button, a title label, a ViewPager for the pages and a
 * CircleIndicator, plus the bindable STImageViewerViewModel. The static inflate and bind methods
 * create or find this binding for R.layout.activity_image_viewer using the default component. The
 * subclass supplies setViewModel and passes the views in through the constructor.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.image.STImageViewerViewModel;

import me.relex.circleindicator.CircleIndicator;

/**
 * Views and variables of activity_image_viewer; the subclass binds them.
 */
public abstract class ActivityImageViewerBinding extends ViewDataBinding {

    public final Button backButton;
    /**
     * The indicator is found by id and no expression writes to it. Nothing in this binding
     * connects it to pager.
     */
    public final CircleIndicator indicator;
    public final ViewPager pager;
    public final TextView titleLabel;
    /**
     * This is set only through setViewModel and is null until then. The subclass treats null as
     * showing no title and taking no back action.
     */
    @Bindable
    protected STImageViewerViewModel mViewModel;

    protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , CircleIndicator indicator
        , ViewPager pager
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.indicator = indicator;
        this.pager = pager;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STImageViewerViewModel viewModel);

    @Nullable
    public STImageViewerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root at once; with false it stays detached.
        return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with no parent and no attachment.
        return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImageViewerBinding bind(@NonNull View view) {
        return (ActivityImageViewerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_viewer);
    }
}
