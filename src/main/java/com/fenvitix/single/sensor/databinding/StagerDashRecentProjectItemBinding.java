/*
 * Exposes the views of the stager_dash_recent_project_item layout: a RelativeLayout container,
 * four TextView labels and the root wvLayout. It also holds the STRecentProject they show. The
 * static inflate and bind methods create the binding through ViewDataBinding, either by inflating
 * the layout or by wrapping an already inflated root. setItem is abstract, and a subclass defines
 * how the project's values reach the labels.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.STRecentProject;
import com.fenvitix.single.sensor.R;

public abstract class StagerDashRecentProjectItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final TextView secondaryDescLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout wvLayout;

  /**
   * Project last passed to setItem; it is null before any call, and getItem returns it directly.
   */
  @Bindable
  protected STRecentProject mItem;

  /**
   * Keeps each view as given. Four parameters share the TextView type, so callers must keep this
   * order or text lands in the wrong label without any compile error.
   */
  protected StagerDashRecentProjectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, TextView dateLabel, TextView descLabel,
      TextView secondaryDescLabel, TextView titleLabel, LinearLayout wvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.dateLabel = dateLabel;
    this.descLabel = descLabel;
    this.secondaryDescLabel = secondaryDescLabel;
    this.titleLabel = titleLabel;
    this.wvLayout = wvLayout;
  }

  public abstract void setItem(@Nullable STRecentProject item);

  @Nullable
  public STRecentProject getItem() {
    return mItem;
  }

  @NonNull
  public static StagerDashRecentProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent. attachToRoot decides whether the inflated view is
    // added to root or root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StagerDashRecentProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StagerDashRecentProjectItemBinding>inflateInternal(inflater, R.layout.stager_dash_recent_project_item, root, attachToRoot, component);
  }

  @NonNull
  public static StagerDashRecentProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StagerDashRecentProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root view must be placed in a container by the
    // caller.
    return ViewDataBinding.<StagerDashRecentProjectItemBinding>inflateInternal(inflater, R.layout.stager_dash_recent_project_item, null, false, component);
  }

  public static StagerDashRecentProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StagerDashRecentProjectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of stager_dash_recent_project_item, since the binding that comes
    // back is cast to this type unchecked.
    return (StagerDashRecentProjectItemBinding)bind(component, view, R.layout.stager_dash_recent_project_item);
  }
}
