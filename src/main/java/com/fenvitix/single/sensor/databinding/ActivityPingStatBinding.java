/*
 * Declares the views of activity_ping_stat as public final fields, filled once by the subclass
 * constructor. It also holds the bindable view model that the subclass's setViewModel stores. All
 * the static inflate and bind methods end in ViewDataBinding's inflateInternal or bind with this
 * layout id. The variants without a component pass DataBindingUtil.getDefaultComponent().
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
import com.fenvitix.single.ui.activity.ping.STPingStatViewModel;

/**
 * Views of the ping statistics screen; the daily list is in the included content_ping_stat.
 */
public abstract class ActivityPingStatBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final ImageView bgHeader;
    /**
     * This is the binding of the included layout, not a plain view, so the subclass can forward
     * the view model and rebinds to it.
     */
    @NonNull
    public final ContentPingStatBinding includedLayout;
    @NonNull
    public final TextView lastPingLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView totalPingTitle;
    @NonNull
    public final TextView totalPingValLabel;
    /**
     * Null until setViewModel is called; getViewModel returns it as stored.
     */
    @Bindable
    protected STPingStatViewModel mViewModel;

    protected ActivityPingStatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ImageView bgHeader
        , ContentPingStatBinding includedLayout
        , TextView lastPingLabel
        , TextView titleLabel
        , TextView totalPingTitle
        , TextView totalPingValLabel
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bgHeader = bgHeader;
        this.includedLayout = includedLayout;
        this.lastPingLabel = lastPingLabel;
        this.titleLabel = titleLabel;
        this.totalPingTitle = totalPingTitle;
        this.totalPingValLabel = totalPingValLabel;
    }

    public abstract void setViewModel(@Nullable STPingStatViewModel viewModel);

    @Nullable
    public STPingStatViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPingStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root. With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPingStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPingStatBinding>inflateInternal(inflater, R.layout.activity_ping_stat, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPingStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPingStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is not attached anywhere.
        return ViewDataBinding.<ActivityPingStatBinding>inflateInternal(inflater, R.layout.activity_ping_stat, null, false, component);
    }
    @NonNull
    public static ActivityPingStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPingStatBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only if the view came from
        // activity_ping_stat.
        return (ActivityPingStatBinding)bind(component, view, R.layout.activity_ping_stat);
    }
}
