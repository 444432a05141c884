/*
 * Exposes the views of the activity_tz_finder layout as final fields and keeps the
 * STTzFinderViewModel in mViewModel. The included content layout is exposed as its own binding.
 * Callers get an instance from inflate, which builds a new view tree from the layout, or from
 * bind, which attaches to a tree that is already inflated. Both paths go through ViewDataBinding,
 * which returns the concrete subclass for the layout. That subclass implements setViewModel and
 * pushes the model's values into these views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.finder.STTzFinderViewModel;

/**
 * Views of the TZ sensor finder: the radar header and the found devices in the included
 * content_tz_finder.
 */
public abstract class ActivityTzFinderBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final ImageView bgHeader;
    @NonNull
    public final ContentTzFinderBinding includedLayout;
    @NonNull
    public final Button proceedButton;
    @NonNull
    public final ImageView radarImageView;
    @NonNull
    public final Button rescanButton;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STTzFinderViewModel mViewModel;

    /**
     * Each view argument is stored unchanged. _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    protected ActivityTzFinderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ImageView bgHeader
        , ContentTzFinderBinding includedLayout
        , Button proceedButton
        , ImageView radarImageView
        , Button rescanButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bgHeader = bgHeader;
        this.includedLayout = includedLayout;
        this.proceedButton = proceedButton;
        this.radarImageView = radarImageView;
        this.rescanButton = rescanButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STTzFinderViewModel viewModel);

    @Nullable
    public STTzFinderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTzFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTzFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTzFinderBinding>inflateInternal(inflater, R.layout.activity_tz_finder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTzFinderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place
        // binding.getRoot() in a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTzFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTzFinderBinding>inflateInternal(inflater, R.layout.activity_tz_finder, null, false, component);
    }
    @NonNull
    public static ActivityTzFinderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTzFinderBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an activity_tz_finder tree; the cast to this type depends
        // on that.
        return (ActivityTzFinderBinding)bind(component, view, R.layout.activity_tz_finder);
    }
}
