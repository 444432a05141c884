/*
 * Declares the typed binding for the fragment_stager layout. It holds the bindable
 * STStagerViewModel, final references to the layout's views and its included header binding, and
 * static inflate and bind entry points. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_stager. Each uses
 * DataBindingUtil's default component unless one is passed in, while a subclass supplies
 * setViewModel and the rebinding behind it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.primary.fragment.stager.STStagerViewModel;

public abstract class FragmentStagerBinding extends ViewDataBinding {

    // region <data>
    @Bindable
    protected STStagerViewModel mViewModel;

    /**
     * getViewModel returns mViewModel, so an implementation has to store the value there for the
     * getter to reflect it.
     */
    public abstract void setViewModel(@Nullable STStagerViewModel viewModel);

    @Nullable
    public STStagerViewModel getViewModel() {
        return mViewModel;
    }
    // endregion <data>

    // region <views>
    public final FrameLayout frameLayout;

    /**
     * Holds the included header layout's binding rather than a plain view; it is marked non-null.
     */
    @NonNull
    public final DashboardHeaderLayoutBinding headerLayout;

    public final RelativeLayout offDutyLayout;

    public final TextView offDutySubtitleLabel;

    public final TextView offDutyTitleLabel;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeContainer;
    // endregion <views>

    // region <view_bindings>
    protected FragmentStagerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout frameLayout,
            DashboardHeaderLayoutBinding headerLayout,
            RelativeLayout offDutyLayout,
            TextView offDutySubtitleLabel,
            TextView offDutyTitleLabel,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeContainer) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.headerLayout = headerLayout;
        this.offDutyLayout = offDutyLayout;
        this.offDutySubtitleLabel = offDutySubtitleLabel;
        this.offDutyTitleLabel = offDutyTitleLabel;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
    }
    // endregion <view_bindings>

    // region <inflate>
    @NonNull
    public static FragmentStagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_stager into root and returns its binding; the
        // cast relies on that layout producing this binding type.
        return (FragmentStagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the new root view is not attached to any
        // parent.
        return (FragmentStagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stager, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentStagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_stager instead of inflating a new one.
        return (FragmentStagerBinding) bind(bindingComponent, view, R.layout.fragment_stager);
    }
    // endregion <inflate>
}
