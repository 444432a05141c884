/*
 * Gives typed access to the what's-new screen's title, top-left image, continue button and the
 * ListView of entries, and holds an STWhatsNewViewModel in mViewModel. The static factories create
 * the instances: inflate builds activity_whats_new, and bind wraps a tree already built. The
 * overloads without a component argument pass the library's default component to the deprecated
 * overloads. The list rows are not fields here; a ListView gets its rows from the adapter set on
 * whatsNewListView.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.whatsnew.STWhatsNewViewModel;

/**
 * Holds the views of activity_whats_new as public fields; the subclass binds the view model.
 */
public abstract class ActivityWhatsNewBinding extends ViewDataBinding {

    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final ImageView topLeftImageView;
    @NonNull
    public final ListView whatsNewListView;
    @Bindable
    protected STWhatsNewViewModel mViewModel;

    /**
     * Stores the four views as given; _localFieldCount is passed on for the subclass's observed
     * fields.
     */
    protected ActivityWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button continueButton
        , TextView titleLabel
        , ImageView topLeftImageView
        , ListView whatsNewListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.titleLabel = titleLabel;
        this.topLeftImageView = topLeftImageView;
        this.whatsNewListView = whatsNewListView;
    }

    public abstract void setViewModel(@Nullable STWhatsNewViewModel viewModel);

    @Nullable
    public STWhatsNewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWhatsNewBinding>inflateInternal(inflater, R.layout.activity_whats_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller adds getRoot() where it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // component may be null; the layout id selects which binding type is returned.
        return ViewDataBinding.<ActivityWhatsNewBinding>inflateInternal(inflater, R.layout.activity_whats_new, null, false, component);
    }
    @NonNull
    public static ActivityWhatsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from an activity_whats_new tree.
        return (ActivityWhatsNewBinding)bind(component, view, R.layout.activity_whats_new);
    }
}
