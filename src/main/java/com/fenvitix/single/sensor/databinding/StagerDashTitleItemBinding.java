/*
 * Gives typed access to the stager_dash_title_item layout, a LinearLayout container holding a
 * title TextView, and keeps the STStagerDashTitleItem that fills it. The static inflate and bind
 * methods go through ViewDataBinding to inflate the layout or wrap an existing root and return it
 * as this type. setViewModel is abstract, so a subclass decides how the item reaches the title.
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

import com.fenvitix.single.data.model.v4.stager.item.STStagerDashTitleItem;
import com.fenvitix.single.sensor.R;

public abstract class StagerDashTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView title;

  /**
   * Item last given to setViewModel; it is null until set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected STStagerDashTitleItem mViewModel;

  /**
   * Stores the two views as passed, after the base class has taken the component, root and local
   * field count.
   */
  protected StagerDashTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable STStagerDashTitleItem viewModel);

  @Nullable
  public STStagerDashTitleItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StagerDashTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot chooses between adding the view to root
    // and only taking root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StagerDashTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StagerDashTitleItemBinding>inflateInternal(inflater, R.layout.stager_dash_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static StagerDashTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StagerDashTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<StagerDashTitleItemBinding>inflateInternal(inflater, R.layout.stager_dash_title_item, null, false, component);
  }

  public static StagerDashTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StagerDashTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of stager_dash_title_item, because the result is cast to this type
    // without a check.
    return (StagerDashTitleItemBinding)bind(component, view, R.layout.stager_dash_title_item);
  }
}
