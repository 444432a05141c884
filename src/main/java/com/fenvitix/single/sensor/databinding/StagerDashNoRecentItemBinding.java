/*
 * Gives typed access to the two views of the stager_dash_no_recent_item layout, a LinearLayout
 * container and a subtitle TextView, and holds the STStagerDashNoRecentProjectItem that supplies
 * their content. The static inflate and bind methods hand either a fresh inflation or an existing
 * root view to ViewDataBinding and return it as this type. setViewModel is abstract, so a concrete
 * subclass decides how the item reaches the views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.item.STStagerDashNoRecentProjectItem;
import com.fenvitix.single.sensor.R;

public abstract class StagerDashNoRecentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds the item last given to setViewModel and is null until one is set; getViewModel returns
   * it as is.
   */
  @Bindable
  protected STStagerDashNoRecentProjectItem mViewModel;

  protected StagerDashNoRecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable STStagerDashNoRecentProjectItem viewModel);

  @Nullable
  public STStagerDashNoRecentProjectItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StagerDashNoRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StagerDashNoRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StagerDashNoRecentItemBinding>inflateInternal(inflater, R.layout.stager_dash_no_recent_item, root, attachToRoot, component);
  }

  @NonNull
  public static StagerDashNoRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StagerDashNoRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent layout parameters and the
    // caller must add it to a container itself.
    return ViewDataBinding.<StagerDashNoRecentItemBinding>inflateInternal(inflater, R.layout.stager_dash_no_recent_item, null, false, component);
  }

  public static StagerDashNoRecentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StagerDashNoRecentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a stager_dash_no_recent_item inflation, because the binding
    // that comes back is cast straight to this type.
    return (StagerDashNoRecentItemBinding)bind(component, view, R.layout.stager_dash_no_recent_item);
  }
}
