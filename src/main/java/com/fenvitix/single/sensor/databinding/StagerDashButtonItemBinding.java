/*
 * Declares the typed view holder for the stager_dash_button_item layout: a Button, the
 * LinearLayout queueContainerLayout and a nullable STStagerDashButtonItem model. The constructor
 * only stores the two views. setViewModel is left to a subclass, which must also schedule the
 * rebind. The static inflate methods create the layout and the bind methods attach to a view
 * already inflated from it, each returning an instance typed as this class.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.item.STStagerDashButtonItem;
import com.fenvitix.single.sensor.R;

public abstract class StagerDashButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout queueContainerLayout;

  @Bindable
  protected STStagerDashButtonItem mViewModel;

  protected StagerDashButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout queueContainerLayout) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.queueContainerLayout = queueContainerLayout;
  }

  public abstract void setViewModel(@Nullable STStagerDashButtonItem viewModel);

  @Nullable
  public STStagerDashButtonItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StagerDashButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StagerDashButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<StagerDashButtonItemBinding>inflateInternal(inflater, R.layout.stager_dash_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static StagerDashButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StagerDashButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached.
    return ViewDataBinding.<StagerDashButtonItemBinding>inflateInternal(inflater, R.layout.stager_dash_button_item, null, false, component);
  }

  public static StagerDashButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StagerDashButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the given view, and the cast narrows the shared
    // result type.
    return (StagerDashButtonItemBinding)bind(component, view, R.layout.stager_dash_button_item);
  }
}
