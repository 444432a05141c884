/*
 * Declares the library screen's views: back and external-link buttons, a ListView, a subtitle
 * label and a window title, plus a bindable STLibraryViewModel. The static helpers inflate or bind
 * R.layout.activity_library with the default component. The subclass supplies setViewModel and
 * passes the views in through its constructor.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.lib.STLibraryViewModel;

/**
 * Views and variables of activity_library; the subclass binds them.
 */
public abstract class ActivityLibraryBinding extends ViewDataBinding {

    public final Button backButton;
    public final Button extLinkButton;
    /**
     * The list is only held here; this binding sets no adapter on it.
     */
    public final ListView libListView;
    public final TextView subtitleLabel;
    public final TextView windowTitle;
    /**
     * This is written by the subclass's setViewModel; getViewModel returns it as is, which is null
     * until a model is set.
     */
    @Bindable
    protected STLibraryViewModel mViewModel;

    protected ActivityLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , Button extLinkButton
        , ListView libListView
        , TextView subtitleLabel
        , TextView windowTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.extLinkButton = extLinkButton;
        this.libListView = libListView;
        this.subtitleLabel = subtitleLabel;
        this.windowTitle = windowTitle;
    }

    public abstract void setViewModel(@Nullable STLibraryViewModel viewModel);

    @Nullable
    public STLibraryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view stays detached, and root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityLibraryBinding>inflateInternal(inflater, R.layout.activity_library, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityLibraryBinding>inflateInternal(inflater, R.layout.activity_library, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLibraryBinding bind(@NonNull View view) {
        // Finds or creates the binding for a view already inflated from activity_library.
        return (ActivityLibraryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_library);
    }
}
