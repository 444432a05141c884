/*
 * Maps the views of the activity_single_app layout onto typed fields and carries an
 * STSingleAppViewModel. Unlike the other screens here, it has no toolbar: it has a header area
 * with images, a label, a list and a layout named hudLayout. Creation goes through the static
 * inflate methods or bind, both keyed by this layout's id. The constructor fixes each view, and
 * the model moves through setViewModel and getViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.switcher.STSingleAppViewModel;

/**
 * Holds the views of activity_single_app as public fields; the subclass binds the view model.
 */
public abstract class ActivitySingleAppBinding extends ViewDataBinding {

    /**
     * Final and non-null, as are all the fields of this binding, filled once by the constructor.
     */
    @NonNull
    public final TextView appNameLabel;
    /**
     * This and the other two ImageView fields show whatever drawable the layout or caller assigns.
     * Nothing here sets an image.
     */
    @NonNull
    public final ImageView bgHeader;
    @NonNull
    public final ImageView headerImageView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout hudLayout;
    /**
     * Displays nothing until an adapter is attached.
     */
    @NonNull
    public final ListView listView;
    @NonNull
    public final ImageView logoImageView;
    @Bindable
    protected STSingleAppViewModel mViewModel;

    /**
     * The seven views are passed in field order. The three ImageViews are adjacent and differ only
     * in position, so argument order matters.
     */
    protected ActivitySingleAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appNameLabel
        , ImageView bgHeader
        , ImageView headerImageView
        , RelativeLayout headerLayout
        , LinearLayout hudLayout
        , ListView listView
        , ImageView logoImageView
    ) {
        // Lets the base class store the root, component and slot count before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appNameLabel = appNameLabel;
        this.bgHeader = bgHeader;
        this.headerImageView = headerImageView;
        this.headerLayout = headerLayout;
        this.hudLayout = hudLayout;
        this.listView = listView;
        this.logoImageView = logoImageView;
    }

    /**
     * Implemented by the concrete binding. Call it only after creation.
     */
    public abstract void setViewModel(@Nullable STSingleAppViewModel viewModel);

    @Nullable
    public STSingleAppViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySingleAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySingleAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are interpreted as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivitySingleAppBinding>inflateInternal(inflater, R.layout.activity_single_app, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySingleAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree without a parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySingleAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root, so the returned hierarchy is unattached.
        return ViewDataBinding.<ActivitySingleAppBinding>inflateInternal(inflater, R.layout.activity_single_app, null, false, component);
    }
    @NonNull
    public static ActivitySingleAppBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySingleAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind selects the binding by this layout id, which is why the cast succeeds.
        return (ActivitySingleAppBinding)bind(component, view, R.layout.activity_single_app);
    }
}
