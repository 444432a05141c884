/*
 * Declares the typed handle for the fragment_podex layout: a list, an empty-state label inside its
 * own layout, a swipe-to-refresh container, and one nullable STPodExplorerViewModel variable. The
 * static inflate and bind methods resolve the layout through ViewDataBinding with
 * DataBindingUtil's default component and cast the result to this type, so callers get the
 * concrete subclass without naming it. getViewModel only returns whatever a subclass's
 * setViewModel stored in mViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.podex.fragment.STPodExplorerViewModel;

/**
 * Views and variables of fragment_podex; the subclass binds them.
 */
public abstract class FragmentPodexBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once, in the constructor, from the views the subclass
     * located.
     */
    public final ListView listView;
    public final TextView noDataLabel;
    public final RelativeLayout noDataLayout;
    public final SwipeRefreshLayout swipeContainer;
    @Bindable
    protected STPodExplorerViewModel mViewModel;

    protected FragmentPodexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
        , TextView noDataLabel
        , RelativeLayout noDataLayout
        , SwipeRefreshLayout swipeContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.noDataLabel = noDataLabel;
        this.noDataLayout = noDataLayout;
        this.swipeContainer = swipeContainer;
    }

    public abstract void setViewModel(@Nullable STPodExplorerViewModel viewModel);

    @Nullable
    public STPodExplorerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPodexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<FragmentPodexBinding>inflateInternal(inflater, R.layout.fragment_podex, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPodexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentPodexBinding>inflateInternal(inflater, R.layout.fragment_podex, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPodexBinding bind(@NonNull View view) {
        // The layout id tells the library which binding to build for an already inflated view; the
        // cast narrows the returned ViewDataBinding to this type.
        return (FragmentPodexBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_podex);
    }
}
