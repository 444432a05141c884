/*
 * Exposes the container layout of a change log project row and one bindable value, the project
 * info item. Subclasses implement setItem. getItem returns the last value stored in mItem, or null
 * before any assignment. inflate creates the row from loading_project_item, and bind wraps an
 * existing tree of that layout.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.STProjectInfo;
import com.fenvitix.single.sensor.R;

/**
 * Views of a project row of the change log.
 */
public abstract class LoadingProjectItemBinding extends ViewDataBinding {

    /**
     * The outer RelativeLayout of the row; callers can use it for clicks or layout changes on the
     * whole row.
     */
    @NonNull
    public final RelativeLayout containerLayout;
    @Bindable
    protected STProjectInfo mItem;

    /**
     * Only the container is passed up, so it is the single view reachable through this type.
     */
    protected LoadingProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    /**
     * Accepts null; the subclass decides how the row shows a missing project.
     */
    public abstract void setItem(@Nullable STProjectInfo item);

    @Nullable
    public STProjectInfo getItem() {
        return mItem;
    }

    @NonNull
    public static LoadingProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, the tree is returned detached whatever attachToRoot says.
        return ViewDataBinding.<LoadingProjectItemBinding>inflateInternal(inflater, R.layout.loading_project_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingProjectItemBinding bind(@NonNull View view) {
        // The view must be the root of a loading_project_item tree, or the cast can fail.
        return (LoadingProjectItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_project_item);
    }
}
